/*
 * Receives the asynchronous Palette result for one image. It recycles the sampled bitmap and
 * decrements the owner's pending count, then either reports failure or caches the extracted colour
 * under the url before passing the colour chosen for index to the callback.
 */
package com.quanonix.ticket.common.helper;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.quanonix.ticket.common.logging.Logger;

class ColorGenerateCallback implements Palette.PaletteAsyncListener {
	final Bitmap bitmap;
	final String url;
	final ColorExtractor.ExtractCallback callback;
	final int index;

	final ColorExtractor owner;

	ColorGenerateCallback(ColorExtractor owner, Bitmap bitmap, String url, ColorExtractor.ExtractCallback cb, int index) {
		this.owner = owner;
		this.bitmap = bitmap;
		this.url = url;
		this.callback = cb;
		this.index = index;
	}

	@Override
	public void onGenerated(Palette palette) {
		bitmap.recycle();
		owner.pendingCount--;

		Logger.debug(ColorExtractor.TAG, "onGenerated url=" + url);
		if (palette == null) {
			if (callback != null)
				callback.onFailed();
			return;
		}

		int color = ColorExtractor.extractColor(palette);
		// A colour of 0 is treated as no usable colour and is neither cached nor delivered.
		if (color == 0) {
			if (callback != null)
				callback.onFailed();
			return;
		}

		owner.cacheColor(url, color);

		if (callback != null)
			callback.onExtracted(ColorExtractor.selectColor(index, color));
	}

}
