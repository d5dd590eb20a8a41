package com.quanonix.ticket.app.presenter.vModel;

/**
 * A banner of the home page; its Listener is told which one was tapped.
 */
public class BannerItemVo {

    public interface Listener {
        void onBannerItemClick(BannerItemVo item);
    }
}
