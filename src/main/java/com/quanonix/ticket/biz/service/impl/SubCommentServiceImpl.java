/*
 * Sends sub-comment calls through the inherited request helper, each passing a request object and
 * reading the answer as one class. FilmServiceImpl extends this class, so its callers get these
 * calls as well.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.SubCommentService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class SubCommentServiceImpl extends BaseService implements SubCommentService {

    @Override
    public void getSubComments(int tag, GetSubCommentsRequest request, RequestCallback<SubCommentsMo> callback) {
        request(tag, "comment.getSubComments", request, SubCommentsMo.class, callback);
    }

    @Override
    public void saveSubComment(int tag, FilmSaveSubCommentRequest request, RequestCallback<BaseMo> callback) {
        // Saving and liking read the answer as BaseMo rather than a content type.
        request(tag, "comment.saveSubComment", request, BaseMo.class, callback);
    }

    @Override
    public void clickLike(int tag, FilmClickLikeRequest request, RequestCallback<BaseMo> callback) {
        request(tag, "comment.clickLike", request, BaseMo.class, callback);
    }
}
