package com.quanonix.ticket.biz.requestMo;

/**
 * Asks for the shows of one cinema.
 */
public class ScheduleListRequest {
    public String cinemaLinkId;

    public ScheduleListRequest(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }
}
