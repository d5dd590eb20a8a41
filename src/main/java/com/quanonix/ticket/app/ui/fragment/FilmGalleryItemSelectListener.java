/*
 * When the gallery selection changes, stores the new position in the fragment's hotFilmPosition
 * and then calls FilmFragment.updateSelectedFilm with the hotFilms list. A nothing-selected event
 * is ignored, leaving the last stored position.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmGalleryItemSelectListener implements EcoGalleryAdapterView.OnItemSelectedListener {
  final FilmFragment fragment;

  FilmGalleryItemSelectListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGalleryItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
    fragment.hotFilmPosition = position;
    FilmFragment.updateSelectedFilm(fragment, fragment.hotFilms);
  }

  @Override
  public void onGalleryNothingSelected(EcoGalleryAdapterView<?> parent) {
  }
}
