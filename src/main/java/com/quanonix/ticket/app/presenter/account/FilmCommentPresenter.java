/*
 * Runs the detail screen of one film comment, whose comments list holds that comment at index 0
 * followed by its sub-comments, fetched page by page and appended by SubCommentsCallback. Item
 * selections in the bound list go to likeItem, or to deleteItem after a confirmation dialog.
 * submitComment posts a reply and reloads the thread from page 1. Every request carries requestTag
 * so that onPause can cancel the outstanding ones, and onStop hands the comment back to the caller
 * and closes the activity.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.ListBindingAdapter;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.intent.builder.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;

/**
 * 电影评论管理
 *
 */
public class FilmCommentPresenter extends DefaultActivityCallbacks {

    static final String TAG = FilmCommentPresenter.class.getSimpleName();

    Context context;
    private FilmService commentService;
    public CommentListView commentListView;

    /**
     * Index 0 holds the parent comment once refresh has run, and sub-comments follow in page
     * order; callbacks add to and remove from this list by index.
     */
    public ObservableArrayList<FilmCommentVo> comments = new ObservableArrayList<>();
    private ObservableListModel<FilmCommentVo> multiTypeHelper;
    private ListBindingAdapter<FilmCommentVo, Skin> commentAdapter;
    public ObservableField<String> commentContent = new ObservableField<>();

    private boolean loading = false;
    /**
     * Page number for the next sub-comment request. It starts at 1, goes up through
     * CommentListLoadMoreListener and goes back to 1 on refresh.
     */
    int currentPage = 1;
    /**
     * Page size sent with each request; SubCommentsCallback treats any shorter page as the last
     * one.
     */
    int pageSize = 5;

    //每次请求的tag
    private int requestTag = this.hashCode();
    private FilmCommentVo filmComment;

    public FilmCommentPresenter(FilmCommentVo filmComment) {
        this.filmComment = filmComment;
        context = TicketBaseApplication.getInstance().getApplicationContext();
        commentService = ((FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class
                .getName(), FilmServiceImpl.class.getName()));
    }

    /**
     * 绑定CommentListView，并为其设置相关的Adapter等
     */
    public void attachListView(CommentListView commentListView) {
        this.commentListView = commentListView;
        // A null view is stored but nothing is set up, which is why later calls that touch
        // commentListView check it first.
        if (commentListView != null) {
            commentListView.setPullLoadEnable(true);
            commentListView.setCommentListViewListener(new CommentListLoadMoreListener(this));
            initAdapter();
            commentListView.setAdapter(commentAdapter);
        }
    }

    /**
     * 绑定ListView相关的Adapter
     */
    private void initAdapter() {
        // Uses activity, the field inherited from DefaultActivityCallbacks, as the adapter
        // context; initItemTypes must run first because it creates multiTypeHelper, which
        // setAdapterModule reads.
        commentAdapter = new ListBindingAdapter<>(activity, R.layout.listitem_comment_mvvm);
        initItemTypes();
        commentAdapter.setAdapterModule(multiTypeHelper);
    }

    /**
     * 设置事件的监听处理
     */
    public void initItemTypes() {
        multiTypeHelper = new ObservableListModel<>(comments, 24, 72);
        // Selection keys map item events to listeners: key 102 goes to likeItem and key 101 goes
        // to confirmDelete, each receiving the item position.
        SparseArray<OnItemSelectedListener> selectedItems = new SparseArray<>();
        selectedItems.append(102, new LikeItemClickListener(this));
        selectedItems.append(101, new DeleteItemClickListener(this));
        multiTypeHelper.setSelectedItems(selectedItems);
    }

    /**
     * 刷新评论列表，即刷新/查看最新的评论
     */
    public void refresh() {
        // Clearing and re-adding the parent keeps it at index 0, ahead of the sub-comments loaded
        // next, which start again from page 1.
        currentPage = 1;
        // SubCommentsCallback turns pull-to-load off after a short page, so it is turned back on
        // for the fresh first page.
        setLoadMoreEnabled(true);
        comments.clear();
        if (filmComment != null) {
            comments.add(filmComment);
        }
        loadSubComments();
    }

    /**
     * 根据本条评论的id，获取其子评论的数据
     */
    public void loadSubComments() {
        GetSubCommentsRequest getSubCommentsRequest = new GetSubCommentsRequest();
        // Without a parent comment the target id is left unset, and only the type and paging are
        // sent.
        if (filmComment != null) {
            getSubCommentsRequest.targetId = filmComment.getCommentId();
        }
        getSubCommentsRequest.targetType = "FILM_COMMENT";
        getSubCommentsRequest.currentPage = currentPage;
        getSubCommentsRequest.pageSize = pageSize;
        // The callback only appends to comments and never clears them, which is why refresh clears
        // the list before calling this.
        commentService.getSubComments(requestTag, getSubCommentsRequest, new SubCommentsCallback(this));
    }

    /**
     * 发表评论的内容
     */
    public void submitComment() {
        if (StringUtils.isEmpty(commentContent.get())) {
            EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.please_fill_comment));
        } else {
            FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
            if (filmComment != null) {
                request.targetId = filmComment.getCommentId();
            }
            request.targetType = "FILM_COMMENT";
            request.content = commentContent.get();
            commentService.saveSubComment(requestTag, request, new SaveCommentCallback(this));
        }
    }

    /**
     * 喜欢某条评论的回调,点赞，最多添加1个赞
     *
     * @param itemPosition 赞的条目位置
     */
    public void likeItem(int itemPosition) {
        // Positions at or past the end of the list are ignored.
        if (comments.size() > itemPosition) {
            final FilmCommentVo commentVo = comments.get(itemPosition);
            // An already liked item only gets a toast, and no request is sent.
            if (!commentVo.getLikeStatus()) {
                FilmClickLikeRequest request = new FilmClickLikeRequest();
                request.like = 1;
                // A sub-comment is targeted by its sub-comment id, and the parent by its comment
                // id.
                if (commentVo.isSubComment()) {
                    request.targetId = commentVo.getSubCommentId();
                    request.targetType = "SUB_COMMENT";
                } else {
                    request.targetId = commentVo.getCommentId();
                    request.targetType = "FILM_COMMENT";
                }
                // Count and status change locally before the request is sent, and LikeCallback
                // ignores the outcome, so a failed request leaves them changed.
                commentVo.setLikeCount();
                commentVo.setLikeStatus(1);
                commentService.clickLike(requestTag, request, new LikeCallback(this));
            } else {
                EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.you_have_been_like));
            }
        }
    }

    /**
     * 删除自己的评论，删除回调
     *
     * @param itemPosition 删除的条目位置
     */

    final void confirmDelete(int itemPosition) {

        // Without an activity no dialog can be built, so the delete request is dropped.
        if (activity != null) {
            DialogManager.getInstance().createConfirmDialog(activity,
                    activity.getString(R.string.want_delete_your_comment),
                    activity.getString(R.string.ensure_back),
                    activity.getString(R.string.cancel),
                    new DeleteConfirmListener(FilmCommentPresenter.this, itemPosition)).show();
        }
    }

    public void deleteItem(final int itemPosition) {
        if (comments.size() > itemPosition) {
            final FilmCommentVo commentVo = comments.get(itemPosition);
            final FilmRemoveSubCommentRequest request = new FilmRemoveSubCommentRequest();
            // Only a sub-comment id is sent, whatever item sits at that position; the position
            // goes to the callback, which removes that index on success.
            request.subCommentId = commentVo.getSubCommentId();
            commentService.removeSubComment(requestTag, request, new RemoveSubCommentCallback(FilmCommentPresenter.this, itemPosition));
        }
    }

    @Override
    public void onStop() {
        if (activity != null) {
            // The comment, with any like changes, is returned as the result before the screen is
            // finished, so stopping closes this activity whenever one is set.
            activity.setResult(Activity.RESULT_OK, FilmCommentIntentBuilder.create().setFilmComment(filmComment).build());
            activity.finish();
        }
    }

    /**
     * 停止CommentListView上拉加载更多的Loading
     */
    final void stopLoadMore() {
        if (commentListView != null) {
            commentListView.stopLoadMore();
        }
    }

    /**
     * 设置CommentListView是否能继续加载更多，即上拉
     */
    private void setLoadMoreEnabled(boolean enabled) {
        if (commentListView != null) {
            commentListView.setPullLoadEnable(enabled);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // hashCode() is the value requestTag was set from, so this cancels the requests started
        // with that tag.
        commentService.cancel(hashCode());
    }
}
