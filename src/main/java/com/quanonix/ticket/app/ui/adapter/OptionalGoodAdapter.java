/*
 * Lists a set good's categories as groups and their options as children. Which option is picked in
 * each category is read from the good's candidate array, indexed by group position. A tap on an
 * option writes to that array through setCandidateOption and then redraws the whole list, so the
 * tick moves from the old pick to the new one.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

/**
 * The parts of a set good: one group per category, one child per option. Tapping an option picks
 * it for the unit being put together, replacing the category's earlier pick.
 */
public class OptionalGoodAdapter extends BaseExpandableListAdapter {

    private final GoodVo good;
    private final LayoutInflater inflater;

    public OptionalGoodAdapter(GoodVo good, Activity activity) {
        this.good = good;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount() {
        // No categories means no groups; the per-group options lists are used without a null
        // check.
        return good.getCategories() == null ? 0 : good.getCategories().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).options.size();
    }

    @Override
    public GoodVo.Category getGroup(int groupPosition) {
        return good.getCategories().get(groupPosition);
    }

    @Override
    public GoodVo.Option getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).options.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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

    /**
     * The candidate array has one slot per category. For example, with candidate {"a", null},
     * option "a" in group 0 is picked and nothing is picked in group 1; a group position beyond
     * the array's length and a null option id both give false.
     */
    boolean isPicked(int groupPosition, String optionId) {
        String[] candidate = good.getCandidate();
        return candidate != null && groupPosition < candidate.length && optionId != null
                && optionId.equals(candidate[groupPosition]);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.optional_goods_group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(getGroup(groupPosition).name);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.optional_goods_item, parent, false);
        }
        final GoodVo.Option option = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_option_name)).setText(option.name);
        boolean picked = isPicked(groupPosition, option.id);
        // INVISIBLE rather than GONE keeps the tick's space, so option names line up whether or
        // not they are picked.
        convertView.findViewById(R.id.tv_select).setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
        convertView.setSelected(picked);
        // The listener is set again on each bind so that a reused row captures its current group
        // and option rather than those it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                good.setCandidateOption(groupPosition, option.id);
                // Redraws every row, not just this one, so the earlier pick in the category loses
                // its tick.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true, unlike the goods list, so option rows can be pressed; the click itself is
        // handled by the row's own listener.
        return true;
    }
}
