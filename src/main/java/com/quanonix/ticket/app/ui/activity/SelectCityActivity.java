/*
 * Lists the cities stored under the last-city-list preference key and filters them as the user
 * types. showCities rebuilds both the shown list and the adapter's names from the full cities list
 * in one loop, so a tapped row's position indexes shown. afterTextChanged re-runs showCities with
 * the trimmed text. A tap writes the city's code and name to preferences, returns RESULT_OK and
 * closes the screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectItemAdapter;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivitySelectCityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the cities of the back end (the list the cinema tab cached), searchable by name or pinyin.
 * A pick is stored as the chosen city (selectCityCode / selectCityName); the cinema tab reloads for it
 * when it is shown again.
 */
public class SelectCityActivity extends TicketActivity<ActivitySelectCityBinding>
        implements AdapterView.OnItemClickListener, TextWatcher {

    /**
     * The full list, loaded once in onCreate. It stays empty when nothing was stored or the stored
     * object has no cities.
     */
    private List<CityMo> cities = new ArrayList<>();
    /**
     * The cities the list shows: all of them, or those matching the search text.
     */
    private List<CityMo> shown = new ArrayList<>();
    private SelectItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        super.onCreate(savedInstanceState);
        CitiesMo citiesMo = PreferenceUtil.getObject(this, "com.quanonix.data.LAST_CITY_LIST", CitiesMo.class);
        if (citiesMo != null && citiesMo.cities != null) {
            cities.addAll(citiesMo.cities);
        }
        // The adapter starts with no names and no highlighted row (-1); showCities fills it.
        adapter = new SelectItemAdapter(this, new ArrayList<String>(), -1);
        binding.selectCityLv.setAdapter(adapter);
        binding.selectCityLv.setOnItemClickListener(this);
        binding.editSearch.addTextChangedListener(this);
        showCities("");
    }

    /**
     * A city matches when the keyword is empty, when its name contains the keyword
     * (case-sensitive), or when its pinyin starts with the keyword ignoring case; for example,
     * "Sh" matches pinyin "shanghai". The city whose code equals the stored selectCityCode is
     * highlighted at its index in shown. The highlight is -1 if that city is filtered out or no
     * code is stored.
     */
    private void showCities(String keyword) {
        String selectCityCode = PreferenceUtil.getString(this, "selectCityCode");
        shown.clear();
        List<String> names = new ArrayList<>();
        int selected = -1;
        for (CityMo city : cities) {
            if (keyword.length() == 0 || (city.cityName != null && city.cityName.contains(keyword))
                    || (city.pinyin != null && city.pinyin.toLowerCase().startsWith(keyword.toLowerCase()))) {
                if (city.cityCode != null && city.cityCode.equals(selectCityCode)) {
                    // shown.size() before the add is the index the city is about to take.
                    selected = shown.size();
                }
                shown.add(city);
                names.add(city.cityName);
            }
        }
        adapter.update(names, selected);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position matches shown because names was built in the same loop and in the same order.
        CityMo city = shown.get(position);
        PreferenceUtil.putString(this, "selectCityCode", city.cityCode);
        PreferenceUtil.putString(this, "selectCityName", city.cityName);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed so that spaces alone show the whole list.
        showCities(s.toString().trim());
    }
}
