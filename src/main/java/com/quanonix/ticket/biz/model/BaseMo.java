package com.quanonix.ticket.biz.model;

/**
 * The answer of a request that returns nothing but success.
 */
public class BaseMo {
}
