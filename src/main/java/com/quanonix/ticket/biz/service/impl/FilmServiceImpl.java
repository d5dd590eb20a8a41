/*
 * Sends film list, want and comment calls through the inherited request helper. By extending
 * SubCommentServiceImpl, it also offers that class's sub-comment calls. List results pass a
 * fastjson TypeReference type so the elements read as FilmSimpleMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

public class FilmServiceImpl extends SubCommentServiceImpl implements FilmService {

    @Override
    public void getHotFilms(int tag, String cityCode, RequestCallback<List<FilmSimpleMo>> callback) {
        // The hot and coming lists differ only in method name, and both take just the city code.
        request(tag, "film.getHotFilms", params("cityCode", cityCode), new TypeReference<List<FilmSimpleMo>>() {
        }.getType(), callback);
    }

    @Override
    public void getComingFilms(int tag, String cityCode, RequestCallback<List<FilmSimpleMo>> callback) {
        request(tag, "film.getComingFilms", params("cityCode", cityCode), new TypeReference<List<FilmSimpleMo>>() {
        }.getType(), callback);
    }

    @Override
    public void wantFilm(int tag, String filmId, RequestCallback<BaseMo> callback) {
        request(tag, "film.wantFilm", params("filmId", filmId), BaseMo.class, callback);
    }

    @Override
    public void getToCommentFilms(int tag, ToCommentFilmsRequest request, RequestCallback<List<FilmSimpleMo>> callback) {
        // Takes a request object rather than loose name and value pairs, unlike the two city lists
        // above.
        request(tag, "film.getToCommentFilms", request, new TypeReference<List<FilmSimpleMo>>() {
        }.getType(), callback);
    }

    @Override
    public void removeSubComment(int tag, FilmRemoveSubCommentRequest request, RequestCallback<BaseMo> callback) {
        // Uses the comment namespace, the same one as the inherited saveSubComment.
        request(tag, "comment.removeSubComment", request, BaseMo.class, callback);
    }
}
