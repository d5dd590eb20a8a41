/*
 * Shows goods grouped for an ExpandableListView: each group row and each good row is drawn through
 * a data-binding object that is kept in the row view's tag, so reused views bind again without a
 * new binding. The list of groups can be replaced at any time with setGoods, and a null list
 * counts as no groups. Good rows get the shared order presenter along with their GoodVo.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.helper.GoodListSetup;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListVo;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;
import com.quanonix.ticket.databinding.GoodsItemBinding;

import java.util.List;

/**
 * The goods on sale: one group per goods group, one child per good. The good rows send their
 * plus/minus taps to the order presenter.
 */
public class GoodsExpandableAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final GoodsOrderPresenter presenter;
    /**
     * May be null, both from the constructor and from setGoods; getGroupCount then reports 0, so
     * the other lookups are not reached.
     */
    private List<GoodGroupVo> groups;

    public GoodsExpandableAdapter(Context context, GoodsOrderPresenter presenter, List<GoodGroupVo> groups) {
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.groups = groups;
    }

    /**
     * Shows the groups of goods; null shows none.
     */
    public void setGoods(GoodsListVo goods) {
        // A null GoodsListVo clears the list rather than keeping the old groups;
        // notifyDataSetChanged then makes the list ask for counts and rows again.
        this.groups = goods == null ? null : goods.getGroups();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose goods list is null counts as empty, which also keeps getChild from being
        // called for it.
        List<GoodVo> goods = groups.get(groupPosition).getGoods();
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not try to match
        // rows across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = GoodListSetup.inflateView(inflater, convertView, R.layout.goods_group_item);
        // When GoodListSetup.getBinding gives no binding for the view, one is created with bind
        // and stored with setTag so a later reuse of the view finds it.
        GoodsGroupItemBinding binding = (GoodsGroupItemBinding) GoodListSetup.getBinding(v);
        if (binding == null) {
            binding = GoodsGroupItemBinding.bind(v);
            v.setTag(binding);
        }
        binding.setGroupVo(groups.get(groupPosition));
        // Applies the new values at once rather than on the next frame, so a reused row is not
        // measured or drawn with the previous group's values.
        binding.executePendingBindings();
        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        View v = GoodListSetup.inflateView(inflater, convertView, R.layout.goods_item);
        GoodsItemBinding binding = (GoodsItemBinding) GoodListSetup.getBinding(v);
        if (binding == null) {
            binding = GoodsItemBinding.bind(v);
            v.setTag(binding);
        }
        binding.setGoodVo((GoodVo) getChild(groupPosition, childPosition));
        binding.setPresenter(presenter);
        binding.executePendingBindings();
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Good rows take no list clicks; their taps go through the bound presenter instead.
        return false;
    }
}
