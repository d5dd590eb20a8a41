/*
 * Sends schedule calls through the inherited request helper. One reads a list as ScheduleListMo
 * from a request object, and the other reads a schedule's seats as HallSeatsMo by scheduleId.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.HallSeatsMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequest;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class ScheduleServiceImpl extends BaseService implements ScheduleService {

    @Override
    public void loadScheduleList(int tag, ScheduleListRequest request, RequestCallback<ScheduleListMo> callback) {
        request(tag, "schedule.loadScheduleList", request, ScheduleListMo.class, callback);
    }

    @Override
    public void getSeats(int tag, String scheduleId, RequestCallback<HallSeatsMo> callback) {
        // scheduleId is the only argument, and it is the same id that OrderServiceImpl.lockSeats
        // sends.
        request(tag, "schedule.getSeats", params("scheduleId", scheduleId), HallSeatsMo.class, callback);
    }
}
