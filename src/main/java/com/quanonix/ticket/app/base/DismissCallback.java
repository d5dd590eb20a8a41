/*
 * Dialog dismiss listener that sets ApplicationLifeListener.orderInfoDialog back to null, letting
 * the receiver show a new order dialog.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.ui.widget.dialog.DismissListener;

class DismissCallback implements DismissListener
{
    final ApplicationLifeListener  owner;

    DismissCallback(ApplicationLifeListener applicationLifeListener)
    {
        this.owner = applicationLifeListener;
    }

    @Override
    public void onDismiss()
    {
        owner.orderInfoDialog = null;
    }
}
