/*
 * Holds the forwarding flags and strings that ForwardIntentBuilder writes and reads.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class ForwardParams {

    public boolean justFinish;
    public String type;
    public String forwardTarget;
    public boolean selectAllCities;
}
