/*
 * Drives a discount-selection screen for an order that can combine privileges, vouchers, member
 * cards and online coupons. The constructor reads pay info, cinema, locked seats, schedule, goods
 * data and earlier picks from a saved Bundle, or else from the launching Intent. It then builds an
 * observable list model and a price calculator for each kind the pay info allows. bindAdapters
 * gives each list a PriceSelectListener that re-chains all the calculators with the tapped list
 * last, and recalculatePrice sets the starting total. Coupon lists are fetched through
 * CouponService under requestId, and the user's choices leave through activityResult or
 * navigationRequest.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.app.presenter.coupon.BasePresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.MemberCardPriceCalculator;
import com.quanonix.ticket.app.presenter.coupon.OnlinePriceCalculator;
import com.quanonix.ticket.app.presenter.coupon.PriceCalculator;
import com.quanonix.ticket.app.presenter.vModel.BlankStateVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponListVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠
 *
 */
public class SelectPrivilegePresenter extends DefaultActivityCallbacks {
    /**
     * Keys shared by the incoming Intent, the saved-state Bundle and the result Intent, so a list
     * read under COUPON_LIST_KEY is written back under the same key by confirmSelection,
     * finishWithResult and saveState.
     */
    private static final String LOCK_SEATS_KEY = "lockSeatBack";
    private static final String CINEMA_KEY = "selectCinema";
    private static final String SCHEDULE_KEY = "schudele";
    private static final String PAYINFO_KEY = "payinfo";
    private static final String REQUEST_COUPON_KEY = "getCouponRequest";
    private static final String ADDED_COUPON_KEY = "addedCouponList";
    private static final String COUPON_LIST_KEY = "allCouponCodeList";
    private static final String ONLINE_COUPON_LIST_KEY = "allOnlineCouponList";
    private static final String REQUEST_ONLINE_COUPON_KEY = "getOnlineCouponRequest";
    private static final String ADDED_ONLINE_COUPON_KEY = "addedOnlineCouponList";
    private static final String NEED_LOAD_COUPON_KEY = "needLoadCoupon";
    private static final String NEED_LOAD_ONLINE_COUPON_KEY = "needLoadOnlineCoupon";
    private static final String NEED_REFRESH_KEY = "needRefresh";
    private static final String GOODS_PARAMS_JSON = "goodsParamsJson";
    private static final String SELECTED_GOODS_ID = "com.quanonix.data.SELECTED_GOODS_ID";

    /**
     * Tags each CouponService request from this instance, so that onDestroy can cancel them with
     * couponService.cancel(requestId).
     */
    private int requestId = this.hashCode();

    private ScheduleVo schedule;
    private LockSeatsVo lockSeats;

    /**
     * 所有可选优惠
     */
    private CouponsVo couponsVo;
    /**
     * 可选热帖
     */
    private OnlineCouponListVo onlineCouponListVo;
    /**
     * Number of '|'-separated ids in lockSeats.selectedSeatIds, set by initSeats, and 0 when no
     * seats are locked; it reaches the calculators through their constructors or setPayInfo.
     */
    private int seatCount;
    private String[] seatIds;
    /**
     * 扩展字段
     */
    private String goodsParamsJson;

    /**
     * 已选中的商品数组
     */
    private ArrayList<String> selectedGoodsIds;

    /**
     * 计算优惠(注意依赖顺序)
     */
    private PriceCalculator priceCalculator;
    /**
     * Each of these three is null unless the pay info allows that kind of discount, and each is
     * created in the same step as its list model, so a null check on one stands for the other.
     */
    private CouponPresenter couponPresenter;
    private MemberCardPriceCalculator memberCardPriceCalculator;
    private OnlinePriceCalculator onlinePriceCalculator;

    /**
     * 优惠券请求参数
     */
    private GetCouponRequestMo couponRequest;
    /**
     * 热点请求参数
     */
    private GetOnlineCouponRequestMo onlineCouponRequest;

    /**
     * Most methods call payInfo.get() and its privileges without a null check, so it has to hold a
     * value once the constructor has run.
     */
    public ObservableField<PayInfoVo> payInfo = new ObservableField<>();
    public ObservableField<ObservableListModel<PrivilegeVo>> privilegeItems;
    /**
     * Null when the pay info forbids vouchers; memberCardItems and onlineCouponItems behave the
     * same with their own flags, while privilegeItems is always built.
     */
    public ObservableField<ObservableListModel<CouponVo>> couponItems;
    public ObservableField<ObservableListModel<MemberCardVo>> memberCardItems;
    public ObservableField<ObservableListModel<OnlineCouponVo>> onlineCouponItems;
    /**
     * Created by recalculatePrice during construction, then updated through set by
     * PriceSelectListener on each tap.
     */
    public ObservableField<String> priceText;
    public ObservableBoolean couponsLoaded = new ObservableBoolean(false);
    /**
     * 跳转请求
     */
    public ObservableField<ActivityResult> activityResult = new ObservableField<>();
    public ObservableField<NavigationRequest> navigationRequest = new ObservableField<>();
    /**
     * 处理状态
     */
    public ObservableField<LoadingState> loadingState;
    public ObservableField<LoadingState> onlineLoadingState;
    public ObservableField<String> selectedMessage = new ObservableField<>();
    public ObservableBoolean busy = new ObservableBoolean(false);
    /**
     * 在线优惠券无需加载时置为true
     */
    public ObservableBoolean onlineCouponsSkipped = new ObservableBoolean(false);

    public ObservableBoolean pending = new ObservableBoolean(false);
    /**
     * 每次选择时取反以触发刷新
     */
    public ObservableInt selectedIndex = new ObservableInt(-100);
    /**
     * 当前激活的条目
     */
    public ObservableField<Object> selectedItem = new ObservableField<>();
    public ObservableBoolean bindCardEnabled = new ObservableBoolean();
    /**
     * 点击按钮
     */
    public ObservableField<View.OnClickListener> confirmClickListener;
    public ObservableField<View.OnClickListener> onlineClickListener;
    /**
     * 优惠券是否需要加载
     */
    boolean needLoadCoupon = true;
    boolean needLoadOnlineCoupon = true;
    /**
     * 优惠券是否可以使用
     */
    boolean couponsEnabled = true;

    CinemaVo cinema;

    /**
     * Flipped with bitwise NOT by PriceSelectListener, so it runs 0, -1, 0, ... and is copied into
     * selectedIndex.
     */
    int toggleFlag = 0;

    private CouponService couponService;
    private ServiceCallback<List<CouponMo>> couponCallback;
    private ServiceCallback<List<OnlineCouponMo>> onlineCouponCallback;

    /**
     * Target screens keyed by the request codes 1, 16 and 2 that addCoupon, addOnlineCoupon and
     * onBindCard send and onActivityResult switches on.
     */
    private SparseArray<Class<?>> activityClasses;

    /**
     * Maps the error codes a calculator reports to the text PriceSelectListener puts in
     * selectedMessage.
     */
    SparseArray<String> messageTable;

    /**
     * All setup, including the first coupon requests, runs inside the constructor.
     */
    public SelectPrivilegePresenter(Bundle savedInstance, Intent intent, SparseArray<Class<?>> activityClasses, SparseArray<String> messageTable) {
        this.activityClasses = activityClasses;
        this.messageTable = messageTable;
        initFromArguments(savedInstance, intent);
    }

    /**
     * A saved Bundle takes priority over the Intent, and a passed coupon list is applied only when
     * the pay info allows that kind. The steps after the branch run in a fixed order: list models
     * before bindAdapters, and callbacks before the requests that pass them.
     */
    private void initFromArguments(Bundle savedInstance, Intent intent) {
        couponService = (CouponService) ShawshankServiceManager.getSafeShawshankService(CouponService.class.getName(),CouponServiceImpl.class.getName());
        if (savedInstance != null) {
            payInfo.set(( PayInfoVo ) savedInstance.getSerializable(PAYINFO_KEY));
            Serializable couponCodeList = savedInstance.getSerializable(COUPON_LIST_KEY);
            cinema = (CinemaVo) savedInstance.getSerializable(CINEMA_KEY);
            // This runs before initSeats, so seatCount is still 0 when addCouponList creates
            // couponPresenter here.
            if (couponCodeList != null && payInfo.get().canUseVou()) {
                addCouponList(( ArrayList<CouponVo> ) couponCodeList);
            }
            Serializable onlineCouponList = savedInstance.getSerializable(ONLINE_COUPON_LIST_KEY);
            if (onlineCouponList != null && payInfo.get().canUseOnlineCoupon()) {
                addOnlineCouponList(( ArrayList<OnlineCouponVo> ) onlineCouponList);
            }
            Serializable lockSeatBack = savedInstance.getSerializable(LOCK_SEATS_KEY);
            if (lockSeatBack != null) {
                lockSeats = ( LockSeatsVo ) lockSeatBack;
            }
            Serializable scheduleBack = savedInstance.getSerializable(SCHEDULE_KEY);
            if (scheduleBack != null) {
                schedule = ( ScheduleVo ) scheduleBack;
            }
            String goodsParamsJson = savedInstance.getString(GOODS_PARAMS_JSON);
            if (goodsParamsJson != null) {
                this.goodsParamsJson = goodsParamsJson;
            }
            Serializable selectedGoodsIds = savedInstance.getSerializable(SELECTED_GOODS_ID);
            if (selectedGoodsIds != null) {
                this.selectedGoodsIds = (ArrayList<String>) selectedGoodsIds;
            }
        } else if (intent != null) {
            payInfo.set(( PayInfoVo ) intent.getSerializableExtra(PAYINFO_KEY));
            cinema = (CinemaVo) intent.getSerializableExtra(CINEMA_KEY);
            Serializable couponCodeList = intent.getSerializableExtra(COUPON_LIST_KEY);
            if (couponCodeList != null && payInfo.get().canUseVou()) {
                addCouponList(( ArrayList<CouponVo> ) couponCodeList);
            }
            Serializable onlineCouponList = intent.getSerializableExtra(ONLINE_COUPON_LIST_KEY);
            if (onlineCouponList != null && payInfo.get().canUseOnlineCoupon()) {
                addOnlineCouponList(( ArrayList<OnlineCouponVo> ) onlineCouponList);
            }
            Serializable lockSeatBack = intent.getSerializableExtra(LOCK_SEATS_KEY);
            if (lockSeatBack != null) {
                lockSeats = ( LockSeatsVo ) lockSeatBack;
            }
            Serializable scheduleBack = intent.getSerializableExtra(SCHEDULE_KEY);
            if (scheduleBack != null) {
                schedule = ( ScheduleVo ) scheduleBack;
            }
            String goodsParamsJson = intent.getStringExtra(GOODS_PARAMS_JSON);
            if (goodsParamsJson != null) {
                this.goodsParamsJson = goodsParamsJson;
            }
            Serializable selectedGoodsIds = intent.getSerializableExtra(SELECTED_GOODS_ID);
            if (selectedGoodsIds != null) {
                this.selectedGoodsIds = (ArrayList<String>) selectedGoodsIds;
            }
            needLoadCoupon = intent.getBooleanExtra(NEED_LOAD_COUPON_KEY, false);
            needLoadOnlineCoupon = intent.getBooleanExtra(NEED_LOAD_ONLINE_COUPON_KEY, false);
        }

        // The seats are read before the requests that depend on them.
        initSeats();
        if (onlinePriceCalculator != null) {
            // A calculator built earlier by addOnlineCouponList saw seatCount 0; it is rebuilt
            // here with the counted seats, while onlineCouponItems keeps its rows.
            onlinePriceCalculator = new OnlinePriceCalculator(null, null, payInfo.get(), seatCount);
        }
        prepareCouponRequest();
        prepareOnlineCouponRequest();

        // Binding is offered only when the cinema supports it; hideBindCard can switch it off
        // later.
        bindCardEnabled.set(cinema.canBindCard());

        initPrivileges();
        initMemberCards();
        // Called with null so that the model and calculator exist whenever the pay info allows
        // that kind, even if no list was passed in; bindAdapters and recalculatePrice read them.
        addCouponList(null);
        addOnlineCouponList(null);
        bindAdapters();
        recalculatePrice();
        initLoadingStates();
        // The callbacks must exist before requestCoupons and requestOnlineCoupons pass them to the
        // service.
        initCouponCallback();
        initOnlineCouponCallback();
        requestCoupons();
        requestOnlineCoupons();
    }

    /**
     * Example: selectedSeatIds "3|4|5" splits into three ids, so seatCount is 3. The pipe is
     * escaped because split takes a regular expression, in which a bare | would match the empty
     * string.
     */
    private void initSeats() {
        seatCount = 0;
        if (lockSeats != null && !EmptyChecker.getInstance().isEmpty(lockSeats.selectedSeatIds)) {
            seatIds = lockSeats.selectedSeatIds.split("\\|");
            seatCount = seatIds.length;
        }
    }

    /**
     * 初始化优惠方式
     */
    private void initPrivileges() {

        // priceCalculator closes the chain in recalculatePrice, and the starting deduction text is
        // read from it.
        priceCalculator = new PriceCalculator(null, null);
        privilegeItems = new ObservableField<>(new ObservableListModel<PrivilegeVo>(payInfo.get().getPrivileges(), 122, 125));
    }

    /**
     * 初始化就绑卡记录
     */
    private void initMemberCards() {
        // Without this permission, memberCardItems and its calculator stay null, and bindAdapters,
        // recalculatePrice and onDestroy skip member cards.
        if (payInfo.get().canUsePointCanUseCard()) {
            memberCardPriceCalculator = new MemberCardPriceCalculator(null, null);
            memberCardItems = new ObservableField<>(new ObservableListModel<MemberCardVo>(payInfo.get().getPointCanUseCards(), 85, 86));
        }
    }

    /**
     * 添加在线热帖列表
     */
    void addOnlineCouponList(List<OnlineCouponVo> onlineCouponList) {
        if (payInfo.get().canUseOnlineCoupon()) {

            if (onlineCouponItems == null) {
                onlinePriceCalculator = new OnlinePriceCalculator(null, null, payInfo.get(), seatCount);
                onlineCouponItems = new ObservableField<>(new ObservableListModel<OnlineCouponVo>(null, 107, 110));
            }
            if (!EmptyChecker.getInstance().isEmpty(onlineCouponList)) {
                List<OnlineCouponVo> vos;
                //第一次直接获取可用数据显示
                if (onlineCouponListVo == null) {
                    // The first non-empty list becomes the cached onlineCouponListVo and all its
                    // vos are shown; getPrivileges() must hold at least one entry, because the
                    // first is used.
                    onlineCouponListVo = new OnlineCouponListVo(onlineCouponList, payInfo.get().getPrivileges().get(0));
                    vos = onlineCouponListVo.getOnlineCouponVos();
                } else {
                    // Later lists are filtered against the cache. The calculator is attached to
                    // the rows already shown so isTicketEnough and isGoodsEnough reflect the
                    // current picks, then it is detached. Only the vos not seen before are cached
                    // and appended.
                    onlinePriceCalculator.attach(null, onlineCouponItems.get().items);
                    onlinePriceCalculator.getSelectedItems();
                    vos = onlineCouponListVo.getListNotInAllOnlineCoupons(onlineCouponList, payInfo.get().getPrivileges().get(0), onlinePriceCalculator.isTicketEnough(),
                            onlinePriceCalculator.isGoodsEnough());
                    onlinePriceCalculator.detach();
                    //缓存新增的数据
                    onlineCouponListVo.getOnlineCouponVos().addAll(vos);
                }
                onlineCouponItems.get().items.addAll(vos);
            }
        }
    }

    /**
     * 添加优惠券列表
     */
    void addCouponList(ArrayList<CouponVo> couponList) {
        if (payInfo.get().canUseVou()) {
            List<CouponVo> vos;
            if (couponItems == null) {
                // Calculator and model are built on the first call while vouchers are allowed, and
                // later calls reuse them.
                couponPresenter = new CouponPresenter(null, null, payInfo.get(), seatCount);
                couponItems =
                		 new ObservableField<>(new ObservableListModel<CouponVo>(null, 29, 34));
            }
            if (!EmptyChecker.getInstance().isEmpty(couponList)) {
                //第一次直接获取可用数据显示
                if (couponsVo==null) {
                    // On the first list the enough-flags come from a couponPresenter not yet
                    // attached to any rows, and couponsLoaded is reset to false.
                    couponsVo = new CouponsVo(couponList, cinema, payInfo.get().getPrivileges().get(0),
                            couponPresenter.isTicketEnough(), couponPresenter.isGoodsEnough());
                    vos = couponsVo.getCouponVos();
                    couponsLoaded.set(false);
                } else {
                    // Unlike the online branch, setPayInfo passes the current pay info and seat
                    // count before the enough-flags are read; the presenter is detached again once
                    // the new vos are known.
                    couponPresenter.attach(null, couponItems.get().items);
                    couponPresenter.setPayInfo(payInfo.get(), seatCount);
                    couponPresenter.getSelectedItems();

                    vos = couponsVo.getListNotInAllCoupons(couponList, cinema, payInfo.get().getPrivileges().get(0),
                            couponPresenter.isTicketEnough(), couponPresenter.isGoodsEnough());
                    couponPresenter.detach();
                    //存一份数据
                    couponsVo.getCouponVos().addAll(vos);
                }

                //添加新列表
                couponItems.get().items.addAll(vos);
            }
        }
    }

    /**
     * Each list gets one PriceSelectListener that runs the other three calculators first and its
     * own last. Privilege taps run member card, coupon, online, privilege; coupon taps run member
     * card, privilege, online, coupon. Member card taps run coupon, privilege, online, member
     * card; online taps run privilege, member card, coupon, online. The listener skips calculators
     * of absent kinds.
     */
    private void bindAdapters() {
        // Absent kinds pass null models, matching their null calculators.
        ObservableListModel<MemberCardVo> passedMemberCardItems = (memberCardItems == null) ? null : memberCardItems.get();
        ObservableListModel<CouponVo> passedCouponItems = (couponItems == null) ? null : couponItems.get();
        ObservableListModel<OnlineCouponVo> passedOnlineCouponItems = (onlineCouponItems == null) ? null : onlineCouponItems.get();

        SparseArray<OnItemSelectedListener> privilegeListeners = createListeners(100, priceCalculator,
                memberCardPriceCalculator, couponPresenter, onlinePriceCalculator, privilegeItems.get(), passedMemberCardItems, passedCouponItems,
                passedOnlineCouponItems, payInfo.get(), seatCount);

        bindPrivilegeClicks(privilegeListeners);
        // The privilege array holds two entries: the price listener under 100 and
        // PrivilegeClickListener under 123. Coupon and online lists get the same pair, and member
        // cards get only the price listener.
        privilegeItems.get().setSelectedItems(privilegeListeners);

        SparseArray<OnItemSelectedListener> couponListeners = null;
        if (couponItems != null) {
            couponListeners = createListeners(97, couponPresenter, memberCardPriceCalculator, priceCalculator,
                    onlinePriceCalculator, couponItems.get(), passedMemberCardItems, privilegeItems.get(), passedOnlineCouponItems,
                    payInfo.get(), seatCount);
            bindCouponClicks(couponListeners);
            couponItems.get().setSelectedItems(couponListeners);
        }

        if (memberCardItems != null) {
            SparseArray<OnItemSelectedListener> memberCardListeners = createListeners(103, memberCardPriceCalculator,
                    couponPresenter, priceCalculator, onlinePriceCalculator, memberCardItems.get(), passedCouponItems, privilegeItems.get(),
                    passedOnlineCouponItems, payInfo.get(), seatCount);

            memberCardItems.get().setSelectedItems(memberCardListeners);
        }

        if (onlineCouponItems != null) {
            SparseArray<OnItemSelectedListener> onlineCouponListeners = createListeners(91, onlinePriceCalculator,
                    priceCalculator, memberCardPriceCalculator, couponPresenter, onlineCouponItems.get(), privilegeItems.get(),
                    passedMemberCardItems, passedCouponItems, payInfo.get(), seatCount);
            bindOnlineCouponClicks(onlineCouponListeners);
            onlineCouponItems.get().setSelectedItems(onlineCouponListeners);
        }
    }

    @SuppressWarnings ("unchecked")
    private void bindPrivilegeClicks(SparseArray<OnItemSelectedListener> listeners) {
        listeners.append(123, new PrivilegeClickListener(this));
    }

    @SuppressWarnings ("unchecked")
    private void bindCouponClicks(SparseArray<OnItemSelectedListener> listeners) {
        listeners.append(32, new CouponClickListener(this));
    }

    @SuppressWarnings ("unchecked")
    private void bindOnlineCouponClicks(SparseArray<OnItemSelectedListener> listeners) {
        listeners.append(108, new OnlineCouponClickListener(this));
    }

    /**
     * Argument order maps to the chain: precursor first, postcursor second, thirdCursor third,
     * presenter last.
     */
    @SuppressWarnings ("unchecked")
    private SparseArray<OnItemSelectedListener> createListeners(int clickId, BasePresenter presenter, BasePresenter precursor,
                                                                BasePresenter postcursor, BasePresenter thirdCursor,
                                                                ObservableListModel selectedData, ObservableListModel precursorData,
                                                                ObservableListModel postcursorData, ObservableListModel thirdCursorData,
                                                                PayInfoVo payInfo, int seatCount) {
        // A fresh array per call, so no two lists share a listener array; the bind*Clicks methods
        // append to it afterwards.
        SparseArray<OnItemSelectedListener> listeners = new SparseArray<OnItemSelectedListener>();

        // 被选中的列表最后计算
        PriceSelectListener clickListener = new PriceSelectListener(this, precursor, precursorData, payInfo, seatCount, postcursor, postcursorData,
                thirdCursor, thirdCursorData, presenter, selectedData);

        listeners.append(clickId, clickListener);
        return listeners;
    }

    /**
     * 计算并显示合计优惠
     */
    private void recalculatePrice() {

        // Builds the same chain a privilege tap builds, member card, coupon, online, then
        // privilege, skipping absent calculators, to get the starting deduction.
        BasePresenter presenter = null;
        if (memberCardPriceCalculator != null) {
            memberCardPriceCalculator.attach(presenter, memberCardItems.get().items);
            presenter = memberCardPriceCalculator;
        }
        if (couponPresenter != null) {
            couponPresenter.attach(presenter, couponItems.get().items);
            presenter = couponPresenter;
        }
        if (onlinePriceCalculator != null) {
            onlinePriceCalculator.attach(presenter, onlineCouponItems.get().items);
            presenter = onlinePriceCalculator;
        }
        priceCalculator.attach(presenter, privilegeItems.get().items);
        priceCalculator.getSelectedItems();
        String price = priceCalculator.getDeductionText();
        if (EmptyChecker.getInstance().isEmpty(price)) {
            // An empty deduction text falls back to "-￥0" so the starting price is never blank.
            price = "-￥0";
        }
        // priceText is null until this runs, so recalculatePrice must precede any use of it.
        priceText = new ObservableField<>(price);
        priceCalculator.detach();
    }

    /**
     * Vouchers and online coupons get separate LoadingState objects, both starting as not loading,
     * and each is paired with its own retry click listener.
     */
    private void initLoadingStates() {
        //初始化加载完成
        LoadingState loadState = new LoadingState();
        loadState.setLoading(false);
        //加载状态
        loadingState = new ObservableField<>(loadState);
        RequestCouponsClickListener clickListener = new RequestCouponsClickListener(this);
        confirmClickListener = new ObservableField<>(clickListener);
        //初始化
        loadState = new LoadingState();
        loadState.setLoading(false);
        onlineLoadingState = new ObservableField<>(loadState);
        OnlineRetryClickListener onlineClickListener = new OnlineRetryClickListener(this);
        this.onlineClickListener = new ObservableField<>(onlineClickListener);
    }

    private void initCouponCallback() {
        couponCallback = new CouponCallbackImpl(this);
    }

    private void initOnlineCouponCallback() {
        onlineCouponCallback = new OnlineCouponCallbackImpl(this);
    }

    /**
     * 异步获取优惠券列表
     */
    final void requestCoupons() {

        // Requests only when vouchers are allowed and no coupon rows exist yet; the
        // couponPresenter null check guards the couponItems calls because both are created
        // together. A retry after rows exist therefore sends nothing.
        if (payInfo.get().canUseVou() && (couponPresenter == null || couponItems.get() == null || EmptyChecker.getInstance().isEmpty(couponItems.get().items))) {
            // When no load is needed, the list counts as loaded without a request.
            if (!needLoadCoupon && couponsEnabled) {
                couponsLoaded.set(true);
            } else {
                // With ticket info the request carries the order, schedule, seats and the first
                // ticket's privilege price. Without it, coupons are looked up by cinema and
                // selectedGoodsIds.
                if (!EmptyChecker.getInstance().isEmpty(payInfo.get().getPrivileges().get(0).getTicketInfos())) {
                    String ticketPrivilegePrice = payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice();
                    GetCouponsRequestMo getCouponsRequestMo =
                            new GetCouponsRequestMo(cinema.getCinemaLinkId(), lockSeats.getLockOrderId(), schedule.getScheduleId(), schedule
                                    .getScheduleKey(), ticketPrivilegePrice, lockSeats.selectedSeatIds, goodsParamsJson);
                    couponService.getCoupons(requestId, getCouponsRequestMo, couponCallback);
                } else {
                    couponService.getCouponsByGoods(requestId, cinema.getCinemaLinkId(), selectedGoodsIds, couponCallback);
                }
            }
        }
    }

    private void prepareCouponRequest() {
        // Built once in the constructor and handed to the add-coupon screen by addCoupon. With
        // locked seats it carries the order, schedule, first seat id and first ticket price;
        // otherwise only the cinema and goods data.
        if (seatIds != null && seatIds.length > 0) {
            couponRequest = new GetCouponRequestMo(cinema.getCinemaLinkId(), "VOUCHER", null, lockSeats.getLockOrderId(), schedule.getScheduleId(),
                    schedule.getScheduleKey(), seatIds[0], payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice(), goodsParamsJson);
        } else {
            couponRequest = new GetCouponRequestMo(cinema.getCinemaLinkId(), "VOUCHER", null, null, null, null, null, null, goodsParamsJson);
        }
    }

    /**
     * 异步获取热点列表
     */
    final void requestOnlineCoupons() {
        // Same guard as requestCoupons, but when no load is needed it raises onlineCouponsSkipped
        // rather than marking a load as done.
        if (payInfo.get().canUseOnlineCoupon() && (onlineCouponItems == null || onlineCouponItems.get() == null || EmptyChecker.getInstance().isEmpty(onlineCouponItems.get().items))) {
            if (needLoadOnlineCoupon) {
                // seatCount is sent as text, for example "2" for two seats; without ticket info
                // only the cinema and goods data go out.
                GetAvailableOnlineCouponsRequestMo getAvailableOnlineCouponsRequestMo =
                        !EmptyChecker.getInstance().isEmpty(payInfo.get().getPrivileges().get(0).getTicketInfos()) ?
                                new GetAvailableOnlineCouponsRequestMo(cinema.getCinemaLinkId(), schedule.getFilmId(), schedule.getFilmVersion(),
                                        String.valueOf(seatCount), payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice(), goodsParamsJson) :
                                new GetAvailableOnlineCouponsRequestMo(cinema.getCinemaLinkId(), null, null, null, null, goodsParamsJson);
                couponService.getAvailableOnlineCoupons(requestId, getAvailableOnlineCouponsRequestMo, onlineCouponCallback);
            } else {
                onlineCouponsSkipped.set(true);
            }
        }
    }

    private void prepareOnlineCouponRequest() {
        // Handed to the add-online-coupon screen by addOnlineCoupon; it gets film data and the
        // first ticket price only when seats are locked.
        if (seatIds != null && seatIds.length > 0) {
            onlineCouponRequest = new GetOnlineCouponRequestMo(null, schedule.getFilmId(), schedule.getFilmVersion(),
                    payInfo.get().getPrivileges().get(0).getTicketInfos()
                            .get(0).getTicketPrivilegePrice(), goodsParamsJson);
        } else {
            onlineCouponRequest = new GetOnlineCouponRequestMo(null, null, null, null, goodsParamsJson);
        }
    }

    /**
     * Back still reports RESULT_OK; finishWithResult decides what the result carries.
     */
    public void onBack() {
        finishWithResult(false);
    }

    /**
     * With needRefresh, only the refresh flag and load flags go back. Otherwise each cached list's
     * rollBackSelectList result is returned, and a list whose cache was never built is left out.
     */
    private void finishWithResult(boolean needRefresh) {
        Intent result = new Intent();
        if (needRefresh) {
            result.putExtra(NEED_REFRESH_KEY, needRefresh);
        } else {
            if (couponItems != null && couponItems.get().items != null && couponsVo!=null) {
                result.putExtra(COUPON_LIST_KEY, couponsVo.rollBackSelectList());
            }
            if (onlineCouponItems != null && onlineCouponItems.get().items != null && onlineCouponListVo != null) {
                result.putExtra(ONLINE_COUPON_LIST_KEY, onlineCouponListVo.rollBackSelectList());
            }
        }
        result.putExtra(NEED_LOAD_COUPON_KEY, needLoadCoupon);
        result.putExtra(NEED_LOAD_ONLINE_COUPON_KEY, needLoadOnlineCoupon);
        activityResult.set(new ActivityResult(Activity.RESULT_OK, result));
    }

    /**
     * Unlike onBack, this returns the rows currently shown as they are, plus the pay info.
     */
    public void confirmSelection() {
        Intent result = new Intent();
        if (couponItems != null && couponItems.get().items != null) {
            result.putExtra(COUPON_LIST_KEY, couponItems.get().items);
        }
        if (onlineCouponItems != null && onlineCouponItems.get().items != null) {
            result.putExtra(ONLINE_COUPON_LIST_KEY, onlineCouponItems.get().items);
        }
        result.putExtra(NEED_LOAD_COUPON_KEY, needLoadCoupon);
        result.putExtra(NEED_LOAD_ONLINE_COUPON_KEY, needLoadOnlineCoupon);
        result.putExtra(PAYINFO_KEY, payInfo.get());
        activityResult.set(new ActivityResult(Activity.RESULT_OK, result));

    }

    /**
     * 启动添加优惠券
     */
    public void addCoupon() {
        // Request code 1 picks the target class and comes back to case 1 of onActivityResult,
        // which merges the ADDED_COUPON_KEY list.
        Bundle fragmentArguments = new Bundle();
        if (couponItems != null && couponItems.get().items != null) {
            fragmentArguments.putSerializable(COUPON_LIST_KEY, couponItems.get().items);
        }
        fragmentArguments.putSerializable(REQUEST_COUPON_KEY, couponRequest);
        navigationRequest.set(new NavigationRequest(activityClasses.get(1), null, fragmentArguments, true, 1, null));
    }

    /**
     * 启动添加热点
     */
    public void addOnlineCoupon() {
        // Request code 16 picks the target class and comes back to case 16 of onActivityResult,
        // which merges the ADDED_ONLINE_COUPON_KEY list.
        Bundle fragmentArguments = new Bundle();
        if (onlineCouponItems != null && onlineCouponItems.get().items != null) {
            fragmentArguments.putSerializable(ONLINE_COUPON_LIST_KEY, onlineCouponItems.get().items);
        }
        fragmentArguments.putSerializable(REQUEST_ONLINE_COUPON_KEY, onlineCouponRequest);
        navigationRequest.set(new NavigationRequest(activityClasses.get(16), null, fragmentArguments, true, 16, null));
    }

    /**
     * 启动会员卡绑定
     */
    public void onBindCard() {
        // Request code 2 comes back to case 2 of onActivityResult, which closes the screen with a
        // refresh request.
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putSerializable(CINEMA_KEY, cinema);
        navigationRequest.set(new NavigationRequest(activityClasses.get(2), null, fragmentArguments, true, 2, null));
    }

    /**
     * 隐藏绑卡
     */
    public void hideBindCard() {
        bindCardEnabled.set(false);
    }

    @Override
    public Bundle saveState(Bundle savedInstanceState) {
        // Writes under the keys initFromArguments reads on restore. The online coupon list and the
        // need-load flags are not stored, so a restore starts them from their defaults.
        if (lockSeats != null) {
            savedInstanceState.putSerializable(LOCK_SEATS_KEY, lockSeats);
        }
        savedInstanceState.putSerializable(CINEMA_KEY, cinema);
        if (cinema != null) {
            savedInstanceState.putSerializable(SCHEDULE_KEY, schedule);
        }
        savedInstanceState.putSerializable(PAYINFO_KEY, payInfo.get());
        if (couponItems != null && couponItems.get().items != null) {
            savedInstanceState.putSerializable(COUPON_LIST_KEY, couponItems.get().items);
        }
        if (goodsParamsJson != null) {
            savedInstanceState.putSerializable(GOODS_PARAMS_JSON, goodsParamsJson);
        }
        if (selectedGoodsIds != null) {
            savedInstanceState.putSerializable(SELECTED_GOODS_ID, selectedGoodsIds);
        }

        return savedInstanceState;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    // Merges the added coupons and sets needLoadCoupon to false, which is the
                    // value later result Intents carry.
                    addCouponList(( ArrayList<CouponVo> ) data.getSerializableExtra(ADDED_COUPON_KEY));
                    needLoadCoupon = false;
                }
                break;
                case 16: {
                    addOnlineCouponList(( ArrayList<OnlineCouponVo> ) data.getSerializableExtra(ADDED_ONLINE_COUPON_KEY));
                    needLoadOnlineCoupon = false;
                }
                break;
                case 2: {//绑卡完成
                    // After binding a card the screen closes at once and asks the caller to
                    // refresh, without returning lists.
                    finishWithResult(true);
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Listener arrays are cleared on every model that has them, and pending requests are
        // cancelled by requestId last.
        selectedItem.set(new BlankStateVo());
        confirmClickListener.set(null);
        confirmClickListener = null;
        onlineClickListener.set(null);
        onlineClickListener = null;
        privilegeItems.get().setSelectedItems(null);
        if (onlineCouponItems != null) {
            onlineCouponItems.get().setSelectedItems(null);
        }
        // A non-null couponPresenter means couponItems exists, since addCouponList creates them
        // together.
        if (couponPresenter != null) {
            couponItems.get().setSelectedItems(null);
        }
        if (memberCardItems != null) {
            memberCardItems.get().setSelectedItems(null);
        }

        couponService.cancel(requestId);
    }

}
