/*
 * Binds the detail screen's layout, which holds an included back header and an apply button, to
 * three values: a click callback, a skin and a title. Each setter stores its value, sets one bit
 * in dirtyFlags and asks for a rebind. executeBindings then copies and clears those bits under the
 * object lock and pushes only the affected values into the header binding and the button. The
 * header is a child binding with its own pending state, so invalidation, the pending check and
 * execution are all passed on to it.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Tells mapBindings that the root layout at index 0 includes the back header layout, whose
     * binding lands in slot 3 of the mapped array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"include_header_back"}, new int[]{3}, new int[]{com.quanonix.ticket.R.layout.include_header_back});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The apply-card layout is found by its view id and stored at index 4, which the
        // constructor reads back as layoutApplyBindCard.
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.layout_apply_bind_card, 4);
    }

    private android.view.View.OnClickListener callback;
    private Skin skin;
    private java.lang.String title;

    /**
     * Bits: 0x1 callback, 0x2 skin, 0x4 title and 0x8 full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 0x8.
     */
    private long dirtyFlags = -1;
    public final android.widget.RelativeLayout layoutApplyBindCard;
    private final IncludeHeaderBackBinding headerBack;
    private final android.widget.RelativeLayout firstLayout;
    private final android.widget.RelativeLayout secondLayout;
    public final android.widget.Button applyButton;

    public ActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no observed slots, which is why onFieldChange always returns false. No
        // variable is watched, so updates come only through the setters.
        super(bindingComponent, root, 0);
        // The indices must match the casts below: 0 root layout, 1 second layout, 2 button, 3
        // header binding and 4 apply-card layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.layoutApplyBindCard = (android.widget.RelativeLayout) bindings[4];
        this.headerBack = (IncludeHeaderBackBinding) bindings[3];
        this.firstLayout = (android.widget.RelativeLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.RelativeLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.applyButton = (android.widget.Button) bindings[2];
        this.applyButton.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass pushes every value, nulls
        // included, into the views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it must be invalidated as well, or its bindings would
        // stay stale after a full rebind.
        headerBack.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included header still has changes it has
     * not applied.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id returns false, so the caller can tell the variable does not belong to this
     * layout. A known id given an object of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 94:
                setCallback((android.view.View.OnClickListener) variable);
                break;
            case 148:
                setSkin((Skin) variable);
                break;
            case 64:
                setTitle((java.lang.String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setCallback(android.view.View.OnClickListener callback) {
        this.callback = callback;
        // The lock pairs with the locked copy-and-clear in executeBindings, so a bit set while a
        // pass is running is kept for the next pass rather than wiped unseen.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getCallback() {
        return this.callback;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public java.lang.String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. The rest of the pass works only from
        // this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = this.callback;
        Skin skin = this.skin;
        java.lang.String title = this.title;
        com.quanonix.ticket.common.skin.SkinSelectorModule skinSkinBtNextSelectorModule = null;

        // 0xa is the skin bit or the full bit. With a null skin the selector module stays null,
        // and null is handed to setSkinSelector.
        if ((dirtyFlags & 0xaL) != 0) {


                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // Example: setTitle with a new string sets only 0x4. 0x4 & 0xc is nonzero while 0x4 & 0x9
        // and 0x4 & 0xa are zero, so this pass touches only the header title.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBack.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.headerBack.setClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerBack.setSkin(skin);
            BindingAdapters.setSkinSelector(this.applyButton, skinSkinBtNextSelectorModule);
        }
        // Runs the header's own pass now, so the values set above take effect here instead of
        // waiting for the header's separately scheduled rebind.
        headerBack.executePendingBindings();
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. The ones without a
     * parent inflate a detached view and then call bind.
     */
    public static ActivityDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return ((ActivityDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_activity_detail, root, attachToRoot, bindingComponent));
    }
    public static ActivityDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_activity_detail, null, false), bindingComponent);
    }
    public static ActivityDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a view carrying this layout's root tag. Any other view, including one
        // with no tag, causes a RuntimeException.
        if (!"layout/activity_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
