package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ProductOrderParams;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;

/**
 * 支付成功: the order paid ("orderId", "orderType", or ProductOrderIntentBuilder's product); its button
 * opens the order's detail.
 */
public class PaySuccessActivity extends TicketActivity<ActivityPaySuccessBinding> {

    ProductOrderParams order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        order = ProductOrderIntentBuilder.fromIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.pay_success));
        if (order.productName != null) {
            binding.filmName.setText(order.productName);
            binding.showTimeVersion.setText(order.validDate);
            binding.payTipMessage.setText(order.paymentAmount);
        }
    }

    @OnClick(R.id.aps_pay_detail_bt)
    void onClickOrderDetailBt() {
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
