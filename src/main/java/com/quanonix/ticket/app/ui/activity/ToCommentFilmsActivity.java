package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.FilmCommentListPresenter;
import com.quanonix.ticket.app.presenter.intent.GrowthIntentBuilder;
import com.quanonix.ticket.databinding.ActivityToCommentFilmsBinding;

/**
 * 待评价影片: the films the account may comment on, each with the growth value of GrowthIntentBuilder.
 * The list is read again on every resume, so a film commented on meanwhile leaves it.
 */
public class ToCommentFilmsActivity extends TicketActivity<ActivityToCommentFilmsBinding> {

    public FilmCommentListPresenter getPresenter() {
        return presenter;
    }

    FilmCommentListPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new FilmCommentListPresenter(this);
        presenter.growthInfo = GrowthIntentBuilder.fromIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_comment_films);
        super.onCreate(savedInstanceState);
        // selectedIndex is the row layout of the list
        binding.setSelectedIndex(R.layout.item_to_comment_film);
        binding.setViewModel(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFilms();
    }
}
