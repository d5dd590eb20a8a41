package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The seats of a schedule's hall: rows x columns, seat ids "row-column" from "1-1"; soldSeatIds are
 * those sold or held by a lock.
 */
public class HallSeatsMo {
    public int rows;
    public int columns;
    public List<String> soldSeatIds;
}
