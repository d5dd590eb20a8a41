/*
 * Binds the cinema fragment's view fields and click handlers. bind looks up each required view by
 * id in the source and casts it into the matching field of the target. For the search, refresh,
 * location and filter buttons and for the cinema list, it also attaches a listener object built
 * from this binder and the target. findRequiredView throws when an id is missing, and the quoted
 * text names the field and method for that error. unbind sets every field that bind assigned back
 * to null but leaves the listeners on the views.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CinemaFragment$$ViewBinder<T extends CinemaFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be set right after its own
    // lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    // The description mentions the click method as well because this view also receives a listener
    // below.
    view = finder.findRequiredView(source, R.id.btn_cinema_search, "field 'btnCinemaSearch' and method 'onClickSearchBtn'");
    target.btnCinemaSearch = finder.castView(view, R.id.btn_cinema_search, "field 'btnCinemaSearch'");
    view.setOnClickListener(new SearchButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new RefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_cinema, "field 'listviewCinema' and method 'onCinemaItemSelected'");
    target.listviewCinema = finder.castView(view, R.id.listview_cinema, "field 'listviewCinema'");
    ((AdapterView<?>) view).setOnItemClickListener(new CinemaItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    target.layoutCinemaList = finder.castView(view, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(new LocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.btn_cinema_screen, "field 'btnCinemaScreen' and method 'onClickScreenBtn'");
    target.btnCinemaScreen = finder.castView(view, R.id.btn_cinema_screen, "field 'btnCinemaScreen'");
    view.setOnClickListener(new CinemaScreenClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.btnLocation = null;
    target.btnCinemaSearch = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.listviewCinema = null;
    target.layoutCinemaList = null;
    target.layoutLocation = null;
    target.ifrErrorImg = null;
    target.bannerView = null;
    target.btnCinemaScreen = null;
  }
}
