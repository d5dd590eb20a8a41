/*
 * Feeds an expandable list that summarizes the selected goods. Each group is either one selection
 * of a good or a single line for a good that has no per-selection detail. A group's children are
 * pairs of a name string and a count string. buildGroups rebuilds the groups through an Rx chain:
 * HasSelectionFilter drops goods with nothing selected, GoodToGroupsMapper expands each good into
 * groups, and AddGroupAction appends them. After construction, update must be used so the list is
 * rebuilt and notified.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.helper.GoodListSetup;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.databinding.GoodChildBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Filled by AddGroupAction and cleared at the start of every rebuild, so old and new groups
     * are never mixed.
     */
    List<GoodGroup> groups = new ArrayList();
    private GoodsOrderPresenter presenter;
    private LayoutInflater inflater;

    public static class GoodGroup {
        public String goodsId;
        public String name;
        public String priceLabel;
        public int type;
        /**
         * The selection's index within its good; it stays -1 for the single group of a good
         * without selections.
         */
        public int index = -1;
        /**
         * Each entry is a name and count label pair; the list is null for the group of a good
         * without selections.
         */
        public List<String[]> children;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childAt(groupPosition, childPosition);
    }

    public GoodGroupAdapter(GoodsOrderPresenter presenter, List<GoodVo> goodVos) {
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(presenter.activity);
        buildGroups(goodVos);
    }

    void buildGroups(List<GoodVo> goodVos) {
        this.groups.clear();
        if (!(goodVos == null || goodVos.size() == 0)) {
            // The chain runs synchronously, so groups is fully filled once this returns. Groups
            // follow the order of the goods, then the order of the selections within each good.
            Observable.from(goodVos).filter(new HasSelectionFilter(this)).flatMap(new GoodToGroupsMapper(this)).subscribe(new AddGroupAction(this));
        }
    }

    public void update(List<GoodVo> goodVos) {
        buildGroups(goodVos);
        // Without this notification the list would keep drawing the old groups.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.groups == null ? 0 : this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null children list reports zero children, so childAt is never reached for
        // it.
        List<String[]> selections = groupAt(groupPosition).children;
        return selections == null ? 0 : selections.size();
    }

    public GoodGroup groupAt(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public String[] childAt(int groupPosition, int childPosition) {
        return groupAt(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, and hasStableIds returning false tells the list not to
        // depend on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = GoodListSetup.inflateView(this.inflater, convertView, R.layout.selected_good_summary_group);
        SelectedGoodSummaryGroupBinding binding = (SelectedGoodSummaryGroupBinding) GoodListSetup.getBinding(v);
        if (binding == null) {
            binding = SelectedGoodSummaryGroupBinding.bind(v);
            v.setTag(binding);
        }
        binding.setGoodSummary(groupAt(groupPosition));
        binding.setPresenter(this.presenter);
        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v = GoodListSetup.inflateView(this.inflater, convertView, R.layout.selected_good_summary_item);
        GoodChildBinding binding = (GoodChildBinding) GoodListSetup.getBinding(v);
        if (binding == null) {
            binding = GoodChildBinding.bind(v);
            v.setTag(binding);
        }
        // Index 0 holds the sub-item name and index 1 its count label, such as "X 2"; both are
        // built by GoodToGroupsMapper.
        String[] texts = childAt(groupPosition, childPosition);
        binding.setName(texts[0]);
        binding.setCount(texts[1]);
        binding.setLastChild(isLastChild);
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display only and cannot be selected.
        return false;
    }
}
