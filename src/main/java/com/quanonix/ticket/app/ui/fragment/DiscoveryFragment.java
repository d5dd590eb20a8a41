/*
 * Runs the discovery tab as the view side of a presenter. loadData creates the presenter with the
 * state saved in onCreate, and the presenter then drives the page through the show, loading, empty
 * and retry callbacks. Each section's rows and header are changed by tasks posted to the root
 * view, so they run on the UI thread in the order they were posted. A pull, a tab choice and the
 * retry button all reload through refreshData, which does nothing until loadData has created the
 * presenter. Results of the cinema picker are passed on to the presenter.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.booking.DiscoveryPresenterImpl;
import com.quanonix.ticket.app.presenter.contract.DiscoveryContract;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.purchase.factory.CardPresenterFactory;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.ArticleListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.SelectCinemaActivity;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.FragmentDiscoveryBinding;

import java.util.List;

/**
 * The discovery tab: two articles, two member cards and two goods of the chosen cinema, each
 * section under its header whose "more" opens the full list; a row opens its item through the
 * presenter.
 */
public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> implements DiscoveryContract.DiscoveryView {

    @Bind(R.id.i_article_header)
    View iArticleHeader;
    @Bind(R.id.i_card_header)
    View iCardHeader;
    @Bind(R.id.i_goods_header)
    View iGoodsHeader;
    @Bind(R.id.v_article_divider)
    View articleDivider;
    @Bind(R.id.v_card_padding)
    View cardPadding;
    @Bind(R.id.v_card_divider)
    View cardDivider;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    /**
     * The presenter: loads the sections and opens what a row shows.
     */
    DiscoveryContract.DiscoveryPresenter presenter;

    private Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so loadData can hand it to the presenter it creates.
        savedState = savedInstanceState;
    }

    @Override
    protected void prepareView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_discovery, null, false);
    }

    @Override
    protected android.databinding.ViewDataBinding getContentBinding() {
        return binding;
    }

    @Override
    protected void setupViews() {
        // Needs the binding inflated in prepareView; the fields filled here are read by the
        // visibility methods below and cleared again in onDestroyView.
        ButterKnife.bind(this, binding.getRoot());
        binding.srlSwipe.setScrollUpChild(binding.bssvDiscovery);
    }

    @Override
    protected void bindEvents() {
        binding.srlSwipe.setOnRefreshListener(new DiscoverySwipeRefreshListener(this));
    }

    @Override
    protected void loadData() {
        // The presenter is given the activity and this fragment as its view. Before this line
        // runs, refreshData and onActivityResult skip it.
        presenter = new DiscoveryPresenterImpl(getActivity(), this);
        presenter.onCreate(savedState);
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Called by the tab presenter when this tab is chosen: the sections are read again.
     */
    public void onTabChoosed() {
        refreshData();
    }

    @Override
    public void refreshData() {
        // Presenter is null before loadData, so a swipe or tab choice that comes earlier is
        // dropped, not queued.
        if (presenter != null) {
            presenter.loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before the presenter exists is dropped.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    void setupHeader(View header, String title, String moreText) {
        ((TextView) header.findViewById(R.id.tv_header_title)).setText(title);
        ((TextView) header.findViewById(R.id.tv_header_more)).setText(moreText);
    }

    /**
     * A row carries its item under R.id.object_tag; a tap opens it.
     */
    void bindItemView(View view, Object item) {
        // The keyed tag is stored apart from the view's plain tag, so a call to setTag(Object)
        // elsewhere does not overwrite the item.
        view.setTag(R.id.object_tag, item);
        view.setOnClickListener(new DiscoveryItemClickListener(this));
    }

    @Override
    public void showArticles(List<ArticleVo> beans) {
        // The rows are posted rather than changed at once, so they change on the UI thread. The
        // filler is posted before the header update and therefore runs first. The flag is true
        // only when EmptyChecker finds the list non-empty.
        binding.getRoot().post(new DiscoveryItemsFiller(this, binding.llArticle, beans));
        binding.getRoot().post(new DiscoveryArticleHeaderUpdater(this, !EmptyChecker.getInstance().isEmpty(beans)));
    }

    @Override
    public void showMemberCards(List<MemberCardVo> beans) {
        // Same order as showArticles: rows first, then the header with whether any card came.
        binding.getRoot().post(new DiscoveryItemsFiller(this, binding.llCard, beans));
        binding.getRoot().post(new DiscoveryCardHeaderUpdater(this, !EmptyChecker.getInstance().isEmpty(beans)));
    }

    @Override
    public void showGoods(List<GoodVo> beans) {
        // Same order again: the goods rows first, then the header with whether any goods came.
        binding.getRoot().post(new DiscoveryItemsFiller(this, binding.llGoods, beans));
        binding.getRoot().post(new DiscoveryGoodsHeaderUpdater(this, !EmptyChecker.getInstance().isEmpty(beans)));
    }

    @Override
    public void showMessage(String message) {
        // getActivity is null once the fragment is detached, so a late message is dropped instead
        // of shown.
        if (isAdded()) {
            EmptyChecker.getInstance().showToast(getActivity(), message);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.srlSwipe.setRefreshing(refreshing);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Loading has no view of its own and is shown as the swipe layout's refresh spinner.
        setRefreshing(visible);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // The flag is inverted: showEmpty passes true, which hides the scroll view, and hideEmpty
        // shows it again.
        binding.bssvDiscovery.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        // The retry block is shown for an error; the refresh button bound to clickRefresh reloads
        // the page.
        ifrRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        setEmptyVisible(true);
    }

    @Override
    public void hideEmpty() {
        setEmptyVisible(false);
    }

    @Override
    public void showLoading() {
        setLoadingVisible(true);
    }

    @Override
    public void hideLoading() {
        setLoadingVisible(false);
    }

    @Override
    public void showRetry() {
        setErrorVisible(true);
    }

    @Override
    public void hideRetry() {
        setErrorVisible(false);
    }

    @OnClick(R.id.icf_choose_cinema)
    public void chooseCinema(View view) {
        Intent intent = new Intent(getActivity(), SelectCinemaActivity.class);
        // The picker gets the city code saved under selectCityCode. It opens with request code 1,
        // and its result comes back through onActivityResult to the presenter.
        intent.putExtra("selectCityCode", PreferenceUtil.getString(getActivity(), "selectCityCode"));
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.i_article_header)
    public void clickMoreArticles(View view) {
        startActivity(new Intent(getActivity(), ArticleListActivity.class));
    }

    @OnClick(R.id.i_card_header)
    public void clickMoreCards(View view) {
        Intent intent = new Intent(getActivity(), MemberCardListActivity.class);
        // Under giveMemberCardListLogicName the card list is given
        // CardPresenterFactory.HOT_SALE_CLASS.
        intent.putExtra("giveMemberCardListLogicName", CardPresenterFactory.HOT_SALE_CLASS);
        startActivity(intent);
    }

    @OnClick(R.id.i_goods_header)
    public void clickMoreGoods(View view) {
        // The goods list opens for the cinema the presenter returns from getCinema.
        ActivityStarter.startActivity(CinemaIntentBuilder.create().setCinema(presenter.getCinema()), getActivity(),
                NewGoodListActivity.class, null);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void clickRefresh() {
        // Same reload as a pull or a tab choice.
        refreshData();
    }
}
