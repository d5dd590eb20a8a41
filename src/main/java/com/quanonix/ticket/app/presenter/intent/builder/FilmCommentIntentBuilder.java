/*
 * Chains create, setFilmComment and build; build puts the held comment into a fresh intent on each
 * call, so one builder can produce several intents.
 */
package com.quanonix.ticket.app.presenter.intent.builder;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Hands a film comment back to the screen that opened its replies ("filmComment").
 */
public final class FilmCommentIntentBuilder implements IntentBuilder {

    /**
     * Null until set; build still writes the "filmComment" key, then with a null value.
     */
    private FilmCommentVo filmComment;

    public static FilmCommentIntentBuilder create() {
        return new FilmCommentIntentBuilder();
    }

    public FilmCommentIntentBuilder setFilmComment(FilmCommentVo filmComment) {
        this.filmComment = filmComment;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("filmComment", filmComment);
        return intent;
    }
}
