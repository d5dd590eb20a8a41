package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The codes a member card pays with.
 */
public class MemberCardCodeMo {
    public List<String> codes;
}
