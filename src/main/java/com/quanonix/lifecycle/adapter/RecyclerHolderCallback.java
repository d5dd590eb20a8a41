package com.quanonix.lifecycle.adapter;

import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Links one binding to its holder, so that a change becomes an adapter call for that holder's
 * current position.
 */
class RecyclerHolderCallback extends OnRebindCallback {
    final RecyclerBindingAdapter adapter;
    final RecyclerBindingAdapter.RecyclerBindingHolder holder;

    RecyclerHolderCallback(RecyclerBindingAdapter adapter, RecyclerBindingAdapter.RecyclerBindingHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onPreBind(ViewDataBinding sender) {
        // Returns true only while a RecyclerView is stored and its isComputingLayout() reports true.
        return adapter.recyclerView != null && adapter.recyclerView.isComputingLayout();
    }

    @Override
    public void onCanceled(ViewDataBinding sender) {
        // let the adapter rebind this holder's position instead
        if (adapter.recyclerView != null && !adapter.recyclerView.isComputingLayout()) {
            // The position is read when the change arrives, not when the holder was created, so
            // moved rows are still targeted correctly.
            int position = holder.getAdapterPosition();
            // A holder without an adapter position (NO_POSITION) is skipped.
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position, RecyclerBindingAdapter.PAYLOAD_NONE);
            }
        }
    }
}
