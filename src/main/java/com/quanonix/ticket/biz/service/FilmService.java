package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

/**
 * Films, film comments and their replies, feedback (a comment with targetType "FEEDBACK"); the
 * comment calls are SubCommentService's.
 */
public interface FilmService extends SubCommentService {

    /**
     * Films now showing in the city.
     */
    void getHotFilms(int tag, String cityCode, RequestCallback<List<FilmSimpleMo>> callback);

    /**
     * Films coming soon in the city.
     */
    void getComingFilms(int tag, String cityCode, RequestCallback<List<FilmSimpleMo>> callback);

    /**
     * Marks the film "want to see" for the signed-in account.
     */
    void wantFilm(int tag, String filmId, RequestCallback<BaseMo> callback);

    /**
     * Films the signed-in account has seen and not commented on yet.
     */
    void getToCommentFilms(int tag, ToCommentFilmsRequest request, RequestCallback<List<FilmSimpleMo>> callback);

    /**
     * Removes one of the signed-in account's own comments.
     */
    void removeSubComment(int tag, FilmRemoveSubCommentRequest request, RequestCallback<BaseMo> callback);
}
