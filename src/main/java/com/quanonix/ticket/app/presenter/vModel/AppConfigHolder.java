package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;

/**
 * Hands the pages the configuration the app runs with.
 */
public class AppConfigHolder {

    public static PresenterConfig getConfig() {
        return AppConstants.configProvider;
    }
}
