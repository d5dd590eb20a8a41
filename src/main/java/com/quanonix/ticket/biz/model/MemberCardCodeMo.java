package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The codes a member card pays with, valid for validSeconds.
 */
public class MemberCardCodeMo {
    public String cardNo;
    public List<String> codes;
    public int validSeconds;
}
