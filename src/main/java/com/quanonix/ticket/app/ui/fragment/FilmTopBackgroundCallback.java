/*
 * Sets the gradient BackgroundExtractor delivers as the hot-films gallery background;
 * onBackgroundEmpty does nothing, so an empty result leaves the old background.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.BackgroundExtractor;

class FilmTopBackgroundCallback implements BackgroundExtractor.ExtractCallback {
  final FilmFragment fragment;

  FilmTopBackgroundCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onExtracted(Object background) {
    GradientDrawable gradientDrawable = (GradientDrawable) background;
    // The bottom-left to top-right orientation is set only on API 16 and up, where setOrientation
    // exists.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
      gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
    }
    fragment.binding.galleryFilmHot.setBackgroundDrawable((GradientDrawable)background);
  }

  @Override
  public void onBackgroundEmpty() {
  }
}
