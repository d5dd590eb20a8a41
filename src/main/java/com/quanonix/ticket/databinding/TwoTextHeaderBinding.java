/*
 * Binds close and confirm texts, a title, a skin and an ActivityCallbacks listener onto a header
 * layout with a close view, a title view and a confirm view. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings() takes and clears the bits under the lock and updates
 * the matching views, filling in string resources when the close or confirm text is null and a
 * color resource when the skin or its theme color is missing. The constructor maps the views,
 * creates two click callbacks and calls invalidateAll(), so the first pass binds everything and
 * attaches the callbacks. A click on the close view calls the listener's onStop() and a click on
 * the confirm view calls its onDestroy().
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class TwoTextHeaderBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Both tables are null, so all four slots filled by mapBindings come from bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // 0x1-0x10: one bit per variable, 0x20: full rebind, higher bits: branches chosen in executeBindings()
    private long dirtyFlags = -1;
    /**
     * While null, the close view shows R.string.close instead.
     */
    private java.lang.String closeText;
    private com.quanonix.ticket.app.base.Skin skin;
    private java.lang.String title;
    /**
     * While null, the confirm view shows R.string.ensure instead.
     */
    private java.lang.String confirmText;
    private com.quanonix.lifecycle.ActivityCallbacks listener;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView closeView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView confirmView;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener confirmClickListener;

    public TwoTextHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is taken as the root layout, 1 as the close view, 2 as the title and 3 as the
        // confirm view, so the layout must keep that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been taken from the array.
        this.rootLayout.setTag(null);
        this.closeView = (android.widget.TextView) bindings[1];
        this.closeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.confirmView = (android.widget.TextView) bindings[3];
        this.confirmView.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The close view gets source id 1 and the confirm view gets source id 2. _internalCallbackOnClick
        // switches on these ids.
        confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must follow the creation of both callbacks, because the full rebind it requests attaches
        // them.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20, replacing the initial -1 (all bits set). Every mask in
     * executeBindings() includes 0x20, so the next pass refreshes all views and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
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
     * Ids: 76 close text, 148 skin, 64 title, 136 confirm text, 156 listener. An unknown id
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setCloseText((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setConfirmText((java.lang.String) variable);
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
     * Each setter stores the value, then sets its bit under the lock: close text 0x1, skin 0x2,
     * title 0x4, confirm text 0x8, listener 0x10. Bits accumulate, so one pass applies every
     * setter called before it.
     */
    public void setCloseText(java.lang.String closeText) {
        this.closeText = closeText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public java.lang.String getCloseText() {
        return closeText;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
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
    public void setConfirmText(java.lang.String confirmText) {
        this.confirmText = confirmText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public java.lang.String getConfirmText() {
        return confirmText;
    }
    /**
     * No mask in executeBindings() tests 0x10 alone. The click handlers read this field when clicked, so a new
     * listener takes effect without a rebind.
     */
    public void setListener(com.quanonix.lifecycle.ActivityCallbacks listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public com.quanonix.lifecycle.ActivityCallbacks getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; the constructor registers zero observed fields, so nothing is tracked.
        return false;
    }

    /**
     * Applies pending changes. Each mask joins a variable bit with 0x20; for example, 0x28 is true
     * after setConfirmText (0x8) or after invalidateAll() (0x20).
     */
    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock lets a setter running during the pass set its bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String closeText = this.closeText;
        com.quanonix.ticket.app.base.Skin Skin = skin;
        java.lang.String title = this.title;
        java.lang.String confirmShownText = null;
        java.lang.String confirmText = this.confirmText;
        com.quanonix.lifecycle.ActivityCallbacks listener = this.listener;
        boolean confirmTextNotNull = false;
        java.lang.String closeShownText = null;
        boolean closeTextNotNull = false;
        boolean skinNull = false;

        // Close text branch: 0x2000 when the text is set, 0x1000 when it is null.
        if ((dirtyFlags & 0x21L) != 0) {

                closeTextNotNull = closeText != null;
            if ((dirtyFlags & 0x21L) != 0) {
                if (closeTextNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }


        // Skin branch: 0x80 for a null skin, 0x40 otherwise.
        if ((dirtyFlags & 0x22L) != 0) {

                skinNull = Skin == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }


        // Confirm text branch: 0x200 when set, 0x100 when null.
        if ((dirtyFlags & 0x28L) != 0) {

                confirmTextNotNull = confirmText != null;
            if ((dirtyFlags & 0x28L) != 0) {
                if (confirmTextNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }


        java.lang.Integer skinSkinThemeColor;
        boolean skinThemeColorNull;
        // Only with a skin present (0x40) is its theme color read and checked for null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (Skin != null) {
                    skinSkinThemeColor = Skin.getSkinThemeColor();
                }
                else {
                    skinSkinThemeColor = null;
                }

                skinThemeColorNull = skinSkinThemeColor == null;
        }
        else {
            skinThemeColorNull = false;
            skinSkinThemeColor = null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // without a given text the default string resource is shown
            confirmShownText = (confirmTextNotNull) ? (confirmText) : (getRoot().getResources().getString(R.string.ensure));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: setCloseText(null) sets 0x1, the 0x21 mask matches and the close view shows
            // R.string.close. An empty string is not null, so it is shown as is.
            closeShownText = (closeTextNotNull) ? (closeText) : (getRoot().getResources().getString(R.string.close));
        }


        if ((dirtyFlags & 0x22L) != 0) {
            // a missing skin counts as a missing theme color
            if (skinNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinThemeColorNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            skinThemeColorNull = false;
        }
        // The 0x400 branch reads the color from the skin again; otherwise the value above is used,
        // which is null when there was no skin.
        java.lang.Integer skinColor = ((dirtyFlags & 0x400L) != 0 && Skin != null) ? Skin.getSkinThemeColor() : skinSkinThemeColor;
        int ensureThemeColor;
        // Example: setSkin(null) sets 0x2, skinNull forces skinThemeColorNull, and both text views
        // get the color resource, while a non-null color is unboxed into the int.
        if ((dirtyFlags & 0x22L) != 0) {

                if (skinThemeColorNull) {
                        // fall back to the default theme color resource
                        ensureThemeColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
                }
                else {
                        ensureThemeColor = skinColor;
                }
        }
        else {
            // Only read under the same 0x22 mask, so this default is never applied.
            ensureThemeColor = 0;
        }
        // Click callbacks are attached only on a full rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeView.setOnClickListener(closeClickListener);
            this.confirmView.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.closeView, closeShownText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.closeView.setTextColor(ensureThemeColor);
            // The close and confirm views share one color.
            this.confirmView.setTextColor(ensureThemeColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Example: invalidateAll() with confirmText null sets 0x20, the 0x28 mask matches and
            // the confirm view shows R.string.ensure.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, confirmShownText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The listener is read into a local once, so the null check and the call use one
        // reference, and with no listener a click does nothing. Source id 1, the close view, calls
        // onStop() and id 2, the confirm view, calls onDestroy().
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
    public static TwoTextHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoTextHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this layout through the library; overloads without a component pass the default
        // one.
        return (TwoTextHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_two_text, root, attachToRoot, bindingComponent);
    }
    public static TwoTextHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoTextHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_mvvm_header_two_text, null, false), bindingComponent);
    }
    public static TwoTextHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoTextHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a missing or different tag throws a RuntimeException naming the tag it
        // found.
        if (!"layout/include_mvvm_header_two_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoTextHeaderBinding(bindingComponent, view);
    }
}
