package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;

import java.io.Serializable;

/**
 * A privilege label of a show, shown as a tag.
 */
public class PrivilegeTagSimpleVo implements Serializable {
    private String tagName;

    public PrivilegeTagSimpleVo(PrivilegeTagSimpleMo mo) {
        tagName = mo.tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
