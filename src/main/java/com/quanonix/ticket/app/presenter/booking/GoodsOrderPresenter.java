/*
 * Runs the goods step of booking. It loads goods for the chosen cinema, schedule and seats, counts
 * down the time left on page.seat, and enforces purchase limits as goods are added. It also builds
 * the intent for the confirmation page. Nearly all state lives on page (goods, seat, schedule,
 * cinema, bindings, adapters); this class changes it and calls page.refreshBindings after each
 * change. Goods arrive through requestLockSeat and GoodsLoadCallback, and the Rx helpers in this
 * package filter page.goods for clearing a group and for checkout. cancelAll stops the countdown
 * and cancels requests tagged with this presenter's hashCode.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.account.GoodsPresenter;
import com.quanonix.ticket.app.presenter.helper.GoodListSetup;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.service.impl.GoodsServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.JsonUtils;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodsOrderPresenter {
    /**
     * Result codes of checkSelectResult. selectGood maps each one to either a selection or a
     * toast.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_OVER_LIMIT = 1;
    public static final int RESULT_PRIVILEGE_MISMATCH = 2;
    public static final int RESULT_PRIVILEGE_OVER_LIMIT = 3;

    public GoodsPresenter page;
    public NewGoodListActivity activity;

    /**
     * The running countdown, or null when none. cancelAll cancels it and clears the field.
     */
    CountDownTimer lockTimer;
    /**
     * The open options dialog, or null. showOptionalDialog dismisses any previous one first, so at
     * most one is held.
     */
    Dialog optionalDialog;

    RequestCallback<GoodsMo> goodsCallback = new GoodsLoadCallback(this);

    GoodsService goodsService = (GoodsService) ShawshankServiceManager
            .getSafeShawshankService(
                    GoodsService.class.getName(),
                    GoodsServiceImpl.class.getName());

    /**
     * The first call creates the adapter over page.goods and attaches and configures the list.
     * Later calls update that same adapter. Both paths expand every group so that newly added
     * groups also appear expanded.
     */
    public void refreshGoodsList() {
        if (page.summaryAdapter == null) {
            page.summaryAdapter = new GoodGroupAdapter(GoodsOrderPresenter.this, page.goods);
            page.binding.summaryList.setAdapter(page.summaryAdapter);
            GoodListSetup.setup(page.binding.summaryList);
            GoodListSetup.expandAll(page.binding.summaryList, page.summaryAdapter.getGroupCount());
        } else {
            page.summaryAdapter.update(page.goods);
            GoodListSetup.expandAll(page.binding.summaryList, page.summaryAdapter.getGroupCount());
        }
    }


    public void retryLockSeat() {
        requestLockSeat();
    }

    public void startLockCountdown() {
        // Without a seat, no countdown starts and no dialog shows. With an end time of 1000 ms or
        // less, the time counts as already up: 800 shows the timeout dialog at once, while 90000
        // starts a 90-second countdown ticking each second.
        if (page.seat == null || page.seat.getEndTime() <= 1000) {
            if (page.seat != null) {
                showLockTimeoutDialog();
            }
            return;
        }

        page.priceSummary.setVisible(true);

        lockTimer = new LockSeatCountDownTimer(this, page.seat.getEndTime(), 1000);
        lockTimer.start();
    }

    void showLockTimeoutDialog() {
        // Skipping here avoids showing a dialog on an activity that is closing.
        if (activity.isFinishing()) {
            return;
        }

        DialogManager.getInstance().buildAlertDialog(activity,
                activity.getString(R.string.lock_seat_timeout),
                activity.getString(R.string.i_know),
                null,
                new TimeoutDialogListener(this), false).show();
    }

    /**
     * Seat ids and schedule id are sent as null when absent, but page.cinema must be set. The
     * result goes to goodsCallback under this presenter's hashCode, so cancelAll can cancel it.
     */
    public void requestLockSeat() {
         String seatIds = page.seat != null ? page.seat.selectedSeatIds : null;
         String scheduleId = page.schedule != null ? page.schedule.getScheduleId() : null;
        goodsService.getGoods(hashCode(),
                page.cinema.getCinemaLinkId(),
                scheduleId,
                seatIds,
                goodsCallback);
    }

    /**
     * Toggles the summary. It opens only when at least one good is selected, and it is rebuilt on
     * opening so it shows the current counts.
     */
    public void onSubmit() {
        if (page.isSummaryVisible()) {
            page.hideSummary();
        } else {
            if (page.sumSelectedCount() > 0) {
                page.showSummary();
                refreshGoodsList();
            }
        }
    }

    /**
     * Clears the selection of each good in page.goods that matches the group's id and type.
     * Without a scheduler, the Rx chain runs synchronously, so every good is cleared before the
     * bindings refresh below.
     */
    public void selectGroupGoods(final GoodGroupAdapter.GoodGroup groupHolder) {
        Observable
                .from(page.goods)
                .filter(new GoodMatchPredicate(this, groupHolder))
                .subscribe(new ClearSelectionAction(this, groupHolder));

        page.refreshBindings();
    }

    /**
     * Builds a full-width options dialog bound to the good and to this presenter. confirmOptional
     * or clearOptional close it.
     */
    public void showOptionalDialog(GoodVo good) {
        dismissOptionalDialog();

        optionalDialog = new Dialog(activity, R.style.custom_dialog);
        View alertDialogView = LayoutInflater.from(activity).inflate(
                R.layout.popup_choose_optional_food, null);
        optionalDialog.setContentView(alertDialogView);
        // The dialog spans the full width at the shared popup height.
        optionalDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DialogManager.popupHeight);
        PopupChooseOptionalFoodBinding binding = PopupChooseOptionalFoodBinding
                .bind(alertDialogView);
        binding.setGood(good);
        binding.setPresenter(this);
        // 148 is the data binding variable id for the skin
        binding.setVariable(148,
                TicketBaseApplication.getInstance().skin);
        GoodListSetup.setup(binding.optionalGoodsList);
        OptionalGoodAdapter adapter = new OptionalGoodAdapter(good,
                this.activity);
        binding.optionalGoodsList.setAdapter(adapter);
        GoodListSetup.expandAll(binding.optionalGoodsList,
                adapter.getGroupCount());
        optionalDialog.show();
    }

    /**
     * Closes the dialog, then commits the good's pending candidate chosen in the dialog.
     */
    public void confirmOptional(GoodVo good) {
        dismissOptionalDialog();
        good.confirmOptionalCandidate();
        page.refreshBindings();
    }

    /**
     * Closes the dialog and discards the good's options.
     */
    public void clearOptional(GoodVo good) {
        dismissOptionalDialog();
        good.clearOptional();
        page.refreshBindings();
    }

    /**
     * Collects every good with selectCount above zero into an order list and an id list, then
     * picks the next page from those results and page.seat.
     */
    public void checkout() {
        final List<OrderGoodVO> orderGoods = new ArrayList<OrderGoodVO>();
        final ArrayList<String> goodsIds = new ArrayList<String>();

        Observable.from(page.goods)
                .filter(new HasSelectionPredicate(this))
                .subscribe(new SelectedGoodsCollector(this, orderGoods, goodsIds));

        Intent intent = null;
        // No goods and no seat: a toast, and nothing starts. No goods but a seat:
        // ConfirmOrderActivity without goods extras. Goods and no seat: ConfirmGoodOrderActivity.
        // Goods and a seat: ConfirmOrderActivity. Both cases with goods carry the goods JSON and
        // the ids.
        if (orderGoods.isEmpty()) {
            if (page.seat == null) {
                EmptyChecker.getInstance().showToast(
                        activity,
                        TicketBaseApplication.getResString(
                                R.string.please_choose_to_good));
            } else {
                intent = new Intent(activity,
                        ConfirmOrderActivity.class);
            }
        } else {
            if (page.seat == null) {
                intent = new Intent(activity,
                        ConfirmGoodOrderActivity.class);
            } else {
                intent = new Intent(activity,
                        ConfirmOrderActivity.class);
            }

            intent.putExtra("goodsParamsJson",
                    JsonUtils.toJson(orderGoods));
            intent.putExtra("com.quanonix.data.SELECTED_GOODS_ID", goodsIds);
        }

        // Every started intent carries the cinema, the schedule and the seat, and the seat may be
        // null.
        if (intent != null) {
            intent.putExtra("selectCinema", page.cinema);
            intent.putExtra("schudele", page.schedule);
            // put locked seat info to next page
            intent.putExtra("lockSeatBack", page.seat);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns one of the RESULT_ codes for adding one more of item, judged against item's own
     * limit and against other selected goods in page.goods.
     */
    int checkSelectResult(GoodVo item) {
        // The item's own cap comes first: with selectCount 4 and maxCanBuy 4, the result is
        // OVER_LIMIT before anything else is checked.
        if (item.getSelectCount() >= item.getMaxCanBuy()) {
            return RESULT_OVER_LIMIT;
        }

        int totalSelectCount = item.getSelectCount();

        EmptyChecker checker = EmptyChecker.getInstance();
        // A privileged item is checked against each selected, privileged good of type 0, including
        // itself when it appears in page.goods.
        if (!checker.isEmpty(item.getPrivilegeTags())) {
            for (GoodVo selectedItem : page.goods) {
                if (selectedItem.getSelectCount() > 0
                        && !checker.isEmpty(selectedItem.getPrivilegeTags())
                        && selectedItem.getType() == 0) {
                    // A different privileged good already selected gives MISMATCH. For the same
                    // good with privilegeMin 1 and privilegeMax 2, selectCount 1 passes (1+1 is
                    // not over 2), while selectCount 2 gives PRIVILEGE_OVER_LIMIT.
                    if (!item.getGoodsId().equals(
                            selectedItem.getGoodsId())) {
                        return RESULT_PRIVILEGE_MISMATCH;
                    } else if (item.getSelectCount()
                            + item.getPrivilegeMinCount() > item
                            .getPrivilegeMaxCount()) {
                        return RESULT_PRIVILEGE_OVER_LIMIT;
                    }
                } else if (selectedItem.getSelectCount() > 0
                        && item.getGoodsId().equals(
                        selectedItem.getGoodsId())) {
                    totalSelectCount += selectedItem.getSelectCount();
                }
            }
            // both outcomes allow the selection
            if (totalSelectCount + item.getPrivilegeMinCount() > item
                    .getMaxCanBuy()) {

            } else {

            }
            return RESULT_OK;
        } else {
            // A non-privileged item adds the counts of privileged goods sharing its id. For
            // example, count 1 plus a privileged twin at 2 gives a total of 3, and with maxCanBuy
            // 3 the result is OVER_LIMIT.
            for (GoodVo selectedItem : page.goods) {
                if (checker.isEmpty(selectedItem.getPrivilegeTags())) {
                    continue;
                }
                if (!item.getGoodsId().equals(
                        selectedItem.getGoodsId())) {
                    continue;
                }
                totalSelectCount += selectedItem.getSelectCount();
            }
            if (totalSelectCount < item.getMaxCanBuy()) {
                return RESULT_OK;
            } else {
                return RESULT_OVER_LIMIT;
            }

        }
    }

    /**
     * On OK, a good without categories gains one count directly. A good with categories gets a
     * candidate and opens the dialog, and confirmOptional commits the candidate later. Every other
     * result only shows a toast.
     */
    public void selectGood(final GoodVo good) {
        switch (checkSelectResult(good)) {
            case RESULT_OK:
                if (isNullOrEmpty(good.getCategories())) {
                    good.addSelectCount();
                } else {
                    good.addCandidate();
                    showOptionalDialog(good);
                }

                page.refreshBindings();

                break;

            case RESULT_OVER_LIMIT:
                EmptyChecker.getInstance().showToast(activity,
                        TicketBaseApplication.getResString(R.string.select_too_much));
                break;

            case RESULT_PRIVILEGE_MISMATCH:
                EmptyChecker.getInstance().showToast(activity,
                        TicketBaseApplication.getResString(R.string.select_not_same_privilege));
                break;

            case RESULT_PRIVILEGE_OVER_LIMIT:
                EmptyChecker.getInstance().showToast(activity,
                        TicketBaseApplication.getResString(R.string.select_too_much_privielge));
                break;
        }
    }

    /**
     * Only goods without categories are decremented here. Goods with categories show a tip
     * instead, and bindings refresh in both cases.
     */
    public void deselectGood(GoodVo good) {
        if (isNullOrEmpty(good.getCategories())) {
            good.minusSelectCount();
        } else {
            EmptyChecker.getInstance().showToast(activity,
                    TicketBaseApplication.getResString(
                            R.string.optional_good_delete_tip));
        }

        page.refreshBindings();
    }

    boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }


    /**
     * Clearing the field makes repeated calls do nothing.
     */
    void dismissOptionalDialog() {
        if (optionalDialog != null) {
            optionalDialog.dismiss();
            optionalDialog = null;
        }
    }

    /**
     * Stops the countdown and cancels the goods request. The options dialog is left as it is.
     */
    public void cancelAll() {
        if (lockTimer != null) {
            lockTimer.cancel();
            lockTimer = null;
        }

        goodsService.cancel(hashCode());
    }
}
