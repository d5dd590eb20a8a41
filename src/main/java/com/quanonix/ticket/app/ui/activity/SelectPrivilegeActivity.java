/*
 * Shows four horizontal lists, favourable items, coupons, member-card points and online coupons,
 * backed by SelectPrivilegePresenter. onCreate builds two SparseArray lookups, key to activity
 * class and key to message, and passes them with the saved state and intent to the presenter
 * before inflating the layout; the presenter then becomes the view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.SelectPrivilegePresenter;
import com.quanonix.ticket.app.ui.widget.decoration.SpaceItemDecoration;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.SelectPrivilegeBinding;

public class SelectPrivilegeActivity extends TicketActivity<SelectPrivilegeBinding> {

    /**
     * Maps keys 1, 2 and 16 to activity classes for the presenter; keys 1 and 16 share
     * CouponAddActivity.
     */
    private SparseArray<Class<?>> activityClasses;

    private SelectPrivilegePresenter presenter;
    private SparseArray<String> messages;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // Both maps must exist before the presenter constructor, which takes them as arguments.
        initActivityClasses();
        initMessages();
        presenter = new SelectPrivilegePresenter(savedInstanceState, getIntent(), activityClasses, messages);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_privilege);
		super.onCreate(savedInstanceState);

		binding.setTitle(getString(R.string.bind_now));
		binding.setSubtitle(getString(R.string.select_privilege));

		// Each list gets its item layout id through the binding.
		binding.setFavourableItemLayout(R.layout.recycle_item_favourable);
        binding.setCouponItemLayout(R.layout.recycle_item_coupon);
        binding.setMemberCardPointItemLayout(R.layout.recycle_item_membercard_point);
        binding.setOnlineCouponItemLayout(R.layout.recycle_item_online_coupon);

		initViews(binding);

        binding.setViewModel(presenter);
	}

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, not only at creation.
        binding.setHeaderOffset(148);
    }

    private void initActivityClasses() {
        activityClasses = new SparseArray<>();
        activityClasses.put(1, CouponAddActivity.class);
        activityClasses.put(2, MemberCardBindActivity.class);
        activityClasses.put(16, CouponAddActivity.class);
    }

    private void initMessages() {
        messages = new SparseArray<>();
        // append falls back to put when a key is not above the last one, so the later 102 entries
        // replace the first; the map ends with keys 101, 102 and 109, and 102 maps to the
        // online-coupon failure string.
        messages.append(101, getString(R.string.get_coupons));
        messages.append(102, getString(R.string.get_coupons_fail));
        messages.append(109, getString(R.string.coupon_discount_price_more_than_goods));
        messages.append(102, getString(R.string.get_coupons_fail));
        messages.append(102, getString(R.string.get_online_coupon_fail));
    }

    private void initViews(SelectPrivilegeBinding binding) {
        initRecyclerView(binding.recyclerFavourable);
        initRecyclerView(binding.recyclerCoupon);
        initRecyclerView(binding.recyclerMemberCard);
        initRecyclerView(binding.recyclerOnlineCoupon);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // Each list scrolls horizontally, not reversed, with the middle_margin dimension as item
        // spacing; each list gets its own decoration.
        SpaceItemDecoration decoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.middle_margin));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return presenter;
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
        // DialogManager is released and the binding unbound only after the base teardown.
        DialogManager.getInstance().release();
        binding.unbind();
	}
}
