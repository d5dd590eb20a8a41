package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Intent;

import java.util.ArrayList;

/**
 * The generic list picker as SelectItemPresenter drives it.
 */
public interface ASelectItemVInterface {

    void initAdapter(ArrayList<String> itemList, int selectedItemPos);

    /**
     * Titles the page with the string resource "flag_title_" + flag.
     */
    void initTitle(String flag);

    /**
     * Hands the pick back to the caller and closes.
     */
    void back(Intent intent);
}
