package com.quanonix.lifecycle.adapter.extra;

/**
 * <pre>
 *     desc   : 列表项的选中监听器
 * </pre>
 */
public interface OnItemSelectedListener
{
    void onItemSelected( int index );
}
