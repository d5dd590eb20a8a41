/*
 * Contract for a map-and-list cinema screen built on data binding rather than MvpPresenter. The
 * view is an Observable whose @Bindable getters feed layouts: header style, cinemas, layout ids
 * and item binding. The view is also given the ListView and MapView widgets. View and presenter
 * are linked by hand, the view through setPresenter and getPresenter and the presenter through
 * setView and getView. The presenter is Refreshable and declares onActivityResult, onResume,
 * onPause and onDestroy alongside cinema loading, selection and list toggling.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.lifecycle.Refreshable;
import com.quanonix.lifecycle.Tagged;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface CinemaMapContract {

    interface CinemaMapView extends Observable, Tagged {
        @Bindable
        TabStyle.TabStyleModel getHeaderStyleMode();


        void showCinemas(List<CinemaVo> cinemaVos);

        void setListView(ListView lvCinemas);

        void setMapView(MapView map);

        void setPresenter(CinemaMapPresenter presenter);

        CinemaMapPresenter getPresenter();

        @Bindable
        List<CinemaVo> getCinemas();

        void refreshView();

        LoadingState getRefresh();

        @Bindable
        int getLayoutId();

        @Bindable
        int getItemLayoutId();

        ItemView getItemBinding();
    }


    interface CinemaMapPresenter extends Refreshable {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void setView(CinemaMapView view);

        void selectCinema(CinemaVo cinemaVo);

        void toggleList(boolean showList);

        void loadCinemas();

        CinemaMapView getView();

        void onResume();

        void onPause();

        void onDestroy();

        void refresh2();
    }

}
