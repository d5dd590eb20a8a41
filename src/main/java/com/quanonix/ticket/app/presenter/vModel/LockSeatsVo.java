package com.quanonix.ticket.app.presenter.vModel;

import com.alipics.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.biz.model.LockSeatMo;

import java.io.Serializable;

/**
 * Seats locked for an order ("lockSeatBack" in intents). selectedSeatIds joins the seat ids with
 * "|".
 */
public class LockSeatsVo implements Serializable {
    public String selectedSeatIds;
    private String lockOrderId;
    private long lockEndTime;

    public LockSeatsVo(LockSeatMo mo) {
        lockOrderId = mo.lockOrderId;
        selectedSeatIds = mo.seatIds;
        lockEndTime = mo.lockEndTime;
    }

    public String getLockOrderId() {
        return lockOrderId;
    }

    public int getSeatCount() {
        if (selectedSeatIds == null || selectedSeatIds.length() == 0) {
            return 0;
        }
        return selectedSeatIds.split("\\|").length;
    }

    /**
     * Milliseconds the lock still holds, by the server clock (0 once it ran out).
     */
    public long getEndTime() {
        return Math.max(0, lockEndTime - ServerTime.getCurrentServerTime());
    }
}
