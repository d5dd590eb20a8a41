package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A paid order whose show starts soon, for the reminder dialog. confirmationId identifies the
 * reminder (shown once each); showTime epoch milliseconds.
 */
public class OrderAboutBeginMo implements Serializable {
    public String confirmationId;
    public String filmName;
    public String cinemaName;
    public String hallName;
    public String seats;
    public long showTime;
}
