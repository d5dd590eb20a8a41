/*
 * Callbacks that AppStateManager invokes when the app enters the foreground or background.
 */
package com.quanonix.ticket.common.navigation.listener;

public interface AppStateListener {
	void onForeground();
	
	void onBackground();
}
