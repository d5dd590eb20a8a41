package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.tab.TabPresenter;

/**
 * <pre>
 *     desc   : 全局配置
 *              configProvider 是当前页面流程的配置 (MainConfig 或 SelectCinemaConfig), 由 AppConfig.resetConfig() 选择
 * </pre>
 */
public class AppConstants
{
    public static PresenterConfig configProvider;

    /**
     * 首页的展示方式: 使用哪一个 tab 模块, 是否可以申请会员卡
     */
    public static class ListDisplayMode
    {
        public static Class<? extends TabPresenter> getModuleClass()
        {
            return configProvider.getPresenterClass();
        }

        public static boolean isApplyCardEnabled()
        {
            return AppConfig.getInstance( TicketApplication.getContext() ).isApplyCardEnabled();
        }
    }
}
