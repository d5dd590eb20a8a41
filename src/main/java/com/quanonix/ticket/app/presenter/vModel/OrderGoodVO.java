package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One picked good as the confirm page receives it (JSON in the "goodsParamsJson" extra). Each
 * entry of optionIds is one unit of a set good: its option ids joined with "|".
 */
public class OrderGoodVO {
    public String goodsId;
    public String goodsName;
    public int goodsType;
    public int goodsCount;
    /**
     * Unit price in integer cents as text.
     */
    public String price;
    public List<String> optionIds = new ArrayList<String>();

    public OrderGoodVO() {
    }

    public OrderGoodVO(GoodVo good) {
        goodsId = good.getGoodsId();
        goodsName = good.getName();
        goodsType = good.getType();
        goodsCount = good.getSelectCount();
        price = good.getPrice();
        for (String[] selection : good.getSelections()) {
            StringBuilder builder = new StringBuilder();
            for (String id : selection) {
                if (builder.length() > 0) {
                    builder.append('|');
                }
                builder.append(id);
            }
            optionIds.add(builder.toString());
        }
    }
}
