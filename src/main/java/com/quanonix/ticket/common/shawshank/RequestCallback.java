package com.quanonix.ticket.common.shawshank;

/**
 * Listener of one service request. Every answer comes on the main thread: onStart when the request
 * is sent, then onResult and onSuccess for an answer, or onFailure for an error.
 */
public interface RequestCallback<T> {

    void onStart();

    /**
     * An answer arrived (isCache tells whether it came from the cache); called before onSuccess.
     */
    void onResult(boolean isCache, T result);

    void onSuccess(T result);

    /**
     * @param resultCode    the network layer's result (see ShawshankResponse)
     * @param returnCode    the server's error code
     * @param returnMessage the server's error message
     */
    void onFailure(int resultCode, int returnCode, String returnMessage);
}
