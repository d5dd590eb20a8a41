/*
 * Binds a skin, a title, a right-hand text and an ActivityCallbacks listener onto a header layout
 * made of a relative layout, an icon and two text views. Setters store a value, set its dirty bit
 * and request a rebind. executeBindings() then takes and clears the bits under the lock and
 * updates only the views whose masks match: the shared theme color, the title and the right text.
 * The constructor maps the views, builds two click callbacks and calls invalidateAll(), so the
 * first pass binds everything and attaches the callbacks. A click on the icon or the right text
 * reaches _internalCallbackOnClick, which forwards it to the listener stored at that moment, and
 * the static bind methods require the layout's root tag.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class EnsureBackHeaderBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Both tables are null, so mapBindings receives no include or id lookups and fills its four
     * slots only from the layout's bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // 0x1-0x8: one bit per variable, 0x10: full rebind, higher bits: branches chosen in executeBindings()
    private long dirtyFlags = -1;
    /**
     * A null skin, or a skin whose theme color is null, makes the icon and right text fall back to
     * the color resource.
     */
    private com.quanonix.ticket.app.base.Skin skin;
    private java.lang.String rightText;
    private java.lang.String title;
    /**
     * Read only by the click callbacks, at click time; no mask in executeBindings() tests its bit
     * 0x8.
     */
    private com.quanonix.lifecycle.ActivityCallbacks listener;
    private final android.widget.RelativeLayout rootLayout;
    private final com.quanonix.ticket.common.widget.IconfontTextView iconView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView rightTextView;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener firstClickListener;

    public EnsureBackHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 4 matches the four bound views, and the casts below take slot 0 as the
        // root layout, 1 as the icon, 2 as the title and 3 as the right text, so the layout must
        // place the views in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);
        this.iconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[3];
        this.rightTextView.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The icon gets source id 1 and the right text gets source id 2. _internalCallbackOnClick switches on
        // these ids.
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last because the full rebind it requests attaches firstClickListener and
        // secondClickListener, which must already exist.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x10, replacing the initial -1 (all bits set). Every mask in
     * executeBindings() includes 0x10, so the next pass refreshes all views and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while a variable change or a rebind is still waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Dispatches by variable id: 64 title, 45 right text, 148 skin, 156 listener. An unknown id
     * returns false and leaves the binding unchanged, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (156 == variableId) {
            setListener((com.quanonix.lifecycle.ActivityCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, then sets its own bit under the lock, so executeBindings() sees the
     * new value once it picks up the bit. The bits are skin 0x1, right text 0x2, title 0x4 and
     * listener 0x8.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        // Bits accumulate with |=, so one pass of executeBindings() applies every setter called
        // before it.
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setRightText(java.lang.String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return rightText;
    }
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return title;
    }
    public void setListener(com.quanonix.lifecycle.ActivityCallbacks listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public com.quanonix.lifecycle.ActivityCallbacks getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes zero observed fields to the superclass, so
        // no field changes are tracked.
        return false;
    }

    /**
     * Applies pending changes. Each mask joins a variable bit with 0x10; for example, 0x14 is true
     * after setTitle (0x4) or after invalidateAll() (0x10).
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during the pass sets its bit
        // for a later pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinThemeColorNull = false;
        com.quanonix.ticket.app.base.Skin Skin = skin;
        java.lang.String rightText = this.rightText;
        java.lang.String title = this.title;
        com.quanonix.lifecycle.ActivityCallbacks listener = this.listener;
        boolean skinNull = false;
        int ensureThemeColor = 0;

        // Records which skin branch applies: 0x40 when the skin is null, 0x20 otherwise.
        if ((dirtyFlags & 0x11L) != 0) {

                skinNull = Skin == null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }


        // The theme color is read only when a skin is present, and skinThemeColorNull records
        // whether that color is missing.
        if ((dirtyFlags & 0x20L) != 0) {

                if (Skin != null) {
                    skinSkinThemeColor = Skin.getSkinThemeColor();
                }

                skinThemeColorNull = skinSkinThemeColor == null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // a missing skin counts as a missing theme color
            if (skinNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (skinThemeColorNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            skinThemeColorNull = false;
        }
        // With 0x80 set, the color is read again from the skin; otherwise the value from above is
        // used, which is null when there was no skin.
        java.lang.Integer skinColor = ((dirtyFlags & 0x80L) != 0 && Skin != null) ? Skin.getSkinThemeColor() : skinSkinThemeColor;
        if ((dirtyFlags & 0x11L) != 0) {

                // Example: setSkin(null) sets 0x1, skinNull makes skinThemeColorNull true, and
                // both views get the resource color. A skin returning a color takes the else
                // branch, where the Integer is unboxed into the int.
                if (skinThemeColorNull) {
                        // fall back to the default theme color resource
                        ensureThemeColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
                }
                else {
                        ensureThemeColor = skinColor;
                }
        }
        // Only a full rebind (0x10) attaches the click listeners; variable changes leave them in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconView.setOnClickListener(firstClickListener);
            this.rightTextView.setOnClickListener(secondClickListener);
        }
        // The icon and right text get the same color.
        if ((dirtyFlags & 0x11L) != 0) {

            this.iconView.setTextColor(ensureThemeColor);
            this.rightTextView.setTextColor(ensureThemeColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The listener is read into a local once, so the null check and the call use the same
        // reference, and with no listener a click does nothing. Source id 1, the icon, calls
        // onStop() and id 2, the right text, calls onDestroy().
        switch(sourceId) {
            case 1: {
                // listener
                com.quanonix.lifecycle.ActivityCallbacks listener = this.listener;
                boolean getListenerListenerNull = (listener)!= (null);
                if (getListenerListenerNull) {
                    listener.onStop();
                }
                break;
            }
            case 2: {
                // listener
                com.quanonix.lifecycle.ActivityCallbacks listener = this.listener;
                boolean getListenerListenerNull = (listener)!= (null);
                if (getListenerListenerNull) {
                    listener.onDestroy();
                }
                break;
            }
        }
    }
    /**
     * These overloads pass the default binding component when none is given.
     */
    public static EnsureBackHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EnsureBackHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (EnsureBackHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_ensure_back, root, attachToRoot, bindingComponent);
    }
    public static EnsureBackHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EnsureBackHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.include_mvvm_header_ensure_back, null, false), bindingComponent);
    }
    public static EnsureBackHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EnsureBackHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so any root without this layout's tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/include_mvvm_header_ensure_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnsureBackHeaderBinding(bindingComponent, view);
    }
}
