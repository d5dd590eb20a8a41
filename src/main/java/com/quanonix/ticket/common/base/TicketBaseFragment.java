package com.quanonix.ticket.common.base;

import android.support.v4.app.Fragment;

/**
 * Base fragment of the app (support library fragment).
 */
public class TicketBaseFragment extends Fragment
{
}
