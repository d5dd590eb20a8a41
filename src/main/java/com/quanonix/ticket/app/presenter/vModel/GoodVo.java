package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.GoodCategoryMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodOptionMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One good of the goods page with what the user picked of it. A set good (one with categories)
 * is picked one unit at a time: addCandidate starts a unit, setCandidateOption picks its parts,
 * confirmOptionalCandidate adds it to the selections. Every change of the count notifies 141 and
 * 144.
 */
public class GoodVo extends BaseObservable implements Serializable {
    private String goodsId;
    private String name;
    private int type;
    private String price;
    private String originalPrice;
    private String picUrl;
    private int maxCanBuy;
    private List<String> privilegeTags = new ArrayList<String>();
    private int privilegeMinCount;
    private int privilegeMaxCount;
    private List<Category> categories = new ArrayList<Category>();
    private int selectCount;
    /**
     * One entry per picked unit of a set good: the option id picked in each category.
     */
    private List<String[]> selections = new ArrayList<String[]>();
    private String[] candidate;
    private boolean lastInGroup;

    /**
     * A part of a set good and its options.
     */
    public static class Category implements Serializable {
        public String name;
        public List<Option> options = new ArrayList<Option>();
    }

    public static class Option implements Serializable {
        public String id;
        public String name;
    }

    public GoodVo(GoodMo mo) {
        goodsId = mo.goodsId;
        name = mo.goodsName;
        type = mo.type;
        price = mo.price;
        originalPrice = mo.originalPrice;
        picUrl = mo.picUrl;
        maxCanBuy = mo.maxCanBuy;
        if (mo.privilegeTags != null) {
            privilegeTags.addAll(mo.privilegeTags);
        }
        privilegeMinCount = mo.privilegeMinCount;
        privilegeMaxCount = mo.privilegeMaxCount;
        if (mo.categories != null) {
            for (GoodCategoryMo categoryMo : mo.categories) {
                Category category = new Category();
                category.name = categoryMo.categoryName;
                if (categoryMo.options != null) {
                    for (GoodOptionMo optionMo : categoryMo.options) {
                        Option option = new Option();
                        option.id = optionMo.optionId;
                        option.name = optionMo.optionName;
                        category.options.add(option);
                    }
                }
                categories.add(category);
            }
        }
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Price in integer cents as text.
     */
    public String getPrice() {
        return price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getMaxCanBuy() {
        return maxCanBuy;
    }

    public List<String> getPrivilegeTags() {
        return privilegeTags;
    }

    public boolean isHasPrivillege() {
        return !privilegeTags.isEmpty();
    }

    public int getPrivilegeMinCount() {
        return privilegeMinCount;
    }

    public int getPrivilegeMaxCount() {
        return privilegeMaxCount;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public boolean isLastInGroup() {
        return lastInGroup;
    }

    void setLastInGroup(boolean lastInGroup) {
        this.lastInGroup = lastInGroup;
    }

    /**
     * "￥12.5".
     */
    public String getPriceLabel() {
        return "￥" + MoneyFormatter.getInstance().formatMoney(price);
    }

    /**
     * "￥20" when the original price is above the price, else null.
     */
    public String getOriginalPriceLabel() {
        long original = MoneyFormatter.getInstance().parseAmount(originalPrice);
        if (original <= 0 || original <= MoneyFormatter.getInstance().parseAmount(price)) {
            return null;
        }
        return "￥" + MoneyFormatter.getInstance().format(original);
    }

    /**
     * The name, followed by the privilege tags in the theme colour.
     */
    public Spanned getFormatedName() {
        SpannableStringBuilder builder = new SpannableStringBuilder(name != null ? name : "");
        for (String tag : privilegeTags) {
            builder.append(' ');
            int start = builder.length();
            builder.append('[').append(tag).append(']');
            builder.setSpan(new ForegroundColorSpan(TicketBaseApplication.getInstance().getResources()
                    .getColor(R.color.skinThemeColor)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public int getSelectCount() {
        return selectCount;
    }

    /**
     * The count as shown next to the plus/minus buttons.
     */
    public int getSelectionCountLabel() {
        return selectCount;
    }

    /**
     * Sets the count; a set good keeps only that many of its picked units.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount = Math.max(0, selectCount);
        while (selections.size() > this.selectCount) {
            selections.remove(selections.size() - 1);
        }
        notifyCountChanged();
    }

    public void addSelectCount() {
        selectCount++;
        notifyCountChanged();
    }

    public void minusSelectCount() {
        if (selectCount > 0) {
            setSelectCount(selectCount - 1);
        }
    }

    public List<String[]> getSelections() {
        return selections;
    }

    /**
     * Name of the option optionId of category index (the category name when the option is not
     * found).
     */
    public String getSubName(int index, String optionId) {
        if (index < 0 || index >= categories.size()) {
            return "";
        }
        Category category = categories.get(index);
        for (Option option : category.options) {
            if (option.id != null && option.id.equals(optionId)) {
                return option.name;
            }
        }
        return category.name;
    }

    /**
     * Starts picking one more unit of a set good; nothing is picked yet.
     */
    public void addCandidate() {
        candidate = new String[categories.size()];
    }

    public String[] getCandidate() {
        return candidate;
    }

    public void setCandidateOption(int categoryIndex, String optionId) {
        if (candidate == null) {
            addCandidate();
        }
        if (categoryIndex >= 0 && categoryIndex < candidate.length) {
            candidate[categoryIndex] = optionId;
        }
    }

    /**
     * Adds the unit being picked to the selections. A category left unpicked takes its first
     * option.
     */
    public void confirmOptionalCandidate() {
        if (candidate == null) {
            return;
        }
        for (int i = 0; i < candidate.length; i++) {
            if (candidate[i] == null && !categories.get(i).options.isEmpty()) {
                candidate[i] = categories.get(i).options.get(0).id;
            }
        }
        selections.add(candidate);
        candidate = null;
        selectCount++;
        notifyCountChanged();
    }

    /**
     * Drops the unit being picked.
     */
    public void clearOptional() {
        candidate = null;
    }

    /**
     * Removes one picked unit of a set good.
     */
    public void removeCurrentSelection(int index) {
        if (index >= 0 && index < selections.size()) {
            selections.remove(index);
            selectCount = Math.max(0, selectCount - 1);
            notifyCountChanged();
        }
    }

    /**
     * Same good: same id and type.
     */
    public boolean isTheSame(GoodVo other) {
        return other != null && goodsId != null && goodsId.equals(other.goodsId) && type == other.type;
    }

    /**
     * Takes over what the user picked of an older copy of this good.
     */
    void copySelection(GoodVo old) {
        selectCount = old.selectCount;
        selections = new ArrayList<String[]>(old.selections);
    }

    private void notifyCountChanged() {
        notifyPropertyChanged(141);
        notifyPropertyChanged(144);
    }
}
