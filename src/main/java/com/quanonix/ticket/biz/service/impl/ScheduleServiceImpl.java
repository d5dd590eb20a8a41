package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequest;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class ScheduleServiceImpl extends BaseService implements ScheduleService {

    @Override
    public void loadScheduleList(int tag, ScheduleListRequest request, RequestCallback<ScheduleListMo> callback) {
        request(tag, "schedule.loadScheduleList", request, ScheduleListMo.class, callback);
    }
}
