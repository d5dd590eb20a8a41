/*
 * Keeps a filtered copy of a cinema's offer texts for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The special offers of a cinema, one tag text each.
 */
public class CinemaSpecialOfferListVo {
    private List<String> specialOffers = new ArrayList<String>();

    public CinemaSpecialOfferListVo(List<String> offers) {
        if (offers != null) {
            for (String offer : offers) {
                // Null and empty strings are dropped, so a null input, or one holding only such
                // entries, gives an empty list, never null.
                if (offer != null && offer.length() > 0) {
                    specialOffers.add(offer);
                }
            }
        }
    }

    public List<String> getSpecialOffers() {
        return specialOffers;
    }
}
