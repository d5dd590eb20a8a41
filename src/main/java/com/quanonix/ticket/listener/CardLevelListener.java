package com.quanonix.ticket.listener;

/**
 * Listener handed to CardLevelPresenter by its host; the presenter only keeps it.
 */
public interface CardLevelListener {
}
