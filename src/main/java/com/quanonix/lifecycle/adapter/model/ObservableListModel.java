/*
 * Holds what a bound list needs: an observable item list, the binding variable ids under which
 * each item and its position are set, an optional map of selection listeners, and a hasMore flag.
 * Items change only through replaceItems, addItems and removeItem, which all mutate the same
 * ObservableArrayList, so observers of items see each change.
 */
package com.quanonix.lifecycle.adapter.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

import java.util.List;

/**
 * <pre>
 *     desc   : 列表的数据源对象
 *              它包含了 items
 *                  | hasMore
 *                  | itemVariableId
 *                  | positionVariableId
 * </pre>
 */
public class ObservableListModel<T>
{
    public static final int DEFAULT_TYPE = 0;

    /**
     * Starts as an empty list; only the ObservableArrayList constructor replaces this instance,
     * while the List constructors copy elements into it.
     */
    public ObservableArrayList<T>  items         = new ObservableArrayList<>();

    /**
     * SparseArray keyed by int, with an OnItemSelectedListener as each value.
     */
    public ObservableField<SparseArray<OnItemSelectedListener>> selectedItems
            = new ObservableField<>();

    public boolean    hasMore        = false;

    /**
     * Wrapped in ObservableInt so changes can be observed; positionVariableId stays null when the
     * two-argument constructor is used.
     */
    public ObservableInt itemVariableId;

    public ObservableInt positionVariableId;

    /**
     * Sets the value inside the existing field, which notifies its observers; the five-argument
     * constructor instead creates a new field object.
     */
    public void setSelectedItems(SparseArray<OnItemSelectedListener> selectedItems)
    {
        this.selectedItems.set(selectedItems);
    }

    public ObservableListModel( ObservableArrayList<T> items, int itemVariableId, int positionVariableId )
    {
        // A non-null list becomes the model's list itself, so changes made through this model show
        // up for anyone else holding it; null keeps the empty default.
        if( items != null )
            this.items = items;
        this.itemVariableId = new ObservableInt( itemVariableId );
        this.positionVariableId = new ObservableInt( positionVariableId );
    }

    public ObservableListModel( List<T> items, int itemVariableId )
    {
        if( items != null && !items.isEmpty() )
            this.items.addAll( items );
        this.itemVariableId = new ObservableInt( itemVariableId );
    }

    public ObservableListModel( List<T> items, int itemVariableId, int positionVariableId )
    {
        if( items != null && !items.isEmpty() )
            this.items.addAll( items );
        this.itemVariableId = new ObservableInt( itemVariableId );
        this.positionVariableId = new ObservableInt( positionVariableId );
    }

    public ObservableListModel( List<T> items, int itemVariableId, int positionVariableId, boolean hasMore )
    {
        this( items, itemVariableId, positionVariableId );
        this.hasMore = hasMore;
    }

    public ObservableListModel(List<T> items, int itemVariableId, int positionVariableId,
                               SparseArray<OnItemSelectedListener> selectedItems)
    {
        if( items != null && !items.isEmpty() )
            this.items.addAll( items );
        this.itemVariableId = new ObservableInt( itemVariableId );
        this.selectedItems = new ObservableField<>(selectedItems);
        this.positionVariableId = new ObservableInt( positionVariableId );
    }

    public void replaceItems( List<T> list )
    {
        // Clears first, so a null or empty list leaves the model empty.
        this.items.clear();
        if( list != null && !list.isEmpty() )
            this.items.addAll( list );
    }

    public void addItems( List<T> list )
    {
        if( list != null && !list.isEmpty() )
            this.items.addAll( list );
    }

    public void removeItem(int position)
    {
        // Positions at or past the current size are ignored; with 3 items, removeItem(3) does
        // nothing and removeItem(2) removes the last one.
        if (this.items.size() > position)
        {
            this.items.remove(position);
        }
    }
}
