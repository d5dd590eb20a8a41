package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.builder.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.extras.FilmCommentExtra;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.FilmCommentAdapter;
import com.quanonix.ticket.app.ui.listener.CommentActionListener;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.databinding.ActivityCommentListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片评论: the comments of the film of FilmCommentExtra, a page at a time as the list is scrolled to
 * its end; a comment opens its replies, a like counts once.
 */
public class FilmCommentActivity extends TicketActivity<ActivityCommentListBinding>
        implements CommentActionListener, CommentListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

    private static final int PAGE_SIZE = 20;

    FilmSimpleVo film;
    List<FilmCommentVo> comments = new ArrayList<>();
    FilmCommentAdapter adapter;
    int currentPage;
    private FilmService filmService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        film = FilmCommentExtra.fromIntent(getIntent()).film;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        if (film != null) {
            binding.setTitle(film.getFilmName());
        }
        adapter = new FilmCommentAdapter(this, comments);
        binding.commentList.setAdapter(adapter);
        binding.commentList.setCommentListViewListener(this);
        binding.commentList.setOnItemClickListener(this);
        onLoadMore();
    }

    /**
     * The next page of comments.
     */
    @Override
    public void onLoadMore() {
        GetSubCommentsRequest request = new GetSubCommentsRequest();
        request.targetId = film != null ? film.getFilmId() : null;
        request.targetType = "FILM";
        request.currentPage = currentPage + 1;
        request.pageSize = PAGE_SIZE;
        filmService.getSubComments(hashCode(), request, new FilmCommentsCallback(this));
    }

    final void addComments(List<FilmCommentVo> page) {
        currentPage++;
        comments.addAll(page);
        adapter.notifyDataSetChanged();
        binding.commentList.stopLoadMore();
        // a short page is the last one
        binding.commentList.setPullLoadEnable(page.size() >= PAGE_SIZE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FilmCommentVo) {
            ActivityStarter.startActivity(FilmCommentIntentBuilder.create().setFilmComment((FilmCommentVo) item), this,
                    CommentReplyActivity.class, null);
        }
    }

    @Override
    public void onCommentLiked(FilmCommentVo comment) {
        FilmClickLikeRequest request = new FilmClickLikeRequest();
        request.targetId = comment.getCommentId();
        request.targetType = "FILM_COMMENT";
        filmService.clickLike(hashCode(), request, new ServiceCallback<BaseMo>() {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        filmService.cancel(hashCode());
    }
}
