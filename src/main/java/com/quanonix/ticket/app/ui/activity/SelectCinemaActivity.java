/*
 * Shows the cinemas that CinemaMapPresenterImpl loads, either on a map or as a list, and serves as
 * the data-binding view model of its own layout. onCreate builds the header, wires the presenter
 * both ways, hands itself to the binding and then asks the presenter to load. The presenter
 * answers through showCinemas, which stores the list and fires refreshView. Observers the binding
 * registers live in a CallbackRegistry and are reached through PropertyNotifier. The map and list
 * visibility getters both ask the presenter's isListShown, so they change together on each
 * refresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.CallbackRegistry;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.cinema.impl.CinemaMapPresenterImpl;
import com.quanonix.ticket.app.presenter.contract.CinemaMapContract;
import com.quanonix.ticket.app.presenter.contract.TabStyle;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.databinding.ActivitySelectCinemaMvvmBinding;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 选择影院 (activity_select_cinema_mvvm), the view of CinemaMapPresenterImpl: the map or the list of
 * the cinemas; the discovery tab's choose-cinema icon opens it for a result, with "selectCityCode".
 */
public class SelectCinemaActivity extends TicketActivity<ActivitySelectCinemaMvvmBinding> implements CinemaMapContract.CinemaMapView {

    /**
     * Holds the binding's property listeners; the PropertyNotifier passed in turns each
     * notifyCallbacks into one onPropertyChanged call per listener.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks = new CallbackRegistry<>(new PropertyNotifier());
    private final LoadingState refresh = new LoadingState();
    private TabStyle.TabStyleModel header;
    /**
     * Starts empty so getCinemas does not return null before the first load; showCinemas replaces
     * the reference with the presenter's list rather than copying it.
     */
    private List<CinemaVo> cinemas = new ArrayList<>();
    private CinemaMapPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_mvvm);
        super.onCreate(savedInstanceState);
        // left icon back, right icon map or list, the title
        header = new SelectableItem(View.VISIBLE, getString(R.string.iconf_xiangzuojiantou), View.VISIBLE,
                getString(R.string.iconf_location), getString(R.string.select_cinema));
        // setPresenter stores the presenter and setView hands this view back to it. Both happen
        // before binding.setViewModel so that getLayoutId and getItemLayoutId, which call
        // presenter.isListShown, always find a presenter.
        setPresenter(new CinemaMapPresenterImpl(this));
        presenter.setView(this);
        binding.setViewModel(this);
        // Loading starts last, once the view model is bound, so a result delivered through
        // showCinemas reaches the binding through refreshView.
        presenter.loadCinemas();
    }

    @Override
    public TabStyle.TabStyleModel getHeaderStyleMode() {
        return header;
    }

    @Override
    public void showCinemas(List<CinemaVo> cinemaVos) {
        cinemas = cinemaVos;
        refreshView();
    }

    // the binding holds the list and the map (resultLv, mapCinema): nothing to keep here
    @Override
    public void setListView(ListView lvCinemas) {
    }

    @Override
    public void setMapView(MapView map) {
    }

    @Override
    public void setPresenter(CinemaMapContract.CinemaMapPresenter presenter) {
        // The cast accepts only a CinemaMapPresenterImpl; any other CinemaMapPresenter throws
        // ClassCastException.
        this.presenter = (CinemaMapPresenterImpl) presenter;
    }

    @Override
    public CinemaMapContract.CinemaMapPresenter getPresenter() {
        return presenter;
    }

    @Override
    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    /**
     * Every value is read again (property 0).
     */
    @Override
    public void refreshView() {
        // Each registered callback receives onPropertyChanged with this object and field id 0;
        // this class has no per-property notification.
        callbacks.notifyCallbacks(this, 0, null);
    }

    @Override
    public LoadingState getRefresh() {
        return refresh;
    }

    /**
     * The binding shows the map with this value (BR mapVisibility).
     */
    @Override
    public int getLayoutId() {
        // This is the opposite of getItemLayoutId, so exactly one view shows. When isListShown is
        // true the map is GONE and the list is VISIBLE; when it is false the map is VISIBLE and
        // the list is GONE.
        return presenter.isListShown() ? View.GONE : View.VISIBLE;
    }

    /**
     * The binding shows the list with this value (BR listVisibility).
     */
    @Override
    public int getItemLayoutId() {
        return presenter.isListShown() ? View.VISIBLE : View.GONE;
    }

    @Override
    public ItemView getItemBinding() {
        // Each list row is inflated from listitem_select_cinema; a new ItemView is built on every
        // call.
        return ItemView.of(21, R.layout.listitem_select_cinema);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    static class PropertyNotifier extends CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
            callback.onPropertyChanged(sender, fieldId);
        }
    }
}
