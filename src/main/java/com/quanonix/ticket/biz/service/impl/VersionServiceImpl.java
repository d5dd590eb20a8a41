/*
 * Asks for the app version of a platform through the inherited request helper, sending the
 * platform as one named parameter and reading AppVersionMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.VersionService;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.updater.AppVersionMo;

public class VersionServiceImpl extends BaseService implements VersionService {

    @Override
    public void getAppVersion(int tag, String platform, RequestCallback<AppVersionMo> callback) {
        request(tag, "app.getAppVersion", params("platform", platform), AppVersionMo.class, callback);
    }
}
