/*
 * Backs the gift detail screen of the points mall. Each load sends two requests under the same
 * hashCode() tag: the gift through GiftDetailCallback and the points through MyPointsCallback.
 * They may answer in either order, so the button getters allow for a missing vo and for unknown
 * points. MyPointsCallback calls refreshButton after each points answer so bound views re-read
 * them. The confirm click sends the exchange through GiftExchangeCallback, and onPause cancels
 * both services by the tag.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.navigation.extras.GiftDetailExtra;
import com.quanonix.ticket.app.presenter.navigation.extras.PointsConsumeExtra;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.activity.PointOrderStatusActivity;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * 积分礼品详情
 * Shows a gift of the points mall (GiftDetailExtra's giftId) with the account's points; the
 * exchange takes the points and opens the consume result page. Both loads run on every start.
 */
public class PointGoodDetailPresenter extends DefaultActivityCallbacks {

    @Bindable
    public GiftVo vo;

    public ObservableField<Object> observableFieldIsGiftstock = new ObservableField<>();

    public SelectableItem titleBar = new SelectableItem(View.VISIBLE, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getResString(R.string.gift_detail_title));

    /**
     * Reset by onRefreshBtnClick before both requests are sent again.
     */
    public LoadingState observableFieldExchangeState = new LoadingState();

    /**
     * The account's points, -1 until they are loaded.
     */
    int myPoints = -1;
    /**
     * Read by onConfirmBtnClick and isBtnConfirmEnabled; while true, no further exchange is sent.
     */
    boolean exchanging;
    /**
     * Read once from the launch intent; every load and the exchange use it.
     */
    String giftId;

    GiftService giftService;
    AccountService accountService;

    public PointGoodDetailPresenter(Activity activity) {
        super(activity);
        giftId = GiftDetailExtra.fromIntent(activity.getIntent()).giftId;
        giftService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    @Override
    public void onStart() {
        load();
    }

    void load() {
        giftService.getGiftDetail(hashCode(), giftId, new GiftDetailCallback(this));
        accountService.getAccountPoints(hashCode(), new MyPointsCallback(this));
    }

    void refreshButton() {
        // Re-notifies three bound property ids; call it after vo or myPoints changes.
        notifyPropertyChanged(38);
        notifyPropertyChanged(118);
        notifyPropertyChanged(119);
    }

    /**
     * The gift is in stock and the account has its points.
     */
    @Bindable
    public boolean canBuy() {
        // Example: 500 points against an 800-point gift in stock gives false. While points are
        // unknown (-1), it is false for any gift costing 0 or more.
        return vo != null && vo.hasStock() && myPoints >= vo.getPoints();
    }

    public boolean isBtnConfirmEnabled() {
        return !exchanging;
    }

    @Bindable
    public String getBtnConfirmTitle() {
        // Checks run in order. No gift yet gives an empty title; sold out wins over points;
        // not-enough applies only once points are known (myPoints >= 0); otherwise the exchange
        // title is used. Example: 500 points and an 800-point gift in stock give
        // points_not_enough. With -1 points the same gift gives exchange_now, though canBuy() is
        // false.
        if (vo == null) {
            return "";
        }
        if (!vo.hasStock()) {
            return TicketBaseApplication.getResString(R.string.gift_sold_out);
        }
        if (myPoints >= 0 && myPoints < vo.getPoints()) {
            return TicketBaseApplication.getResString(R.string.points_not_enough);
        }
        return TicketBaseApplication.getResString(R.string.exchange_now);
    }

    @Bindable
    public Drawable getBtnConfirmBg() {
        return TicketBaseApplication.getInstance().getResources().getDrawable(R.drawable.skin_bt_next_selector);
    }

    public void onConfirmBtnClick() {
        // Guards against a click before both answers arrive, against a gift out of reach, and
        // against a second exchange while one runs.
        if (!canBuy() || exchanging) {
            return;
        }
        // The cinema stored as the chosen one wins. Without it, the gift's own cinema link id is
        // sent.
        CinemaVo cinema = PreferenceUtil.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        giftService.exchangeGift(hashCode(), giftId, cinema != null ? cinema.getCinemaLinkId() : vo.getCinemaLinkId(), new GiftExchangeCallback(this));
    }

    /**
     * The result page of an exchange: its code (or the waiting text), its description and the
     * points it took.
     */
    void openConsumeResult(String couponCode, String description, int points) {
        // The status line is the point_consume_status string formatted with the points taken.
        ActivityStarter.startActivity(PointsConsumeExtra.create()
                .setCouponCode(couponCode).setDescription(description)
                .setStatus(TicketBaseApplication.formatStr(R.string.point_consume_status, points)), activity, PointOrderStatusActivity.class, null);
    }

    public void onBackBtnClick() {
        onStop();
    }

    public void onRefreshBtnClick() {
        observableFieldExchangeState.setLoading(false);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both services are cancelled by the shared tag, so this screen's requests stop when it
        // pauses. onStart sends them again.
        giftService.cancel(hashCode());
        accountService.cancel(hashCode());
    }
}
