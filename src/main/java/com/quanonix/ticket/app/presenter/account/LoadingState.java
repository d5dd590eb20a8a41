/*
 * Provides bindable status for a screen's loading, failure, empty, title and message display;
 * presenters in this package hold one as a field. Each setter writes its value and notifies its
 * own binding id only when the value really changes, so repeated calls with an equal value cause
 * no rebinding.
 */
package com.quanonix.ticket.app.presenter.account;

import android.databinding.Bindable;

import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.StringUtils;

public class LoadingState extends DefaultActivityCallbacks {
    @Bindable
    public boolean loading;

    @Bindable
    public boolean failed;


    @Bindable
    public String message = TicketBaseApplication.getInstance().getString(R.string.check_net_work);

    @Bindable
    public String title;

    /**
     * state starts at 0 and empty starts false, the Java defaults.
     */
    @Bindable
    public int state;

    @Bindable
    public boolean empty;

    /**
     * For example, calling setLoading(true) while loading is already true does nothing and sends
     * no notification.
     */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(133);
        }
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            notifyPropertyChanged(132);
        }
    }

    public void setEmpty(boolean emptyState) {
        if (this.empty != emptyState) {
            this.empty = emptyState;
            notifyPropertyChanged(131);
        }
    }

    public void setTitle(String title) {
        // Strings are compared with StringUtils.isEqual rather than ==.
        if (!StringUtils.isEqual(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(46);
        }
    }

    public void setMessage(String message) {
        if (!StringUtils.isEqual(this.message, message)) {
            this.message = message;
            notifyPropertyChanged(47);
        }
    }

    public void setFailed(boolean failed) {
        if (this.failed != failed) {
            this.failed = failed;
            notifyPropertyChanged(48);
        }
    }
}
