/*
 * Lets the user recharge a member card by picking one of five preset amounts or typing an amount,
 * choosing a pay tool, and confirming. Button taps, typed text and pay tool choices go to a
 * MemberCardRechargePresenter. The presenter calls back to fill in the preset and minimum amounts,
 * list the pay tools, toast validation errors, and show or hide loading dialogs. Pay tools are
 * loaded on every resume, and a retry dialog appears if loading fails. A successful recharge opens
 * a success page for a result, and a RESULT_OK from that page closes this one with RESULT_OK as
 * well.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pInterface.MemberCardRechargePresenter;
import com.quanonix.ticket.app.presenter.pInterface.impl.MemberCardRechargePresenterImpl;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.MemberCardRechargeBinding;

import java.util.List;

/**
 * 会员卡充值页面
 */
public class MemberCardRecharegeActivity extends
    TicketActivity<MemberCardRechargeBinding> implements AMemberCardRechargeVInterface {

    /**
     * Request code for the success page; onActivityResult matches it to pass RESULT_OK back to
     * this page's caller.
     */
    private static final int     REQUEST_RECHARGE = 1000;

    /**
     * Created in initPresenter at the end of onCreate; the text watcher and every click handler
     * call it.
     */
    MemberCardRechargePresenter  presenter;
    private InputFilter          amountFilter;
    private PayToolAdapter       payToolAdapter;
    private ConfirmDialogListener confirmDialogCallback;
    private Dialog               errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The content view and binding come first because ButterKnife.bind and every init step use
        // views from them. The presenter is attached last, after the watcher, the dialog callback
        // and the filter are in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharege);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTitle();
        initAmountWatcher();
        initConfirmDialog();
        initAmountFilter();
        initPresenter(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        // Closes any loading dialog left from earlier, then requests the pay tools again on each
        // resume.
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.loadPayTools();
        super.onResume();
    }

    private void initAmountFilter() {
        // setFilters replaces any filters declared on the input with this single filter.
        amountFilter = EmptyChecker.getInstance().createDecimalFilter(2);
        binding.amountInput.setFilters(new InputFilter[] { amountFilter });
    }

    private void initConfirmDialog() {
        // Cancel on the pay tool error dialog closes the page; confirm retries loading the pay
        // tools.
        confirmDialogCallback = new ConfirmDialogListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                presenter.loadPayTools();
            }
        };
    }

    @OnClick(R.id.amcr_money_bt_1)
    public void onClickMoneyBt1() {
        // Clearing the input fires the text watcher, which selects the input and sends an empty
        // amount. The preset choice and highlight that follow then override it, and the same order
        // holds for all five buttons.
        binding.amountInput.setText("");
        presenter.selectRechargeAmount(1);
        selectAmountView(binding.moneyButton1, null);
    }

    @OnClick(R.id.amcr_money_bt_2)
    public void onClickMoneyBt2() {
        binding.amountInput.setText("");
        presenter.selectRechargeAmount(2);
        selectAmountView(binding.moneyButton2, null);
    }

    @OnClick(R.id.amcr_money_bt_3)
    public void onClickMoneyBt3() {
        binding.amountInput.setText("");
        presenter.selectRechargeAmount(3);
        selectAmountView(binding.moneyButton3, null);
    }

    @OnClick(R.id.amcr_money_bt_4)
    public void onClickMoneyBt4() {
        binding.amountInput.setText("");
        presenter.selectRechargeAmount(4);
        selectAmountView(binding.moneyButton4, null);
    }

    @OnClick(R.id.amcr_money_bt_5)
    public void onClickMoneyBt5() {
        binding.amountInput.setText("");
        presenter.selectRechargeAmount(5);
        selectAmountView(binding.moneyButton5, null);
    }

    @OnClick(R.id.amcr_ensure_bt)
    public void onClickRecharge() {
        presenter.recharge();
    }

    @OnItemClick(R.id.amcr_pay_method_list)
    public void onPayMethodItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.selectPayTool(position);
        payToolAdapter.setSelectedIndex(position);
        payToolAdapter.notifyDataSetChanged();
    }

    /**
     * 功能描述：初始化标头
     *
     */
    private void initTitle() {
        binding.setTitle(getString(R.string.member_card_recharge));
    }

    /**
     * 功能描述：初始化Presenter
     *
     * @param savedInstanceState
     * @param intent
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        if (presenter == null) {
            presenter = new MemberCardRechargePresenterImpl();
        }
        presenter.attachView(this, savedInstanceState, intent);
    }

    /**
     * 功能描述：初始化充值金额输入监听
     */
    private void initAmountWatcher() {

        binding.amountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the clear done by a preset button, highlights the input and
                // sends the raw text to the presenter.
                selectAmountView(null, binding.amountInput);
                presenter.setInputAmount(s.toString());
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter returns the bundle to save, and that result replaces outState before the
        // base call.
        outState = presenter.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {

        // Detaches the presenter, then closes the loading dialog and, if it is showing, the error
        // dialog before the base teardown.
        presenter.detachView(false);
        DialogManager.getInstance().dismissLoadingDialog();
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void receiveMinRecharge1(String money) {
        showMinAmount(money, binding.moneyButton1);
    }

    @Override
    public void receiveMinRecharge2(String money) {
        showMinAmount(money, binding.moneyButton2);
    }

    @Override
    public void receiveMinRecharge3(String money) {
        showMinAmount(money, binding.moneyButton3);
    }

    @Override
    public void receiveMinRecharge4(String money) {
        showMinAmount(money, binding.moneyButton4);
    }

    @Override
    public void receiveMinRecharge5(String money) {
        showMinAmount(money, binding.moneyButton5);
    }

    private void showMinAmount(String money, TextView textView) {
        // Formats the amount, appends the unit text and shrinks only that suffix. If formatMoney
        // returns "50", the 13dp size span runs from index 2 to the end.
        String minRecharge = MoneyFormatter.getInstance().formatMoney(money);
        SpannableString sp = new SpannableString(minRecharge + getText(R.string.yuan));
        (sp)
            .setSpan(
                new AbsoluteSizeSpan(EmptyChecker.getInstance().dpToPx(13, this)),
                minRecharge
                    .length(),
                sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp, TextView.BufferType.SPANNABLE);
    }

    private void selectAmountView(TextView textView, EditText input) {
        // Clears the highlight on all five buttons and the input, then highlights textView if it
        // is given, or else input if that is given. Passing null for both leaves nothing selected.
        binding.moneyButton1.setSelected(false);
        binding.moneyButton2.setSelected(false);
        binding.moneyButton3.setSelected(false);
        binding.moneyButton4.setSelected(false);
        binding.moneyButton5.setSelected(false);
        binding.amountInput.setSelected(false);
        if (textView != null) {
            textView.setSelected(true);
        } else {
            if (input != null) {
                input.setSelected(true);
            }
        }
    }

    @Override
    public void receiveMinRecharge6(String money) {
        String minRecharge = MoneyFormatter.getInstance().formatMoney(money);
        SpannableString sp = new SpannableString(minRecharge + getString(R.string.up));
        (sp)
            .setSpan(
                new AbsoluteSizeSpan(EmptyChecker.getInstance().dpToPx(13, this)),
                minRecharge
                    .length(),
                sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.amountInput.setHint(sp);
        binding.amountInput.setHintTextColor(getResources().getColor(R.color.bt_next_enable_2));
    }

    @Override
    public void receivePaymenthod(List<PayToolVo> payToolVos, int choosePayToolIndex) {
        DialogManager.getInstance().dismissLoadingDialog();
        showPayTools(payToolVos, choosePayToolIndex);// 显示支付工具
    }

    /**
     * 功能描述：显示支付工具列表
     * @param payToolVos
     * @param choosePayToolIndex
     */
    private void showPayTools(List<PayToolVo> payToolVos, int choosePayToolIndex) {
        // A new adapter is built on every load, with the presenter's chosen index preselected.
        payToolAdapter = new PayToolAdapter(this, payToolVos, null,
            choosePayToolIndex);
        binding.payMethodList.setAdapter(payToolAdapter);
        EmptyChecker.getInstance().fixListViewHeight(binding.payMethodList);
    }

    @Override
    public void rechargeMoneyIsEmpty() {
        EmptyChecker.getInstance().showToast(
            this, getText(R.string.recharge_money_is_empty).toString());
    }

    @Override
    public void illegalMoney() {
        EmptyChecker.getInstance().showToast(
            this, getText(R.string.illegalValue).toString());
    }

    @Override
    public void illegal() {
        EmptyChecker.getInstance().showToast(this,
            getText(R.string.illegalValue).toString());
    }

    @Override
    public void selectPayMethodIsEmpty() {
        EmptyChecker.getInstance().showToast(this,
                getText(R.string.select_pay_method).toString());
    }

    @Override
    public void rechargeing() {
        DialogManager.getInstance().showLoadingDialog(this,
                getText(R.string.recharging).toString(), false);
    }

    @Override
    public void rechargeFail(String info) {
        DialogManager.getInstance().dismissLoadingDialog();
        if (!EmptyChecker.getInstance().isEmpty(info)) {
            EmptyChecker.getInstance().showToast(this, info);
        } else {
            EmptyChecker.getInstance().showToast(this,
                    getText(R.string.recharge_fail).toString());
        }
    }

    @Override
    public void rechargeSuccess(Bundle extras) {
        DialogManager.getInstance().dismissLoadingDialog();
        EmptyChecker.getInstance().showToast(
            this, getString(R.string.recharge_success));
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRechargeSuccessActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, REQUEST_RECHARGE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadingPayTool() {
        DialogManager.getInstance().showLoadingDialog(this, getString(R.string.loading_pay_method), false);
    }

    @Override
    public void loadingPayToolFail(String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        // The confirm dialog is created once with confirmDialogCallback and reused on later
        // failures; the message argument is not shown.
        if (errorDialog == null) {
            errorDialog = DialogManager.getInstance()
                .createConfirmDialog(this, getString(R.string.loading_pay_tool_fail),
                    getString(R.string.ensure), getString(R.string.cancel), confirmDialogCallback);
        }
        errorDialog.show();
    }

    @Override
    public void payFail(String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        // An empty message falls back to the default pay failure text.
        if (EmptyChecker.getInstance().isEmpty(message)) {
            EmptyChecker.getInstance().showToast(this, getString(R.string.pay_fail));
        } else {
            EmptyChecker.getInstance().showToast(this, message);
        }
    }

    @Override
    public void inputBiggerThanMin() {
        EmptyChecker.getInstance().showToast(this, getString(R.string.less_than_min_recharge));
    }

    @Override
    public void intputSmallerThanMax(String maxRecharge) {
        // The {0} placeholder in the template is replaced with maxRecharge, so "500" appears where
        // {0} stood.
        EmptyChecker.getInstance().showToast(
            this,
            getString(R.string.more_than_max_recharge)
                .replace("{0}", maxRecharge));
    }

    @Override
    public void cancelLoading() {
        DialogManager.getInstance().dismissLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the success page finishes this page, passing RESULT_OK to its
        // caller. Other codes and results just reach the base class.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode) {
                case REQUEST_RECHARGE:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
