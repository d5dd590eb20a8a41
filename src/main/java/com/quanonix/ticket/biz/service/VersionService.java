package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.updater.AppVersionMo;

/**
 * The current version of the app on the server.
 */
public interface VersionService {

    void getAppVersion(int tag, String platform, RequestCallback<AppVersionMo> callback);

    void cancel(int tag);
}
