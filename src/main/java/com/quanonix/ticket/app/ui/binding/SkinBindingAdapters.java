/*
 * Puts a skin module's state drawable behind a view by passing the call to
 * BindingAdapters.setSkinBackground.
 */
package com.quanonix.ticket.app.ui.binding;

import android.view.View;

import com.quanonix.ticket.common.skin.SkinSelectorModule;

public class SkinBindingAdapters {

    public static void setSelectorBackground(View view, SkinSelectorModule module) {
        BindingAdapters.setSkinBackground(view, module);
    }
}
