/*
 * Stand-in for the Shawshank network SDK (com.alipics.movie.shawshank): the listener of one request.
 */
package com.alipics.movie.shawshank;

public interface ShawshankListener<T> {

    void onPreExecute();

    void onSuccess(T result);

    /**
     * @param resultCode    ShawshankResponse.RESULT_*
     * @param returnCode    the server's error code
     * @param returnMessage the server's error message
     */
    void onFail(int resultCode, int returnCode, String returnMessage);
}
