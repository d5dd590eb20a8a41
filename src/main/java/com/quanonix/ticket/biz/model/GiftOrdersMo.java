package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The user's gift exchanges, newest first.
 */
public class GiftOrdersMo {
    public List<GiftOrderMo> orders;
}
