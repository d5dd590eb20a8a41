package com.quanonix.ticket.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.BackgroundExtractor;
import com.quanonix.ticket.databinding.FragmentFilmBinding;

class FilmBottomBackgroundCallback implements BackgroundExtractor.ExtractCallback {
  final FilmFragment fragment;

  FilmBottomBackgroundCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onExtracted(Object p0) {
    // The extracted value must be a GradientDrawable, or this cast throws ClassCastException.
    GradientDrawable gradientDrawable = (GradientDrawable) p0;
    // setOrientation exists only from API 16. Older devices keep the drawable's default
    // orientation.
    if (android.os.Build.VERSION.SDK_INT >= 16) {
      gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
    }
    ((FragmentFilmBinding) fragment.binding).galleryFilmComing.setBackgroundDrawable((GradientDrawable)p0);
  }

  /**
   * With no extracted background, the coming gallery keeps whatever background it already had.
   */
  @Override
  public void onBackgroundEmpty() {
  }
}
