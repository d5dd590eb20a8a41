/*
 * init reads its arguments from the saved state when there is one, else from the intent's extras,
 * then gives the view its title and its list with the selected row. onItemClick records a tap
 * within range, redraws the list with the new mark and at once calls sendUpdate(true), which hands
 * flag, item text and position back through view.back. After sendUpdate(false) drops the view,
 * taps still move selectedPosition but send nothing.
 */
package com.quanonix.ticket.app.presenter.mvp.impl;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.mvp.SelectItemPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASelectItemVInterface;

import java.util.ArrayList;

/**
 * Reads "flag", "itemList" (ArrayList of String) and "selectedItem" from the saved state, or from
 * the intent on a fresh start. A tap hands "flag", "selectedItem" and "selectedPosition" back.
 */
public class SelectItemPresenterImpl implements SelectItemPresenter {

    public static final String FLAG_KEY = "flag";
    public static final String ITEM_LIST_KEY = "itemList";
    public static final String SELECTED_ITEM_KEY = "selectedItem";
    public static final String SELECTED_POSITION_KEY = "selectedPosition";

    ASelectItemVInterface view;
    String flag;
    /**
     * Starts empty, so init and onItemClick work on a list even when no "itemList" extra is found.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * -1 means nothing chosen; sendUpdate sends nothing while it stays negative.
     */
    int selectedPosition = -1;

    @Override
    public void init(ASelectItemVInterface view, Bundle savedInstanceState, Intent intent) {
        this.view = view;
        Bundle args = savedInstanceState != null ? savedInstanceState : (intent != null ? intent.getExtras() : null);
        String selectedItem = null;
        if (args != null) {
            flag = args.getString(FLAG_KEY);
            ArrayList<String> list = args.getStringArrayList(ITEM_LIST_KEY);
            if (list != null) {
                items = list;
            }
            selectedItem = args.getString(SELECTED_ITEM_KEY);
        }
        // With items ["A","B"], a selectedItem of "B" gives 1; a null or unlisted item gives -1,
        // so no row is marked; with duplicates the first match wins.
        selectedPosition = items.indexOf(selectedItem);
        view.initTitle(flag);
        view.initAdapter(items, selectedPosition);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedPosition = position;
        if (view != null) {
            view.initAdapter(items, selectedPosition);
        }
        sendUpdate(true);
    }

    @Override
    public void sendUpdate(boolean send) {
        if (!send) {
            view = null;
            return;
        }
        if (view != null && selectedPosition >= 0) {
            Intent data = new Intent();
            data.putExtra(FLAG_KEY, flag);
            data.putExtra(SELECTED_ITEM_KEY, items.get(selectedPosition));
            data.putExtra(SELECTED_POSITION_KEY, selectedPosition);
            view.back(data);
        }
    }
}
