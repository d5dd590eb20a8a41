/*
 * Drives a cinema show screen through observable fields for data binding: it restores a film id, a
 * date and a cinema, requests that cinema's schedule list, and fills the activity, film, date and
 * schedule lists from the result. Choosing a film fills its dates; choosing a date fills its
 * schedules, the point total and the empty-state message. Small listener and callback classes in
 * this package keep a back reference and call the package-private members. onPause cancels the
 * pending request and detaches listeners, and onResume creates them again.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.BlankStateVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ErrorStateVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleListVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequest;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.DateUtils;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginListener;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

public class CinemaShowPresenter extends DefaultActivityCallbacks {

    /**
     * Saved instance state is preferred; the intent extras are read only when it is null. The
     * activity and message tables map integer keys to screens and texts, and the two point costs
     * feed calculateTotalPrice. messageTable must be set before initialize, because loadSchedules
     * may read it immediately.
     */
    public CinemaShowPresenter(Bundle savedState, Intent intent, SparseArray<Class<? extends Activity>> activityTable, SparseArray<String> messageTable, int normalPointCost, int privilegePointCost) {
        if (savedState == null) {
            savedState = intent.getExtras();
        }
        if (savedState != null) {
            this.filmId = savedState.getString("filmId");
            this.date = savedState.getString("date");
            this.cinema.set((CinemaVo) savedState
                    .getSerializable("selectCinema"));
            // getSerializable gives null when the key is absent, so the special-offer setup runs
            // only when a cinema was actually restored.
            if(cinema.get()!=null){
                cinema.get().initCinemaSpecialOfferList();
            }
        }
        // idleTip is the non-loading state that statusTip switches back to once a load yields
        // films.
        idleTip.setLoading(false);
        this.messageTable = messageTable;
        this.activityTable = activityTable;

        this.normalPointCost = normalPointCost;
        this.privilegePointCost = privilegePointCost;

        // The schedule service is looked up by its interface and implementation class names rather
        // than constructed directly.
        scheduleService = (ScheduleService) ShawshankServiceManager.getSafeShawshankService(
                ScheduleService.class.getName(), ScheduleServiceImpl.class.getName());

        // initialize presenter
        initialize();
    }

    /**
     * Order matters: callbacks must exist before loadSchedules passes scheduleListCallback to the
     * service, and the lists must exist before any result is written into them.
     */
    private void initialize() {
        // initialize callbacks
        initCallbacks();
        // initialize click listeners
        initClickListeners();
        // initialize lists
        initLists();
        // load schedules
        loadSchedules();
    }

    private void initCallbacks() {
        loginListener = new LoginStateListener(this);
        scheduleListCallback = new ScheduleListCallback(this);
    }

    private void initClickListeners() {
        refreshClickListener = new RefreshClickListener(this);
        retryListener = new RetryDialogListener(this);
        loginClickListener = new LoginClickListener(this);
        cinemaDetailClickListener = new CinemaDetailClickListener(this);
        phoneClickListener = new PhoneClickListener(this);
        cinemaNameClickListener = new CinemaNameClickListener(this);
    }

    /**
     * Each list model is wrapped in an ObservableField once here; later loads only clear and
     * refill its items, so bound views keep the same model. The activity, date and schedule models
     * get tap listeners, and the film model gets none.
     */
    private void initLists() {
        // activity list
        ObservableListModel<ActivitySimpleVo> activityListModel = new ObservableListModel<ActivitySimpleVo>(null, 4, 3);
        activityListModel.setSelectedItems(createActivityListeners());
        this.activityList = new ObservableField<ObservableListModel<ActivitySimpleVo>>(activityListModel);
        // film list
        filmList = new ObservableField<ObservableListModel<CinemaFilmVo>>(new ObservableListModel<CinemaFilmVo>(null, 50));
        // date list
        ObservableListModel<DateSchedulesVo> dateListModel = new ObservableListModel<DateSchedulesVo>(null, 140, 121, true);
        dateListModel.setSelectedItems(createDateListeners());
        dateList = new ObservableField<ObservableListModel<DateSchedulesVo>>(dateListModel);
        // schedule list
        ObservableListModel<ScheduleVo> scheduleListModel = new ObservableListModel<ScheduleVo>(null, 139, 121);
        scheduleListModel.setSelectedItems(createScheduleListeners());
        scheduleList = new ObservableField<ObservableListModel<ScheduleVo>>(scheduleListModel);
    }

    /**
     * With no cinema or no link id no request is sent, and statusTip shows a loading state titled
     * from message 125. Otherwise the request goes out under requestId so onPause can cancel it,
     * and the result arrives in ScheduleListCallback.
     */
    public void loadSchedules() {
        if (EmptyChecker.getInstance()
                .isEmpty(cinema.get())
                || EmptyChecker.getInstance()
                .isEmpty(cinema.get().getCinemaLinkId())) {
            LoadingState state = new LoadingState();
            state.setTitle(messageTable.get(125));
            state.setLoading(true);
            statusTip.set(state);
            return;
        }
        ScheduleListRequest request = new ScheduleListRequest(
                cinema.get().getCinemaLinkId()
        );
        scheduleService.loadScheduleList(requestId, request, scheduleListCallback);
    }

    /**
     * Each listener map is keyed by the integer the list model dispatches taps under; these
     * builders run again in onResume after onPause cleared the maps.
     */
    private SparseArray<OnItemSelectedListener> createActivityListeners() {
        SparseArray<OnItemSelectedListener> listeners = new SparseArray<OnItemSelectedListener>();
        listeners.append(100, new ActivityItemClickListener(this));
        return listeners;
    }

    private SparseArray<OnItemSelectedListener> createDateListeners() {
        SparseArray<OnItemSelectedListener> listeners = new SparseArray<OnItemSelectedListener>();
        listeners.append(106, new DateSelectListener(this));
        return listeners;
    }

    /**
     * Makes the film at index the selected film and rebuilds the date list from its date
     * schedules. selectedDateIndex is not reset here, so the earlier index carries over unless
     * locateSelectedDate finds the preset date. A film without dates clears the date and schedule
     * flags and shows message 123.
     */
    public void selectDate(int index) {
        selectedFilmIndex = index;
        selectedFilm.set(filmList.get().items.get(selectedFilmIndex));
        dateList.get().items.clear();
        if (!EmptyChecker.getInstance().isEmpty(selectedFilm.get().getDateSchedulesVoList())) {
            hasDates.set(true);
            locateSelectedDate();
            markSelectedDate(selectedFilm.get().getDateSchedulesVoList(), selectedDateIndex);
            dateList.get().items.addAll(selectedFilm.get().getDateSchedulesVoList());
            refreshScheduleList();
        } else {
            hasDates.set(false);
            emptyMessage.set(messageTable.get(123));
            hasNextDate.set(false);
            hasSchedules.set(false);
        }
    }

    /**
     * Called by DateSelectListener after it stores the new index: it marks that date and rebuilds
     * its schedules.
     */
    void refreshForDate(int selectedIndex) {
        markSelectedDate(dateList.get().items, selectedIndex);
        refreshScheduleList();
    }


    /**
     * Starting from 0, ~0 is -1 and ~-1 is 0, so toggleState alternates between -1 and 0, and both
     * differ from its initial -100.
     */
    private void toggleSelection() {
        // flipping the flag makes observers see a changed value each time
        toggleFlag = ~ toggleFlag;
        toggleState.set(toggleFlag);
    }

    /**
     * Exactly one entry is marked when selectedIndex is within range; an index beyond the list
     * clears every mark. toggleSelection then publishes a new toggleState value so bound views can
     * redraw the marks.
     */
    private void markSelectedDate(List<DateSchedulesVo> dates, int selectedIndex) {
        for (int i = 0; i < dates.size(); i++) {
            dates.get(i).selected = selectedIndex == i;
        }
        toggleSelection();
    }

    private SparseArray<OnItemSelectedListener> createScheduleListeners() {
        SparseArray<OnItemSelectedListener> listeners = new SparseArray<OnItemSelectedListener>();
        listeners.append(100, new ScheduleItemClickListener(this));
        return listeners;
    }

    /**
     * True when there is no usable entry at index: the list is empty, index is at or past its
     * size, or the entry itself is empty.
     */
    final boolean isScheduleUnavailable(int index) {
        return EmptyChecker.getInstance()
                .isEmpty(scheduleList.get().items) || scheduleList.get().items.size() <= index
                || EmptyChecker.getInstance()
                .isEmpty(scheduleList.get().items.get(index));
    }

    /**
     * Rebuilds the schedule list for selectedDateIndex of the selected film. The date's own
     * filterScheduleVo decides which schedules are shown, and totalPrice is computed from those
     * shown rows only.
     */
    private void refreshScheduleList() {
        if (!isDateUnavailable(selectedDateIndex)) {
            DateSchedulesVo selectedDate = selectedFilm.get().getDateSchedulesVoList().get(selectedDateIndex);
            scheduleList.get().items.clear();
            List<ScheduleVo> items = selectedDate.filterScheduleVo(selectedDate.getScheduleVoList());
            scheduleList.get().items.addAll(items);
            totalPrice.set(calculateTotalPrice(scheduleList.get().items));
            boolean hasItem = !EmptyChecker.getInstance()
                    .isEmpty(scheduleList.get().items);
            // With no rows, the message depends on the date tag: no tag gives message 122, a tag
            // equal to message 128 ignoring case gives 121, and any other tag is formatted into
            // message 124. hasNextDate then reports whether a later date has a show still ahead.
            if (!hasItem) {
                if (EmptyChecker.getInstance()
                        .isEmpty(selectedDate.getDateTag())) {
                    emptyMessage.set(messageTable.get(122));
                } else {
                    if (messageTable.get(128)
                            .equalsIgnoreCase(selectedDate.getDateTag())) {
                        emptyMessage.set(messageTable.get(121));
                    } else {
                        emptyMessage.set(String.format(messageTable.get(124),
                                selectedDate.getDateTag()));
                    }
                }
                hasNextDate.set(hasNextAvailableDate());
            }
            hasSchedules.set(hasItem);
        } else {
            // A missing or empty date gets the same state as a film without dates: message 123
            // with both flags false.
            emptyMessage.set(messageTable.get(123));
            hasNextDate.set(false);
            hasSchedules.set(false);
        }
    }

    /**
     * Short-circuit order keeps each get call behind the null, emptiness and size checks that come
     * before it.
     */
    private boolean isDateUnavailable(int selectedIndex) {
        return selectedFilm.get() == null
                || EmptyChecker.getInstance()
                .isEmpty(selectedFilm.get().getDateSchedulesVoList())
                || selectedFilm.get().getDateSchedulesVoList().size() <= selectedIndex
                || EmptyChecker.getInstance()
                .isEmpty(selectedFilm.get().getDateSchedulesVoList().get(selectedIndex));
    }

    /**
     * Scans only the dates after selectedDateIndex; with four dates and index 1, dates 2 and 3 are
     * checked, and the first one with a future show returns true.
     */
    private boolean hasNextAvailableDate() {
        if (EmptyChecker.getInstance().isEmpty(selectedFilm.get())
                || EmptyChecker.getInstance()
                .isEmpty(selectedFilm.get().getDateSchedulesVoList())) {
            return false;
        }
        for (int i = selectedDateIndex + 1; i < selectedFilm.get()
                .getDateSchedulesVoList()
                .size(); i++) {
            if (hasAvailableSchedule(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A date counts as available when at least one schedule has a show time that DateUtils.isPast
     * reports as not yet past; schedules without a show time are skipped.
     */
    private boolean hasAvailableSchedule(int dateIndex) {
        if (isDateUnavailable(dateIndex)) {
            return false;
        }
        DateSchedulesVo date = selectedFilm.get().getDateSchedulesVoList().get(dateIndex);
        List<ScheduleVo> schedules = date.getScheduleVoList();
        if (EmptyChecker.getInstance().isEmpty(schedules)) {
            return false;
        }
        for (ScheduleVo schedule : schedules) {
            if (!EmptyChecker.getInstance().isEmpty(schedule.getShowTime())
                    && !DateUtils.isPast(schedule.getShowTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the film list has items, statusTip returns to idleTip and the login flags are
     * recomputed. The card-binding result is also stored in bindCard, which onStart reuses. With
     * no films, statusTip shows the same loading state as a missing cinema, titled from message
     * 125.
     */
    void onScheduleListLoaded(ScheduleListMo scheduleListMo) {
        ScheduleListVo scheduleListVo = applyScheduleList(scheduleListMo);
        if (!EmptyChecker.getInstance()
                .isEmpty(filmList.get().items)) {
            statusTip.set(idleTip);
            updateLoginState(bindCard = scheduleListVo.isBindCard());
        } else {
            LoadingState state = new LoadingState();
            state.setTitle(messageTable.get(125));
            state.setLoading(true);
            statusTip.set(state);
        }
    }

    /**
     * Converts the raw result to view models and writes them into the shared lists. The activity
     * and film lists are replaced only when the result has entries, so an empty result leaves the
     * earlier items in place. beforeSoldTime is kept for the sale cutoff in
     * ScheduleItemClickListener.
     */
    private ScheduleListVo applyScheduleList(ScheduleListMo scheduleListMo) {
        ScheduleListVo scheduleListVo = new ScheduleListVo(scheduleListMo);
        // cinema is dereferenced without a check; loadSchedules sends a request only when a cinema
        // is set.
        cinema.get().setCinemaSpecialOfferListVo(new CinemaSpecialOfferListVo(scheduleListVo.getCinemaSpecialOfferList()));
        hasActivities.set(!EmptyChecker.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList()));
        if (!EmptyChecker.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList())) {
            activityList.get().items.clear();
            activityList.get().items.addAll(scheduleListVo.getCinemaActivityVoList());
        }
        beforeSoldTime = scheduleListVo.getBeforeSoldTime();
        if (!EmptyChecker.getInstance()
                .isEmpty(scheduleListVo.getCinemaFilmVoList())) {
            filmList.get().items.clear();
            filmList.get().items.addAll(scheduleListVo.getCinemaFilmVoList());
        }
        // locate selected film
        locateFilm(scheduleListVo.getCinemaFilmVoList());
        return scheduleListVo;
    }

    /**
     * Stores the position of the first film whose id equals filmId, ignoring case, both in
     * filmIndex for binding and in selectedFilmIndex. With no match or no filmId, both keep their
     * earlier values: -1 and 0 on the first load.
     */
    private void locateFilm(List<CinemaFilmVo> filmVoList) {
        if (EmptyChecker.getInstance().isEmpty(filmVoList)
                || EmptyChecker.getInstance().isEmpty(filmId)) {
            return;
        }
        for (int i = 0; i < filmVoList.size(); i++) {
            CinemaFilmVo selectedFilm = filmVoList.get(i);
            if (!EmptyChecker.getInstance().isEmpty(selectedFilm.getFilmId())
                    && filmId.equalsIgnoreCase(selectedFilm.getFilmId())) {
                filmIndex.set(i);
                selectedFilmIndex = i;
                break;
            }
        }
    }

    /**
     * Sets selectedDateIndex to the first date of the selected film that falls on the same day as
     * the restored date string. It returns early, leaving the index unchanged, when the date, the
     * film list or the film's dates are missing.
     */
    private void locateSelectedDate() {
        if (EmptyChecker.getInstance().isEmpty(date)
                || EmptyChecker.getInstance().isEmpty(filmList.get().items)
                || filmList.get().items.size() <= selectedFilmIndex
                || EmptyChecker.getInstance().isEmpty(filmList.get().items.get(selectedFilmIndex))
                || EmptyChecker.getInstance().isEmpty(filmList.get().items.get(selectedFilmIndex).getDateSchedulesVoList())){
            return;
        }

        List<DateSchedulesVo> dateSchedulesVoList = filmList.get().items.get(selectedFilmIndex).getDateSchedulesVoList();
        // Both sides are formatted as yyyy-MM-dd, so the match is by calendar day and ignores the
        // time of day.
        String dateStr = DateUtils.formatTimestampWithPattern(date,"yyyy-MM-dd");
        if(EmptyChecker.getInstance().isEmpty(dateStr)){
            return;
        }
        for (int i = 0; i < dateSchedulesVoList.size(); i++) {
            DateSchedulesVo selectedDate = dateSchedulesVoList.get(i);
            if(!EmptyChecker.getInstance().isEmpty(selectedDate) && dateStr.equalsIgnoreCase(DateUtils.formatWithPattern(selectedDate.getDate(), "yyyy-MM-dd"))) {
                selectedDateIndex= i;
                break;
            }
        }
    }

    /**
     * loggedIn is true only for a logged-in user whose result did not report bindCard. The login
     * button shows exactly when nobody is logged in, because loggedIn is already false in that
     * case.
     */
    private void updateLoginState(boolean bindCard) {
        loggedIn.set(LoginManager.getInstance()
                .isLoggedIn() && !bindCard);
        showLoginButton.set(!LoginManager.getInstance()
                .isLoggedIn() && !loggedIn.get());
    }

    /**
     * The error state uses messages 126 and 127, and its confirm action is retryListener, which
     * reloads schedules.
     */
    final void showEmptyState() {
        emptyState.set(new ErrorStateVo(messageTable.get(126), messageTable.get(127), null, retryListener));
    }

    /*
     * data
     */
    private int requestId = hashCode();
    LoginListener loginListener;
    private ServiceCallback<ScheduleListMo> scheduleListCallback;
    private String filmId;
    private String date;
    private boolean bindCard;
    /**
     * Package-private so DateSelectListener can write it before calling refreshForDate.
     */
    int selectedDateIndex = 0;

    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> loadingText = new ObservableField<String>();
    public ObservableField<String> phoneHint = new ObservableField<String>();
    public ObservableField<NavigationRequest> dialAction = new ObservableField<NavigationRequest>();
    public ObservableBoolean hasActivities = new ObservableBoolean(false);
    public ObservableBoolean showLoginButton = new ObservableBoolean(false);
    public ObservableBoolean loggedIn = new ObservableBoolean(false);
    public ObservableBoolean hasDates = new ObservableBoolean(false);
    public ObservableBoolean hasSchedules = new ObservableBoolean(false);
    public ObservableField<String> emptyMessage = new ObservableField<String>();
    public ObservableBoolean hasNextDate = new ObservableBoolean(false);
    public ObservableField<ObservableListModel<ActivitySimpleVo>> activityList = new ObservableField<ObservableListModel<ActivitySimpleVo>>();
    public ObservableField<ObservableListModel<CinemaFilmVo>> filmList = new ObservableField<ObservableListModel<CinemaFilmVo>>();
    public ObservableField<ObservableListModel<DateSchedulesVo>> dateList = new ObservableField<ObservableListModel<DateSchedulesVo>>();
    public ObservableField<ObservableListModel<ScheduleVo>> scheduleList = new ObservableField<ObservableListModel<ScheduleVo>>();
    public ObservableField<CinemaVo> cinema = new ObservableField<CinemaVo>();
    public ObservableInt toggleState = new ObservableInt(-100);
    private int toggleFlag = 0;
    public ObservableField<CinemaFilmVo> selectedFilm = new ObservableField<CinemaFilmVo>();

    public ObservableField<Object> emptyState = new ObservableField<Object>();

    public View.OnClickListener refreshClickListener;
    public ConfirmDialogListener retryListener;
    public View.OnClickListener loginClickListener;
    public View.OnClickListener cinemaDetailClickListener;
    public View.OnClickListener phoneClickListener;
    public View.OnClickListener cinemaNameClickListener;

    /**
     * Stays -1 until locateFilm finds a match or selectDate sets it.
     */
    private int selectedFilmIndex = -1;
    public ObservableInt totalPrice = new ObservableInt();
    public ObservableInt filmIndex = new ObservableInt();

    private int normalPointCost;
    private int privilegePointCost;

    /**
     * The same instance is reused each time statusTip goes back to idle.
     */
    private final LoadingState idleTip = new LoadingState();
    public ObservableField<LoadingState> statusTip = new ObservableField<LoadingState>();
    /**
     * Both tables are keyed by the integers used throughout, and the listeners in this package
     * read them directly.
     */
    SparseArray<Class<? extends Activity>> activityTable;
    SparseArray<String> messageTable;
    /**
     * Set from each successful load and passed to DateUtils.isWithinMillis on schedule taps; it is
     * 0 before the first result.
     */
    long beforeSoldTime;

    private ScheduleService scheduleService;

    /**
     * Returns an empty string instead of null when no cinema is set.
     */
    public String getCinemaName() {
        return cinema.get() != null ? cinema.get()
                .getName() : "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // A true needRefreshFilmShow flag forces a reload and is cleared first, so later starts
        // skip it. Login state is refreshed on every start, using the bindCard value from the last
        // load.
        if (PreferenceUtil.getInstance(TicketApplication.getContext())
                .getBoolean("needRefreshFilmShow", false)) {
            PreferenceUtil.getInstance(TicketApplication.getContext())
                    .putBoolean("needRefreshFilmShow", false);
            loadSchedules();
        }
        updateLoginState(bindCard);
    }

    /**
     * Moves to the first later date that has a future show and redraws it. For example, from index
     * 0, where dates 1 and 2 have no future show and date 3 has one, the index becomes 3. If no
     * later date qualifies, the index stays and the current date is only redrawn.
     */
    public void selectNextAvailableDate() {
        if (EmptyChecker.getInstance()
                .isEmpty(selectedFilm.get()) || EmptyChecker.getInstance()
                .isEmpty(selectedFilm.get()
                        .getDateSchedulesVoList())) {
            return;
        }
        for (int i = selectedDateIndex + 1; i < selectedFilm.get()
                .getDateSchedulesVoList()
                .size(); i++) {
            if (hasAvailableSchedule(i)) {
                selectedDateIndex = i;
                break;
            }
        }
        refreshForDate(selectedDateIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts back the listeners that onPause detached.
        initClickListeners();
        activityList.get().setSelectedItems(createActivityListeners());
        dateList.get().setSelectedItems(createDateListeners());
        scheduleList.get().setSelectedItems(createScheduleListeners());
    }

    @Override
    public void onPause() {
        // Cancels this presenter's pending request and drops the list tap listeners and most click
        // listeners; onResume creates them again.
        scheduleService.cancel(requestId);
        activityList.get().setSelectedItems(null);
        filmList.get().setSelectedItems(null);
        dateList.get().setSelectedItems(null);
        scheduleList.get().setSelectedItems(null);
        refreshClickListener = null;
        loginClickListener = null;
        phoneClickListener = null;
        cinemaNameClickListener = null;
        cinemaDetailClickListener = null;

        // Replacing emptyState with a blank state removes any error set by showEmptyState.
        emptyState.set(new BlankStateVo());
        super.onPause();
    }

    /**
     * Copies the selected film's name and id onto the schedule before handing it to the screen
     * under key 32. Nothing opens when the selected date is unavailable or the film has no name.
     */
    void openScheduleOrder(ScheduleVo selectedSchedule) {
        if (isDateUnavailable(selectedDateIndex)
                || EmptyChecker.getInstance().isEmpty(selectedFilm.get().getFilmName())) {
            return;
        }
        selectedSchedule.setFilmName(selectedFilm.get()
                .getFilmName());
        selectedSchedule.setFilmId(selectedFilm.get()
                .getFilmId());
        selectedSchedule.clearSpannableString();
        ActivityStarter.startActivity(new CinemaScheduleIntentBuilder().setCinema(cinema.get())
                .setSchedule(selectedSchedule), activity, activityTable.get(32), null);
    }

    /**
     * Returns -1 for an empty list; otherwise it adds privilegePointCost for each schedule with
     * privilege tags and normalPointCost for every other. With normal 10, privilege 5 and three
     * rows, one of them tagged, the total is 5 + 10 + 10 = 25.
     */
    public int calculateTotalPrice(ArrayList<ScheduleVo> scheduleVoList) {
        if (EmptyChecker.getInstance()
                .isEmpty(scheduleVoList)) {
            return -1;
        }
        int totalPrice = 0;
        for (ScheduleVo scheduleVo : scheduleVoList) {
            totalPrice += !EmptyChecker.getInstance().isEmpty(scheduleVo.privilegeTagSimpleVoList) ? privilegePointCost : normalPointCost;
        }
        return totalPrice;
    }

}
