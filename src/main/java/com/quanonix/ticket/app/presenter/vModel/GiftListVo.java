/*
 * Wraps each gift of the data-layer list in a GiftVo row, keeping the server's order, and hands
 * the rows out through getGifts.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts of a points mall as rows.
 */
public class GiftListVo {
    private List<GiftVo> gifts = new ArrayList<GiftVo>();

    public GiftListVo(GiftListMo mo) {
        // A null gift list leaves the rows empty, never null.
        if (mo.gifts != null) {
            for (GiftMo gift : mo.gifts) {
                gifts.add(new GiftVo(gift));
            }
        }
    }

    public List<GiftVo> getGifts() {
        return gifts;
    }
}
