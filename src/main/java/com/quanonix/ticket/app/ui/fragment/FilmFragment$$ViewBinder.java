/*
 * Wires a FilmFragment to its inflated layout. bind finds each required view by id and casts the
 * ones the fragment keeps to their field types. It sets click or item-click listeners that hold
 * this binder and the target. unbind clears the seven fields again but leaves the listeners. A
 * missing id makes bind fail with its description text, so the layout must contain every id here,
 * including those with no field.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmFragment$$ViewBinder<T extends FilmFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text is only used in the error raised when the layout lacks the view.
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    // castView checks the found view against the field's type, here BannerView; a mismatch fails
    // with the description text.
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.layout_film_tags, "field 'layoutFilmTags'");
    target.layoutFilmTags = finder.castView(view, R.id.layout_film_tags, "field 'layoutFilmTags'");
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    // The location row only gets a listener; the city name is shown in btnLocation, a separate
    // view.
    view = finder.findRequiredView(source, R.id.layout_location, "method 'onClickLocationBtn'");
    view.setOnClickListener(new FilmLocationClickListener(this, target));
    // Both film kind buttons are kept as fields, because showFilms marks the chosen one as
    // selected, and each also takes a click.
    view = finder.findRequiredView(source, R.id.btn_hot_film, "field 'btnHotFilm' and method 'onClickHotFilmBtn'");
    target.btnHotFilm = finder.castView(view, R.id.btn_hot_film, "field 'btnHotFilm'");
    view.setOnClickListener(new FilmHotButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_coming_film, "field 'btnComingFilm' and method 'onClickComingFilmBtn'");
    target.btnComingFilm = finder.castView(view, R.id.btn_coming_film, "field 'btnComingFilm'");
    view.setOnClickListener(new FilmComingButtonClickListener(this, target));
    // The mode button has no field, because only its click is needed.
    view = finder.findRequiredView(source, R.id.btn_film_mode, "method 'onClickFilmModeBtn'");
    view.setOnClickListener(new FilmModeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // The refresh button inside the error block only gets a click; the block and its message are
    // the fields above.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefreshBtn'");
    view.setOnClickListener(new FilmRefreshClickListener(this, target));
    // The grid and the list of each kind report a tap to the same method.
    view = finder.findRequiredView(source, R.id.gridview_hot_film, "method 'onHotFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmHotItemClickListener(this, target));
    // Each cast needs the view to be an AdapterView; the fragment gives these four views their
    // adapters in setupViews.
    view = finder.findRequiredView(source, R.id.listview_hot_film, "method 'onHotFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmHotItemSelectListener(this, target));
    view = finder.findRequiredView(source, R.id.gridview_coming_film, "method 'onCommingFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmComingItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.listview_comming_film, "method 'onCommingFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmComingItemSelectListener(this, target));
  }

  /**
   * Only the fields are cleared here. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    // After this the fragment holds none of these views, and any read of these fields gives null.
    target.bannerView = null;
    target.layoutFilmTags = null;
    target.btnLocation = null;
    target.btnHotFilm = null;
    target.btnComingFilm = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorMessage = null;
  }
}
