package com.quanonix.lifecycle.adapter;

import android.databinding.ag;
import android.databinding.ak;

/**
 * Links one binding to its holder, so that a change becomes an adapter call for that holder's
 * current position.
 */
class RecyclerHolderCallback extends ag {
    final RecyclerBindingAdapter adapter;
    final RecyclerBindingAdapter.RecyclerBindingHolder holder;

    RecyclerHolderCallback(RecyclerBindingAdapter adapter, RecyclerBindingAdapter.RecyclerBindingHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean a(ak sender) {
        // Returns true only while a RecyclerView is stored and its n() reports true.
        return adapter.recyclerView != null && adapter.recyclerView.n();
    }

    @Override
    public void b(ak sender) {
        // let the adapter rebind this holder's position instead
        if (adapter.recyclerView != null && !adapter.recyclerView.n()) {
            // The position is read when the change arrives, not when the holder was created, so
            // moved rows are still targeted correctly.
            int position = holder.f();
            // A position of -1 is skipped.
            if (position != -1) {
                adapter.a(position, RecyclerBindingAdapter.PAYLOAD_NONE);
            }
        }
    }
}
