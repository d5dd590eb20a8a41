/*
 * Draws each cinema row from new_cinema_list_item and, for each row, decides whether to show the
 * district label by comparing it with the previous item. The list is held by reference. setData
 * swaps it without calling notifyDataSetChanged, so the caller must notify afterwards.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

/**
 * Cinema rows in the order given. A row whose district differs from the row above starts with
 * the district's name, so a list sorted by district reads as one section per district.
 */
public class CinemaListWithDistrictAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports 0.
     */
    private List<CinemaVo> cinemas;

    public CinemaListWithDistrictAdapter(Activity activity, List<CinemaVo> cinemas) {
        this.inflater = LayoutInflater.from(activity);
        this.cinemas = cinemas;
    }

    public void setData(List<CinemaVo> cinemas) {
        this.cinemas = cinemas;
    }

    @Override
    public int getCount() {
        return cinemas == null ? 0 : cinemas.size();
    }

    @Override
    public Object getItem(int position) {
        return cinemas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is; every field below is set on each call so no
            // earlier cinema's values remain.
            convertView = inflater.inflate(R.layout.new_cinema_list_item, parent, false);
        }
        CinemaVo cinema = cinemas.get(position);
        String district = cinema.getDistrict();
        // Example: with districts A, A, B, only rows 0 and 2 show a label. TextUtils.equals treats
        // two nulls as equal, so consecutive null districts form one section.
        boolean newSection = position == 0
                || !TextUtils.equals(district, cinemas.get(position - 1).getDistrict());
        TextView districtView = (TextView) convertView.findViewById(R.id.tv_district);
        districtView.setText(district);
        // An empty or null district hides the label even at a section start. GONE is set
        // explicitly because a recycled row may still be VISIBLE.
        districtView.setVisibility(newSection && !TextUtils.isEmpty(district) ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_cinema_name)).setText(cinema.getName());
        ((TextView) convertView.findViewById(R.id.tv_cinema_address)).setText(cinema.getAddress());
        ((TextView) convertView.findViewById(R.id.tv_cinema_distance)).setText(cinema.getDistanceLabel());
        return convertView;
    }
}
