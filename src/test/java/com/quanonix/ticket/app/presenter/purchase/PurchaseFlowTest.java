/*
 * Builds the sale logic, its validator and two purchase checks through the class-name constants of
 * their factories. It then runs validate on empty and non-empty goods lists to show which
 * combinations of check and step let the order go on. It also checks the step titles from
 * resources and the order that sortGoods leaves the goods in.
 */
package com.quanonix.ticket.app.presenter.purchase;

import static org.junit.Assert.assertEquals;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.purchase.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.purchase.factory.PurchaseCheckFactory;
import com.quanonix.ticket.app.presenter.purchase.factory.ValidateLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.biz.model.GoodMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The purchase flow made by class name: the sale logic's steps, the checks and the validation of
 * the chosen goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class PurchaseFlowTest {

    /**
     * A goods row that wraps an empty GoodMo and has only its selected count set.
     */
    static GoodVo good(int count) {
        GoodVo good = new GoodVo(new GoodMo());
        good.setSelectCount(count);
        return good;
    }

    @Test
    public void stepsChecksAndValidationDecideWhetherTheOrderGoesOn() {
        PresenterLogic logic = LogicFactory.createLogic(LogicFactory.CLASS_NAME);
        // The flag gives two steps with different titles. The step from true lets an empty
        // selection through even under the required check.
        PurchaseStep step = logic.getPurchaseStep(false);
        PurchaseStep noSale = logic.getPurchaseStep(true);
        ValidateLogic validate = ValidateLogicFactory.createValidateLogic(ValidateLogicFactory.CLASS_NAME);
        PurchaseCheck required = new PurchaseCheckFactory().createCheck(PurchaseCheckFactory.CHECK_CLASS);
        PurchaseCheck optional = new PurchaseCheckFactory().createCheck(PurchaseCheckFactory.CLASS_NAME);
        List<GoodVo> none = new ArrayList<>();

        // The CHECK_CLASS check, with the sale step and no goods, is the only refusal here: the
        // map holds false under CAN_GO_NEXT_KEY and the tip under CAN_NOT_GO_NEXT_TIP_KEY. One
        // chosen good, the CLASS_NAME check, or the step from getPurchaseStep(true) each turns the
        // result into true.
        Map<String, Object> refused = validate.validate(required, step, none);
        assertEquals(false, refused.get(PurchaseStep.CAN_GO_NEXT_KEY));
        assertEquals("请选择卖品", refused.get(PurchaseStep.CAN_NOT_GO_NEXT_TIP_KEY));
        List<GoodVo> chosen = new ArrayList<>();
        chosen.add(good(1));
        assertEquals(true, validate.validate(required, step, chosen).get(PurchaseStep.CAN_GO_NEXT_KEY));
        assertEquals(true, validate.validate(optional, step, none).get(PurchaseStep.CAN_GO_NEXT_KEY));
        assertEquals(true, validate.validate(required, noSale, none).get(PurchaseStep.CAN_GO_NEXT_KEY));

        assertEquals("热卖会员卡", RuntimeEnvironment.getApplication().getString(step.getTitleResId()));
        assertEquals("我的会员卡", RuntimeEnvironment.getApplication().getString(noSale.getTitleResId()));

        List<GoodVo> goods = new ArrayList<>();
        goods.add(good(1));
        goods.add(good(3));
        goods.add(good(2));
        // Counts 1, 3, 2 come out with 3 first and 1 last, so sortGoods orders the goods by
        // selected count from high to low.
        logic.sortGoods(goods);
        assertEquals(3, goods.get(0).getSelectCount());
        assertEquals(1, goods.get(2).getSelectCount());
    }
}
