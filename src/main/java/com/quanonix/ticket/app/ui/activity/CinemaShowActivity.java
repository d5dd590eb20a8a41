package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CinemaShowPresenter;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;

/**
 * 影院排期: the films of the cinema ("selectCinema", optionally "filmId" and "date") in a gallery, the
 * dates of the chosen film and their schedules (CinemaShowPresenter). A film chosen in the gallery
 * becomes the presenter's selected film.
 */
public class CinemaShowActivity extends TicketActivity<ActivitySelectFilmShowBinding> implements AdapterView.OnItemSelectedListener {

    /**
     * The points a schedule costs, without and with privilege tags (the schedule list's total).
     */
    private static final int NORMAL_POINT_COST = 0;
    private static final int PRIVILEGE_POINT_COST = 0;

    public CinemaShowPresenter getPresenter() {
        return presenter;
    }

    CinemaShowPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new CinemaShowPresenter(savedInstanceState, getIntent(), createActivityTable(), createMessages(),
                NORMAL_POINT_COST, PRIVILEGE_POINT_COST);
        presenter.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_film_show);
        super.onCreate(savedInstanceState);
        // the row layouts of the activity list, the film gallery, the dates and the schedules; 148
        // is the variable the date rows take the skin under
        binding.setPageIndex(R.layout.recycle_item_activity);
        binding.setSelectedIndex(R.layout.gallery_item_film_show);
        binding.setDateIndex(R.layout.recycle_item_show_data);
        binding.setListIndex(R.layout.listitem_film_schedule_mvvm);
        binding.setTabIndex(148);
        binding.setHeaderTitle(presenter.getCinemaName());
        binding.setItemSelectedListener(this);
        binding.setPresenter(presenter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        presenter.selectDate(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private SparseArray<Class<? extends Activity>> createActivityTable() {
        SparseArray<Class<? extends Activity>> activityTable = new SparseArray<>();
        activityTable.put(2, CinemaDetailActivity.class);
        activityTable.put(30, MemberCardBindActivity.class);
        activityTable.put(31, ActivityDetailActivity.class);
        activityTable.put(32, SeatActivity.class);
        return activityTable;
    }

    private SparseArray<String> createMessages() {
        SparseArray<String> messages = new SparseArray<>();
        messages.put(118, getString(R.string.loading_data));
        messages.put(119, getString(R.string.schedule_load_fail));
        messages.put(120, getString(R.string.no_cinema_phone));
        messages.put(121, getString(R.string.no_schedule_today));
        messages.put(122, getString(R.string.no_schedule));
        messages.put(123, getString(R.string.film_no_schedule));
        messages.put(124, getString(R.string.date_no_schedule));
        messages.put(125, getString(R.string.select_cinema_first));
        messages.put(126, getString(R.string.schedule_stop_sold));
        messages.put(127, getString(R.string.schedule_stop_sold_tips));
        messages.put(128, getString(R.string.today));
        return messages;
    }
}
