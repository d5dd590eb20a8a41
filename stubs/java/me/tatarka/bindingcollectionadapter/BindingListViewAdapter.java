// Stand-in for me.tatarka.bindingcollectionadapter.BindingListViewAdapter of
// binding-collection-adapter 1.x (not served): a ListView adapter that inflates each row's binding
// layout, sets the item as the row's variable, and follows the changes of an ObservableList.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Unlike the library's adapter, this stub has no drop-down views, no per-item layouts and no
 * item-id or enabled callbacks. Every row is inflated from the one ItemViewArg layout, and a
 * recycled row's binding is reused.
 */
public class BindingListViewAdapter<T> extends BaseAdapter {

    private final ItemViewArg<T> itemViewArg;
    private final ListChangedCallback<T> callback = new ListChangedCallback<>(this);
    private List<T> items;
    private LayoutInflater inflater;

    public BindingListViewAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    /** Shows these items; an ObservableList is followed until other items are set. */
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
    }

    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item) {
        if (bindingVariable != ItemView.BINDING_VARIABLE_NONE) {
            if (!binding.setVariable(bindingVariable, item)) {
                throw new IllegalStateException("Could not bind variable " + bindingVariable + " to layout " + layoutRes);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * This is always the position. The library can take ids from an ItemIds callback, which this
     * stub's ItemIds cannot supply because it declares no method.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int bindingVariable = itemViewArg.bindingVariable();
        int layoutRes = itemViewArg.layoutRes();
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = onCreateBinding(inflater, layoutRes, parent);
        }
        onBindBinding(binding, bindingVariable, layoutRes, position, items.get(position));
        return binding.getRoot();
    }

    /** The type of setAdapter's item ids argument (the bindings pass null). */
    public interface ItemIds<T> {
    }

    /** The type of setAdapter's enabled-test argument (the bindings pass null). */
    public interface ItemIsEnabled<T> {
    }

    /** Refreshes the list on every change; holds the adapter weakly so the list does not keep it. */
    private static class ListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<BindingListViewAdapter<T>> adapterRef;

        ListChangedCallback(BindingListViewAdapter<T> adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        private void refresh(ObservableList<T> sender) {
            BindingListViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            refresh(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            refresh(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh(sender);
        }
    }
}
