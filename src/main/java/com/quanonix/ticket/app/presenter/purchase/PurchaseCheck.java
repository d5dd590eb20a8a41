package com.quanonix.ticket.app.presenter.purchase;

/**
 * 购票配置
 */
public interface PurchaseCheck {
    /**
     * Implementations are created by class name through PurchaseCheckFactory.
     */
    boolean isRequired();//是否必选

    boolean isBlocking();//是否卡住，不能继续往下进行

    boolean isSkippable();//能否忽略
}
