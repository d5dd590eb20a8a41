/*
 * Lists pay tools by name and shows a tick on the row whose position equals selectedIndex. When a
 * skin is given, the tick is put in the selected state and coloured from the skin's select-text
 * module.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

/**
 * Pay tool rows; the selected one shows a tick, in the skin's colour when a skin is set.
 */
public class PayToolAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<PayToolVo> payTools;
    private final Skin skin;
    /**
     * A position in payTools; a value that matches no row, such as -1, shows no tick.
     */
    private int selectedIndex;

    public PayToolAdapter(Activity activity, List<PayToolVo> payTools, Skin skin, int selectedIndex) {
        this.inflater = LayoutInflater.from(activity);
        this.payTools = payTools;
        this.skin = skin;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Does not redraw the rows; the caller needs notifyDataSetChanged to move the tick.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return payTools == null ? 0 : payTools.size();
    }

    @Override
    public Object getItem(int position) {
        return payTools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_select_option, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_option)).setText(payTools.get(position).getName());
        TextView tick = (TextView) convertView.findViewById(R.id.tv_select);
        // GONE takes the tick's space away from rows that are not selected.
        tick.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        if (skin != null) {
            // Selected state makes the skin's colour state list give its selected colour, on every
            // row, though the tick only shows on the chosen one.
            tick.setSelected(true);
            BindingAdapters.setSkinTextColor(tick, skin.getSkinBtnSelectTextSelectorModule());
        }
        return convertView;
    }
}
