package com.quanonix.ticket.app.presenter.config;

/**
 * Where a flow goes on after login or a selection: the main tabs, or the cinema selection.
 */
public enum ForwardTarget {
    MAIN,
    SELECT_CINEMA
}
