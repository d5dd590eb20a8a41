/*
 * Builds one goods display group: wraps each good in a GoodVo, flags the final one as last, and
 * derives the header's detail text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsGroupMo;

import java.util.ArrayList;
import java.util.List;

/**
 * One display group of goods: its header texts and its goods, the last one marked as such.
 */
public class GoodGroupVo {
    private String name;
    private String detailLabel;
    private List<GoodVo> goods = new ArrayList<GoodVo>();

    public GoodGroupVo(GoodsGroupMo mo) {
        name = mo.groupName;
        if (mo.goods != null) {
            for (GoodMo goodMo : mo.goods) {
                goods.add(new GoodVo(goodMo));
            }
        }
        // Flags the final good only after the loop; an empty group flags none.
        if (!goods.isEmpty()) {
            goods.get(goods.size() - 1).setLastInGroup(true);
        }
        // A non-empty description wins; otherwise the goods are counted, e.g. 3 goods give "共3种".
        detailLabel = mo.description != null && mo.description.length() > 0 ? mo.description : "共" + goods.size() + "种";
    }

    public String getName() {
        return name;
    }

    public String getDetailLabel() {
        return detailLabel;
    }

    public List<GoodVo> getGoods() {
        return goods;
    }
}
