/*
 * Checks how the points presenter turns a history list into rows. Only the first row of each run
 * of same-month entries carries a month header, formatted like 2024年05月.
 */
package com.quanonix.ticket.app.presenter.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.biz.model.AccountPointDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The month headers of the points history: the first row of each run of same-month rows has one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class PointsRulesTest {

    static AccountPointDetail detail(int month, int day) {
        Calendar time = Calendar.getInstance();
        // Calendar months count from 0, so month 5 is set as 4, which is May.
        time.set(2024, month - 1, day, 12, 0);
        AccountPointDetail detail = new AccountPointDetail();
        detail.description = "购票积分";
        detail.points = 20;
        detail.createTime = time.getTimeInMillis();
        return detail;
    }

    @Test
    public void eachRunOfAMonthGetsOneHeader() {
        List<AccountPointDetail> history = new ArrayList<>();
        history.add(detail(5, 20));
        history.add(detail(5, 2));
        history.add(detail(4, 30));
        // The months run May, May, April, May, so rows 0, 2 and 3 each open a run and row 1
        // continues one.
        history.add(detail(5, 1));

        List<PointVo> rows = new PointsPresenter().toPointVos(history);

        assertEquals("2024年05月", rows.get(0).getMonth());
        assertNull(rows.get(1).getMonth());
        assertEquals("2024年04月", rows.get(2).getMonth());
        // May gets a second header after April breaks its run, because headers follow neighbouring
        // rows rather than appearing once per month.
        assertEquals("2024年05月", rows.get(3).getMonth());
    }
}
