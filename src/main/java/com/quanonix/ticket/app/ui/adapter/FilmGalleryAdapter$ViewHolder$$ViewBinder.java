/*
 * Binds the three views of a FilmGalleryAdapter.ViewHolder by id and hooks the buy button's click
 * to a BuyTicketClickListener; unbind sets the same three fields back to null.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmGalleryAdapter$ViewHolder$$ViewBinder<T extends FilmGalleryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row, naming the field in its
    // message.
    view = finder.findRequiredView(source, R.id.iv_poster, "field 'ivPoster'");
    target.ivPoster = finder.castView(view, R.id.iv_poster, "field 'ivPoster'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.btn_buy_ticket, "field 'btnBuyTicket' and method 'onClickBtnBuyTicket'");
    target.btnBuyTicket = finder.castView(view, R.id.btn_buy_ticket, "field 'btnBuyTicket'");
    // The listener is set on the found view, which is the same object stored in btnBuyTicket.
    view.setOnClickListener(new BuyTicketClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ivPoster = null;
    target.tvFilmName = null;
    target.btnBuyTicket = null;
  }
}
