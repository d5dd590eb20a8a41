/*
 * Uses the PageView loading hook to prompt the user to switch city. showLoading builds a modal
 * dialog from the "cityName" preference on the first call. Its confirm button runs
 * saveSelectedCity, which copies the current city name and code into the selected-city preferences
 * and signals the app state manager. setPresenter must run before showLoading or saveSelectedCity,
 * because both reach the activity through presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.PageContract.PagePresenter;
import com.quanonix.ticket.app.presenter.contract.PageContract.PageView;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.navigation.AppStateManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * Implements PageView. The presenter field holds the PagePresenter given to setPresenter, and its
 * activity backs the dialog and the preference reads.
 */
public class SwitchCityPresenterImpl implements PageView {
    /**
     * Holds the presenter from setPresenter; its activity is the Context for the dialog and all
     * preference reads and writes.
     */
    PagePresenter presenter;
    /**
     * Set true before the dialog is built and never reset here, so each instance prompts at most
     * once.
     */
    boolean dialogShown;

    @Override
    public void setPresenter(PagePresenter pagePresenter) {
        this.presenter = pagePresenter;
    }

    @Override
    public PagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // the switch-city prompt is shown only once
        if (!dialogShown) {
            dialogShown = true;
            // The same city name fills both the message and the confirm button label, so the
            // button reads as switching to that city.
            String cityName = PreferenceUtil.getString(presenter.getActivity(), "cityName");
            String message = TicketBaseApplication.formatStr(R.string.switch_city_tips, cityName);
            String okBtn = TicketBaseApplication.formatStr(R.string.switch_city_to, cityName);
            AlertDialog dialog = new AlertDialog.Builder(presenter.getActivity())
                    .setTitle(R.string.switch_city)
                    .setMessage(message)
                    .setPositiveButton(okBtn, new SwitchCityConfirmClickListener(this))
                    .setNegativeButton(R.string.cancel, new SwitchCityCancelClickListener(this))
                    .create();
            // Turning off both outside-touch and back-button cancel means the dialog can only be
            // closed through one of its two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Copies the city from "cityName" and "cityCode" into "selectCityName" and "selectCityCode";
     * it runs only from the dialog's confirm button.
     */
    void saveSelectedCity() {
        String selectCityName = PreferenceUtil.getString(presenter.getActivity(), "cityName");
        String selectCityCode = PreferenceUtil.getString(presenter.getActivity(), "cityCode");

        EmptyChecker instance = EmptyChecker.getInstance();

        // Both values must be non-empty. If either is missing, nothing is written and no
        // notification is sent, so a half-set selection is never stored.
        if (!instance.isEmpty(selectCityCode) && !instance.isEmpty(selectCityName)) {
            PreferenceUtil.putString(presenter.getActivity(), "selectCityCode", selectCityCode);
            PreferenceUtil.putString(presenter.getActivity(), "selectCityName", selectCityName);

            // Runs only after both selected-city keys have been written, so anything reacting to
            // the foreground notice reads the new city.
            AppStateManager.getInstance().notifyForeground();
        }
    }
}
