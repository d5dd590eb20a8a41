/*
 * Holds the state of the snack selection screen for data binding. updateGoods turns a GoodsMo into
 * goodsGroup and a flat goods list. The bindable getters work out the action text, selection
 * summary and price total from that list on every read. The counting and flattening use RxJava
 * streams with no scheduler, which finish synchronously, so their results can be read on the very
 * next line. Setters notify only on a real change, and the summary panel is shown at once but
 * hidden only when its hide animation ends.
 */
package com.quanonix.ticket.app.presenter.account;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.helper.GoodListSetup;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.TimeCountVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter;
import com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.GoodListBinding;

import java.util.List;
import java.util.Objects;

import rx.Observable;

/**
 * 零食界面的相关逻辑处理
 *
 */
public class GoodsPresenter extends DefaultActivityCallbacks {
    /**
     * A string literal is interned, so this lock is shared by every GoodsPresenter instance in the
     * process.
     */
    private static final String ADAPTER_LOCK = "adapter_lock";
    public GoodListBinding binding;
    @Bindable
    public boolean loading;
    public CinemaVo cinema;
    public ScheduleVo schedule;
    public LockSeatsVo seat;
    /**
     * 是否能继续操作
     */
    @Bindable
    public boolean enabled = true;
    public GoodsOrderPresenter seatGoodsHelper;
    public GoodVo selectedGood;
    public GoodGroupAdapter summaryAdapter;

    /**
     * 总计的价格
     */
    public TimeCountVo priceSummary = new TimeCountVo();
    public LoadingState goodsEmptyMessage = new LoadingState();
    @Bindable
    public GoodsMo selectedGoodsMo;
    @Bindable
    public GoodsListVo goodsGroup;
    @Bindable
    public List<GoodVo> goods = new ObservableArrayList<>();

    public GoodsExpandableAdapter goodsAdapter;
    Animation showAnimation;
    Animation showAlphaAnimation;
    Animation hideAnimation;
    Animation hideAlphaAnimation;
    /**
     * Starts at the 'up' label; getPriceText, hideSummary and showSummary switch it between the
     * plain, up and down labels.
     */
    @Bindable
    public int priceLabelRes = R.string.good_price_label_up;

    public GoodsPresenter() {
        goodsEmptyMessage.setTitle(TicketBaseApplication.getResString(R.string.has_no_good));
    }

    public String getSelectGoodTitle() {
        return TicketApplication.getResString(R.string.select_good);
    }


    /**
     * 动态计算得出的文本
     */
    @Bindable
    public String getActionText() {
        // Without a seat the button just confirms; with one, the text depends on whether any good
        // has a positive selected count.
        if (seat == null) {
            return TicketBaseApplication.getResString(R.string.ensure);
        } else {
            //选择零食数量
            int count = sumSelectedCount();
            if (count <= 0) {
                return TicketBaseApplication.getResString(R.string.not_need_goods);
            } else {
                return TicketBaseApplication.getResString(R.string.select_good_ready);
            }
        }
    }

    /**
     * 初始化零食列表，加锁防止创建Adapter不唯一的错误
     */
    public void initGoodsAdapter(Context context, GoodsOrderPresenter helper) {
        // Double-checked creation: the outer check skips the lock once the adapter exists, and the
        // inner check stops two threads from each building one.
        if (goodsAdapter == null) {
            synchronized (ADAPTER_LOCK) {
                List<GoodGroupVo> goodGroups = null;
                if (goodsGroup != null) {
                    goodGroups = goodsGroup.getGroups();
                }
                if (goodsAdapter == null) {
                    goodsAdapter = new GoodsExpandableAdapter(context, helper, goodGroups);
                    binding.goodsList.setAdapter(goodsAdapter);
                }
            }
        }
        // Runs on every call, so later calls just push the current goodsGroup into the existing
        // adapter and expand all groups again.
        goodsAdapter.setGoods(goodsGroup);
        GoodListSetup.expandAll(binding.goodsList, goodsAdapter.getGroupCount());
    }

    int selectedTotal = 0;

    /**
     * 统计已经选择的零食的数量
     */
    public int sumSelectedCount() {
        // selectedTotal is shared with SelectCountAccumulator, so it is reset here and read only
        // after the synchronous stream has added each good's count; for example, counts 2, 0 and 1
        // give 3.
        selectedTotal = 0;
        if (goods != null) {
            Observable.from(goods)
                    .subscribe(new SelectCountAccumulator(this));
        }
        return selectedTotal;
    }

    /**
     * 更新界面展示的零食UI数据
     */
    public void updateGoods(GoodsMo goodsMo) {
        if (null == goodsGroup) {
            // The first call builds the group model, and later calls update it in place.
            goodsGroup = new GoodsListVo(goodsMo, true);
        } else {
            goodsGroup.update(goodsMo, true);
        }

        // goods is rebuilt from scratch; while it is refilled, SelectedGoodCollector repoints
        // selectedGood to the matching new instance.
        goods.clear();
        if (goodsGroup.getGroups() != null && goodsGroup.getGroups().size() > 0) {
            Observable.from(goodsGroup.getGroups())
                    .flatMap(new GroupGoodsMapper(this))
                    .subscribe(new SelectedGoodCollector(this));
        }
        if (selectedGood != null) {
            // For a carried-over selection, a type 2 good with no count gets a candidate and an
            // options dialog, a good with a count is left as it is, and any other good with no
            // count gets one added.
            if (selectedGood.getType() == 2 || selectedGood.getSelectCount() > 0) {
                if (selectedGood.getSelectCount() <= 0) {
                    selectedGood.addCandidate();
                    seatGoodsHelper.showOptionalDialog(selectedGood);
                }
            } else {
                selectedGood.addSelectCount();
            }
        }
        notifyPropertyChanged(73);
    }

    public void setSelectedGoods(GoodsMo goodsMo) {
        // Objects.equals treats two nulls as equal, so setting null twice notifies only once.
        if (!Objects.equals(selectedGoodsMo, goodsMo)) {
            selectedGoodsMo = goodsMo;
            notifyPropertyChanged(130);
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(26);
        }
    }

    public boolean hasSeatSelected() {
        return seat != null;
    }

    public String getSeatLabel() {
        if (hasSeatSelected()) {
            return TicketApplication.formatStr(R.string.seat_selection_label, seat.getSeatCount());
        }
        return "";
    }

    /**
     * 底部手风琴模块，已选择的零食的数量的文本展示
     */
    @Bindable
    public String getSelectionSummary() {
        int goodTypeCount = 0;
        int groupTypeCount = 0;
        EmptyChecker checker = EmptyChecker.getInstance();
        // Goods without categories count toward the first figure and goods in any category toward
        // the second; an ungrouped good with count 2 and a grouped one with count 1 give 2 and 1,
        // joined with ' / '.
        for (GoodVo good : goods) {
            //当前的零食是否属于任何组
            if (checker.isEmpty(good.getCategories())) {
                goodTypeCount += good.getSelectCount();
            } else {
                groupTypeCount += good.getSelectCount();
            }
        }
        if (groupTypeCount == 0 && goodTypeCount == 0) {
            return TicketApplication.getResString(R.string.good_no_selection);
        } else {
            String goodLabel = TicketApplication.formatStr(R.string.good_selection_label, goodTypeCount);
            String groupLabel = TicketApplication.formatStr(R.string.group_selection_label, groupTypeCount);
            return goodLabel + " / " + groupLabel;
        }
    }

    /**
     * 底部价格总计范围
     */
    @Bindable
    public String getPriceText() {
        // Reading the price text also switches the label: a zero sum selects the plain label and
        // any other sum the 'up' label, which notifies its own property.
        long sum = sumPrice();
        if (sum == 0) {
            setPriceLabel(R.string.good_price_label);
        } else {
            setPriceLabel(R.string.good_price_label_up);
        }

        String priceStr = MoneyFormatter.getInstance().format(sum);

        return "￥" + priceStr;
    }

    /**
     * 把文本价格解析出来
     */
    long parsePrice(String price) {
        // A null, empty, decimal or otherwise non-numeric price parses to 0 instead of throwing,
        // so such a good adds nothing to the total.
        long result = 0;
        try {
            result = Long.parseLong(price);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 统计所有已经选择的零食的价格
     */
    long sumPrice() {
        long total = 0;
        for (GoodVo good : goods) {
            // For type 0 the product is divided by privilegeMinCount with integer division,
            // multiplying first so that less is lost: count 3, price 1500 and minimum 2 give 4500
            // / 2 = 2250, and count 1, price 1001 and minimum 2 give 500.
            if (good.getType() == 0) {
                int privilegeMinCount = good.getPrivilegeMinCount();
                // A minimum of 0 is treated as 1, so the division cannot throw.
                if (privilegeMinCount == 0) {
                    privilegeMinCount = 1;
                }

                total += (good.getSelectCount() * parsePrice(good.getPrice())) /
                        privilegeMinCount;
            } else {
                total += parsePrice(good.getPrice()) * good.getSelectCount();
            }
        }
        return total;
    }

    /**
     * 已选择的零食的具体统计
     */
    public void hideSummary() {
        // Animations are loaded once on first use and then reused; only the hide animation gets
        // the listener that sets the layout to GONE when it ends.
        if (hideAnimation == null) {
            hideAnimation = AnimationUtils.loadAnimation(binding.summaryLayout.getContext(), R
                    .anim.hide_summary);
            hideAlphaAnimation = AnimationUtils.loadAnimation(binding.summaryLayout.getContext(), R
                    .anim.alpha_hide_half_second);
            hideAnimation.setAnimationListener(new SummaryHideAnimationListener(this));
        }
        if (sumPrice() > 0) {
            setPriceLabel(R.string.good_price_label_up);
        } else {
            setPriceLabel(R.string.good_price_label);
        }
        // Clearing any running animation first lets a hide interrupt a show that is still playing.
        binding.summaryLayout.clearAnimation();
        binding.summaryPanel.clearAnimation();
        binding.summaryPanel.startAnimation(hideAnimation);
        binding.summaryLayout.startAnimation(hideAlphaAnimation);
    }


    public void showSummary() {
        if (showAnimation == null) {
            showAnimation = AnimationUtils.loadAnimation(binding.summaryLayout.getContext(), R
                    .anim.show_summary);
            showAlphaAnimation = AnimationUtils.loadAnimation(binding.summaryLayout
                    .getContext(), R.anim.alpha_show_half_second);
        }
        setPriceLabel(R.string.good_price_label_down);
        binding.summaryPanel.clearAnimation();
        binding.summaryLayout.clearAnimation();
        // Made visible before animating, since the hide listener left it GONE.
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.summaryPanel.startAnimation(showAnimation);
        binding.summaryLayout.startAnimation(showAlphaAnimation);
    }

    public boolean isSummaryVisible() {
        return binding.summaryLayout.getVisibility() == View.VISIBLE;
    }


    public void setPriceLabel(int priceLabelRes) {
        if (this.priceLabelRes != priceLabelRes) {
            this.priceLabelRes = priceLabelRes;
            notifyPropertyChanged(159);
        }
    }

    /**
     * 界面的UI刷新
     */
    public void refreshBindings() {
        notifyPropertyChanged(56);
        notifyPropertyChanged(57);
        notifyPropertyChanged(16);
    }
}
