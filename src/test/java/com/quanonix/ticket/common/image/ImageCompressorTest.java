package com.quanonix.ticket.common.image;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Compressing a picture for upload: JPEG under 100 KB, sampled down to the bounds, and the quality
 * loop ends at 0 for a picture that cannot get that small.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class ImageCompressorTest {

    /**
     * A PNG file of the size: a smooth photo-like picture, or 8x8 blocks of random colours, which
     * even the lowest JPEG quality cannot make small.
     */
    static String picture(String name, int width, int height, boolean blocks) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width && (!blocks || y % 8 == 0); x++) {
                row[x] = blocks ? (x % 8 == 0 ? 0xFF000000 | random.nextInt(0x1000000) : row[x - 1])
                        : 0xFF000000 | (x * 255 / width) << 16 | (y * 255 / height) << 8;
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void aPhotoBecomesAJpegUnder100KbWithinTheBounds() throws IOException {
        String photo = picture("photo.png", 1600, 1600, false);
        byte[] jpeg = ImageCompressor.getInstance().compressToBytes(photo, 800, 800);
        assertTrue(jpeg.length / 1024 <= 100);
        assertTrue((jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8);
        Bitmap shown = ImageCompressor.getInstance().compressToBitmap(photo, 800, 800);
        assertTrue(shown.getWidth() <= 800 && shown.getHeight() <= 800);
    }

    @Test
    public void qualityStopsAtZeroForAPictureThatStaysLarge() throws IOException {
        String blocks = picture("blocks.png", 3000, 3000, true);
        assertNotNull(ImageCompressor.getInstance().compressToBytes(blocks, 3000, 3000));
    }
}
