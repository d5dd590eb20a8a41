/*
 * On a gallery item click, finds the child of the item view tagged with the
 * film_image_transition_name string and passes it with the position to
 * eventListener.onHotFilmClick; with no such child it passes null.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmTransitionItemClickListener implements EcoGalleryAdapterView.OnItemClickListener {
  final FilmFragment fragment;

  FilmTransitionItemClickListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGalleryItemClick(EcoGalleryAdapterView<?> parent, View itemView, int position, long id) {
    View view = itemView.findViewWithTag(fragment.getActivity().getString(R.string.film_image_transition_name));
    fragment.eventListener.onHotFilmClick(view, position);
  }
}
