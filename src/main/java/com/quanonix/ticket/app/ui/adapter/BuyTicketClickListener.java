/*
 * Debounced click handler that forwards each buy-ticket click to the held film gallery view
 * holder's onClickBtnBuyTicket with the clicked view.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyTicketClickListener extends DebouncingOnClickListener {
    final FilmGalleryAdapter$ViewHolder$$ViewBinder binder;
    final FilmGalleryAdapter.ViewHolder holder;

    BuyTicketClickListener(FilmGalleryAdapter$ViewHolder$$ViewBinder binder, FilmGalleryAdapter.ViewHolder viewHolder) {
        this.binder = binder;
        this.holder = viewHolder;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, dropping ones that
     * follow too closely after another.
     */
    @Override
    public void doClick(View view) {
        this.holder.onClickBtnBuyTicket(view);
    }
}
