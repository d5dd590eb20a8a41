package com.quanonix.ticket.app.presenter.navigation.extras;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.helper.IntentExtras;
import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens the comment page of a film: the FilmSimpleVo goes under "film", the key the film schedule
 * builder uses too.
 */
public final class FilmCommentExtra implements IntentBuilder {

    public FilmSimpleVo film;

    public static FilmCommentExtra create() {
        return new FilmCommentExtra();
    }

    /**
     * The film a comment page was opened with; null when absent.
     */
    public static FilmCommentExtra fromIntent(android.content.Intent intent) {
        FilmCommentExtra extra = new FilmCommentExtra();
        if (intent != null) {
            extra.film = IntentExtras.getIntentExtra(intent, "film", FilmSimpleVo.class);
        }
        return extra;
    }

    public FilmCommentExtra setFilm(FilmSimpleVo film) {
        this.film = film;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("film", film);
        return intent;
    }
}
