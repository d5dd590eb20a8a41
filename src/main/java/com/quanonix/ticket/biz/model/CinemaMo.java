package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * A cinema; distance in metres, -1 when unknown.
 */
public class CinemaMo {
    public String cinemaLinkId;
    public String cinemaName;
    /**
     * District the cinema is in, e.g. "西湖区".
     */
    public String district;
    public String address;
    public String phone;
    public double latitude;
    public double longitude;
    public int distance;
    /**
     * Special halls, e.g. "IMAX", "杜比全景声".
     */
    public List<String> features;
    /**
     * True when member cards of this cinema can be bound in the app.
     */
    public boolean canBindCard;
}
