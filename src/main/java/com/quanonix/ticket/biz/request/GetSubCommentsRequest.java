package com.quanonix.ticket.biz.request;

/**
 * Asks for one page of the comments on a target (currentPage counts from 1). NEED_LOGIN sends the
 * signed-in user along, so that liked/mine are filled.
 */
public class GetSubCommentsRequest {
    public String targetId;
    public String targetType;
    public int currentPage = 1;
    public int pageSize = 20;
    public boolean NEED_LOGIN;
}
