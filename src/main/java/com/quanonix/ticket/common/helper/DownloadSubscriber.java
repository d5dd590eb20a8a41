/*
 * Performs one blocking HTTP download for the URL it receives from an Rx stream, writes the body
 * to a private file through FileDownloader and reports the outcome to the callback.
 */
package com.quanonix.ticket.common.helper;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;

import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Retrofit;
import rx.functions.Action1;

final class DownloadSubscriber implements Action1 {

    final String localFile;
    final FileDownloader.DownloadCallback callback;


    DownloadSubscriber(String localFile, FileDownloader.DownloadCallback cb) {
        this.localFile = localFile;
        this.callback = cb;
    }

    @Override
    public void call(Object fileUrl) {
        // The emitted item is cast to String, so any other type throws ClassCastException here.
        download((String) fileUrl);
    }

    public void download(String fileUrl) {
        OkHttpClient client = new OkHttpClient();
        // Each download builds its own client, with a 300-second read timeout for large streamed
        // bodies.
        client.setReadTimeout(300L, TimeUnit.SECONDS);
        // Retrofit requires a base URL, but an absolute fileUrl passed through the @Url parameter
        // of fetchStream replaces it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://www.examples.com")
                .client(client)
                .build();
        FileDownloader.DownloadService downloadService = retrofit.create(FileDownloader.DownloadService.class);
        boolean result = false;
        try {
            Call<ResponseBody> call = downloadService.fetchStream(fileUrl);
            // A failed HTTP status yields a null body, which writeResponseToFile reports as false.
            // An exception from execute() is printed, and the callback is invoked with false.
            ResponseBody body = call.execute().body();
            result = FileDownloader.writeResponseToFile(body, localFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            // Runs on the thread that delivered the URL; result is false whenever the write did
            // not complete.
            callback.onDownloaded(localFile, result);
        }
    }

}
