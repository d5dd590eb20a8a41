package com.quanonix.ticket.biz.model;

/**
 * A message to the user; createTime epoch milliseconds.
 */
public class MyMessageMo {
    public String title;
    public String content;
    public long createTime;
}
