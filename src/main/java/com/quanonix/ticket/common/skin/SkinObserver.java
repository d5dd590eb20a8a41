package com.quanonix.ticket.common.skin;

/**
 * Told when the application's skin changes; the argument is the new skin.
 */
public interface SkinObserver
{
    void onSkinChanged( Object skin );
}
