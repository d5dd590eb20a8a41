/*
 * Shows the user's member cards as a list and routes each user action to a
 * MemberCardListPresenter, which calls back into the view methods here. Those callbacks show
 * loading dialogs, the list, or an empty or error panel, or open other pages. The presenter is
 * created and attached in onCreate, asked to load the list in every onResume, and detached in
 * onDestroy, and its state is saved through onSaveInstanceState. Per-card actions from the adapter
 * reach the presenter through one CardActionListener keyed by list position. The page is also the
 * pay-password callback and forwards the entered password and the remember choice to the
 * presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.AppConstants.ListDisplayMode;
import com.quanonix.ticket.app.presenter.purchase.factory.CardPresenterFactory;
import com.quanonix.ticket.app.presenter.pInterface.MemberCardListPresenter;
import com.quanonix.ticket.app.presenter.pInterface.impl.MemberCardListPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardListVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.adapter.MemberCardAdapter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.listener.CardActionListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.pay.PayPasswordDialogFactory;
import com.quanonix.ticket.common.pay.callback.PayPasswordCallback;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.MemberCardListBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的会员卡页面
 */
public class MemberCardListActivity extends TicketActivity<MemberCardListBinding> implements
    AMemberCardListVInterface, PayPasswordCallback {

    /**
     * Set in initPresenter during onCreate; the listeners and callbacks below call it without a
     * null check.
     */
    MemberCardListPresenter            presenter;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout                       refreshLayout;
    @Bind(R.id.ifr_refresh_bt)
    Button                             refreshButton;
    @Bind(R.id.ifr_error_message)
    TextView                           errorMessageTv;
    /**
     * Created on the first successful load and reused afterwards, so the list keeps a single
     * adapter.
     */
    MemberCardAdapter                  cardAdapter;
    /**
     * Built in initListeners before any adapter exists, then handed to the adapter when it is
     * created.
     */
    private CardActionListener         cardListener;
    /**
     * Holds the barcode entries for the barcode dialog; it is kept across calls and only its codes
     * are swapped.
     */
    private CodesPageAdapter           codesAdapter;
    private Dialog                     barcodeDialog;
    /**
     * Set by initApplyButton; onSkinChanged re-skins it.
     */
    private Button                     applyButton;
    private Dialog                     payDialog;

    /**
     * The title bar's right button opens the page given by the presenter's apply intent; any other
     * id is ignored.
     */
    public View.OnClickListener        titleRightClickListener = new View.OnClickListener() {

                                                          @Override
                                                          public void onClick(View v) {
                                                              switch (v.getId()) {
                                                                  case R.id.title_right_button:
                                                                      startActivity(presenter
                                                                          .getApplyMemberCardIntent());
                                                                      break;
                                                                  default:
                                                                      break;
                                                              }
                                                          }
                                                      };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and stored in binding before ButterKnife.bind, which finds
        // the annotated views inside it, and before initListeners, which uses the list from
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initListeners();
        // The presenter is attached after the listeners exist, so its callbacks can already rely
        // on cardListener.
        initPresenter(savedInstanceState, getIntent());
        binding.setRightclickClistener(titleRightClickListener);
    }

    @Override
    public void initViewData(boolean ismember, boolean isbinding, int cardCategory) {
        binding.setTitle(getString(cardCategory));
        if (ListDisplayMode.isApplyCardEnabled()) {
            binding.setRightText(isbinding ? getString(R.string.bind_card) : null);
        } else {
            binding.setRightText(null);
        }
        if (!ismember && ListDisplayMode.isApplyCardEnabled()) {
            binding.memberCardButton.setVisibility(View.GONE);
        } else {
            initApplyButton();
        }
    }

    private void initListeners() {
        // Tapping a row and the adapter's view action both open the card through
        // presenter.loadMemberCard.
        binding.memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.loadMemberCard(position);
            }
        });
        binding.memberCardList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
        // Each card action passes its row position unchanged to the presenter method for the same
        // action.
        cardListener = new CardActionListener() {

            @Override
            public void payMemberCard(int position) {
                presenter.payMemberCard(position);
            }

            @Override
            public void lockMemberCard(int position) {
                presenter.lockMemberCard(position);
            }

            @Override
            public void viewMemberCard(int position) {
                presenter.loadMemberCard(position);
            }

            @Override
            public void rechargeMemberCard(int position) {
                presenter.rechargeMemberCard(position);
            }

            @Override
            public void deleteMemberCard(int position) {
                presenter.deleteMemberCard(position);
            }
        };
    }

    @Override
    public void popupInputPassWindow(String phoneNo) {
        // A new dialog is built on each call. This activity is passed as the callback, and its
        // intputPass and rememberPass hand the results to the presenter.
        payDialog = PayPasswordDialogFactory
            .getInstance()
            .createPayPasswordDialog(this, phoneNo, false,
                MemberCardListActivity.this);
        payDialog.show();
    }

    @Override
    public void popBarcodeDialog(String title, String barcode, String format) {
        // Holds one entry per call. The key is the barcode and the format joined by a dash, and
        // the value is the title. For example, barcode "123" with format "X" gives the key
        // "123-X".
        Map<String, String> codes = new HashMap<String, String>();
        codes.put(barcode + "-" + format, title);
        if (codesAdapter == null) {
            codesAdapter = new CodesPageAdapter(this, codes);
        } else {
            codesAdapter.setCodes(codes);
        }
        // The dialog is created once around the first adapter. Later calls only replace that
        // adapter's codes and show the same dialog.
        if (barcodeDialog == null) {
            barcodeDialog = DialogManager.getInstance().createBarcodeDialog(this, false, codesAdapter);
        }
        barcodeDialog.show();
    }

    @Override
    public void intputPass(String password) {
        presenter.inputPassword(password);
    }

    /**
     * 功能描述：初始化Presenter
     *
     * @param savedInstanceState
     * @param intent
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        // Reuses a presenter that is already set, then attaches this view with the saved state and
        // the launch intent.
        if (presenter == null) {
            presenter = new MemberCardListPresenterImpl();
        }
        presenter.attachView(this, savedInstanceState, intent);
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the list when the user returns from pages opened
        // here.
        presenter.loadMemberCardList();
        super.onResume();
    }

    @Override
    public void onSkinChanged() {
        super.onSkinChanged();
        // applyButton is built in code, so its skin background has to be applied again by hand
        // when the skin changes.
        BindingAdapters.setSkinBackground(applyButton, skin.getSkinBtNextSelectorModule());
    }

    @Override
    public void onPause() {
        // Closes every dialog this page may be showing. codesAdapter is released but kept, and a
        // later popBarcodeDialog reuses it through setCodes.
        DialogManager.getInstance().dismissLoadingDialog();
        if (payDialog != null) {
            payDialog.dismiss();
        }
        if (codesAdapter != null) {
            codesAdapter.release();
        }
        if (barcodeDialog != null) {
            barcodeDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView(false);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter returns the bundle to save, and that result replaces outState before the
        // base call.
        outState = presenter.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.amcl_apply_bt)
    public void onClickApplyMemberCard() {
        Intent intent = presenter.getApplyMemberCardIntent();
        startActivity(intent);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshData() {
        presenter.loadMemberCardList();
    }

    @Override
    public void loadingMemberCardList() {
        DialogManager.getInstance().showLoadingDialog(this,
            getText(R.string.loading_member_card_list).toString(), false);
    }

    @Override
    public void loadMemberCardListSuccess(List<MemberCardVo> cards, String classType) {
        // Hides the refresh panel and shows the list before filling it, which undoes an earlier
        // no-data or failure state.
        DialogManager.getInstance().dismissLoadingDialog();
        refreshLayout.setVisibility(View.GONE);
        binding.memberCardList.setVisibility(View.VISIBLE);
        showMemberCards(cards, classType);// 显示会员卡
    }

    /**
     * 功能描述：显示会员卡列表
     * @param cards
     * @param classType
     */
    private void showMemberCards(List<MemberCardVo> cards, String classType) {
        // memberCardButton is hidden whenever cards are shown.
        binding.memberCardButton.setVisibility(View.GONE);
        // The adapter type is 0 for the hot-sale class and 1 for any other classType, including
        // null, because equals is called on the constant.
        int type = 1;
        if (CardPresenterFactory.HOT_SALE_CLASS.equals(classType)) {
            type = 0;
        }
        // The first load creates the adapter with cardListener and attaches it. Later loads swap
        // in the new cards and type, then notify the list.
        if (cardAdapter == null) {
            cardAdapter = new MemberCardAdapter(this, cards, cardListener, type);
            binding.memberCardList.setAdapter(cardAdapter);
        } else {
            cardAdapter.setCards(cards, type);
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 功能描述：初始化添加会员卡按钮
     */
    private void initApplyButton() {
        // Builds a full-width button 45dp tall inside a wrapper padded 4dp on the sides, 5dp on
        // top and 16dp at the bottom, and adds the wrapper as a list footer.
        applyButton = new Button(this);
        LinearLayout layout = new LinearLayout(this);
        applyButton.setBackgroundResource(R.drawable.skin_bt_next_selector);
        // The text reads bind card when applying is disabled and apply more member card otherwise.
        // This matches which page getGoToMemberCardApplyIntent opens.
        if (!ListDisplayMode.isApplyCardEnabled()) {
            applyButton.setText(R.string.bind_card);
        } else {
            applyButton
                .setText(getString(R.string.apply_more_member_card));
        }
        applyButton.setTextSize(20);
        applyButton.setTextColor(getResources().getColor(R.color.white));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, EmptyChecker.getInstance()
                .dpToPx(45, this));
        applyButton.setLayoutParams(layoutParams);

        int padding = EmptyChecker.getInstance().dpToPx(4, this);
        // The wrapper uses AbsListView.LayoutParams because, as a footer, it is laid out by the
        // list.
        layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT));
        layout.setPadding(padding, EmptyChecker.getInstance().dpToPx(5, this), padding, EmptyChecker.getInstance()
            .dpToPx(16, this));
        layout.addView(applyButton);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickApplyMemberCard();
            }
        });
        // The footer is added with no data and marked not selectable, so the item click listener
        // does not treat it as a card row.
        binding.memberCardList.addFooterView(layout, null, false);
    }

    @Override
    public void loadMemberCardListNodata(boolean first) {
        DialogManager.getInstance().dismissLoadingDialog();
        if (first) {
            binding.memberCardButton.setVisibility(View.VISIBLE);
        }
        refreshLayout.setVisibility(View.VISIBLE);
        binding.memberCardList.setVisibility(View.GONE);
        refreshButton.setVisibility(View.INVISIBLE);
        errorMessageTv.setText(getText(R.string.no_member_card));
    }

    @Override
    public void loadMemberCardListFail(String info, boolean first) {
        DialogManager.getInstance().dismissLoadingDialog();
        if (first) {
            binding.memberCardButton.setVisibility(View.VISIBLE);
        }
        refreshLayout.setVisibility(View.VISIBLE);
        binding.memberCardList.setVisibility(View.GONE);
        refreshButton.setVisibility(View.VISIBLE);
        if (!EmptyChecker.getInstance().isEmpty(info)) {
            errorMessageTv.setText(info);
        } else {
            errorMessageTv.setText(getText(R.string.load_member_card_list_fail));
        }
    }

    @Override
    public void loadingMemberCard() {
        DialogManager.getInstance().showLoadingDialog(this,
            getText(R.string.loading_member_card).toString(), false);
    }

    @Override
    public void loadMemberCardSuccess(MemberCardVo card) {
        DialogManager.getInstance().dismissLoadingDialog();
        startActivity(presenter.getMemberCardDetailIntent());// 打开会员卡详情
    }

    @Override
    public void loadMemberCardFail(String info) {
        DialogManager.getInstance().dismissLoadingDialog();
        if (!EmptyChecker.getInstance().isEmpty(info)) {
            EmptyChecker.getInstance().showToast(this, info);
        } else {
            EmptyChecker.getInstance().showToast(this,
                getText(R.string.load_member_card_fail).toString());
        }
    }

    @Override
    public Intent getGotoMemberCardDetailIntent() {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardDetailActivity.class);
        return intent;
    }

    @Override
    public Intent getGoToMemberCardApplyIntent() {
        return ListDisplayMode.isApplyCardEnabled() ? new Intent(this,
            MemberCardApplyActivity.class) : getGoToMemberCardBindIntent();
    }

    @Override
    public Intent getGoToMemberCardBindIntent() {
        return new Intent(this, MemberCardBindActivity.class);
    }

    @Override
    public void loginCancel() {
        super.onBackPressed();
    }

    @Override
    public void cancel() {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void gotoMemberCardIntro(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, MemberCardIntroActivity.class);
        startActivity(intent);
    }

    @Override
    public void rememberPass(boolean checkstate) {
        presenter.rememberPassword(checkstate);
    }
}
