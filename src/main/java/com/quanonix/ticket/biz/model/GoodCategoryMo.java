package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One part of a set good, e.g. "饮料", with the options to pick it from.
 */
public class GoodCategoryMo {
    public String categoryName;
    public List<GoodOptionMo> options;
}
