/*
 * Builds one privilege row from a privilege model. Ids, names and money strings are copied as
 * given, while the tags, the saving text and the points text go into observable fields for data
 * binding. Seat prices and good prices become nested TicketInfo and GoodsInfo lists, which are
 * empty when the model has none. As a SelectableVo it carries the selected flag that PayInfoVo
 * sets on the first row.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.GoodsInfoMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.TicketInfoMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One way to price an order, as a row of the privilege list. The row that stands for the plain
 * price has notUsePrivilege set. Money getters give integer cents as text.
 */
public class PrivilegeVo extends SelectableVo {
    /**
     * Set from the constructor's second argument; PayInfoVo passes true only for index 0.
     */
    public boolean notUsePrivilege;
    public ObservableField<String> privilegeTag1 = new ObservableField<String>();
    public ObservableField<String> privilegeTag2 = new ObservableField<String>();
    public ObservableField<String> paytoolOnly = new ObservableField<String>();
    /**
     * The saving as shown, "-￥10"; empty without a saving.
     */
    public ObservableField<String> discountPrice = new ObservableField<String>();
    /**
     * The points it costs as shown, "200积分"; empty when it costs none.
     */
    public ObservableField<String> pointDiscountPrice = new ObservableField<String>();
    private String privilegeId;
    private String privilegeName;
    private String privilegeTotalPrice;
    private String goodsCost;
    private String originalGoodsTotalPrice;
    /**
     * Non-null from construction, so callers can iterate without a null check.
     */
    private List<TicketInfo> ticketInfos = new ArrayList<TicketInfo>();
    private List<GoodsInfo> goodsInfos = new ArrayList<GoodsInfo>();

    /**
     * Price of one seat under the privilege.
     */
    public static class TicketInfo implements Serializable {
        private String ticketPrivilegePrice;
        TicketInfo(TicketInfoMo mo) {
            ticketPrivilegePrice = mo.ticketPrivilegePrice;
        }

        public String getTicketPrivilegePrice() {
            return ticketPrivilegePrice;
        }

    }

    /**
     * A good of the order under the privilege.
     */
    public static class GoodsInfo implements Serializable {
        private String goodsId;
        private String price;

        GoodsInfo(GoodsInfoMo mo) {
            goodsId = mo.goodsId;
            price = mo.price;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getPrice() {
            return price;
        }
    }

    public PrivilegeVo(PrivilegeMo mo, boolean notUsePrivilege) {
        this.notUsePrivilege = notUsePrivilege;
        privilegeId = mo.privilegeId;
        privilegeName = mo.privilegeName;
        // The total and goods prices keep the model's strings; only the saving and points fields
        // are parsed.
        privilegeTotalPrice = mo.privilegeTotalPrice;
        goodsCost = mo.goodsCost;
        originalGoodsTotalPrice = mo.originalGoodsTotalPrice;
        privilegeTag1.set(mo.privilegeTag1);
        privilegeTag2.set(mo.privilegeTag2);
        paytoolOnly.set(mo.paytoolOnly);
        // The saving is parsed to a long and shown only when positive, so a parsed value of 0 or
        // below leaves the field empty instead of showing a zero discount.
        long saving = MoneyFormatter.getInstance().parseAmount(mo.discountPrice);
        discountPrice.set(saving > 0 ? MoneyFormatter.getInstance().formatAmount(saving) : "");
        long points = MoneyFormatter.getInstance().parseAmount(mo.pointDiscountPrice);
        // The money parser only yields a number here; 积分 is appended with no currency formatting,
        // and a value that is not positive gives empty.
        pointDiscountPrice.set(points > 0 ? points + "积分" : "");
        // Missing lists in the model leave the empty lists from the field initialisers.
        if (mo.ticketInfos != null) {
            for (TicketInfoMo ticketInfo : mo.ticketInfos) {
                ticketInfos.add(new TicketInfo(ticketInfo));
            }
        }
        if (mo.goodsInfos != null) {
            for (GoodsInfoMo goodsInfo : mo.goodsInfos) {
                goodsInfos.add(new GoodsInfo(goodsInfo));
            }
        }
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    /**
     * Price of the whole order with this privilege.
     */
    public String getPrivilegeTotalPrice() {
        return privilegeTotalPrice;
    }

    public String getGoodsCost() {
        return goodsCost;
    }

    public String getOriginalGoodsTotalPrice() {
        return originalGoodsTotalPrice;
    }

    public List<TicketInfo> getTicketInfos() {
        return ticketInfos;
    }

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }
}
