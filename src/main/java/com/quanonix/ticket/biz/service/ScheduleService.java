package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.HallSeatsMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Show times of a cinema.
 */
public interface ScheduleService {

    /**
     * The films of the cinema with their schedules by date, and the cinema's activities.
     */
    void loadScheduleList(int tag, ScheduleListRequest request, RequestCallback<ScheduleListMo> callback);

    /**
     * The hall seats of the schedule, with those sold or locked.
     */
    void getSeats(int tag, String scheduleId, RequestCallback<HallSeatsMo> callback);

    void cancel(int tag);
}
