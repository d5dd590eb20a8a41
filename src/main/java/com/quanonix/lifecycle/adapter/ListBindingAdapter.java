/*
 * A BaseAdapter that inflates one data-binding layout per row and binds into it, by variable id,
 * the item, its position and an optional skin. An ObservableListModel supplies the items and the
 * variable ids. Once the model is set, a list-change callback redraws the whole list on any
 * change. Each row keeps a BindingViewHolder in its view tag, so recycled views reuse their
 * binding and rebind the skin only when it changed. setAdapterModule must be called before getView
 * runs, since getView reads the model without a null check.
 */
package com.quanonix.lifecycle.adapter;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;

import java.lang.ref.WeakReference;

public class ListBindingAdapter<T,SKIN> extends BaseAdapter {

    /**
     * The callback holds the adapter through a WeakReference, so registering it on the model's
     * list does not by itself keep the adapter alive.
     */
    private final ListChangeListener<T,SKIN> listCallback = new ListChangeListener<>(this);
    /**
     * The skin object and the variable id it binds under. Both must be non-null before the skin is
     * bound into any row.
     */
    public SKIN skin;
    public Integer variableId;
    /**
     * Holds the binding inflated or reused by the latest getView call. It is overwritten on every
     * call, so it is only meaningful within one call.
     */
    private ViewDataBinding binding;
    @NonNull
    public ObservableInt layoutId;

    /**
     * Null when the one-argument constructor is used. getView then builds it once from the first
     * parent's context.
     */
    private LayoutInflater inflater;

    private Context context;
    private ObservableListModel<T> adapterModule;

    public ListBindingAdapter(int layoutId){
        this.layoutId = new ObservableInt(layoutId);
    }
    public ListBindingAdapter(Context context, int layoutId){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutId = new ObservableInt(layoutId);
    }

    /**
     * Ignores null and the model already set. Otherwise it stores the model and registers the
     * change callback on its items when they form an ObservableList and hasMore is false, then
     * redraws.
     */
    public void setAdapterModule(ObservableListModel<T> adapterModule) {
        if (this.adapterModule != adapterModule && adapterModule != null ) {
            this.adapterModule = adapterModule;
            if ( this.adapterModule != null && this.adapterModule.items != null && this.adapterModule.items instanceof ObservableArrayList){
                this.adapterModule.items.removeOnListChangedCallback(listCallback);
            }
            // With hasMore set, the list is left unobserved, so its changes appear only after an
            // explicit notify.
            if (this.adapterModule != null && this.adapterModule.items != null && this.adapterModule.items instanceof ObservableList && !this.adapterModule.hasMore) {
                    this.adapterModule.items.addOnListChangedCallback(listCallback);

            }
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the skin and its id. It redraws only once a model exists, since before that there are
     * no rows to update.
     */
    public void setSkin(Integer variableId, SKIN skin) {
        this.skin = skin;
        this.variableId = variableId;
        if (adapterModule != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // With no model the list is empty, so getView is never asked for a row.
        return adapterModule != null ? adapterModule.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return adapterModule != null ? adapterModule.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id follows the position, not the item, across inserts and
        // removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BindingViewHolder<SKIN> holder;
        // Falls back to the parent's context when no Context was given to the constructor.
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }
        // New row: inflate the layout, record the starting skin in a holder, bind the model's
        // selection listeners and the skin, and keep the holder in the view's tag for reuse.
        if (convertView == null) {

            binding = DataBindingUtil.inflate(inflater, layoutId.get(), parent, false);
            holder = new BindingViewHolder<>(binding,skin);
            convertView = binding.getRoot();
            //Add extra listeners
            bindExtras(binding, adapterModule.selectedItems.get());

            if (variableId != null && skin != null) {
                bindVariable(binding,variableId,skin,false);
            }
            convertView.setTag(holder);

        } else {
            // Recycled row: the tagged holder gives back the binding inflated for this view.
            holder = (ListBindingAdapter.BindingViewHolder) convertView.getTag();
            binding = holder.binding;
        }

        if (adapterModule.positionVariableId != null) {
            // positionVariableId supplies a variable id, not a count: the row position is bound
            // under that id. A null positionVariableId skips this.
            bindVariable(binding,adapterModule.positionVariableId.get(), position,false);
        }
        // Compares by reference with the skin this row last bound, so a recycled row rebinds only
        // after setSkin supplied a different object.
        if (variableId != null && skin != null && holder.skin != skin) {
            holder.skin = skin;
            bindVariable(binding,variableId,skin,false);
        }

        // itemVariableId likewise supplies the variable id for the item. force is true only here,
        // after every other variable for this row is set.
        bindVariable(binding,adapterModule.itemVariableId.get(),adapterModule.items.get(position), true);
        return convertView;
    }

    /**
     * Variable id 0 is skipped. An id the layout does not declare makes setVariable return false,
     * which throws. With force, pending bindings run at once, so the row view carries its values
     * when returned.
     */
    private void bindVariable(ViewDataBinding binding, int variableId, Object value, boolean force){
        if (variableId != 0) {
            if ( !binding.setVariable(variableId, value)) {
                throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
            }
            if (force){
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Binds each listener under its sparse-array key as the variable id. setVariable's result is
     * ignored, so keys the layout lacks pass silently.
     */
    public void bindExtras(ViewDataBinding binding, SparseArray<OnItemSelectedListener> extras){
        if (extras != null && extras.size() > 0) {
            for (int i=0 ; i < extras.size(); i++) {
                binding.setVariable(extras.keyAt(i), extras.get(extras.keyAt(i)));
            }
        }
    }


    /**
     * Per-row state stored in the row view's tag: the row's binding and the skin last bound into
     * it.
     */
    public static class BindingViewHolder<SKIN> {
        ViewDataBinding binding;
        public SKIN skin;
        public BindingViewHolder(ViewDataBinding binding,SKIN skin){
            this.binding = binding;
            this.skin = skin;
        }
    }

    /**
     * Turns every kind of list change into a full notifyDataSetChanged after reporting to
     * DataChangeTracker. Events are dropped once the adapter has been garbage-collected.
     */
    private static class ListChangeListener<T, SKIN> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {
        final WeakReference<ListBindingAdapter<T,SKIN>> adapterRef;

        ListChangeListener(ListBindingAdapter<T, SKIN> adapter) {
            adapterRef = new WeakReference<ListBindingAdapter<T, SKIN>>(adapter);
        }

        @Override
        public void onChanged(ObservableArrayList<T> sender) {
            ListBindingAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            ListBindingAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            ListBindingAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<T> sender, int fromPosition, int toPosition, int itemCount) {
            ListBindingAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            ListBindingAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                DataChangeTracker.onDataChanged();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
