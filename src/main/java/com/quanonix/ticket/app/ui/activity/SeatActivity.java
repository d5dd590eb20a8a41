/*
 * Lets the user pick seats for one schedule and lock them. onCreate reads the schedule and cinema
 * from the intent, writes the header and requests the hall's seats; showSeats then builds one view
 * per seat, tagged with its row-column id. Taps toggle tags in the chosen list, capped at
 * MAX_SEATS, and the confirm button locks them joined by a bar before opening NewGoodListActivity
 * with the same params plus the lock result. Requests on both services carry the activity's
 * hashCode tag and are cancelled in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleParams;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.biz.model.HallSeatsMo;
import com.quanonix.ticket.biz.model.LockSeatMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.common.helper.DateUtils;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.databinding.ActivitySeatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选座: the schedule and cinema of CinemaScheduleIntentBuilder (also when the goods page's lock ran out),
 * its hall's seats with the sold ones marked and not choosable; 1 to 4 seats chosen are locked (signed in)
 * and handed to the goods page with the cinema and the schedule.
 */
public class SeatActivity extends TicketActivity<ActivitySeatBinding> implements View.OnClickListener {

    /**
     * Checked in onClick before a seat is added: a tap on a fifth, unchosen seat shows
     * seat_max_count instead.
     */
    static final int MAX_SEATS = 4;

    CinemaScheduleParams params;
    /**
     * Holds the tags of the chosen seats, such as 3-5, in tap order; lockSeats sends them in this
     * order.
     */
    final List<String> chosen = new ArrayList<>();
    OrderService orderService;
    ScheduleService scheduleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat);
        super.onCreate(savedInstanceState);
        // The header gets three lines: film name, then cinema and hall, then the show time
        // formatted as month, day and time.
        params = CinemaScheduleIntentBuilder.fromIntent(getIntent());
        ((TextView) findViewById(R.id.tv_seat_schedule)).setText(params.schedule.getFilmName() + "\n" + params.cinema.getName() + " "
                + params.schedule.getHallName() + "\n" + DateUtils.formatWithPattern(params.schedule.getShowTime(), DateUtils.MONTH_DAY_TIME));
        findViewById(R.id.btn_seat_confirm).setOnClickListener(this);
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        scheduleService = (ScheduleService) ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(), ScheduleServiceImpl.class.getName());
        // The hall is drawn only when this answer arrives; a failure shows the back end's message
        // and leaves the seat area empty.
        scheduleService.getSeats(hashCode(), params.schedule.getScheduleId(), new ServiceCallback<HallSeatsMo>() {
                    @Override
                    public void onSuccess(HallSeatsMo result) {
                        showSeats(result);
                    }

                    @Override
                    public void onFailure(int resultCode, int returnCode, String returnMessage) {
                        EmptyChecker.getInstance().showToast(SeatActivity.this, returnMessage);
                    }
                });
    }

    /**
     * One row of seats a line; a seat's tag is its id. A sold seat shows the skin's seat_sold picture
     * (a plain colour without one) and takes no tap.
     */
    void showSeats(HallSeatsMo hall) {
        LinearLayout rows = (LinearLayout) findViewById(R.id.layout_seats);
        // 24 dp converted to pixels: at density 2 each seat is 48 px square, while the margin of 2
        // is in raw pixels.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // Rows and columns count from 1, so row 3, column 5 is tagged 3-5, the form that
        // soldSeatIds is matched against.
        for (int row = 1; row <= hall.rows; row++) {
            LinearLayout line = new LinearLayout(this);
            for (int column = 1; column <= hall.columns; column++) {
                View seat = new View(this);
                seat.setTag(row + "-" + column);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                layoutParams.setMargins(2, 2, 2, 2);
                if (hall.soldSeatIds.contains(seat.getTag())) {
                    seat.setBackgroundResource(R.color.fourth_text);
                    BindingAdapters.loadBackground(seat, skin.seat_sold);
                } else {
                    seat.setBackgroundResource(R.color.divider);
                    // Only free seats get the listener, so chosen can only ever hold the tags of
                    // free seats.
                    seat.setOnClickListener(this);
                }
                line.addView(seat, layoutParams);
            }
            rows.addView(line);
        }
    }

    @Override
    public void onClick(View v) {
        // Seat views are created without an id, so only the confirm button matches here; every
        // other click comes from a seat.
        if (v.getId() == R.id.btn_seat_confirm) {
            lockSeats();
        } else if (chosen.remove(v.getTag())) {
            v.setBackgroundResource(R.color.divider);
        } else if (chosen.size() >= MAX_SEATS) {
            EmptyChecker.getInstance().showToast(this, getString(R.string.seat_max_count));
        } else {
            // Chosen seats take the theme colour; deselection restores the divider colour.
            chosen.add((String) v.getTag());
            v.setBackgroundResource(R.color.skinThemeColor);
        }
    }

    /**
     * Signed out, sign-in comes first; a refused lock shows the back end's message.
     */
    void lockSeats() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            // Returns without locking, so the user taps confirm again after signing in.
            LoginManager.getInstance().login(true, null);
            return;
        }
        // Tags are joined with a bar in tap order: seats 3-5 and 3-6 are sent as 3-5|3-6.
        orderService.lockSeats(hashCode(), params.schedule.getScheduleId(), TextUtils.join("|", chosen), new ServiceCallback<LockSeatMo>() {
            @Override
            public void onSuccess(LockSeatMo result) {
                // The goods page gets the same schedule params this page was opened with, plus the
                // lock result as lockSeatBack.
                startActivity(CinemaScheduleIntentBuilder.create().setParams(params).build().setClass(SeatActivity.this, NewGoodListActivity.class)
                        .putExtra("lockSeatBack", new LockSeatsVo(result)));
            }

            @Override
            public void onFailure(int resultCode, int returnCode, String returnMessage) {
                EmptyChecker.getInstance().showToast(SeatActivity.this, returnMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The seat and lock requests both use the hashCode tag, so each service cancels its own
        // here.
        orderService.cancel(hashCode());
        scheduleService.cancel(hashCode());
    }
}
