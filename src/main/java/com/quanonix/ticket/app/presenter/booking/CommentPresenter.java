/*
 * Drives a comment screen for one article target: it pages in sub-comments, posts new ones, likes
 * one, and loads the article info. The constructor looks up both services once. Every request is
 * tagged with this presenter's hashCode, so cancelRequests can cancel them all on both services.
 * SubCommentsCallback and SendCommentCallback write the paging fields, and loadComments reads
 * currentPage to choose the next page. setView must be called before results arrive, since the
 * callbacks use the view directly.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.text.TextUtils;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.SubCommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.SubCommentServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.login.LoginManager;

public class CommentPresenter implements FilmCommentContract.FilmCommentPresenter {
    Activity activity;
    FilmCommentContract.FilmCommentView view;

    /**
     * The listener handed out by getCommentAdapter. Each load-more event calls loadComments for
     * the next page.
     */
    public CommentListView.OnLoadMoreListener listener = new CommentListenerAdapter(this);

    /**
     * The page the server last reported as loaded. 0 means nothing is loaded yet, or a refresh or
     * new post has reset paging.
     */
    int currentPage;
    int pageSize;
    int totalPages;
    int totalCount;

    String targetId;

    CommentService commentService;
    SubCommentService subCommentService;

    public CommentPresenter(Activity activity, String targetId) {
        this.activity = activity;
        this.targetId = targetId;

        commentService = (CommentService) ShawshankServiceManager
                .getSafeShawshankService(
                        CommentService.class.getName(),
                        CommentServiceImpl.class.getName());

        subCommentService = (SubCommentService) ShawshankServiceManager
                .getSafeShawshankService(
                        SubCommentService.class.getName(),
                        SubCommentServiceImpl.class.getName());
    }

    @Override
    public void setView(FilmCommentContract.FilmCommentView view) {
        this.view = view;
    }

    @Override
    public void loadComments() {
        GetSubCommentsRequest request = new GetSubCommentsRequest();
        // Page numbers start at 1. After currentPage 0 this asks for page 1, and after page 3 it
        // asks for page 4.
        if (currentPage == 0 ) {
            request.currentPage = 1;
        } else {
            request.currentPage = currentPage + 1;
        }
        request.targetId = targetId;
        request.targetType = "ARTICLE";
        // The request always asks for 20 items. SubCommentsCallback then overwrites pageSize with
        // the value the server reports.
        request.pageSize = 20;
        if (LoginManager.getInstance().isLoggedIn()) {
            request.NEED_LOGIN = true;
        } else {
            request.NEED_LOGIN = false;
        }

        subCommentService.getSubComments(this.hashCode(), request, new SubCommentsCallback(this));
    }

    @Override
    public void setFilm(FilmSimpleVo filmVo) {
    }

    @Override
    public void postComment(String content) {
        // Empty or null content shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            EmptyChecker.getInstance().showToast(activity, "请填写评论");
            return;
        }

        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        request.targetId = targetId;
        request.targetType = "ARTICLE";
        request.content = content;

        subCommentService.saveSubComment(hashCode(), request, new SendCommentCallback(this));
    }

    /**
     * Likes the comment at position in the view's list. An already-liked comment only gets a
     * toast. Otherwise the like status and count change locally before the request is sent, and
     * LikeCommentCallback ignores the outcome, so the local change stays either way.
     */
    @Override
    public void loadPage(int position) {
        FilmCommentVo model = view.getComments().get(position);
        if (model.getLikeStatus()) {
            EmptyChecker.getInstance().showToast(activity, "您已赞过啦");
        } else {
            FilmClickLikeRequest request = new FilmClickLikeRequest();
            request.targetId = model.getSubCommentId();
            request.targetType = "ARTICLE";

            model.setLikeStatus(1);
            model.setLikeCount();
            subCommentService.clickLike(hashCode(), request, new LikeCommentCallback(this));
        }
    }

    @Override
    public CommentListView.OnLoadMoreListener getCommentAdapter() {
        return listener;
    }

    @Override
    public void close() {
        activity.finish();
    }

    /**
     * Cancels by this presenter's hashCode on both services, the tag every request here uses.
     */
    @Override
    public void cancelRequests() {
        commentService.cancel(hashCode());
        subCommentService.cancel(hashCode());
    }

    @Override
    public void refresh() {
        // The article-info request goes out first. Paging is then reset so that the loadComments
        // call below requests page 1 rather than the page after the last one loaded.
        commentService.getArticleInfo(hashCode(), commentService.buildArticleInfoRequest(targetId), new ArticleInfoCallback(this));
        
        pageSize = 20;
        currentPage = 0;

        loadComments();
    }
}
