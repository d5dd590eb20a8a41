/*
 * Backs the membership-card level page. loadLevel requests the account level, and
 * CardLevelInfoCallback writes levelInfo, nextPercentage and rights back here, calls
 * updateNextLevelTip and sets loadingView. openLevelDetail opens a web page whose URL carries the
 * Base64 payload from buildH5Data. showGuide lays a guide view over the page that is removed on
 * tap. Requests are keyed by hashCode so that onPause can cancel them.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.navigation.args.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivity;
import com.quanonix.ticket.app.ui.activity.NewWebViewActivity;
import com.quanonix.ticket.app.ui.config.H5UrlConfig;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.common.helper.JsonUtils;
import com.quanonix.ticket.listener.CardLevelListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 会员卡等级展示
 */


public class CardLevelPresenter extends DefaultActivityCallbacks {
    static final String TAG = CardLevelPresenter.class.getSimpleName();
    //当前会员卡等级
    public ObservableField<CardLevelInfoVo> levelInfo = new ObservableField<>();
    //下一等级提示信息
    public ObservableField<String> nextLevelTip = new ObservableField<>();

    public ObservableInt nextPercentage = new ObservableInt() ;
    //是否是最大等级
    public ObservableBoolean isMaxLevel = new ObservableBoolean(false) ;

    //权益列表
    public List<CardLevelRightsInfoVo> rights = new ObservableArrayList<>();

    /**
     * Binds each rights entry to the list-item layout; the first argument is passed unchanged to
     * ItemView.of.
     */
    public final ItemView itemBinding = ItemView.of(138, R.layout.listitem_mine_card_level);

    private CardLevelListener listener;

    /**
     * CardLevelInfoCallback turns loading off on success, and on failure sets loading on with a
     * retry title.
     */
    public LoadingState loadingView = new LoadingState();

    /*账户服务*/

    private AccountService service ;

    public CardLevelPresenter(Activity activity) {
        super(activity);

        service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

    }

    public void setListener(CardLevelListener listener){
        this.listener = listener ;
    }



    public void loadLevel(){


        // With a null service, loadLevel does nothing and no callback runs.
        if(service != null){
            service.getAccountLevel(hashCode(),new CardLevelInfoCallback(this));
        }
    }

    /**
     * 更新等级提示语信息

     */
    public void updateNextLevelTip() {
        // Requires levelInfo to be set. A next level id above zero means another level exists;
        // zero or less is treated as the maximum level, and in that case nextLevelTip keeps its
        // previous text. A next level code of 3 is shown as "V3" in the tip.
        if (levelInfo.get().getNextLevelId() > 0) {
            String tip = TicketBaseApplication.formatStr(R.string.mine_go_next_level_tip, levelInfo.get().getOffsetGrowth(), levelInfo.get().getGrowthDisplayName(), "V" + levelInfo.get().getNextLevelCode());
            nextLevelTip.set(tip);
            isMaxLevel.set(false);
            // The max-level flag is also written to preferences under LEVEL_IS_MAX on every call.
            PreferenceUtil.putBoolean(activity, "LEVEL_IS_MAX", false);
        } else {
            isMaxLevel.set(true);
            PreferenceUtil.putBoolean(activity, "LEVEL_IS_MAX", true);
        }
    }

    /**
     * 打开会员卡等级说明页面.
     */

    public void openLevelDetail() {

        // The payload is joined with "&" rather than "?", as a data parameter appended to the
        // configured URL.
        String dataH5 = H5UrlConfig.getLevelDetailUrl() + "&data=" + buildH5Data();
        String title = TicketBaseApplication.getResString(R.string.star_card_level_detail);

        ActivityStarter.startActivity(WebViewIntentBuilder.create().setUrl(dataH5).setTitle(title).build(), activity, NewWebViewActivity.class, null);
    }

    /**
     * 构造传往H5的message
     * @return
     */
    public String buildH5Data(){
        DataToH5Vo h5Vo = new DataToH5Vo() ;

        // The client field is "Android-V" followed by the app's version name.
        String client = "Android-V"+ DebugHelper.getVersionName();
        h5Vo.setClient(client);

        String encodedData = "";
        try {
            String dataJsonStr = JsonUtils.toJson(h5Vo);
            Logger.debug(TAG, "dataJsonStr=" + dataJsonStr);
            // The JSON is URL-encoded first, and the bytes of that ASCII text are then
            // Base64-encoded with NO_WRAP, so no line breaks enter the URL.
            encodedData = Base64.encodeToString(URLEncoder.encode(dataJsonStr, "UTF-8").getBytes(), Base64.NO_WRAP);

        } catch (UnsupportedEncodingException e) {
            // On an encoding exception the method returns the empty initial value, so the URL ends
            // with "data=".
            e.printStackTrace();
        }

        return encodedData;
    }

    @Override
    public void onStop() {
        // Each onStop finishes the activity with RESULT_OK, so leaving this page in any way closes
        // it.
        if (this.activity != null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }

    /**
     * 打开购买等级页面
     */
    @Override
    public void onDestroy() {
        ActivityStarter.startActivity(new Intent(), activity, BuyLevelActivity.class, null);
    }

    public void onRefresh() {
        loadLevel();
    }

    public void showGuide(){
        // The guide is attached to the parent of the page root found by id. If that parent is not
        // a FrameLayout, nothing is shown.
        ViewParent parent = activity.getWindow().getDecorView().findViewById(R.id.lay_root_mine_card_level).getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout rootView = (FrameLayout) parent;
            LayoutInflater inflater = LayoutInflater.from(activity);
            View cardLevelGuideView = inflater.inflate(R.layout.view_card_level_guide, null);
            // The guide covers the whole page.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            cardLevelGuideView.setLayoutParams(layoutParams);
            // The listener is handed this exact view and layout, so a tap removes only this
            // overlay.
            cardLevelGuideView.setOnClickListener(new GuideClickListener(this, rootView, cardLevelGuideView));
            rootView.addView(cardLevelGuideView);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a level request that has not returned before the page pauses.
        service.cancel(hashCode());
    }
}
