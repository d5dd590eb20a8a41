/*
 * Fills the payment success page from one of two sources. When the intent's product order
 * parameters carry a product name, they are shown directly; otherwise the order detail is
 * requested from OrderService, and PaySuccessOrderCallback passes the answer to showOrder. The
 * detail button forwards every extra this page received to MyOrderDetailActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ProductOrderParams;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;
import com.quanonix.ticket.biz.model.OrderDetailMo;
import com.quanonix.ticket.biz.model.OrderGoodsMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;

/**
 * 支付成功: the order paid ("orderId", "orderType": read through OrderService; or ProductOrderIntentBuilder's
 * product); its button opens the order's detail.
 */
public class PaySuccessActivity extends TicketActivity<ActivityPaySuccessBinding> {

    /**
     * Parsed from the intent in onCreate; whether its productName is null decides which source
     * fills the page.
     */
    ProductOrderParams order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        order = ProductOrderIntentBuilder.fromIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.pay_success));
        // A product order sets only the name, valid date and amount, with the money label as
        // prefix. Cinema, seat and goods texts are not set on this path. Any other order is
        // fetched under this activity's hashCode as request tag.
        if (order.productName != null) {
            binding.filmName.setText(order.productName);
            binding.showTimeVersion.setText(order.validDate);
            binding.payTipMessage.setText(getString(R.string.money) + MoneyFormatter.getInstance().formatMoney(order.paymentAmount));
        } else {
            ((OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName()))
                    .getOrderDetail(hashCode(), getIntent().getStringExtra("orderId"), getIntent().getStringExtra("orderType"), new PaySuccessOrderCallback(this));
        }
    }

    /**
     * The film (or goods) of the order, its cinema and hall, show time and version, seats and goods.
     */
    void showOrder(OrderDetailMo mo) {
        binding.filmName.setText(mo.name);
        // trim drops the separator when one part is empty: cinema X with an empty hall name gives
        // X rather than X followed by a space.
        binding.cinemaName.setText((mo.cinemaName + " " + mo.hallName).trim());
        binding.showTimeVersion.setText((new OrderItem(mo).getTimeLabel() + " " + mo.filmVersion).trim());
        binding.seatText.setText(mo.seats);
        StringBuilder goods = new StringBuilder();
        for (OrderGoodsMo good : mo.goods) {
            // A newline goes only between entries, so two goods give Popcorn x1, a line break,
            // then Cola x2, with no leading break.
            goods.append(goods.length() > 0 ? "\n" : "").append(good.name).append(" x").append(good.count);
        }
        binding.goodText.setText(goods);
        binding.payTipMessage.setText(getString(R.string.money) + MoneyFormatter.getInstance().formatMoney(mo.amount));
    }

    @OnClick(R.id.aps_pay_detail_bt)
    void onClickOrderDetailBt() {
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        // Copies all extras of this page's intent, such as orderId and orderType, so the detail
        // page gets the same order.
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
