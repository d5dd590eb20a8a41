// Stand-in for me.tatarka.bindingcollectionadapter.BindingCollectionAdapters of
// binding-collection-adapter 1.x (not served): the adapters the generated bindings call to show a
// list of items in an AdapterView.
package me.tatarka.bindingcollectionadapter;

import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class BindingCollectionAdapters {

    /**
     * Gives the view a BindingListViewAdapter (made once, by the factory or the default one) and
     * hands it the items. The bindings pass no drop-down item view, item ids or enabled test.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items,
            BindingAdapterViewFactory factory, ItemView dropDownItemView,
            BindingListViewAdapter.ItemIds<T> itemIds, BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        if (factory == null) {
            factory = BindingAdapterViewFactory.DEFAULT;
        }
        Adapter current = adapterView.getAdapter();
        if (current instanceof WrapperListAdapter) {
            current = ((WrapperListAdapter) current).getWrappedAdapter();
        }
        BindingListViewAdapter<T> adapter;
        if (current instanceof BindingListViewAdapter) {
            adapter = (BindingListViewAdapter<T>) current;
        } else {
            adapter = factory.create(adapterView, arg);
            adapterView.setAdapter(adapter);
        }
        adapter.setItems(items);
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return ItemViewArg.of(itemView);
    }
}
