/*
 * Holds the int selection type and string parameter for SelectIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class SelectParams {

    public int selectType;
    public String selectParams;
}
