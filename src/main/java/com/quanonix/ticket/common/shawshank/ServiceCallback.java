package com.quanonix.ticket.common.shawshank;

/**
 * A RequestCallback whose steps do nothing until a subclass overrides them.
 */
public abstract class ServiceCallback<T> implements RequestCallback<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isCache, T result) {
    }

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
    }
}
