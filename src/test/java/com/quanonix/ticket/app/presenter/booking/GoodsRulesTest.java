/*
 * Checks GoodsOrderPresenter.checkSelectResult on three goods put on a GoodsPresenter page. Two
 * are privileged combos with different ids but the same tag and limits; the third is a plain good
 * sharing the first combo's id G1. Each assertion first sets select counts, then asks for the
 * result for one good.
 */
package com.quanonix.ticket.app.presenter.booking;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.account.GoodsPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.biz.model.GoodMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of adding a good: its own limit, one kind of ticket privilege at a time and the
 * privilege's own limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class GoodsRulesTest {

    static GoodVo good(String json) {
        return new GoodVo(JSON.parseObject(json, GoodMo.class));
    }

    @Test
    public void limitsAndPrivileges() {
        GoodsOrderPresenter presenter = new GoodsOrderPresenter();
        presenter.page = new GoodsPresenter();
        GoodVo combo = good("{goodsId:'G1',type:0,price:'3000',maxCanBuy:5,privilegeTags:['购票特惠'],privilegeMinCount:1,privilegeMaxCount:2}");
        GoodVo other = good("{goodsId:'G2',type:0,price:'2000',maxCanBuy:5,privilegeTags:['购票特惠'],privilegeMinCount:1,privilegeMaxCount:2}");
        GoodVo plain = good("{goodsId:'G1',type:1,price:'4500',maxCanBuy:3}");
        presenter.page.goods.add(combo);
        presenter.page.goods.add(other);
        presenter.page.goods.add(plain);

        combo.setSelectCount(1);
        assertEquals(GoodsOrderPresenter.RESULT_OK, presenter.checkSelectResult(combo));
        combo.setSelectCount(2);
        assertEquals(GoodsOrderPresenter.RESULT_PRIVILEGE_OVER_LIMIT, presenter.checkSelectResult(combo));
        // With combo picked, checking the other privileged good answers a mismatch.
        assertEquals(GoodsOrderPresenter.RESULT_PRIVILEGE_MISMATCH, presenter.checkSelectResult(other));
        // the plain good counts the privileged units of the same good against its own limit
        plain.setSelectCount(1);
        // Here G1 holds 1 plain and 2 combo units, 3 against plain's maxCanBuy of 3, and the
        // result is over limit. With combo back at 1 the total is 2 and the result is OK.
        assertEquals(GoodsOrderPresenter.RESULT_OVER_LIMIT, presenter.checkSelectResult(plain));
        combo.setSelectCount(1);
        assertEquals(GoodsOrderPresenter.RESULT_OK, presenter.checkSelectResult(plain));
    }
}
