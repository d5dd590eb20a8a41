/*
 * Callback contract delivering an image either as a file path or as a Bitmap.
 */
package com.quanonix.ticket.common.image;

import android.graphics.Bitmap;

public interface ImageCallback {
	void onPath(String imagePath);
	void onBitmap(Bitmap bitmap);
}
