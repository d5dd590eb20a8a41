package com.quanonix.ticket.biz.model;

/**
 * Answer of sending an SMS code: nothing but success.
 */
public class VerifyCodeMo {
}
