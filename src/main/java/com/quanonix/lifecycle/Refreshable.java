/*
 * Declares a single refresh hook that takes no arguments and returns nothing.
 */
package com.quanonix.lifecycle;

public interface Refreshable {
    void refresh();
}
