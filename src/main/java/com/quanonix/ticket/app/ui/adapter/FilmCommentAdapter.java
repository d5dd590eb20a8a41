/*
 * Rebuilds each listitem_comment row in getView from the FilmCommentVo at its position. The like
 * icon and the like count share one FilmCommentLikeListener made for that row's comment, and that
 * listener receives this adapter and both views. updateLikeView colours both views from the like
 * status.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Comment rows: avatar, nickname, time, text and a like button. Likes reach the screen when the
 * context is a CommentActionListener (see FilmCommentLikeListener).
 */
public class FilmCommentAdapter extends BaseAdapter {

    final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports 0.
     */
    private List<FilmCommentVo> comments;

    public FilmCommentAdapter(Context context, List<FilmCommentVo> comments) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_comment, parent, false);
        }
        FilmCommentVo comment = comments.get(position);
        BindingAdapters.loadImage((ImageView) convertView.findViewById(R.id.iv_avatar), comment.getHeadimgUrl());
        ((TextView) convertView.findViewById(R.id.tv_nickname)).setText(comment.getNickname());
        ((TextView) convertView.findViewById(R.id.tv_comment_time)).setText(comment.getTimeLabel());
        ((TextView) convertView.findViewById(R.id.tv_comment_content)).setText(comment.getContent());
        TextView likeCount = (TextView) convertView.findViewById(R.id.tv_like_count);
        IconfontTextView likeIcon = (IconfontTextView) convertView.findViewById(R.id.icon_like);
        likeCount.setText(comment.getLikeCount());
        updateLikeView(likeIcon, likeCount, comment.getLikeStatus());
        // A new listener is made on every getView call, so a recycled row always acts on the
        // comment it now shows.
        View.OnClickListener likeListener = new FilmCommentLikeListener(this, comment, likeCount, likeIcon);
        likeIcon.setOnClickListener(likeListener);
        likeCount.setOnClickListener(likeListener);
        return convertView;
    }

    /**
     * A liked comment shows its icon and count in the theme colour, otherwise in grey.
     */
    void updateLikeView(IconfontTextView likeIcon, TextView likeCount, boolean liked) {
        // The two-argument getColor takes a theme; null resolves the colour without one.
        int color = context.getResources().getColor(liked ? R.color.skinThemeColor : R.color.fourth_text, null);
        likeIcon.setTextColor(color);
        likeCount.setTextColor(color);
    }
}
