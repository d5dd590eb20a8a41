/*
 * Builds the choice lists for the profile's tag pages from string-array resources. Each public
 * getter names one array, and toItems wraps every string of that array in a SelectItemModel,
 * keeping the resource order. Every call reads the resources again and returns a new list, so
 * callers may change what they get.
 */
package com.quanonix.ticket.app.presenter.provider;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SelectItemModel;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed choices of the profile's tag pages: film interests (many) and industries (one).
 */
public class SelectItemProvider {

    public static List<SelectItemModel> getInterestItems() {
        return toItems(R.array.interest_items);
    }

    public static List<SelectItemModel> getIndustryItems() {
        return toItems(R.array.industry_items);
    }

    private static List<SelectItemModel> toItems(int arrayId) {
        List<SelectItemModel> items = new ArrayList<>();
        for (String name : TicketBaseApplication.getInstance().getResources().getStringArray(arrayId)) {
            items.add(new SelectItemModel(name));
        }
        return items;
    }
}
