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
 *                  | pageNo
 *                  | pageSize
 * </pre>
 */
public class ObservableListModel<T>
{
    public static final int DEFAULT_TYPE = 0;

    public ObservableArrayList<T>  items         = new ObservableArrayList<>();

    public ObservableField<SparseArray<OnItemSelectedListener>> selectedItems
            = new ObservableField<>();

    public boolean    hasMore        = false;

    public ObservableInt pageNo;

    public ObservableInt pageSize;

    public void setSelectedItems(SparseArray<OnItemSelectedListener> selectedItems)
    {
        this.selectedItems.set(selectedItems);
    }

    public ObservableListModel( ObservableArrayList<T> items, int pageNo, int pageSize )
    {
        if( items != null )
            this.items = items;
        this.pageNo = new ObservableInt( pageNo );
        this.pageSize = new ObservableInt( pageSize );
    }

    public ObservableListModel( List<T> items, int pageNo )
    {
        if( items != null && !items.isEmpty() )
            this.items.addAll( items );
        this.pageNo = new ObservableInt( pageNo );
    }

    public ObservableListModel( List<T> items, int pageNo, int pageSize )
    {
        if( items != null && !items.isEmpty() )
            this.items.addAll( items );
        this.pageNo = new ObservableInt( pageNo );
        this.pageSize = new ObservableInt( pageSize );
    }

    public ObservableListModel( List<T> items, int pageNo, int pageSize, boolean hasMore )
    {
        this( items, pageNo, pageSize );
        this.hasMore = hasMore;
    }

    public ObservableListModel(List<T> items, int pageNo, int pageSize,
                               SparseArray<OnItemSelectedListener> selectedItems)
    {
        if( items != null && !items.isEmpty() )
            this.items.addAll( items );
        this.pageNo = new ObservableInt( pageNo );
        this.selectedItems = new ObservableField<>(selectedItems);
        this.pageSize = new ObservableInt( pageSize );
    }

    public void replaceItems( List<T> list )
    {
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
        if (this.items.size() > position)
        {
            this.items.remove(position);
        }
    }
}
