/*
 * Binds a header's title text, an icon tinted from a Skin, and a back handler for icon clicks.
 * Setters mark 0x1 for the skin, 0x2 for the title or 0x4 for the back handler, and
 * invalidateAll() sets 0x8. executeBindings() applies the colour on mask 0x9 and the title on 0xa.
 * Nothing is watched, so onFieldChange() always returns false and values change only through the
 * setters. Clicking the icon calls onStop() on the back handler when one is set.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Bits from 0x10 up record the colour branches: 0x10 or 0x20 for a present or null skin, 0x40 or
 * 0x80 for a present or default theme colour.
 */
public class HeaderBackBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ihb_line is read by no expression in executeBindings(), so it is found by id into slot 3, and its tag is
     * not cleared like those of the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ihb_line, 3);
    }
    // views
    public final IconfontTextView iconView;
    /**
     * Public and never written by executeBindings().
     */
    public final View divider;
    public final TextView titleView;
    public final RelativeLayout container;
    // variables
    private String title;
    /**
     * A null skin or a null theme colour makes the icon use R.color.skinThemeColor.
     */
    private Skin skin;
    /**
     * Read only when the icon is clicked; null makes the click do nothing.
     */
    private com.quanonix.lifecycle.ActivityCallbacks backHandler;
    // listeners
    private final View.OnClickListener iconClickListener;
    // dirty flags
    private long dirtyFlags = -1L;

    public HeaderBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero watched slots. mapBindings() fills four slots, with slot 3 found through the id
        // table.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.divider = (View) bindings[3];
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which is in every view mask: 0x8, 0x9 and 0xa.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing.
        switch (variableId) {
            case 64:
                setTitle((String) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            case 156:
                setBackHandler((com.quanonix.lifecycle.ActivityCallbacks) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings(), because the callback reads backHandler at click time.
     */
    public void setBackHandler(com.quanonix.lifecycle.ActivityCallbacks backHandler) {
        this.backHandler = backHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public com.quanonix.lifecycle.ActivityCallbacks getBackHandler() {
        return backHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever passed to updateRegistration(), so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step; bits set during the pass stay for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer skinSkinThemeColor = null;
        boolean useDefaultThemeColor = false;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;
        com.quanonix.lifecycle.ActivityCallbacks backHandler = this.backHandler;
        boolean skinIsNull = false;


        // 0x9 means skin changed or full rebind. A null skin sets 0x20, a non-null one 0x10, and
        // only 0x10 leads to reading the theme colour.
        if ((dirtyFlags & 0x9L) != 0) {


                // read skin == null
                skinIsNull = (skin) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (skinIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {


                if (skin != null) {
                    // read skin.SkinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                // read skin.SkinThemeColor == null
                useDefaultThemeColor = ((skinSkinThemeColor) == (null));
        }
        // Example: a null skin gives 0x20, then default true, 0x80 and R.color.skinThemeColor. A
        // skin with a colour gives 0x10, then false, 0x40 and that colour.
        if ((dirtyFlags & 0x9L) != 0) {

                // read skin == null ? true : skin.SkinThemeColor == null
                if (skinIsNull) {
                    useDefaultThemeColor = true;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (useDefaultThemeColor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            useDefaultThemeColor = false;
        }
        // intValue() is reached only after 0x40, which follows a non-null first read; the value
        // comes from a second getSkinThemeColor() call.
        java.lang.Integer themeColor = ((dirtyFlags & 0x40L) != 0 && skin != null) ? skin.getSkinThemeColor() : skinSkinThemeColor;
        // fall back to @color/skinThemeColor when there is no skin theme color
        int iconTextColor = ((dirtyFlags & 0x9L) != 0) ? ((useDefaultThemeColor) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (themeColor.intValue())) : 0;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full rebind because the callback object is final.
            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.iconView.setTextColor(iconTextColor);
        }
        // 0xa means title changed or full rebind; a null title is passed to the view as is.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // backHandler.onStop()
        com.quanonix.lifecycle.ActivityCallbacks backHandler = this.backHandler;
        // backHandler != null
        boolean backHandlerJavaLangObjectNull = false;



        // The icon is the only callback, so callbackId is not checked.
        backHandlerJavaLangObjectNull = (backHandler) != (null);
        if (backHandlerJavaLangObjectNull) {

            backHandler.onStop();
        }
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderBackBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_header_back, root, attachToRoot, bindingComponent);
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderBackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_header_back, null, false), bindingComponent);
    }
    public static HeaderBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderBackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {


        // Any root not tagged for this layout gets a RuntimeException naming the tag found.
        if (!"layout/include_mvvm_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderBackBinding(bindingComponent, view);
    }
}
