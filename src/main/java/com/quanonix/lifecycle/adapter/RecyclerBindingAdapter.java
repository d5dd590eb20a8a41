/*
 * A RecyclerView adapter that inflates one data-binding layout per holder and binds each item, its
 * position and an optional skin under the variable ids an ObservableListModel supplies. The
 * model's list is observed only while the adapter is attached to a RecyclerView. Attaching or
 * setting a model registers the change callback, and detaching or swapping the model removes it.
 * Each list change maps onto the matching fine-grained notify call. Each holder's binding carries
 * a RecyclerHolderCallback: a pending rebind runs only while the RecyclerView computes layout, and
 * at other times it is cancelled and turned into notifyItemChanged for that position.
 * setAdapterModule must run before holders are created or bound.
 */
package com.quanonix.lifecycle.adapter;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;

import java.lang.ref.WeakReference;

public class RecyclerBindingAdapter<T,SKIN> extends RecyclerView.Adapter {

    /**
     * A fixed payload RecyclerHolderCallback passes with notifyItemChanged. No payload-aware bind
     * is overridden, so the position gets a full bindItem.
     */
    static final Object PAYLOAD_NONE = new Object();
    /**
     * The callback holds the adapter weakly, so a long-lived list cannot keep the adapter alive
     * through it.
     */
    private final ItemChangeListener<T,SKIN> listCallback = new ItemChangeListener<>(this);

    @NonNull
    public ObservableInt layoutId;

    public SKIN skin;
    public Integer variableId;
    private ObservableListModel<T> adapterModule;
    /**
     * Set on attach and cleared on detach. Whether it is set decides if list callbacks are
     * managed, and RecyclerHolderCallback reads it for the layout state.
     */
    @Nullable
    RecyclerView recyclerView;

    private LayoutInflater inflater;

    public RecyclerBindingAdapter(int layoutId){
        this.layoutId = new ObservableInt(layoutId);
    }

    /**
     * Ignores null and the model already set. Otherwise it swaps the model, moves the callback
     * while attached, and redraws everything.
     */
    public void setAdapterModule(ObservableListModel<T> adapterModule) {
        if (this.adapterModule != adapterModule && adapterModule != null ) {
            ObservableListModel<T> oldModule = this.adapterModule;
            this.adapterModule = adapterModule;
            // Callbacks are touched only while a RecyclerView is stored. Storing the view later
            // registers the callback for a module that is already set.
            if ( recyclerView != null) {
                // The old list loses the callback only if it is an ObservableArrayList. The new
                // list gains it when it is an ObservableList and hasMore is false.
                if (oldModule != null && oldModule.items != null && oldModule.items instanceof ObservableArrayList) {
                    oldModule.items.removeOnListChangedCallback(listCallback);
                }
                if (this.adapterModule != null && this.adapterModule.items != null && this.adapterModule.items instanceof ObservableList && !this.adapterModule.hasMore) {
                        this.adapterModule.items.addOnListChangedCallback(listCallback);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the skin and its id. The redraw happens only once a model exists, letting bindItem
     * push the new skin into rows already bound.
     */
    public void setSkin(Integer variableId, SKIN skin) {
        this.skin = skin;
        this.variableId = variableId;
        if (adapterModule != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Same conditions as setAdapterModule, so a model set before attaching starts being
        // observed here.
        if (adapterModule != null && adapterModule.items != null && adapterModule.items instanceof ObservableList && !adapterModule.hasMore) {
            adapterModule.items.addOnListChangedCallback(listCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregisters only if attach stored a view. The view is cleared either way, which stops
        // RecyclerHolderCallback from consulting a detached view.
        if (this.recyclerView != null) {
            if ( adapterModule != null && adapterModule.items != null && adapterModule.items instanceof ObservableArrayList){
                adapterModule.items.removeOnListChangedCallback(listCallback);
            }
        }
        this.recyclerView = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBinding(parent, viewType);
    }

    /**
     * Inflates the current layoutId value. The inflater is built once, from the first parent's
     * context.
     */
    public RecyclerBindingHolder createBinding(ViewGroup parent, int viewType) {
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId.get(), parent, false);
        // Selection listeners come from the model and are bound once, when the holder is built,
        // not on every bind.
        RecyclerBindingHolder<SKIN> holder = new RecyclerBindingHolder<>(binding,adapterModule.selectedItems.get(),skin);
        // Ties this holder's rebinds to the adapter's layout state.
        binding.addOnRebindCallback( new RecyclerHolderCallback(this,holder));
        // The holder starts with the current skin bound and recorded, so bindItem skips the skin
        // until a different one is set.
        if (variableId != null && skin != null) {
            bindVariable(holder.binding,variableId,skin,false);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createBinding, so the cast holds.
        RecyclerBindingHolder binding = (RecyclerBindingHolder)holder;
        bindItem(binding, position);
    }

    public void bindItem(RecyclerBindingHolder holder, int position) {
        // positionVariableId supplies the variable id under which the position is bound. A null
        // positionVariableId skips this.
        if (adapterModule.positionVariableId != null) {
            bindVariable(holder.binding, adapterModule.positionVariableId.get(), position, false);
        }
        // Compares by reference with the skin this holder last bound.
        if ( variableId != null && skin != null && holder.skin != skin) {
            holder.skin = skin;
            bindVariable(holder.binding, variableId, skin, false);
        }
        // itemVariableId supplies the item's variable id. force is true only for this last
        // variable.
        bindVariable(holder.binding, adapterModule.itemVariableId.get(), adapterModule.items.get(position), true);
    }

    /**
     * An id of 0 is skipped, and an id missing from the layout throws. force runs pending bindings
     * immediately, so the row is complete as soon as it is bound.
     */
    private void bindVariable(ViewDataBinding binding, int bindId, Object value, boolean force){
        if (bindId != 0) {
            if (!binding.setVariable(bindId, value)) {
                throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
            }
            if (force){
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero when there is no model or the model has no items.
        return adapterModule != null && adapterModule.items != null ? adapterModule.items.size() : 0;
    }


    /**
     * Owns one row's binding, the model's selection listeners and the skin last bound into it.
     */
    public static class RecyclerBindingHolder<SKIN> extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        private SparseArray<OnItemSelectedListener> extras;

        public SKIN skin;


        public RecyclerBindingHolder(ViewDataBinding binding,SparseArray<OnItemSelectedListener> extras, SKIN skin){
            super(binding.getRoot());
            this.binding = binding;
            this.extras = extras;
            this.skin = skin;
            bindExtras();
        }

        /**
         * Binds each listener under its key as the variable id, ignoring whether the layout
         * declares it. The constructor calls it once.
         */
        public void bindExtras(){
            if (extras != null && extras.size() > 0) {
                for (int i=0 ; i < extras.size(); i++) {
                    binding.setVariable(extras.keyAt(i), extras.get(extras.keyAt(i)));
                }
            }
        }

    }

    /**
     * Maps each list change to the matching RecyclerView notification after reporting to
     * DataChangeTracker. Events are dropped once the adapter has been collected.
     */
    private static class ItemChangeListener<T,SKIN> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {
        final WeakReference<RecyclerBindingAdapter<T,SKIN>> adapterRef;

        ItemChangeListener(RecyclerBindingAdapter<T,SKIN> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableArrayList<T> sender) {
            RecyclerBindingAdapter<T,SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            RecyclerBindingAdapter<T,SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                // Only the changed range is rebound, not the whole list.
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            RecyclerBindingAdapter<T,SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<T> sender, int fromPosition, int toPosition, int itemCount) {
            RecyclerBindingAdapter<T,SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                // Announces the move one item at a time. For example, moving 2 items from 3 to 7
                // notifies 3→7, then 4→8.
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            RecyclerBindingAdapter<T,SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                // Removal shifts the later positions down by itemCount.
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
