/*
 * Backs the coupon page, which works in one of two modes chosen by whichever request arrived in
 * the launch bundle or the saved state: couponRequest for plain coupons or onlineCouponRequest for
 * online coupons, with plain winning when both are set. A code typed by the user is checked for
 * emptiness and duplicates, written into the request and sent through CouponService, whose reply
 * goes to CouponCallback or OnlineCouponCallback. Coupons picked on the selection page come back
 * through onActivityResult and addCouponList. The full lists and requests go to the selection page
 * and into saved state, while the added lists are handed back in resultState.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.SparseArray;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.ticket.app.presenter.helper.CouponHelper;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;

/**
 * 优惠券页面的vm
 */
public class CouponPresenter extends DefaultActivityCallbacks {
    /**
     * Tag sent with every CouponService call, so onPause can cancel all of this presenter's
     * pending lookups with one call.
     */
    private int requestId = hashCode();

    /**
     * Lookups supplied by the page, read but never changed here: page classes by navigation key,
     * texts by message key, and request codes.
     */
    private SparseArray<Class<?>> activityClasses;
    SparseArray<String> messageTable;
    private SparseArray<Integer> requestCodes;
    /**
     * Coupons added during this visit; onDestroy returns them and saveState keeps them across
     * recreation.
     */
    ArrayList<CouponVo> addedCoupons;
    ArrayList<OnlineCouponVo> addedOnlineCoupons;
    /**
     * Every code known to the page, earlier ones included; applyCouponCode scans it for duplicates
     * and openCouponSelection passes it on. It may stay null until the first add.
     */
    ArrayList<CouponVo> couponCodeList;
    /**
     * A non-null value puts the page in plain-coupon mode. validateAndRequestCoupon writes each
     * entered code into this same object before sending it.
     */
    GetCouponRequestMo couponRequest;
    ArrayList<OnlineCouponVo> onlineCouponList;
    GetOnlineCouponRequestMo onlineCouponRequest;
    private CouponService couponService;
    private ServiceCallback<CouponMo> couponCallback;
    private ServiceCallback<OnlineCouponMo> onlineCouponCallback;

    public ObservableField<ActivityResult> resultState
            = new ObservableField<>();

    public ObservableField<NavigationRequest> navigationState
            = new ObservableField<>();

    public ObservableField<String> couponCodeHint
            = new ObservableField<>();

    public ObservableField<String> errorMessage
            = new ObservableField<>();

    /**
     * Built in restoreState, so both are set once the constructor returns; addCouponItem and
     * addCouponList append to the models they hold.
     */
    public ObservableField<ObservableListModel<CouponVo>> couponState;
    public ObservableField<ObservableListModel<OnlineCouponVo>> onlineCouponState;

    public ObservableBoolean loadingState
            = new ObservableBoolean(false);

    public CouponPresenter(
            Bundle savedInstanceState, Intent intent, SparseArray<Class<?>> activityClasses,
            SparseArray<String> messageTable, SparseArray<Integer> requestCodes) {
        this.activityClasses = activityClasses;
        this.messageTable = messageTable;
        this.requestCodes = requestCodes;
        // The added lists start empty and are replaced only by non-null saved lists, so they are
        // never null after construction.
        addedCoupons = new ArrayList<>();
        addedOnlineCoupons = new ArrayList<>();

        restoreState(savedInstanceState, intent);
    }

    /**
     * Saved state wins over the launch intent's "bundle" extra. Only saved state carries the added
     * lists, so a fresh launch keeps the empty ones. Any field found in neither place stays null.
     */
    private void restoreState(Bundle savedInstanceState, Intent intent) {
        couponService = (CouponService) ShawshankServiceManager
                .getSafeShawshankService(CouponService.class.getName(),
                        CouponServiceImpl.class.getName());

        if (savedInstanceState != null) {
            Object couponCodeListData = savedInstanceState
                    .getSerializable("allCouponCodeList");
            if (couponCodeListData != null) {
                couponCodeList = (ArrayList<CouponVo>) couponCodeListData;
            }
            Object couponRequestData = savedInstanceState
                    .getSerializable("getCouponRequest");
            if (couponRequestData != null) {
                couponRequest = (GetCouponRequestMo) couponRequestData;
            }
            Object onlineCouponListData = savedInstanceState
                    .getSerializable("allOnlineCouponList");
            if (onlineCouponListData != null) {
                onlineCouponList = (ArrayList<OnlineCouponVo>) onlineCouponListData;
            }
            Object onlineCouponRequestData = savedInstanceState
                    .getSerializable("getOnlineCouponRequest");
            if (onlineCouponRequestData != null) {
                onlineCouponRequest = (GetOnlineCouponRequestMo) onlineCouponRequestData;
            }
            Object addedCouponsData = savedInstanceState.getSerializable("addedCouponList");
            if (addedCouponsData != null) {
                addedCoupons = (ArrayList<CouponVo>) addedCouponsData;
            }
            Object addedOnlineCouponsData = savedInstanceState
                    .getSerializable("addedOnlineCouponList");
            if (addedOnlineCouponsData != null) {
                addedOnlineCoupons = (ArrayList<OnlineCouponVo>) addedOnlineCouponsData;
            }
        } else if (intent != null) {
            Bundle data = intent.getBundleExtra("bundle");
            if (data.getSerializable("allCouponCodeList") != null) {
                couponCodeList = (ArrayList<CouponVo>) data
                        .getSerializable("allCouponCodeList");
            }
            couponRequest = (GetCouponRequestMo) data
                    .getSerializable("getCouponRequest");
            if (data.getSerializable("allOnlineCouponList") != null) {
                onlineCouponList = (ArrayList<OnlineCouponVo>) data
                        .getSerializable("allOnlineCouponList");
            }
            onlineCouponRequest = (GetOnlineCouponRequestMo) data
                    .getSerializable("getOnlineCouponRequest");
        }

        // Both list models are built whatever the mode. Restored full lists are not copied into
        // them here.
        couponState = new ObservableField<>(
                new ObservableListModel<CouponVo>(null, 35, 31));

        onlineCouponState = new ObservableField<>(
                new ObservableListModel<OnlineCouponVo>(null, 107, 127));

        initCallbacks();
        initOnlineCallbacks();
    }

    /**
     * Hint follows the mode order: the plain-coupon entry when couponRequest is set, else the
     * online entry, else an empty string when neither request arrived.
     */
    public String getHintMessage() {
        if (couponRequest != null) {
            return messageTable.get(116);
        } else if (onlineCouponRequest != null) {
            return messageTable.get(117);
        }
        return "";
    }

    /**
     * Same mode order as getHintMessage, returning 0 when neither request is set. The Integer from
     * requestCodes is unboxed, so the table must hold the chosen key.
     */
    public int getRequestCode() {
        if (couponRequest != null) {
            return requestCodes.get(2001);
        } else if (onlineCouponRequest != null) {
            return requestCodes.get(2002);
        }
        return 0;
    }

    private void initCallbacks() {
        couponCallback = new CouponCallback(this);
    }

    private void initOnlineCallbacks() {
        onlineCouponCallback = new OnlineCouponCallback(this);
    }

    /**
     * Only when CouponHelper.isMatch accepts the item for the request, it goes into the full list,
     * the added list and the shown model together. Otherwise the message under messageField is
     * posted.
     */
    final <T, M> void addCouponItem(
            ArrayList<T> addedItems, ArrayList<T> allItems,
            ObservableField<ObservableListModel<T>> stateItems, T newItem, M requestMo,
            int messageField) {
        // A null item or a null request goes straight to the error message without calling
        // isMatch.
        if (newItem != null && requestMo != null && CouponHelper.isMatch(newItem, requestMo)) {
            addedItems.add(newItem);
            allItems.add(newItem);
            // Needs stateItems to already hold a model, which restoreState provides for
            // couponState and onlineCouponState.
            stateItems.get().items.add(newItem);
        } else {
            EmptyChecker.getInstance().postMessage(errorMessage, messageTable.get(messageField));
        }
    }

    /**
     * Appends a returned batch, in order, to the added list, the full list and the shown model. A
     * null or empty batch, as EmptyChecker judges it, changes nothing. Unlike addCouponItem, no
     * isMatch check is made.
     */
    private <T> void addCouponList(
            ArrayList<T> inputList, ArrayList<T> addedList,
            ArrayList<T> list, ObservableField<ObservableListModel<T>> listModel) {
        if (!EmptyChecker.getInstance().isEmpty(inputList)) {
            addedList.addAll(inputList);
            list.addAll(inputList);
            listModel.get().items.addAll(inputList);
        }
    }

    /**
     * Passes the requests and the non-empty full lists under the same keys restoreState reads. The
     * NavigationRequest targets the class under key 3, and onActivityResult handles request code
     * 3.
     */
    public void openCouponSelection() {
        Bundle bundle = new Bundle();
        if (couponRequest != null) {
            bundle.putSerializable("getCouponRequest", couponRequest);
        }
        if (onlineCouponRequest != null) {
            bundle.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
        }
        if (!EmptyChecker.getInstance().isEmpty(couponCodeList)) {
            bundle.putSerializable("allCouponCodeList", couponCodeList);
        }
        if (!EmptyChecker.getInstance().isEmpty(onlineCouponList)) {
            bundle.putSerializable("allOnlineCouponList", onlineCouponList);
        }

        navigationState.set(
                new NavigationRequest(activityClasses.get(3),
                        null, bundle, true, 3, null));
    }

    /**
     * Creates the mode's full list first so the duplicate check has one to scan. For example, in
     * plain mode an empty code posts message 103, a code already in couponCodeList posts 104, and
     * with no request at all only message 105 is posted.
     */
    public void applyCouponCode(String code) {
        if (couponRequest != null) {
            if (couponCodeList == null) {
                couponCodeList = new ArrayList<>();
            }
            validateAndRequestCoupon(code, couponCodeList, couponRequest,
                    103, 104);
        } else if (onlineCouponRequest != null) {
            if (onlineCouponList == null) {
                onlineCouponList = new ArrayList<>();
            }
            validateAndRequestCoupon(code, onlineCouponList, onlineCouponRequest,
                    113, 114);
        } else {
            EmptyChecker.getInstance().postMessage(errorMessage, messageTable.get(105));
        }
    }

    /**
     * Checks run in order: empty code, then a code already listed, then the request's type picks
     * the service call. The code is written into the shared request object, so saved state and the
     * selection page later carry the last code sent. A requestMo of neither type sends nothing.
     */
    private <T, M> void validateAndRequestCoupon(
            String code, ArrayList<T> inputCodeList,
            M requestMo, int emptyCouponField, int duplicateCodeField) {
        if (EmptyChecker.getInstance().isEmpty(code)) {
            EmptyChecker.getInstance().postMessage(errorMessage, messageTable.get(emptyCouponField));
        } else if (CouponHelper.containsCode(inputCodeList, code)) {
            EmptyChecker.getInstance().postMessage(errorMessage, messageTable.get(duplicateCodeField));
        } else if (GetCouponRequestMo.class.isInstance(requestMo)) {
            GetCouponRequestMo mo = (GetCouponRequestMo) requestMo;
            mo.setCouponCode(code);
            couponService.getCoupon(requestId, mo, couponCallback);
        } else if (GetOnlineCouponRequestMo.class.isInstance(requestMo)) {
            GetOnlineCouponRequestMo mo = (GetOnlineCouponRequestMo) requestMo;
            mo.setCouponCode(code);
            couponService.getOnlineCoupon(requestId, mo, onlineCouponCallback);
        }
    }

    /**
     * Publishes RESULT_OK with this visit's coupons. Since the added lists are never null after
     * construction, both extras are always present.
     */
    @Override
    public void onDestroy() {
        Intent data = new Intent();
        if (addedCoupons != null) {
            data.putExtra("addedCouponList", addedCoupons);
        }
        if (addedOnlineCoupons != null) {
            data.putExtra("addedOnlineCouponList", addedOnlineCoupons);
        }

        resultState.set(new ActivityResult(Activity.RESULT_OK, data));
    }

    /**
     * Writes back every key restoreState reads. Empty full lists are left out and come back null,
     * and applyCouponCode and onActivityResult then create new ones.
     */
    @Override
    public Bundle saveState(Bundle outState) {
        if (addedCoupons != null) {
            outState.putSerializable("addedCouponList", addedCoupons);
        }
        if (addedOnlineCoupons != null) {
            outState.putSerializable("addedOnlineCouponList", addedOnlineCoupons);
        }
        if (couponRequest != null) {
            outState.putSerializable("getCouponRequest", couponRequest);
        }
        if (onlineCouponRequest != null) {
            outState.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
        }
        if (!EmptyChecker.getInstance().isEmpty(couponCodeList)) {
            outState.putSerializable("allCouponCodeList", couponCodeList);
        }
        if (!EmptyChecker.getInstance().isEmpty(onlineCouponList)) {
            outState.putSerializable("allOnlineCouponList", onlineCouponList);
        }
        return outState;
    }

    /**
     * Acts only on request code 3 with RESULT_OK. If the reply carries plain coupons, any online
     * ones in the same reply are ignored. The matching full list is created first because
     * addCouponList appends into it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    Object addedCoupons = data.getSerializableExtra("addedCouponList");
                    Object addedOnlineCoupons = data
                            .getSerializableExtra("addedOnlineCouponList");
                    if (addedCoupons != null) {
                        if (couponCodeList == null) {
                            couponCodeList = new ArrayList<>();
                        }
                        addCouponList(
                                (ArrayList<CouponVo>) addedCoupons, this.addedCoupons,
                                couponCodeList, couponState);
                    } else if (addedOnlineCoupons != null) {
                        if (onlineCouponList == null) {
                            onlineCouponList = new ArrayList<>();
                        }
                        addCouponList(
                                (ArrayList<OnlineCouponVo>) addedOnlineCoupons,
                                this.addedOnlineCoupons, onlineCouponList, onlineCouponState);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both getCoupon and getOnlineCoupon are sent under requestId, so this one call cancels
        // pending lookups of either mode.
        couponService.cancel(requestId);
    }

    @Override
    public void onStop() {
        resultState.set(new ActivityResult(Activity.RESULT_CANCELED, null));
    }
}
