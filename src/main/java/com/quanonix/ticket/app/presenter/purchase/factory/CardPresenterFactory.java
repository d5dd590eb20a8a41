/*
 * Builds a CardPresenter by reflection from a class name, passing the listener to its constructor;
 * the two constants name the shown implementations and are the names callers such as MinePresenter
 * hand along.
 */
package com.quanonix.ticket.app.presenter.purchase.factory;

import com.quanonix.ticket.app.presenter.purchase.CardPresenter;
import com.quanonix.ticket.app.presenter.purchase.impl.HotSaleCardPresenter;
import com.quanonix.ticket.app.presenter.purchase.impl.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.purchase.listener.PresenterListener;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.ReflectHelper;

public class CardPresenterFactory {

    public static final String HOT_SALE_CLASS = HotSaleCardPresenter.class.getName();
    public static final String MEMBER_CARD_CLASS = MemberCardPresenter.class.getName();

    public CardPresenter createPresenter(String className, PresenterListener listener) {
        CardPresenter presenter = null;
        // Returns null without reflecting when the name is empty or the listener is null; the
        // named class needs a constructor taking exactly one PresenterListener, as
        // HotSaleCardPresenter and MemberCardPresenter have.
        if (!EmptyChecker.getInstance().isEmpty(className) && listener != null) {
            // 通过带监听参数的构造方法反射创建
            Class[] paramsTypes = new Class[] { PresenterListener.class };
            Object[] params = new Object[] { listener };
            presenter =
                    (CardPresenter) ReflectHelper.getInstance().createInstanceWithConstructor(className, paramsTypes,
                            params);
        }
        return presenter;
    }
}
