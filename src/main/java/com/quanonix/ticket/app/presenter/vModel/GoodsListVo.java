package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodsGroupMo;
import com.quanonix.ticket.biz.model.GoodsMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the goods page in display groups. update replaces the groups with fresh data; with
 * keepSelection the new goods take over what was picked of the same goods (same id and type)
 * before.
 */
public class GoodsListVo {
    private List<GoodGroupVo> groups = new ArrayList<GoodGroupVo>();

    public GoodsListVo(GoodsMo mo, boolean keepSelection) {
        update(mo, keepSelection);
    }

    public void update(GoodsMo mo, boolean keepSelection) {
        List<GoodGroupVo> old = groups;
        groups = new ArrayList<GoodGroupVo>();
        if (mo != null && mo.groups != null) {
            for (GoodsGroupMo groupMo : mo.groups) {
                groups.add(new GoodGroupVo(groupMo));
            }
        }
        if (keepSelection) {
            for (GoodGroupVo oldGroup : old) {
                for (GoodVo oldGood : oldGroup.getGoods()) {
                    if (oldGood.getSelectCount() <= 0) {
                        continue;
                    }
                    for (GoodGroupVo group : groups) {
                        for (GoodVo good : group.getGoods()) {
                            if (good.isTheSame(oldGood)) {
                                good.copySelection(oldGood);
                            }
                        }
                    }
                }
            }
        }
    }

    public List<GoodGroupVo> getGroups() {
        return groups;
    }
}
