/*
 * Declares an empty marker interface with no members to implement.
 */
package com.quanonix.lifecycle;

public interface Tagged {
}
