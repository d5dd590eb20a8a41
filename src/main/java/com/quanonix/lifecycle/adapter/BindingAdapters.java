/*
 * Data binding adapters that wire layout attributes onto RecyclerView and AdapterView lists.
 * layoutId installs a fresh binding adapter, listData hands it an ObservableListModel, skinKey
 * with bindSkin sets a skin variable, and notify forces a full refresh. listData and a complete
 * skin reach the adapter only if one is already installed, so layoutId must be applied first. A
 * skin that arrives before the adapter, or with a null key or skin, is parked in the view's tags.
 * The next listData call picks it up.
 */
package com.quanonix.lifecycle.adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.lifecycle.res.SkinKeys;

public class BindingAdapters {

    /**
     * Sentinel notify value that suppresses the refresh. Any other int triggers
     * notifyDataSetChanged; the value is not otherwise read.
     */
    public static final int NONE = -100;

    @BindingAdapter(value = "layoutId")
    public static void setRecyclerLayoutId(RecyclerView recyclerView, int layoutId) {
        // Each call installs a new adapter, so any model and skin held by the previous one are
        // dropped.
        recyclerView.setAdapter( new RecyclerBindingAdapter<>(layoutId));
    }

    @BindingAdapter(value = "listData")
    public static <T,SKIN> void setRecyclerListData(RecyclerView recyclerView, ObservableListModel<T> value) {
        if ( recyclerView.getAdapter() != null) {
            // The cast expects the adapter installed by setRecyclerLayoutId. Any other adapter
            // type throws ClassCastException here.
            RecyclerBindingAdapter<T,SKIN> adapter = (RecyclerBindingAdapter) recyclerView.getAdapter();
            adapter.setAdapterModule(value);
            // A parked skin is applied only when a key was stored and the stored skin differs by
            // reference from the adapter's current one, so an already applied skin is not set
            // again.
            if (recyclerView.getTag(SkinKeys.skin_key) != null && recyclerView.getTag(SkinKeys.skin_value) != adapter.skin) {
                adapter.setSkin((Integer)recyclerView.getTag(SkinKeys.skin_key), (SKIN)recyclerView.getTag(SkinKeys.skin_value));
            }
        }
    }

    @BindingAdapter(value = {"skinKey", "bindSkin"})
    public static <SKIN> void setRecyclerSkin(RecyclerView recyclerView, Integer key, SKIN skin) {
        if (recyclerView.getAdapter() != null && key != null && skin != null) {
            RecyclerBindingAdapter<?,SKIN> adapter = (RecyclerBindingAdapter) recyclerView.getAdapter();
            adapter.setSkin(key,skin);
        } else {
            // Reached when there is no adapter yet or the key or skin is null. Both values are
            // stored, nulls included; a null key tag makes the listData setters skip the parked
            // skin.
            recyclerView.setTag(SkinKeys.skin_key, key);
            recyclerView.setTag(SkinKeys.skin_value, skin);
        }
    }

    @BindingAdapter(value = "layoutId")
    public static void setAdapterViewLayoutId(AdapterView adapterView, int layoutId) {
        // Like the RecyclerView variant, this replaces any adapter already set on the view.
        adapterView.setAdapter(new ListBindingAdapter<>(layoutId));
    }

    @BindingAdapter(value = "listData")
    public static <T,SKIN> void setAdapterViewListData(AdapterView adapterView, ObservableListModel<T> module) {
        if ( adapterView.getAdapter() != null) {
            // Goes through listAdapter so a header/footer wrapper does not break the cast.
            ListBindingAdapter<T,SKIN> adapter = listAdapter(adapterView);
            adapter.setAdapterModule(module);
            if (adapterView.getTag(SkinKeys.skin_key) != null && adapterView.getTag(SkinKeys.skin_value) != adapter.skin) {
                adapter.setSkin((Integer)adapterView.getTag(SkinKeys.skin_key), (SKIN)adapterView.getTag(SkinKeys.skin_value));
            }
        }
    }

    // A ListView with header or footer views hands out its wrapper of the adapter.
    private static ListBindingAdapter listAdapter(AdapterView adapterView) {
        Object adapter = adapterView.getAdapter();
        return (ListBindingAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
    }

    @BindingAdapter(value = {"skinKey","bindSkin"})
    public static <SKIN> void setAdapterViewSkin(AdapterView adapterView, Integer key, SKIN skin) {
        if ( adapterView.getAdapter() != null && key != null && skin != null ) {
            ListBindingAdapter<?,SKIN> adapter = listAdapter(adapterView);
            adapter.setSkin(key,skin);
        } else {
            adapterView.setTag(SkinKeys.skin_key, key);
            adapterView.setTag(SkinKeys.skin_value, skin);
        }
    }

    @BindingAdapter(value = "notify")
    public static void notifyRecycler(RecyclerView recyclerView, int notifyType) {
        // Redraws every row; there is no finer-grained notification here.
        if (notifyType != NONE && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = "notify")
    public static void notifyAdapterView(AdapterView adapterView, int notifyType) {
        if (notifyType != NONE && adapterView.getAdapter() != null) {
            Object adapter = adapterView.getAdapter();
            // Unwraps the header/footer wrapper so the BaseAdapter cast reaches the
            // ListBindingAdapter and its notification reaches the list's observers.
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            ((BaseAdapter)adapter).notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = "onItemSelectedListener")
    public static void setOnItemSelectedListener(AdapterView adapterView, AdapterView.OnItemSelectedListener listener) {
        adapterView.setOnItemSelectedListener(listener);
    }
}
