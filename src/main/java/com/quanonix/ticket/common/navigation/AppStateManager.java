/*
 * Process-wide registry that passes foreground and background events to AppStateListener objects
 * held through weak references, so registering does not keep a listener alive. Every method locks
 * the listener list itself, which serializes registration and notification across threads. Each
 * method catches and prints any exception rather than propagating it.
 */
package com.quanonix.ticket.common.navigation;

import com.quanonix.ticket.common.navigation.listener.AppStateListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppStateManager {
	
	/**
	 * Entries whose referent has been garbage-collected stay in the list; the notify methods skip
	 * them by checking get() for null.
	 */
	private ArrayList<WeakReference<AppStateListener>> listeners = new ArrayList<>();
	private static AppStateManager instance;
	
	public static synchronized AppStateManager getInstance() {
		if (instance == null) {
			instance = new AppStateManager();
		}
		return instance;
	}
	
	public void addListener(AppStateListener listener) {
		synchronized (listeners) {
			try {
				WeakReference<AppStateListener> wr = new WeakReference<>(listener);
				boolean exists = false;
				for (WeakReference<AppStateListener> l : listeners) {
					// Compares referents by identity, so adding the same object twice keeps a
					// single entry.
					if (l != null && l.get() == wr.get()) {
						exists = true;
						break;
					}
				}
				if (!exists) {
					listeners.add(wr);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void removeListener(AppStateListener listener) {
		synchronized (listeners) {
			try {
				int index = -1;
				for (int i = 0; i < listeners.size(); i++) {
					// Stops at the first match, which is enough because addListener keeps one
					// entry per object.
					if (listeners.get(i).get() == listener) {
						index = i;
						break;
					}
				}
				if (index != -1) {
					listeners.remove(index);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void notifyForeground() {
		synchronized (listeners) {
			try {
				// Callbacks run while the lock is held, and an exception thrown by one listener
				// ends the loop, so later listeners are not notified.
				for (WeakReference<AppStateListener> l : listeners) {
					if (l != null && l.get() != null) {
						l.get().onForeground();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void notifyBackground() {
		synchronized (listeners) {
			try {
				for (WeakReference<AppStateListener> l : listeners) {
					if (l != null && l.get() != null) {
						l.get().onBackground();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
