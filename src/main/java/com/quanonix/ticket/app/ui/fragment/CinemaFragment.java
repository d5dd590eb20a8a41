/*
 * Shows the cinemas of the city stored in preferences, with a banner above the list, an error and
 * refresh panel, and a filter popup. It is the view side of a CinemaPresenter and receives data
 * through the FCinemaListVInterface methods it overrides. onCreateView inflates the layout, binds
 * fields with ButterKnife, creates the presenter once and calls init with this fragment. onResume
 * re-reads the selected city and reloads cinemas and banners when it has changed, and a preference
 * flag can force a list reload. onDestroyView removes the state listener, releases the presenter
 * and unbinds the views.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.booking.CinemaFilterPresenter;
import com.quanonix.ticket.app.presenter.account.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.cinema.impl.CinemaPresenter;
import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.navigation.AppStateManager;
import com.quanonix.ticket.common.navigation.listener.AppStateListener;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.FragmentCinemaBinding;
import com.quanonix.ticket.databinding.PopupScreenCinemaBinding;

import java.util.ArrayList;
import java.util.List;

public class CinemaFragment extends BaseFragment<FragmentCinemaBinding> implements FCinemaListVInterface{
    @Bind(R.id.listview_cinema)
    ListView listviewCinema;
    @Bind(R.id.btn_location)
    TextView btnLocation;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;

    @Bind(R.id.btn_cinema_search)
    IconfontTextView btnCinemaSearch;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;

    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.layout_cinema_list)
    LinearLayout layoutCinemaList;

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.banner_view)
    BannerView bannerView;

    @Bind(R.id.btn_cinema_screen)
    IconfontTextView btnCinemaScreen;
    private CinemaListWithDistrictAdapter cinemaAdapter;
    private LayoutInflater inflater;
    private PopupScreenCinemaBinding screenBinding;
    CinemaPresenter presenter;
    private PopupWindow screenPopup;

    private View rootView;

    private static final float HEADER_RATIO = 0.4063f;
    private String cityName;

    private AppStateListener eventListener;
    boolean locationFailToastShown = false;
    private String cityCode;
    /**
     * Filter tags last passed to setScreenData; bindScreenData reads them whenever the popup is
     * built.
     */
    private List<FilterItemVo> districtList = new ArrayList<>();
    private List<FilterItemVo> featureList = new ArrayList<>();

    /**
     * Filled only by setCinemaVoList. onCinemaItemSelected maps a clicked row back to an index
     * here, so this list must hold objects equal to those the adapter shows, or indexOf returns
     * -1.
     */
    private List<CinemaVo> cinemaList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_cinema,  container, false);
        rootView =binding.getRoot();

        // Must run before setSupportActionBar, since toolbar is a bound field and is null until
        // then.
        ButterKnife.bind(this, rootView);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        // The presenter outlives the view: it is created only when the field is null, and
        // onDestroyView calls release(true) on it without clearing it.
        if (presenter==null){
            presenter = new CinemaPresenter();
        }
        // Also fills the base class's toolbar field from the same view.
        super.toolbar = rootView.findViewById(R.id.toolbar);
        presenter.init(this,savedInstanceState);
        return rootView;
    }

    @Override
    public void initView() {
        bannerView.setHeightRatio(HEADER_RATIO);
        // cityName is still null on the first call, so the label stays empty until refreshCity
        // stores a name.
        btnLocation.setText(cityName);
        initListener();

    }

    @Override
    public void initListener() {
        // Kept in a field so onDestroyView can remove this exact instance from AppStateManager.
        eventListener = new CinemaLocationCallback(this);
        AppStateManager.getInstance().addListener(eventListener);
    }

    @Override
    public void showNoBannerData() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showBannerList() {
        bannerView.setVisibility(View.VISIBLE);
    }



    @Override
    public void onResume() {
        super.onResume();

        // 开始轮播
        bannerView.start();
        refreshCity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止轮播
        bannerView.stop();
        // Closes the filter popup so it is not left open while the fragment is paused.
        dismissScreenPopup();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (isAdded()) {
            // Runs only when the fragment is shown again. The flag triggers a single reload and is
            // then cleared, so it fires only once.
            if (!hidden) {
                if (PreferenceUtil.getInstance(getActivity()).getBoolean("needRefreshMainCinemaList", false)) {
                    onClickRefreshBtn();
                    PreferenceUtil.getInstance(getActivity()).putBoolean("needRefreshMainCinemaList",false);
                }
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * 读取当前选择的城市，城市变化时重新加载影院和 banner
     */
    final void refreshCity() {
        // Example: on the first resume, cityCode is null and the stored code is X, so the else
        // branch shows the name, stores X, disables the filter button and loads cinemas and
        // banners. A later resume with X still stored reloads the list only if the flag was set.
        if (isAdded()) {
            String selectCityCode = PreferenceUtil.getInstance(getActivity()).getString("selectCityCode");
            String latitude = PreferenceUtil.getInstance(getActivity()).getString("latitude");
            String longitude = PreferenceUtil.getInstance(getActivity()).getString("longitude");

            presenter.setLatitude(latitude);
            presenter.setLongitude(longitude);

            boolean needRefresh = PreferenceUtil.getInstance(getActivity()).getBoolean("needRefreshMainCinemaList", false);
            // The flag is cleared before the city check, so it is used up even when a city change
            // triggers the full reload anyway.
            if (needRefresh) {
                PreferenceUtil.getInstance(getActivity()).putBoolean("needRefreshMainCinemaList", false);
            }
            if (cityCode != null && cityCode.equals(selectCityCode)) {
                if (needRefresh) {
                    onClickRefreshBtn();
                }
            } else {
                cityName = PreferenceUtil.getInstance(getActivity()).getString("selectCityName");
                btnLocation.setText(cityName);
                cityCode = selectCityCode;
                presenter.setCityCode(cityCode);
                // Stays disabled until setScreenData builds the popup or showCinemaListError runs.
                btnCinemaScreen.setEnabled(false);
                presenter.loadCinemas();
                presenter.loadBanners();
            }
        }
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn() {
        presenter.selectLocation();
    }

    @OnClick(R.id.btn_cinema_search)
    public void onClickSearchBtn() {
        presenter.search();
    }

    @OnItemClick(R.id.listview_cinema)
    public void onCinemaItemSelected(AdapterView<?> listView, View view, int position, long id) {
        // the row of the list shown (maybe filtered) is looked up in the whole list the presenter holds
        presenter.selectCinema(cinemaList.indexOf(listView.getItemAtPosition(position)));
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        presenter.loadCinemas();
    }

    @Override
    public void showLoadingDialog(String message) {
        // Skipped while the fragment is detached or hidden, so a hidden tab neither shows nor
        // dismisses the shared dialog.
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().show(getActivity(), message, false);
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (isAdded() && !isHidden()) {
            DialogManager.getInstance().dismiss();
        }
    }

    @Override
    public void goToWebView(String url) {
        // An empty or null url opens nothing.
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("webviewLinkUrl", url);
            startActivity(intent);
        }
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // Only the id is set on a new ArticleMo; the detail screen receives it wrapped in an
            // ArticleVo.
            ArticleMo articleMo = new ArticleMo();
            articleMo.articleId = articleId;
            ArticleVo articleVo = new ArticleVo(articleMo);
            intent.putExtra("com.quanonix.data.ARTICLE_VO", articleVo);
            startActivity(intent);
        }
    }

    @Override
    public void showNoCinemaListData(Throwable e, boolean isAppTipError) {

        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);

        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null.
        ifrErrorMessage.setText(e.getMessage() + "");
        // The refresh button is offered only for app-tip errors.
        if (isAppTipError) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTips(String message) {
        if (isAdded() && !isHidden()) {
            EmptyChecker.getInstance().showToast(getActivity(), message);
        }
    }

    @Override
    public void showCinemaList() {
        layoutCinemaList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBannerListData(List<BannerVo> data) {
        // A null or empty list returns early and leaves the current banner as it was; hiding it is
        // left to showNoBannerData.
        if(data==null||data.size()<1) {
            return;
        }

        ArrayList<String> images=new ArrayList<>();
        for(int i=0; i<data.size(); i++) {
            images.add(data.get(i).getImgUrl());
        }

        bannerView.setBannerData(images, new CinemaBannerListener(this));
    }

    @Override
    public void setCinemaData(List<CinemaVo> data) {

        // The adapter is created once per view; later calls replace its data and then notify.
        if (cinemaAdapter == null) {
            cinemaAdapter = new CinemaListWithDistrictAdapter(getActivity(), data);
           listviewCinema.setAdapter(cinemaAdapter);

            EmptyChecker.getInstance().checkEmpty(listviewCinema);
        } else {
            cinemaAdapter.setData(data);
            EmptyChecker.getInstance().checkEmpty(listviewCinema);
            cinemaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pageSkip(Bundle bundle) {
        // The target activity is named by skipClassName, and the whole bundle, that key included,
        // is passed on as extras.
        Intent intent = new Intent();
        String skipClassName = bundle.getString("skipClassName");
        intent.setClassName(getActivity(), skipClassName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLoadStateChanged(boolean isLoading) {

    }

    @Override
    public void showCinemaListError(Throwable e, boolean isAppTipError) {

        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage()+"");
        // Unlike showNoCinemaListData, this always shows refresh and re-enables the filter button
        // that refreshCity disabled.
        ifrRefreshBt.setVisibility(View.VISIBLE);
        btnCinemaScreen.setEnabled(true);

    }

    @Override
    public void onRefreshEmpty() {

    }

    @Override
    public void onResultReceived(Object obj) {

    }



    @Override
    public void onScreenStateChanged(boolean isScreenChanged) {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Follows the same visibility rule as cancelLoadingDialog.
        if(isAdded()&&!isHidden())
        DialogManager.getInstance().dismiss();
        AppStateManager.getInstance().removeListener(eventListener);
        presenter.release(true);
        // Cleared so the next onCreateView builds a new adapter for its new ListView instead of
        // updating the old one.
        cinemaAdapter = null;

        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_cinema_screen)
    public void onClickScreenBtn() {
        // Does nothing until setScreenData has built the popup; after that, each click toggles it
        // below the button.
        if (screenPopup != null) {
            if (screenPopup.isShowing()) {
                screenPopup.dismiss();
            } else {
                screenPopup.showAsDropDown(btnCinemaScreen);
            }
        }

    }

    @Override
    public void setScreenData(List<FilterItemVo> districts, List<FilterItemVo> features) {
        districtList = districts;
        featureList = features;

        // A new popup is built on every call and replaces the previous one.
        createScreenPopup();

        btnCinemaScreen.setEnabled(true);

    }

    public void createScreenPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_screen_cinema_list, null, false);

        WindowManager wm = this.getActivity().getWindowManager();

        // The popup is sized to the full display, so it covers the whole screen.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // 创建一个PopupWindow对象
        screenPopup = new PopupWindow(popupView, width, height);

        screenBinding=PopupScreenCinemaBinding.bind(popupView);

        bindScreenData();

    }

    public void dismissScreenPopup() {
        if (screenPopup != null && screenPopup.isShowing()) {
            screenPopup.dismiss();
        }
    }

    public void bindScreenData() {
        // A new view model and a new CinemaFilterPresenter are made on each build; this local
        // presenter hides the cinema presenter field. The view model gets the districts as its
        // cinemas and no filter names.
        CinemaFilterViewModel cinemaFilterDataSource = new CinemaFilterViewModel()
        ;
        cinemaFilterDataSource.setFilterNames(null);
        cinemaFilterDataSource.setCinemas(districtList);
        screenBinding.setViewModel(cinemaFilterDataSource);
        CinemaFilterPresenter presenter = new CinemaFilterPresenter();
        presenter.attachFragment(this);
        presenter.setDataSource(cinemaFilterDataSource);
        presenter.setTagLists(districtList,featureList);
        screenBinding.setPresenter(presenter);

    }

    /**
     * Getter method for property <tt>cinemaList</tt>.
     *
     * @return property value of cinemaList
     */
    public List<CinemaVo> getCinemaList() {
        // Returns the live list, not a copy, so callers see later changes made by setCinemaVoList.
        return cinemaList;
    }

    /**
     * setter method for property <tt>cinemaList</tt>.
     *
     * @param cinemaList value to be assigned to property cinemaList
     */
    @Override
    public void setCinemaVoList(List<CinemaVo> cinemaList) {
        // Copies the data into the existing list instead of replacing it, so the object
        // getCinemaList returns stays the same.
        this.cinemaList.clear();
        this.cinemaList.addAll(cinemaList);
    }
}
