/*
 * Downloads a URL into the app's private storage off the main thread. download emits the URL on
 * the IO scheduler, DownloadSubscriber fetches it through the streaming DownloadService, and
 * writeResponseToFile copies the body to disk. The callback fires on an IO thread, so the caller
 * must post any UI update back itself.
 */
package com.quanonix.ticket.common.helper;

import android.content.Context;

import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.FileOutputStream;
import java.io.InputStream;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Streaming;
import retrofit.http.Url;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FileDownloader {

    public static interface DownloadCallback {
        void onDownloaded(String file, boolean result);
    }

    public static interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> fetchStream(@Url String fileUrl);
    }

    public static void download(final String localFile, String fileUrl,
            final DownloadCallback cb) {
        Observable.just(fileUrl).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())// 在IO线程执行

                .subscribe(new DownloadSubscriber(localFile, cb));
    }


    static boolean writeResponseToFile(ResponseBody body, final String localFile) {
        FileOutputStream fout = null;
        InputStream input = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name in the app's files directory.
            fout = TicketBaseApplication.getInstance().openFileOutput(localFile, Context.MODE_PRIVATE);
            int count = -1;
            input = body.byteStream();
            byte[] buf = new byte[4096];
            long total = 1;
            while ((count = input.read(buf)) > 0) {
                total++;
                fout.write(buf, 0, count);
                // total starts at 1 and grows by one per 4 KB chunk, so a flush happens after
                // chunks 99, 199 and so on, roughly every 400 KB.
                if (total % 100 == 0) {
                    fout.flush();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A null body or a failed open leaves a stream null; the exceptions this causes are
            // swallowed, so false is returned.
            try {
                fout.flush();
                fout.close();
            } catch (Exception ex) {
                ;
            }

            try {
                input.close();
            } catch (Exception e2) {
                ;
            }
        }
        return false;
    }

}
