package com.quanonix.lifecycle.res;

import com.quanonix.ticket.R;

/**
 * View tag keys under which a list view parks a skin (its variable id and the skin itself) until
 * the list data arrives. View.setTag(int, Object) takes only resource ids, so these are R.id values.
 */
public final class SkinKeys {
    public static final int skin_key = R.id.skin_key;
    public static final int skin_value = R.id.skin_value;

    private SkinKeys() {
    }
}
