package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Comments under a target (an article, a film, a film comment).
 */
public interface SubCommentService {

    /**
     * A page of the comments under a target (targetType FILM, FILM_COMMENT, ARTICLE).
     */
    void getSubComments(int tag, GetSubCommentsRequest request, RequestCallback<SubCommentsMo> callback);

    void saveSubComment(int tag, FilmSaveSubCommentRequest request, RequestCallback<BaseMo> callback);

    /**
     * Likes a comment once (targetType FILM_COMMENT, SUB_COMMENT, or ARTICLE for a comment under an
     * article).
     */
    void clickLike(int tag, FilmClickLikeRequest request, RequestCallback<BaseMo> callback);

    void cancel(int tag);
}
