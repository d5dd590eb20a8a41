package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;

/**
 * 会员卡升级订单结果
 * Loads a level order and shows whether the upgrade succeeded, then refreshes the stored level.
 * The texts come from the host's message table: 129/130 loading and failing the order, 133/134
 * loading and failing the level, 135/136 success and failure status, 138/139 their action texts.
 */
public class CardLevelOrderPresenter extends DefaultActivityCallbacks {

    public ObservableField<String> loadingText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> actionText = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean success = new ObservableBoolean(false);

    SparseArray<String> messages;

    /**
     * Confirming the order's error dialog loads the order again.
     */
    ConfirmDialogListener retryListener = new ReloadDialogListener(this);

    /**
     * Confirming the level's error dialog refreshes the level again.
     */
    ConfirmDialogListener errorAction = new CardLevelDialogListener(this);

    private String orderId;

    private CouponService couponService;
    private AccountService accountService;

    public CardLevelOrderPresenter(Activity activity, SparseArray<String> messages) {
        super(activity);
        this.messages = messages;
        couponService = (CouponService) ShawshankServiceManager.getSafeShawshankService(CouponService.class.getName(), CouponServiceImpl.class.getName());
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    /**
     * Setting the id loads the order at once.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        reload();
    }

    void reload() {
        couponService.getLevelOrderDetail(hashCode(), orderId, new CardLevelOrderDetailCallback(this));
    }

    /**
     * After the order's result is shown, the account's level is read again and stored.
     */
    void refreshView() {
        accountService.getAccountExtend(hashCode(), new AccountLevelCallback(this));
    }

    void onDialogConfirm() {
        refreshView();
    }

    void showError(String message, ConfirmDialogListener listener) {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.getInstance().createConfirmDialog(activity, message,
                    activity.getString(R.string.ensure), activity.getString(R.string.cancel), listener).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        couponService.cancel(hashCode());
        accountService.cancel(hashCode());
    }
}
