/*
 * Loads coupons from CouponService into a plain ListView and returns the one tapped. The intent's
 * bundle decides the path. With a GetCouponRequestMo, getCoupons is called and the order's codes
 * come from "allCouponCodeList". Otherwise, with a GetOnlineCouponRequestMo,
 * getAvailableOnlineCoupons is called against "allOnlineCouponList". Each reply is filtered by
 * those codes and added one by one through show. Requests are tagged with hashCode() so onDestroy
 * can cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.helper.CouponHelper;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.databinding.ActivityCouponListBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The coupon choice CouponAddActivity opens (activityClasses 3, activity_coupon_list) with its
 * "bundle": the account's coupons for the order (or, for an e-coupon request, its e-coupons) that the
 * order's list does not hold yet. A tap hands the one picked back as "addedCouponList" /
 * "addedOnlineCouponList".
 */
public class CouponListActivity extends TicketActivity<ActivityCouponListBinding> {

    /**
     * Parallel to names: row i of the list shows names[i] and returns coupons[i], so show must add
     * to both.
     */
    final ArrayList<Serializable> coupons = new ArrayList<>();
    final ArrayList<String> names = new ArrayList<>();
    /**
     * Backed by names itself, so the list only redraws after notifyDataSetChanged.
     */
    ArrayAdapter<String> adapter;
    CouponService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        super.onCreate(savedInstanceState);
        ListView list = (ListView) findViewById(R.id.list_coupons);
        adapter = new ArrayAdapter<>(this, R.layout.list_item, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        service = (CouponService) ShawshankServiceManager.getSafeShawshankService(CouponService.class.getName(), CouponServiceImpl.class.getName());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        GetCouponRequestMo couponRequest = (GetCouponRequestMo) bundle.getSerializable("getCouponRequest");
        GetOnlineCouponRequestMo onlineRequest = (GetOnlineCouponRequestMo) bundle.getSerializable("getOnlineCouponRequest");
        // The key follows the request: "allCouponCodeList" when a coupon request is present,
        // otherwise "allOnlineCouponList", even if no online request is present either.
        final List<?> held = (List<?>) bundle.getSerializable(couponRequest != null ? "allCouponCodeList" : "allOnlineCouponList");
        // If the bundle holds neither request, nothing is fetched and the list stays empty.
        if (couponRequest != null) {
            // The coupon request's fields are copied into a GetCouponsRequestMo, and hashCode() is
            // passed as the tag later cancelled in onDestroy.
            service.getCoupons(hashCode(), new GetCouponsRequestMo(couponRequest.cinemaLinkId, couponRequest.lockOrderId,
                    couponRequest.scheduleId, couponRequest.scheduleKey, couponRequest.ticketPrice, couponRequest.seatId,
                    couponRequest.goodsParamsJson), new ServiceCallback<List<CouponMo>>() {
                @Override
                public void onSuccess(List<CouponMo> result) {
                    for (CouponMo mo : result) {
                        // A coupon is skipped when CouponHelper.containsCode finds its code among
                        // the ones the order already holds, so only new coupons are offered.
                        if (!CouponHelper.containsCode(held, mo.couponCode)) {
                            show(new CouponVo(mo), mo.couponName);
                        }
                    }
                }

                @Override
                public void onFailure(int resultCode, int returnCode, String returnMessage) {
                    EmptyChecker.getInstance().showToast(CouponListActivity.this, returnMessage);
                }
            });
        } else if (onlineRequest != null) {
            // The first and fourth fields go as null; the rest come from the online request.
            service.getAvailableOnlineCoupons(hashCode(), new GetAvailableOnlineCouponsRequestMo(null, onlineRequest.filmId,
                    onlineRequest.filmVersion, null, onlineRequest.ticketPrice, onlineRequest.goodsParamsJson),
                    new ServiceCallback<List<OnlineCouponMo>>() {
                @Override
                public void onSuccess(List<OnlineCouponMo> result) {
                    for (OnlineCouponMo mo : result) {
                        if (!CouponHelper.containsCode(held, mo.couponCode)) {
                            show(new OnlineCouponVo(mo), mo.couponName);
                        }
                    }
                }

                @Override
                public void onFailure(int resultCode, int returnCode, String returnMessage) {
                    EmptyChecker.getInstance().showToast(CouponListActivity.this, returnMessage);
                }
            });
        }
    }

    void show(Serializable coupon, String name) {
        coupons.add(coupon);
        names.add(name);
        adapter.notifyDataSetChanged();
    }

    /**
     * The result is always a one-element list, so the caller gets a list in both cases.
     */
    void pick(int position) {
        ArrayList<Serializable> picked = new ArrayList<>();
        picked.add(coupons.get(position));
        // The key follows the picked item's type: a CouponVo comes back under "addedCouponList",
        // and an OnlineCouponVo under "addedOnlineCouponList".
        setResult(RESULT_OK, new Intent().putExtra(picked.get(0) instanceof CouponVo ? "addedCouponList" : "addedOnlineCouponList", picked));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both fetches were sent with hashCode(), so this single cancel covers whichever one is
        // still pending.
        service.cancel(hashCode());
        super.onDestroy();
    }
}
