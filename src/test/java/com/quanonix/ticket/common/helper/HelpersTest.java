/*
 * Exercises helpers one at a time under TicketApplication: barcode and QR bitmaps, ImageCache,
 * ColorExtractor, FileDownloader, DateUtils, ProcessUtils and Logger. Asynchronous work is made to
 * finish where the test can wait for it. The palette task runs inline and its answer arrives on
 * idle(), while the downloader reports through a latch. Each test reads the application context
 * through context().
 */
package com.quanonix.ticket.common.helper;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.process.ProcessUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The first commit's helpers, each through its public call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class HelpersTest {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void barcodeAndQrBitmapsAndNoCrashAfterAWriterError() {
        // A QR code for a short string comes back 300 pixels wide, and the pixel read below
        // assumes 300 high as well.
        Bitmap qr = BarcodeUtils.createQrCode("O1001-CODE");
        assertEquals(300, qr.getWidth());
        int[] pixels = new int[300 * 300];
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // Counting black pixels checks that a pattern was drawn: more than one row's worth of dark
        // pixels but fewer than half of the 90,000, so neither a blank nor a solid bitmap passes.
        int dark = 0;
        for (int pixel : pixels) {
            dark += pixel == Color.BLACK ? 1 : 0;
        }
        assertTrue(dark > 300 && dark < 300 * 300 / 2);

        Bitmap barcode = BarcodeUtils.createBarcodeBitmap(context(), "8001000001", 300, 100, true, BarcodeFormat.CODE_128);
        // With the flag true, the returned bitmap is taller than the 100 pixels requested.
        assertTrue(barcode.getWidth() >= 300 && barcode.getHeight() > 100);
        // createDefaultBarcode produces a bitmap 150 pixels high.
        assertEquals(150, BarcodeUtils.createDefaultBarcode("8001000001").getHeight());

        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 4000; i++) {
            tooLong.append('a');
        }
        // 4000 characters is more than a QR code can hold, so the writer fails and both calls
        // return null instead of throwing.
        assertNull(BarcodeUtils.createBarcodeBitmap(context(), tooLong.toString(), 300, 300, true, BarcodeFormat.QR_CODE));
        assertNull(BarcodeUtils.createDefaultBarcode(tooLong.toString()));
        // Called only to show that a short CODE_128 with the flag false does not throw; its result
        // is not checked.
        BarcodeUtils.createBarcodeBitmap(context(), "1", 300, 100, false, BarcodeFormat.CODE_128);
    }

    @Test
    public void imageCacheKeepsTheFirstValueOfAKey() {
        ImageCache cache = ImageCache.getInstance(context());
        Object first = new Object();
        cache.put("http://img/a.jpg", first);
        // A second put for the same key is ignored, so a.jpg keeps first.
        cache.put("http://img/a.jpg", new Object());
        // A null value is accepted, and b.jpg then reads back as null.
        cache.put("http://img/b.jpg", null);
        assertEquals(first, cache.get("http://img/a.jpg"));
        assertNull(cache.get("http://img/b.jpg"));
    }

    @Test
    public void colorOfAnImageIsExtractedOnceThenCached() {
        // heard[0] takes the first colour and heard[1] every later one, chosen by whether heard[0]
        // is still 0; onFailed marks heard[0] as -1.
        final int[] heard = new int[2];
        ColorExtractor.ExtractCallback callback = new ColorExtractor.ExtractCallback() {
            @Override
            public void onFailed() {
                heard[0] = -1;
            }

            @Override
            public void onExtracted(int color) {
                heard[heard[0] == 0 ? 0 : 1] = color;
            }
        };
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 20, 20));
        // the palette's background task runs when it is started; its answer comes with the looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The URL is the key under which the extracted colour is cached.
        ColorExtractor.getInstance().extract(red, "http://img/poster.jpg", callback, 0);
        idle();
        assertTrue(Color.red(heard[0]) > 150 && Color.green(heard[0]) < 60);
        // extract recycles the bitmap it was given once it has used it.
        assertTrue(red.isRecycled());

        Bitmap again = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // The same URL with a blank bitmap and no idle() still answers, so the colour comes from
        // the cache at once; mode 1 passes it through selectColor, which here lowers the red.
        ColorExtractor.getInstance().extract(again, "http://img/poster.jpg", callback, 1);
        assertEquals(ColorExtractor.selectColor(1, heard[0]), heard[1]);
        assertTrue(Color.red(heard[1]) < Color.red(heard[0]));
    }

    @Test
    public void fileDownloaderWritesTheUrlToTheAppsFiles() throws Exception {
        final byte[] poster = "poster-bytes".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, read back when the URL is built below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/poster.jpg", exchange -> {
            exchange.sendResponseHeaders(200, poster.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(poster);
            }
        });
        server.start();
        try {
            final CountDownLatch done = new CountDownLatch(1);
            final Object[] heard = new Object[2];
            FileDownloader.download("poster.jpg", "http://127.0.0.1:" + server.getAddress().getPort() + "/files/poster.jpg",
                    new FileDownloader.DownloadCallback() {
                        @Override
                        public void onDownloaded(String file, boolean result) {
                            heard[0] = file;
                            heard[1] = result;
                            done.countDown();
                        }
                    });
            // The download runs off the test thread; the latch waits up to 20 seconds for the
            // callback.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertEquals("poster.jpg", heard[0]);
            assertEquals(true, heard[1]);
            // The name given to download becomes the file's name in the app's files directory.
            File file = new File(context().getFilesDir(), "poster.jpg");
            assertEquals("poster-bytes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Stopped in finally so that a failed assertion still frees the port.
            server.stop(0);
        }
    }

    @Test
    public void dateUtilsLabelsDaysRelativeToTheServersToday() {
        // a device in China (the build runs the app in Asia/Shanghai): the days are GMT+8's
        Calendar noon = Calendar.getInstance();
        // Today comes from the server's time, not the device clock, and is moved to 12:30 so
        // adding or subtracting one day stays well inside the neighbouring day.
        noon.setTimeInMillis(com.alipics.movie.shawshank.time.ServerTime.getCurrentServerTime());
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        long today = noon.getTimeInMillis();
        // Today's label is prefixed to the MM-dd HH:mm form when the flag is true.
        assertEquals("今天 " + DateUtils.formatWithPattern(today, "MM-dd HH:mm"), DateUtils.formatRelativeTime(today, true));
        assertTrue(DateUtils.formatRelativeTime(today + TimeSpans.DAY_MILLIS, false).startsWith("明天 "));
        assertTrue(DateUtils.formatRelativeTime(today + 2 * TimeSpans.DAY_MILLIS, false).startsWith("后天 "));
        // A past day gets no label, only its yyyy-MM-dd date.
        assertEquals(DateUtils.formatWithPattern(today - TimeSpans.DAY_MILLIS, "yyyy-MM-dd"),
                DateUtils.formatRelativeTime(today - TimeSpans.DAY_MILLIS, false));
        // Five minutes ahead falls within three hours; four hours ahead, 14,400,000 ms, does not.
        assertTrue(DateUtils.isWithinMillis(System.currentTimeMillis() + TimeSpans.FIVE_MINUTES_MILLIS, TimeSpans.THREE_HOURS_MILLIS));
        assertFalse(DateUtils.isWithinMillis(System.currentTimeMillis() + 4 * 3600 * 1000L, TimeSpans.THREE_HOURS_MILLIS));
        // 45 days is described as a single month.
        assertEquals("1个月", DateUtils.describeDays(45));
        // toDisplayDate takes milliseconds as a string and gives the same text as formatDate.
        assertEquals(DateUtils.formatDate(today), DateUtils.toDisplayDate(String.valueOf(today)));
    }

    @Test
    public void processNameIsTheAppsOwn() {
        // In the test process the current process name is the package name.
        assertEquals(context().getPackageName(), ProcessUtils.getCurrentProcessName(context()));
    }

    @Test
    public void loggerWritesOnlyOnceInitOnADebuggableBuild() {
        // With FLAG_DEBUGGABLE cleared before init, Logger stays silent, so the info call after it
        // writes nothing.
        context().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        Logger.init();
        Logger.info("JGLOG", "silent");
        context().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Logger.init();
        Logger.info("JGLOG", "heard");
        // Only the message logged after the debuggable init reaches the log for that tag.
        assertEquals(1, ShadowLog.getLogsForTag("JGLOG").size());
        assertEquals("heard", ShadowLog.getLogsForTag("JGLOG").get(0).msg);
        // The flag is cleared and init run again so logging is left off after this test.
        context().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        Logger.init();
    }
}
