/*
 * When the gallery selection changes, stores the new position in the fragment's comingFilmPosition
 * and then calls FilmFragment.updateSelectedFilm with the comingFilms list. A nothing-selected
 * event is ignored, keeping the last stored position.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmGalleryItemSelectedListener implements EcoGalleryAdapterView.OnItemSelectedListener {
  final FilmFragment fragment;

  FilmGalleryItemSelectedListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGalleryItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
    fragment.comingFilmPosition = position;
    FilmFragment.updateSelectedFilm(fragment, fragment.comingFilms);
  }

  @Override
  public void onGalleryNothingSelected(EcoGalleryAdapterView<?> parent) {
  }
}
