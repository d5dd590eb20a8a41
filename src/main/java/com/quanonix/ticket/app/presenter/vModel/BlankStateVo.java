package com.quanonix.ticket.app.presenter.vModel;

/**
 * An empty screen state: handed to a binding to clear what an earlier state showed.
 */
public class BlankStateVo {
}
