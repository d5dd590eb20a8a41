package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ActivityCouponListBinding;

/**
 * The coupon choice CouponAddActivity opens (activityClasses 3, activity_coupon_list). Nothing is
 * chosen here yet, so it closes without a result.
 */
public class CouponListActivity extends TicketActivity<ActivityCouponListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        super.onCreate(savedInstanceState);
    }
}
