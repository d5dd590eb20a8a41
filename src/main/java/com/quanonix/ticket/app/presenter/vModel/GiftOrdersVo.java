/*
 * Wraps each gift exchange of the data-layer list in a GiftOrderVo row, keeping the server's
 * order, and hands the rows out through getOrdres.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's gift exchanges as rows.
 */
public class GiftOrdersVo {
    private List<GiftOrderVo> orders = new ArrayList<GiftOrderVo>();

    public GiftOrdersVo(GiftOrdersMo mo) {
        // A null order list leaves the rows empty, never null.
        if (mo.orders != null) {
            for (GiftOrderMo order : mo.orders) {
                orders.add(new GiftOrderVo(order));
            }
        }
    }

    public List<GiftOrderVo> getOrdres() {
        return orders;
    }
}
