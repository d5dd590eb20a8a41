/*
 * Handles plain gallery item clicks, as it implements OnItemClickListener: finds the child of the
 * item view tagged with the film_image_transition_name string and sends it, or null if absent,
 * with the position to eventListener.onComingFilmClick.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmTransitionItemLongClickListener implements EcoGalleryAdapterView.OnItemClickListener {
  final FilmFragment fragment;

  FilmTransitionItemLongClickListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGalleryItemClick(EcoGalleryAdapterView<?> parent, View itemView, int position, long id) {
    View view = itemView.findViewWithTag(fragment.getActivity().getString(R.string.film_image_transition_name));
    fragment.eventListener.onComingFilmClick(view, position);
  }
}
