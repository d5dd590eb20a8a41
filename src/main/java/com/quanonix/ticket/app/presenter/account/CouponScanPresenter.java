/*
 * Runs the coupon list page. The constructor builds an adapter over the coupons list and registers
 * CouponItemClickListener, so tapping an item opens its detail dialog. loadCoupons and refresh
 * request online coupons through AccountService with CouponListCallback, keyed by hashCode so that
 * onPause can cancel them. onDestroy opens the bind-coupon dialog and keeps its input field, and
 * onActivityResult writes a scanned code into that field.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;
import android.widget.EditText;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子券展示;优惠券；电子券标签
 */


public class CouponScanPresenter extends DefaultActivityCallbacks {

    /**
     * Built over the coupons field in initAdapter, which the constructor calls once.
     */
    public ObservableField<ObservableListModel<OnlineCouponVo>> adapter;
    public ObservableField<String> couponCode = new ObservableField<>();

    private EditText codeInput ;
    private Skin skin ;

    /**
     * showCouponDialog indexes this list by the selected position, so adapter positions must match
     * this list's order.
     */
    public List<OnlineCouponVo> coupons = new ArrayList<>();

    /**
     * 是否显示，扫码按钮
     */
    public ObservableBoolean scanEnabled = new ObservableBoolean(true);


    public LoadingState loadingView = new LoadingState();

    /*优惠券service*/
    AccountService service ;


    public CouponScanPresenter(Activity activity) {
        super(activity);
        service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

        initAdapter() ;
    }

    public void initAdapter(){
        adapter = new ObservableField<>(new ObservableListModel<>(coupons, 35, 72));
        SparseArray<OnItemSelectedListener> onItemSelectedListeners = new SparseArray<>();

        // The listener is registered under key 100 in the SparseArray handed to the adapter.
        onItemSelectedListeners.append(100, new CouponItemClickListener(this));


        adapter.get().setSelectedItems(onItemSelectedListeners);


    }

    public void loadCoupons(){
        // With a null service, loadCoupons does nothing.
        if(service != null){
            service.getOnlineCoupons(hashCode(),new CouponListCallback(this));
        }
    }

    /**
     *
     *  //设置优惠券详细信息
     * @param position
     */
    public void showCouponDialog(int position){
        if (this.activity != null) {
            // get(position) throws for a position outside coupons. The dialog receives the result
            // of clone() rather than the listed object.
            DialogManager.getInstance().showCouponDetail(this.activity, this.coupons.get(position).clone());
        }


    }


    @Override
    public  void onStop() {
        // Each onStop finishes the activity with RESULT_OK, so leaving the page closes it.
        if (this.activity != null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }


    /**
     * 下拉刷新
     */
    public void refresh(){
        loadCoupons();
    }

    public void setSkin(Skin skin){
        this.skin = skin ;
    }

    @Override
    public  void onDestroy() {
        // codeInput is assigned only here, so it stays null until onDestroy has run.
        codeInput = DialogManager.getInstance().showBindCouponDialog(this.activity, this.skin, new CouponBindListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only request code 1001 returning RESULT_OK. The bind dialog must already be
        // open, because the result is written into its input field.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The scanned code is read from the extra KEY_BAR_CODE_RESULT; a null or empty value
            // leaves the input unchanged.
            String result = intent.getStringExtra("KEY_BAR_CODE_RESULT");

            if (!StringUtils.isEmpty(result)) {
                codeInput.setText(result);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cancels any coupon request still pending under this presenter's hashCode.
        service.cancel(hashCode());
    }
}
