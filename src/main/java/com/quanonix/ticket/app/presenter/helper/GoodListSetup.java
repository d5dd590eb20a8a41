package com.quanonix.ticket.app.presenter.helper;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Shared set-up of the goods lists (always expanded, no group indicator) and the convertView reuse
 * of list adapters that keep a row's binding in its tag.
 */
public class GoodListSetup {

    /**
     * Hides the group indicator and keeps groups open: a tap on a group header is consumed.
     */
    public static void setup(ExpandableListView listView) {
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    public static void expandAll(ExpandableListView listView, int groupCount) {
        for (int i = 0; i < groupCount; i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * Reuses convertView when there is one; otherwise inflates layoutId.
     */
    public static View inflateView(LayoutInflater inflater, View convertView, int layoutId) {
        return convertView != null ? convertView : inflater.inflate(layoutId, null);
    }

    /**
     * The binding a row keeps in its tag, or null while the tag holds anything else (a freshly
     * inflated row still carries its layout tag).
     */
    public static Object getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? tag : null;
    }
}
