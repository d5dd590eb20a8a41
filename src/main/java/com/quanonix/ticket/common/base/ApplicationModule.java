package com.quanonix.ticket.common.base;

/**
 * A part of the application that is registered with
 * {@link TicketBaseApplication#registerModule(android.app.Application, ApplicationModule)} and set up
 * through {@link TicketBaseApplication#initModule(ApplicationModule)} when the application starts.
 */
public interface ApplicationModule
{
}
