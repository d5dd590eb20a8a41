/*
 * Drives a card-level purchase screen: it loads level goods and pay info through CouponService,
 * turns them into LevelVo and ValidTimeVo lists that back a grid adapter and a list adapter, and
 * tracks which level and valid time are picked. The picked valid time sets price, payAmount,
 * levelGoodsId and validDate, which the pay dialog and createOrder read later. The listener and
 * callback classes in this package call back into its package-visible fields and methods. A
 * purchase passes onBuyClicked's checks, the pay dialog's confirm creates the order, and onPause
 * cancels the requests tagged with this object's hashCode.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.util.SparseArray;
import android.widget.GridView;
import android.widget.ListView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.ListBindingAdapter;
import com.quanonix.lifecycle.adapter.RecyclerBindingAdapter;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.PayToolProvider;
import com.quanonix.ticket.app.presenter.vModel.LevelVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.ValidTimeVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.requestMo.CreateOrderRequestMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 影院卡购买Presenter
 */
public class BuyLevelPresenter extends DefaultActivityCallbacks {

    static final String TAG = BuyLevelPresenter.class.getSimpleName();

    /**
     * Null until selectLevel accepts a position; onBuyClicked stops while it is null, and
     * createOrder reads its levelId.
     */
    public LevelVo selectedLevel;
    /**
     * validDate and levelGoodsId are set when a valid time is picked (or a level whose valid time
     * is picked is selected again), and both go into the order request.
     */
    public String validDate;
    public int levelGoodsId;

    /**
     * Starts as the money prefix plus "0" and is replaced by the picked valid time's getPriceText.
     */
    public ObservableField<String> price = new ObservableField<>(TicketApplication.getResString(R.string.money) + "0");
    public ObservableField<String> selectedRights = new ObservableField<>();

    /**
     * Must be true for onBuyClicked to open the pay dialog; toggleNoticeAgreed, showPurchaseNotice
     * and NoticeConfirmListener set it.
     */
    public ObservableBoolean noticeAgreed = new ObservableBoolean(false);

    /**
     * Backs gridItems, so filling it in applyLevelGoods fills the grid.
     */
    public List<LevelVo> levels = new ObservableArrayList<>();

    private ListBindingAdapter<LevelVo, Skin> gridAdapter;
    private ObservableListModel<LevelVo> gridItems;

    private ListBindingAdapter<ValidTimeVo, Skin> validTimeAdapter;
    private ObservableListModel<ValidTimeVo> validTimeItems;

    /**
     * Holds the selected level's valid times and backs validTimeItems.
     */
    public List<ValidTimeVo> validTimes = new ObservableArrayList<>();

    /**
     * PayInfoCallback replaces this with the loaded pay tools; the pay dialog's model is rebuilt
     * from it on each showPayDialog.
     */
    List<PayToolVo> payTools = new ArrayList<>();
    private Dialog payDialog;

    RecyclerBindingAdapter payToolAdapter;
    private ObservableListModel<PayToolVo> payToolItems;
    private SparseArray<OnItemSelectedListener> payToolViewTypes;

    /**
     * Set only when an order comes back created but not yet paid.
     */
    String orderId;
    /**
     * Goes into the order request; defaults to the first loaded pay tool and changes with each pay
     * tool pick.
     */
    String payToolId;

    public String payAmount = "0";

    /**
     * Index in levels of the level whose number equals the user's current level; it keeps its
     * earlier value (0 at first) when no level matches, and LevelGoodsCallback selects it after a
     * load.
     */
    int currentLevelIndex = 0;
    /**
     * 0 until PayToolSelectListener changes it; showPayDialog marks this entry each time the
     * dialog opens.
     */
    int selectedPayToolIndex;

    /**
     * Purchase notice HTML from the level goods result; empty until loaded.
     */
    String warningInfo = "";
    public ObservableField<ActivityResult> payResult = new ObservableField<>();

    /**
     * Matches the request code that CreateOrderCallback passes when it starts the success screen.
     */
    private static final int REQUEST_CODE_PAY_SUCCESS = 200;

    private CouponService couponService;

    private OnItemSelectedListener gridSelectListener = new LevelSelectListener(this);
    private OnItemSelectedListener validTimeSelectListener = new ValidTimeSelectListener(this);

    private DialogActionListener payDialogListener = new PayDialogListener(this);
    private Skin skin;

    /**
     * Builds the adapters here, so attachGridView and attachListView can be called right after
     * construction.
     */
    public BuyLevelPresenter(Activity activity) {
        super(activity);
        couponService = (CouponService) ShawshankServiceManager.getSafeShawshankService(CouponService.class.getName(), CouponServiceImpl.class.getName());
        initAdapters();
    }

    public void attachGridView(GridView gridView) {
        gridView.setAdapter(gridAdapter);
    }

    public void attachListView(ListView listView) {
        listView.setAdapter(validTimeAdapter);
    }

    private void initAdapters() {
        gridAdapter = new ListBindingAdapter<>(activity, R.layout.grid_item_select_level);
        validTimeAdapter = new ListBindingAdapter<>(activity, R.layout.list_item_select_level_valid_time);
        // Must run before setAdapterModule, since gridItems and validTimeItems stay null until it
        // builds them.
        initBindings();
        gridAdapter.setAdapterModule(gridItems);
        validTimeAdapter.setAdapterModule(validTimeItems);
    }

    public void initBindings() {
        gridItems = new ObservableListModel<>(levels, 157, 72);
        SparseArray<OnItemSelectedListener> gridViewTypes = new SparseArray<>();
        // The listener is stored under key 100, so grid item selections reach selectLevel through
        // LevelSelectListener.
        gridViewTypes.append(100, gridSelectListener);
        gridItems.setSelectedItems(gridViewTypes);

        validTimeItems = new ObservableListModel<>(validTimes, 157, 72);
        SparseArray<OnItemSelectedListener> validTimeViewTypes = new SparseArray<>();
        // Under the same key, valid time picks reach ValidTimeSelectListener.
        validTimeViewTypes.append(100, validTimeSelectListener);
        validTimeItems.setSelectedItems(validTimeViewTypes);
    }

    /**
     * Both requests start together; on the first call levelGoodsId is still 0, so pay info is
     * requested before any valid time is picked.
     */
    public void refresh() {
        loadLevelGoods();
        loadPayInfo();
    }

    public void toggleNoticeAgreed() {
        if (noticeAgreed.get()) {
            noticeAgreed.set(false);
        } else {
            noticeAgreed.set(true);
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void showPurchaseNotice() {
        String title = TicketBaseApplication.getResString(R.string.purchase_notice);
        // fromHtml strips the markup so the dialog shows warningInfo as plain text.
        String content = Html.fromHtml(warningInfo).toString();
        String confirm = TicketBaseApplication.getResString(R.string.have_read_purchase_notice);
        DialogManager.getInstance().showNoticeDialog(activity, title, content, confirm, skin, new NoticeConfirmListener(this));
        // noticeAgreed turns true as soon as the dialog is shown, before its confirm button is
        // pressed.
        noticeAgreed.set(true);
    }

    public void loadLevelGoods() {
        // hashCode tags the request so onPause can cancel it.
        couponService.getLevelGoods(hashCode(), new LevelGoodsCallback(this));
    }

    /**
     * Does nothing when the result is null or has no levels or no for-sale entries. levels is
     * cleared first, so a reload replaces them. Each level gets the for-sale entries with its levelId as
     * valid times and its rights joined one per line, e.g. "A" and "B" give "A\nB\n".
     */
    public void applyLevelGoods(CardLevelGoodsMo moLevelGoods) {
        if (moLevelGoods == null || moLevelGoods.forSaleLevels.size() <= 0 || moLevelGoods.levels.size() <= 0) return;
        levels.clear();
        for (int i = 0; i < moLevelGoods.levels.size(); i++) {
            CardLevelForSaleInfo levelMo = moLevelGoods.levels.get(i);
            LevelVo levelVo = new LevelVo();
            levelVo.setLevelId(levelMo.levelId);
            levelVo.setLevelName(levelMo.levelName);
            levelVo.setLevelNumber(levelMo.levelNumber);
            for (CardLevelForSaleInfo validTimeMo : moLevelGoods.forSaleLevels) {
                if (validTimeMo.levelId == levelVo.levelId) {
                    ValidTimeVo validTimeVo = new ValidTimeVo();
                    validTimeVo.setValidDate(validTimeMo.validDate);
                    validTimeVo.setPrice(validTimeMo.price);
                    validTimeVo.setLevelGoodsId(validTimeMo.levelGoodsId);
                    levelVo.getValidTimes().add(validTimeVo);
                }
            }
            // Ascending by validDate parsed as an integer, so the last entry has the largest
            // value.
            Collections.sort(levelVo.getValidTimes(), new ValidTimeComparator(this));
            // mark the last valid time of the level
            if (!levelVo.getValidTimes().isEmpty()) {
                levelVo.getValidTimes().get(levelVo.getValidTimes().size() - 1).last.set(true);
            }
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < moLevelGoods.rights.size(); j++) {
                CardLevelRightsInfo rightsMo = moLevelGoods.rights.get(j);
                if (rightsMo.levelId == levelVo.getLevelId()) {
                    builder.append(rightsMo.rightsDesc + "\n");
                }
            }
            levelVo.setRights(builder.toString());
            levels.add(levelVo);
        }
        gridItems.replaceItems(levels);
        for (int i = 0; i < levels.size(); i++) {
            LevelVo level = levels.get(i);
            // Levels numbered below currentLevelNumber can't be picked; e.g. with levels 1, 2, 3
            // and currentLevelNumber 2, level 1 is disabled and currentLevelIndex becomes 1.
            if (level.getLevelNumber() < moLevelGoods.currentLevelNumber) {
                level.enabled.set(false);
            }
            if (level.getLevelNumber() == moLevelGoods.currentLevelNumber) {
                currentLevelIndex = i;
            }
        }
    }

    public void selectLevel(int position) {
        // An out-of-range position or a disabled level is ignored, and the previous selection
        // stays as it was.
        if (levels.size() > position && levels.get(position).enabled.get()) {
            selectedLevel = levels.get(position);
            selectedLevel.selected.set(true);
            for (LevelVo level : levels) {
                // Levels with a different levelId are deselected.
                if (level.levelId != selectedLevel.levelId) {
                    level.selected.set(false);
                }
            }
            // Refilled in place rather than replaced, because validTimeItems wraps this same list.
            validTimes.clear();
            validTimes.addAll(selectedLevel.getValidTimes());
            validTimeItems.replaceItems(validTimes);
            selectedRights.set(selectedLevel.getRights());
            // Restores the valid time picked earlier in this level; if none is picked, price,
            // payAmount, levelGoodsId and validDate keep the values of the earlier pick.
            for (ValidTimeVo validTime : selectedLevel.getValidTimes()) {
                if (validTime.selected.get()) {
                    price.set(validTime.getPriceText());
                    payAmount = validTime.getPrice();
                    levelGoodsId = validTime.getLevelGoodsId();
                    validDate = validTime.validDate;
                    break;
                }
            }
        }
    }

    public void loadPayInfo() {
        // Uses the current levelGoodsId; ValidTimeSelectListener calls this again after each valid
        // time pick.
        couponService.getPayInfo(this.hashCode(), levelGoodsId, new PayInfoCallback(this));
    }

    /**
     * Shows a toast for the first missing step, checked in order: no level, no picked valid time,
     * notice not agreed; the pay dialog opens only when all three pass.
     */
    public void onBuyClicked() {
        if (selectedLevel == null) {
            EmptyChecker.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.toast_choose_level));
        } else {
            boolean checked = false;
            for (ValidTimeVo validTime : selectedLevel.getValidTimes()) {
                if (validTime.selected.get()) {
                    checked = true;
                }
            }
            if (!checked) {
                EmptyChecker.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.toast_choose_valid_date));
            } else if (!noticeAgreed.get()) {
                EmptyChecker.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.toast_read_check_purchase_notice));
            } else {
                showPayDialog();
            }
        }
    }

    public void showPayDialog() {
        // Rebuilds the item model from the current payTools before selectPayTool marks the entry
        // at selectedPayToolIndex.
        initPayTools();
        PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);
        payDialog = DialogManager.getInstance().showPayToolDialog(activity, activity.getString(R.string.select_pay_tool), null, true,
                PayToolProvider.getInstance().getPayToolInfo(payAmount, -1, "", 403),
                "", "", payToolAdapter, payToolItems, DialogManager.PAY_TOOL_DIALOG_TYPE, payDialogListener, -1, skin);
        // Shown only if DialogManager returned a dialog.
        if (payDialog != null) {
            payDialog.show();
        }
    }

    private void initPayTools() {
        // The adapter and its listener map are created once and reused for later dialogs.
        if (payToolAdapter == null) {
            payToolAdapter = new RecyclerBindingAdapter(R.layout.listitem_mvvm_paytool);
            payToolViewTypes = new SparseArray<>();

            payToolViewTypes.append(100, new PayToolSelectListener(this));
        }
        // Detaches the previous model's listeners before a new model wraps payTools, which
        // PayInfoCallback may have replaced.
        if (payToolItems != null) {
            payToolItems.setSelectedItems(null);
        }
        payToolItems = new ObservableListModel<PayToolVo>(payTools, 116, 121, true);
        payToolItems.setSelectedItems(payToolViewTypes);
    }

    public void createOrder() {
        // Reads the fields set by the last valid time and pay tool picks; selectedLevel must be
        // non-null, which onBuyClicked checks before the pay dialog can open.
        CreateOrderRequestMo moRequest = new CreateOrderRequestMo(levelGoodsId, selectedLevel.levelId, validDate, payAmount, payToolId);
        couponService.createLevelOrder(activity, this.hashCode(), moRequest, new CreateOrderCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the pay success screen sets payResult.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_PAY_SUCCESS == requestCode) {
            payResult.set(new ActivityResult(Activity.RESULT_OK, null));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPayDialog();
        // Cancels the requests tagged by loadLevelGoods, loadPayInfo and createOrder.
        couponService.cancel(this.hashCode());
    }

    /**
     * Dismisses the loading dialog too, even when no pay dialog was shown; PayDialogListener calls
     * this before createOrder.
     */
    final void dismissPayDialog() {
        if (payDialog != null) {
            DialogManager.getInstance().dismissDialog(payDialog);
        }
        DialogManager.getInstance().dismissLoading();
    }
}
