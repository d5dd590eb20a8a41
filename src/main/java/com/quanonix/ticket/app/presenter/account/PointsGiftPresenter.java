/*
 * Runs the points gift screen. It loads the points rule text, banner advertisements and the gift
 * list, and it opens gift details or the points history. Three callbacks write back into its
 * package fields: TipCallback sets placeholder, AdvertisementCallback sets advertisements and
 * hasAdvertisements, and GiftListCallback fills gifts and loadingState. onStart loads only the
 * points rule, while refresh loads the rule, then advertisements and gifts. Every request carries
 * the presenter's hashCode, which onPause uses to cancel requests on all three services.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.navigation.extras.GiftDetailExtra;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.activity.PointHistoryActivity;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.AdvertisementServiceImpl;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class PointsGiftPresenter extends DefaultActivityCallbacks {
    public PointsGiftPresenter(Activity activity) {
        super(activity);
    }

    public LoadingState loadingState = new LoadingState();

    @Bindable
    public String getPlaceholder() {
        // Falls back to --- if null was stored, so the binding never receives null.
        return placeholder == null ? "---" : placeholder;
    }

    /**
     * Starts as --- and is replaced only by a non-empty rule string from TipCallback.
     */
    String placeholder = "---";

    /**
     * Each gift row inflates item_point_gift, with the item bound through variable id 71.
     */
    public ItemView giftItemBinding = ItemView.of(71, R.layout.item_point_gift);

    /**
     * GiftListCallback clears and refills this same ObservableArrayList instance.
     */
    public List<GiftVo> gifts = new ObservableArrayList<>();

    @Bindable
    public List<AdVo> advertisements;

    @Bindable
    public boolean hasAdvertisements = false;

    public void loadAdvertisements() {
        GetAdvertisementsRequest getAdvertisementsRequest = new GetAdvertisementsRequest();
        getAdvertisementsRequest.advertType = "APP_BANNER";
        // The city comes from the stored selectCityCode preference.
        getAdvertisementsRequest.cityCode = PreferenceUtil.getString(TicketBaseApplication.getInstance(), "selectCityCode");

        // With no stored cinema, cinemaLinkId stays unset on the advertisement request.
        CinemaVo cinemaVo = PreferenceUtil.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        if (cinemaVo != null) {
            getAdvertisementsRequest.cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
        // The advertisement and gift requests share the same hashCode tag. Each has its own
        // callback, so their replies are handled independently.
        advertService.getAdvertisements(hashCode(), getAdvertisementsRequest, new AdvertisementCallback(this));
        // Uses the fresh read above; with no stored cinema the request carries no cinema.
        giftService.getGiftList(hashCode(), giftService.createGiftListRequest(cinemaVo != null ? cinemaVo.getCinemaLinkId() : null), new GiftListCallback(this));
    }

    public void refresh() {
        // Each of these three loads has its own callback, so the order in which the replies arrive
        // does not change the result.
        loadPointsRule();
        loadAdvertisements();
    }

    @Bindable
    public BannerView.OnBannerClickListener bannerListener = new BannerClickListener(this);


    public SelectableItem toolbar = new SelectableItem(View.VISIBLE, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.VISIBLE, TicketBaseApplication.getResString(R.string.point_history), TicketBaseApplication.getResString(R.string.point_home));

    /**
     * Read once when the presenter is created; loadAdvertisements reads the preference again on
     * its own.
     */
    public CinemaVo cinema = PreferenceUtil.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);

    GiftService giftService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
    AdvertisementService advertService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), AdvertisementServiceImpl.class.getName());
    AccountService pointsRuleService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

    public void loadPointsRule() {
        pointsRuleService.getPointsRule(hashCode(), new TipCallback(this));
    }

    public void openPointHistory() {
        ActivityStarter.startActivity(new Intent(), activity, PointHistoryActivity.class, null);
    }

    public void openGiftDetail(int position) {
        // position must be a valid index into gifts.
        GiftVo gift = gifts.get(position);
        // placeholder is passed as the points value, so a detail opened before the rule arrives
        // gets ---.
        ActivityStarter.startActivity(GiftDetailExtra.create().setGiftId(gift.getId()).setPoints(placeholder), activity, PointsGoodDetailActivity.class, null);
    }

    @Override
    public void onStart() {
        // Only the rule loads on start; advertisements and gifts wait for refresh or
        // loadAdvertisements.
        loadPointsRule();
    }

    @Override
    public void onPause() {
        // This is the same tag that loadAdvertisements and loadPointsRule pass, so one id cancels
        // all three kinds of request.
        int requestId = hashCode();
        advertService.cancel(requestId);
        giftService.cancel(requestId);
        pointsRuleService.cancel(requestId);

        // Runs after the three cancels.
        DialogManager.getInstance().release();
    }
}
