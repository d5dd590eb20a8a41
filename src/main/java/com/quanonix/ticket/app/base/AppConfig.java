/*
 * Keeps one shared instance that reads two stored preferences: resetConfig turns the stored mode
 * into the flow configuration held in AppConstants.configProvider, and isApplyCardEnabled reads
 * the card flag. Reads go through whatever context the latest getInstance call passed in.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.app.presenter.config.MainConfig;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.config.SelectCinemaConfig;
import com.quanonix.ticket.common.base.ApplicationModule;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * <pre>
 *     desc   : 应用配置模块
 *              保存的 "configMode" (PresenterConfig.MODE_LOGIN / MODE_SELECT, 默认 MODE_LOGIN) 决定
 *              AppConstants.configProvider 是 MainConfig 还是 SelectCinemaConfig;
 *              "applyCardEnabled" (默认 true) 决定会员卡是申请还是绑定
 * </pre>
 */
public class AppConfig implements ApplicationModule
{
    public static final String KEY_CONFIG_MODE        = "configMode";
    public static final String KEY_APPLY_CARD_ENABLED = "applyCardEnabled";

    private static AppConfig instance;
    private        Context   context;

    public static synchronized AppConfig getInstance( Context context )
    {
        if( instance == null )
            instance = new AppConfig();
        // The context is replaced on every call, even when the instance already exists, so a later
        // caller's context is the one all reads use.
        instance.context = context;
        return instance;
    }

    /**
     * Picks the flow configuration from the stored mode.
     */
    public void resetConfig()
    {
        int mode = PreferenceUtil.getInstance( context ).getInt( KEY_CONFIG_MODE, PresenterConfig.MODE_LOGIN );
        // Any stored value other than MODE_SELECT, an unknown number included, yields MainConfig;
        // only an exact MODE_SELECT yields SelectCinemaConfig.
        AppConstants.configProvider = mode == PresenterConfig.MODE_SELECT ? new SelectCinemaConfig() : new MainConfig();
    }

    public boolean isApplyCardEnabled()
    {
        return PreferenceUtil.getInstance( context ).getBoolean( KEY_APPLY_CARD_ENABLED, true );
    }
}
