/*
 * Checks the calculators that turn an order's privileges, coupons and e-coupons into a discount
 * hint and a remaining price, all in cents. Each test builds a PayInfoVo with payInfo, turns
 * models into rows the way the privilege screen does, and picks rows by calling getItemHint with
 * their index. That call returns the running discount as text. A calculator given another as its
 * first argument resets that one's list when a row is picked.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.app.Application;
import android.databinding.ObservableArrayList;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponListVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.PayInfoMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The price chain of an order's privileges: what coupons, e-coupons and privileges take off, the
 * caps (one ticket coupon per seat, one goods coupon, goods coupons at most the goods, error 109),
 * and a pick in one list resetting the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceCalculatorsTest {

    /** Two seats of 65.00 (or 55.25 at the card price) and, with goods, goods of 30.00. */
    static PayInfoVo payInfo(boolean goods) {
        // With goods, one combo of 3000 cents raises both privilege totals by 3000, to 16000 and
        // 14050.
        String goodsInfos = goods ? "[{\"goodsId\":\"G101\",\"goodsName\":\"双人套餐\",\"goodsCount\":1,\"price\":\"3000\"}]" : "[]";
        String goodsPrice = goods ? "3000" : "0";
        String tickets = "[{\"seatId\":\"5-6\",\"ticketPrivilegePrice\":\"6500\"},{\"seatId\":\"5-7\",\"ticketPrivilegePrice\":\"6500\"}]";
        // The first privilege is the full price, 2 × 6500 = 13000 with nothing off; the second
        // takes 1950 off, leaving 11050.
        return new PayInfoVo(JSON.parseObject("{\"privileges\":["
                + "{\"privilegeName\":\"原价\",\"privilegeTotalPrice\":\"" + (13000 + Integer.parseInt(goodsPrice)) + "\",\"discountPrice\":\"0\","
                + "\"goodsCost\":\"0\",\"originalGoodsTotalPrice\":\"" + goodsPrice + "\",\"ticketInfos\":" + tickets + ",\"goodsInfos\":" + goodsInfos + "},"
                + "{\"privilegeName\":\"会员卡价\",\"privilegeTotalPrice\":\"" + (11050 + Integer.parseInt(goodsPrice)) + "\",\"discountPrice\":\"1950\","
                + "\"goodsCost\":\"0\",\"originalGoodsTotalPrice\":\"" + goodsPrice + "\",\"ticketInfos\":" + tickets + ",\"goodsInfos\":" + goodsInfos + "}],"
                + "\"pointCanUseCards\":[],\"payTools\":[],\"canUseVou\":true,\"canUseOnlineCoupon\":true,\"canUsePointCanUseCard\":false}",
                PayInfoMo.class));
    }

    static CouponMo coupon(String code, String useType, String cents) {
        CouponMo mo = new CouponMo();
        mo.couponCode = code;
        mo.couponName = code;
        mo.couponUseType = useType;
        mo.discountPrice = cents;
        mo.expireTime = System.currentTimeMillis() + 86400000L;
        return mo;
    }

    /** The rows as SelectPrivilegePresenter builds them: "no coupon" first. */
    static ObservableArrayList<CouponVo> coupons(PayInfoVo payInfo, CouponMo... mos) {
        ArrayList<CouponVo> list = new ArrayList<>();
        for (CouponMo mo : mos) {
            list.add(new CouponVo(mo));
        }
        CinemaVo cinema = new CinemaVo(JSON.parseObject("{\"cinemaLinkId\":\"C1001\"}", CinemaMo.class));
        ObservableArrayList<CouponVo> items = new ObservableArrayList<>();
        items.addAll(new CouponsVo(list, cinema, payInfo.getPrivileges().get(0), false, false).getCouponVos());
        return items;
    }

    static ObservableArrayList<PrivilegeVo> privileges(PayInfoVo payInfo) {
        ObservableArrayList<PrivilegeVo> items = new ObservableArrayList<>();
        items.addAll(payInfo.getPrivileges());
        return items;
    }

    @Test
    public void ticketCouponsTakeOffUpToOneCouponPerSeat() {
        PayInfoVo payInfo = payInfo(false);
        ObservableArrayList<CouponVo> items = coupons(payInfo, coupon("A", "VOUCHER_POLICY_FOR_TICKET", "500"),
                coupon("B", "VOUCHER_POLICY_FOR_TICKET", "800"), coupon("C", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS", "1000"));
        // 2 is the seat count that the one-coupon-per-seat cap is measured against.
        CouponPresenter calculator = new CouponPresenter(null, items, payInfo, 2);

        // A gives -￥5; adding B gives 500 + 800 = 1300 cents, shown as -￥13.
        assertEquals("-￥5", calculator.getItemHint(1));
        assertEquals("-￥13", calculator.getItemHint(2));
        // Two ticket coupons cover both seats, so C is marked unusable and picking it changes
        // nothing. The price left is 13000 − 1300 = 11700.
        assertTrue(items.get(3).cantUseAnyMore);
        assertEquals("-￥13", calculator.getItemHint(3));
        assertFalse(items.get(3).selected);
        assertEquals(11700, calculator.getRemainValue());

        // Picking A again takes it off, which frees a seat: C becomes usable, and B plus C make
        // 800 + 1000 = 1800, shown as -￥18.
        calculator.getItemHint(1);
        assertFalse(items.get(3).cantUseAnyMore);
        assertEquals("-￥18", calculator.getItemHint(3));
        // Picking the no-coupon row selects it, and the remaining value then reads -1.
        calculator.getItemHint(0);
        assertTrue(items.get(0).selected);
        assertEquals(-1, calculator.getRemainValue());
    }

    @Test
    public void goodsCouponsNeedGoodsAndAreCappedAtThem() {
        PayInfoVo noGoods = payInfo(false);
        ObservableArrayList<CouponVo> items = coupons(noGoods, coupon("G", "VOUCHER_POLICY_FOR_GOODS", "1000"));
        CouponPresenter calculator = new CouponPresenter(null, items, noGoods, 2);
        // Without goods in the order, a goods coupon can't be picked.
        calculator.getItemHint(1);
        assertFalse(items.get(1).selected);

        PayInfoVo withGoods = payInfo(true);
        items = coupons(withGoods, coupon("G", "VOUCHER_POLICY_FOR_GOODS", "4000"), coupon("H", "VOUCHER_POLICY_FOR_GOODS", "500"));
        calculator = new CouponPresenter(null, items, withGoods, 2);
        // G is worth 4000 but the goods cost 3000, so it takes off only ￥30 and sets error 109. H
        // is then unusable since only one goods coupon is allowed, and 16000 − 3000 leaves 13000.
        assertEquals("-￥30", calculator.getItemHint(1));
        assertEquals(109, calculator.getErrorCode());
        assertTrue(items.get(2).cantUseAnyMore);
        assertEquals(13000, calculator.getRemainValue());
    }

    @Test
    public void aPickInOneListResetsThePrivilegeChosenBefore() {
        PayInfoVo payInfo = payInfo(false);
        ObservableArrayList<PrivilegeVo> privileges = privileges(payInfo);
        // Picking the card-price row shows its 1950 off as -￥19.5 and leaves 11050.
        PriceCalculator privilege = new PriceCalculator(null, privileges);
        assertEquals("-￥19.5", privilege.getItemHint(1));
        assertEquals(11050, privilege.getRemainValue());
        assertEquals("会员卡价", privilege.getTitleText());

        ObservableArrayList<CouponVo> items = coupons(payInfo, coupon("A", "VOUCHER_POLICY_FOR_TICKET", "500"));
        // Given the privilege calculator, this coupon calculator moves that list back to its
        // full-price row when a coupon is picked.
        CouponPresenter calculator = new CouponPresenter(privilege, items, payInfo, 2);
        assertEquals("-￥5", calculator.getItemHint(1));
        assertTrue(privileges.get(0).selected);
        assertFalse(privileges.get(1).selected);

        // The chain is turned round: now the privilege calculator resets the coupon list, which
        // falls back to its no-coupon row.
        calculator.attach(null, items);
        privilege.attach(calculator, privileges);
        assertEquals("-￥19.5", privilege.getItemHint(1));
        assertFalse(items.get(1).selected);
        assertTrue(items.get(0).selected);
    }

    @Test
    public void eCouponsTakeOffOnePerSeat() {
        PayInfoVo payInfo = payInfo(false);
        ArrayList<OnlineCouponVo> list = new ArrayList<>();
        for (String code : new String[]{"E1", "E2", "E3"}) {
            OnlineCouponMo mo = new OnlineCouponMo();
            mo.couponCode = code;
            mo.useType = "TICKET";
            mo.discountPrice = "1000";
            mo.expireTime = System.currentTimeMillis() + 86400000L;
            list.add(new OnlineCouponVo(mo));
        }
        ObservableArrayList<OnlineCouponVo> items = new ObservableArrayList<>();
        // The e-coupon rows also open with an entry before the coupons, so E1 to E3 are rows 1 to
        // 3.
        items.addAll(new OnlineCouponListVo(list, payInfo.getPrivileges().get(0)).getOnlineCouponVos());
        OnlinePriceCalculator calculator = new OnlinePriceCalculator(null, items, payInfo, 2);

        assertEquals("-￥10", calculator.getItemHint(1));
        assertEquals("-￥20", calculator.getItemHint(2));
        // Two e-coupons of 1000 cover both seats, so the tickets count as covered and E3 is
        // unusable; 13000 − 2000 leaves 11000.
        assertTrue(calculator.isTicketEnough());
        assertTrue(items.get(3).cantUseAnyMore);
        assertEquals("-￥20", calculator.getItemHint(3));
        assertEquals(11000, calculator.getRemainValue());
    }
}
