/*
 * Reads an Intent extra with the getter that matches the requested class and returns it cast to
 * that type.
 */
package com.quanonix.ticket.common.helper;

import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

public class IntentExtras {

    @SuppressWarnings("unchecked")
    public static <T> T getIntentExtra(Intent intent, String name, Class<T> cls) {
        Object value = null;
        // Branches are tried in order and the first match wins, so a class that is both Parcelable
        // and Serializable is read as Parcelable.
        if (Parcelable.class.isAssignableFrom(cls)) {
            value = intent.getParcelableExtra(name);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            value = intent.getSerializableExtra(name);
        } else if (Parcelable[].class.isAssignableFrom(cls)) {
            value = intent.getParcelableArrayExtra(name);
        } else if (boolean[].class.isAssignableFrom(cls)) {
            value = intent.getBooleanArrayExtra(name);
        } else if (byte[].class.isAssignableFrom(cls)) {
            value = intent.getByteArrayExtra(name);
        } else if (short[].class.isAssignableFrom(cls)) {
            value = intent.getShortArrayExtra(name);
        } else if (char[].class.isAssignableFrom(cls)) {
            value = intent.getCharArrayExtra(name);
        } else if (int[].class.isAssignableFrom(cls)) {
            value = intent.getIntArrayExtra(name);
        } else if (long[].class.isAssignableFrom(cls)) {
            value = intent.getLongArrayExtra(name);
        } else if (float[].class.isAssignableFrom(cls)) {
            value = intent.getFloatArrayExtra(name);
        } else if (double[].class.isAssignableFrom(cls)) {
            value = intent.getDoubleArrayExtra(name);
        } else if (String[].class.isAssignableFrom(cls)) {
            value = intent.getStringArrayExtra(name);
        } else if (CharSequence[].class.isAssignableFrom(cls)) {
            value = intent.getCharSequenceArrayExtra(name);
        }
        // The cast is unchecked, so a stored value of another type surfaces as ClassCastException
        // where the caller assigns the result. An unmatched class or a missing extra yields null.
        return (T) value;
    }
}
