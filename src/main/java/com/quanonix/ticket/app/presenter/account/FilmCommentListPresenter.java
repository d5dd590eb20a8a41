/*
 * Loads the films awaiting a comment and opens the comment screen for one of them. loadFilms asks
 * FilmService for the list, and FilmListCallback fills films, loadingState and the adapter.
 * openFilmComment reads films by position, so positions follow the order in which the callback
 * added the items. Requests carry the presenter's hashCode and are cancelled by it in onPause.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.navigation.extras.FilmCommentExtra;
import com.quanonix.ticket.app.presenter.intent.GrowthParams;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

public class FilmCommentListPresenter extends DefaultActivityCallbacks {
    public FilmCommentListPresenter(Activity activity) {
        super(activity);
    }

    /**
     * FilmListCallback reads growthValue from this for every film, so it must be set before a
     * reply is handled.
     */
    public GrowthParams growthInfo;
    public LoadingState loadingState = new LoadingState();
    public List<FilmSimpleVo> films = new ArrayList<>();
    public SelectableItem toolbar = new SelectableItem(View.VISIBLE, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getResString(R.string.to_comment_films));
    /**
     * FilmListCallback replaces this bound model's items with films after each successful load.
     */
    public ObservableListModel<FilmSimpleVo> adapter = new ObservableListModel<>(null, 71, 72);
    FilmService filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());

    public void loadFilms() {
        filmService.getToCommentFilms(hashCode(), new ToCommentFilmsRequest(), new FilmListCallback(this));
    }

    public void openFilmComment(int position) {
        // position must be a valid index into films. The chosen FilmSimpleVo goes to
        // FilmCommentActivity through FilmCommentExtra.
        ActivityStarter.startActivity(FilmCommentExtra.create().setFilm(films.get(position)), activity, FilmCommentActivity.class, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels by the same hashCode tag that loadFilms used.
        filmService.cancel(hashCode());
    }
}
