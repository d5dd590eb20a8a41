/*
 * Searches the cinemas of one city as the user types and lists the results with
 * CinemaListWithDistrictAdapter. Each text change first cancels any request under this activity's
 * hashCode tag. A blank keyword then clears the list; any other keyword starts a new search, and
 * SearchCinemaCallback refills the shared cinemas list. A tap stores the chosen cinema in
 * preferences and opens CinemaShowActivity, and onDestroy cancels the tag again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivitySearchCinemaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索影院: the cinemas of the city (extra "selectCityCode") whose name or address holds the typed
 * text; a result opens that cinema's show times, as a tap in the cinema tab does.
 */
public class SearchCinemaActivity extends TicketActivity<ActivitySearchCinemaBinding>
        implements AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Shared with the adapter and SearchCinemaCallback. It is only cleared and refilled in place,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    List<CinemaVo> cinemas = new ArrayList<>();
    CinemaListWithDistrictAdapter adapter;
    private CinemaService cinemaService;
    private String cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_cinema);
        super.onCreate(savedInstanceState);
        cityCode = getIntent().getStringExtra("selectCityCode");
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        adapter = new CinemaListWithDistrictAdapter(this, cinemas);
        binding.listCinema.setAdapter(adapter);
        binding.listCinema.setOnItemClickListener(this);
        binding.editSearch.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        // Cancelling the previous request first keeps an older search from answering after a newer
        // keyword.
        cinemaService.cancel(hashCode());
        // The keyword is trimmed, so typing abc with spaces around it searches abc, and text of
        // only spaces clears the list without a request.
        if (keyword.length() == 0) {
            cinemas.clear();
            adapter.notifyDataSetChanged();
        } else {
            cinemaService.searchCinemas(hashCode(), cityCode, keyword, new SearchCinemaCallback(this));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CinemaVo cinema = cinemas.get(position);
        // The cinema and its link id are stored under these preference keys before its show times
        // open.
        PreferenceUtil.put(this, "com.quanonix.data.CINEMA_VO", cinema);
        PreferenceUtil.put(this, "cinemaLinkId", cinema.getCinemaLinkId());
        ActivityStarter.startActivity(CinemaIntentBuilder.create().setCinema(cinema), this, CinemaShowActivity.class, null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any search still pending under this activity's tag as the page goes away.
        cinemaService.cancel(hashCode());
    }
}
