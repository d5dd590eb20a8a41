package com.quanonix.ticket.app.presenter.vModel;

/**
 * One option of the cinema filter: the text shown and the value the filter compares ("全部" for
 * all).
 */
public class FilterItemVo {
    private String name;
    private String value;

    public FilterItemVo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
