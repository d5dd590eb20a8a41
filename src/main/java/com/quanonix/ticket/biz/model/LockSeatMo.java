package com.quanonix.ticket.biz.model;

/**
 * Seats locked for an order. seatIds joins the seat ids with "|"; lockEndTime is the epoch
 * millisecond (server time) at which the lock runs out.
 */
public class LockSeatMo {
    public String lockOrderId;
    public String seatIds;
    public long lockEndTime;
}
