/*
 * Turns text into black-and-white barcode and QR code bitmaps with the ZXing writer, and can stack
 * a rendered caption under a barcode. Each builder encodes to a BitMatrix, copies it row by row
 * into an int pixel array and wraps that in an ARGB_4444 Bitmap. The static defaultFormat is
 * shared state: createBarcodeBitmap overwrites it whenever it is given a format, and
 * createDefaultBarcode reads it, so the format createDefaultBarcode uses depends on earlier calls.
 */
package com.quanonix.ticket.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public abstract class BarcodeUtils {

    final static int COLOR_WHITE = 0xFFFFFFFF;
    final static int COLOR_BLACK = 0xFF000000;

    /**
     * Extra pixels added to the combined width in combineBitmaps; at 0 the canvas is exactly as
     * wide as the wider bitmap.
     */
    private static int spacing = 0;
    /**
     * Starts as CODE_128 and keeps the last non-null format passed to createBarcodeBitmap for all
     * later calls.
     */
    private static BarcodeFormat defaultFormat = BarcodeFormat.CODE_128;

    public static Bitmap createBarcodeBitmap(Context context, String content,
            int width, int height, boolean textAbove, BarcodeFormat format) {
        Bitmap barcode, textBitmap, combined = null;
        // A null format keeps whatever format an earlier call left, which is not necessarily
        // CODE_128.
        if (format != null)
            defaultFormat = format;
        if (textAbove) {
            barcode = encodeBarcode(content, defaultFormat, width, height);
            textBitmap = createCaptionBitmap(content, context);
            // combineBitmaps only checks the point for null and puts the caption directly below
            // the barcode; if the encode failed, the result is null.
            combined = combineBitmaps(barcode, textBitmap, new PointF(0, height));
        } else {
            barcode = encodeBarcode(content, defaultFormat, width, height);
            combined = barcode;
        }

        return combined;
    }

    protected static Bitmap createCaptionBitmap(String contents, Context context) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(contents);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(COLOR_BLACK);
        // Measuring with UNSPECIFIED in both directions lets the TextView take the natural size of
        // its text, and layout then fixes that size so the drawing cache has non-zero bounds to
        // render.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        return tv.getDrawingCache();
    }

    protected static Bitmap encodeBarcode(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            // Widths under 100 are raised to 100, so a requested 80 is encoded at 100; the writer
            // may still return a matrix of another size, which is why the pixel loop uses the
            // matrix dimensions.
            int w = (desiredWidth >= 100) ? desiredWidth : 100;
            result = writer.encode(contents, format, w, desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) lands at y * width + x, so in a 300-wide matrix
                // the point (5, 2) is element 605.
                pixels[offset + x] = result.get(x, y) ? COLOR_BLACK :COLOR_WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    protected static Bitmap combineBitmaps(Bitmap first, Bitmap second, PointF secondPosition) {
        Bitmap combined = null;

        if (first != null && second != null && secondPosition != null) {
            // The canvas is as wide as the wider input plus spacing and as tall as both stacked; a
            // 300x150 barcode and a 120x20 caption give 300x170.
            combined = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()) + spacing,
                                           first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(combined);
            if (first.getWidth() >= second.getWidth()) {
                Log.e("barcode", "first > second");
                canvas.drawBitmap(first, 0, 0, null);
                // The narrower caption is centred: with widths 300 and 120 it starts at x = 90,
                // just below the barcode.
                canvas.drawBitmap(second, (first.getWidth() - second.getWidth()) / 2, first.getHeight(), null);
            } else {
                Log.e("barcode", "first < second");
                // Here the caption is wider, so the barcode is centred above it and the caption
                // starts at the left edge.
                canvas.drawBitmap(first, (second.getWidth() - first.getWidth()) / 2, 0, null);
                canvas.drawBitmap(second, 0, first.getHeight(), null);
            }
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return combined;
    }

    public static Bitmap createQrCode(String content) {
        Bitmap bitmap = null;
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, 300, 300);
            int matrixWidth = matrix.getWidth();
            int matrixHeigth = matrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeigth];
            for (int y = 0; y < matrixHeigth; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        // Only dark modules are written; the rest stay 0, which in ARGB is fully
                        // transparent rather than white, unlike the barcode builders.
                        pixels[y * matrixWidth + x] = COLOR_BLACK;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(matrixWidth, matrixHeigth,
                    Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth,
                    matrixHeigth);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    
    public static Bitmap createDefaultBarcode(String content) {
        Bitmap bitmap = null;
        BitMatrix matrix = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            int width = 300;
            int height = 150;
            // Uses the shared defaultFormat at 300x150, so after createBarcodeBitmap has been
            // called with QR_CODE this also produces a QR code.
            matrix = writer.encode(content, defaultFormat, width, height, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeigth = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeigth];

        for (int y = 0; y < matrixHeigth; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? COLOR_BLACK :COLOR_WHITE;
            }
        }
        bitmap = Bitmap.createBitmap(matrixWidth, matrixHeigth, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeigth);
        return bitmap;
    }

}
