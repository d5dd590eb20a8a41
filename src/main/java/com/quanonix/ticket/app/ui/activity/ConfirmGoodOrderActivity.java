package com.quanonix.ticket.app.ui.activity;

/**
 * 确认卖品订单: the goods chosen without a seat, confirmed and paid as ConfirmOrderActivity does (no
 * ticket row).
 */
public class ConfirmGoodOrderActivity extends ConfirmOrderActivity {
}
