/*
 * Holds the selected type string used by SelectedTypeIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class SelectedTypeParams {

    public String selectedType;
}
