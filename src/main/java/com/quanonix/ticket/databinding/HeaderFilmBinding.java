/*
 * Binds a film header toolbar to a Skin. The skin's bg_navi becomes the toolbar background, and
 * its film-type selector module styles two buttons. setSkin sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings applies all three updates whenever either bit is pending. The
 * film-mode icon, location text and location layout are exposed as fields only and receive no
 * bound values.
 */
package com.quanonix.ticket.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;


public class HeaderFilmBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views occupy array indices 3 to 5: the location layout, the location view and
        // the film-mode view. They carry no binding tag, so none is cleared for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.btn_film_mode, 5);
    }

    private Skin skin;
    private long dirtyFlags = -1;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final IconfontTextView filmModeButton;
    public final TextView locationText;
    public final LinearLayout locationLayout;
    public final Toolbar toolbar;

    public HeaderFilmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the Skin is not observed, so changes inside it appear only after
        // another setSkin or invalidateAll.
        super(bindingComponent, root, 0);
        // Six entries: 0 is the Toolbar root, 1 and 2 are tagged buttons, and 3 to 5 come from the
        // id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[1];
        this.secondaryButton.setTag(null);
        // Index 5 is the entry mapped from R.id.btn_film_mode.
        this.filmModeButton = (IconfontTextView) bindings[5];
        // Index 4 is the entry mapped from R.id.btn_location, cast here to TextView.
        this.locationText = (TextView) bindings[4];
        this.locationLayout = (LinearLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; with the skin bit 0x1 it forms the single mask 0x3 used
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 148 (the skin) is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 148:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        // The lock pairs with the locked clear in executeBindings, so this bit is never dropped
        // mid-pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a setSkin arriving during the pass sets a new bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.common.skin.SkinSelectorModule skinSkinFilmTypeSelector = null;
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // With a null skin, both locals stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
                skinSkinFilmTypeSelector = skin.getSkinFilmTypeSelectorModule();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons receive the same selector module; secondaryButton is array index 1 and
            // primaryButton index 2.
            BindingAdapters.setButtonSelector(this.primaryButton, skinSkinFilmTypeSelector);
            BindingAdapters.setButtonSelector(this.secondaryButton, skinSkinFilmTypeSelector);
            BindingAdapters.setBackgroundImage(this.toolbar, skinBgNavi);
        }
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates include_header_film under root through DataBindingUtil, which returns the
        // binding for the new root.
        return android.databinding.DataBindingUtil.<HeaderFilmBinding>inflate(inflater, R.layout.include_header_film, root, attachToRoot, bindingComponent);
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and wraps the root via bind.
        return bind(inflater.inflate(R.layout.include_header_film, null, false), bindingComponent);
    }

    public static HeaderFilmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the include_header_film binding tag; any other view causes a
        // RuntimeException that shows the tag it had.
        if (!"layout/include_header_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmBinding(bindingComponent, view);
    }
}
