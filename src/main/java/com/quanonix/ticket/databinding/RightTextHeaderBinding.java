/*
 * Binds two click listeners, a skin, a title and a right-hand text onto a header layout with an
 * icon, a title, a right text view and a divider. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings() takes and clears the bits under the lock, then sets the
 * shared theme color on the icon and right text, the title, and the right text together with its
 * visibility. The constructor maps five views, creates two click handlers and calls
 * invalidateAll(), whose full-rebind bit attaches the handlers. Clicks go through
 * _internalCallbackOnClick, which passes the clicked view to whichever listener is stored at that
 * moment.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class RightTextHeaderBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the divider's id to slot 4 of the bindings array; the divider is found by id because it
     * carries no bound value.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ihwrt_line, 4);
    }
    // 0x1-0x10: one bit per variable, 0x20: full rebind, higher bits: branches chosen in executeBindings()
    private long dirtyFlags = -1;
    /**
     * Called on icon clicks; while null, those clicks do nothing.
     */
    private android.view.View.OnClickListener firstClickListener;
    private com.quanonix.ticket.app.base.Skin skin;
    private java.lang.String title;
    /**
     * Called on right text clicks; while null, those clicks do nothing.
     */
    private android.view.View.OnClickListener secondClickListener;
    private java.lang.String rightText;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconView;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Only mapped; executeBindings() never changes it.
     */
    public final android.view.View dividerView;
    public final android.widget.TextView rightTextView;
    public final android.widget.TextView titleView;
    private final android.view.View.OnClickListener firstClickHandler;
    private final android.view.View.OnClickListener secondClickHandler;

    public RightTextHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the four bound views at slots 0 to 3 and the divider at slot 4, which
        // viewsWithIds places there.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.iconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider's tag is left alone, unlike the bound views, whose tags are cleared.
        this.dividerView = (android.view.View) bindings[4];
        this.rightTextView = (android.widget.TextView) bindings[3];
        this.rightTextView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The icon gets source id 1 and the right text gets source id 2. _internalCallbackOnClick switches on
        // these ids.
        secondClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called after the handlers exist, because the full rebind it requests attaches them to
        // the icon and the right text.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20, replacing the initial -1 (all bits set). Every mask in
     * executeBindings() includes 0x20, so the next pass refreshes all views and attaches the click handlers.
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
     * Ids: 94 first listener, 148 skin, 64 title, 95 second listener, 136 right text. Any other id
     * returns false with no change, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, then set their bit under the lock. The bits are first listener 0x1,
     * skin 0x2, title 0x4, second listener 0x8 and right text 0x10. No mask in executeBindings() tests 0x1 or
     * 0x8; the handlers read the listener fields when clicked, so new listeners apply without a
     * rebind.
     */
    public void setFirstClickListener(android.view.View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        // requestRebind still runs although no view depends on 0x1, so hasPendingBindings()
        // reports true until the next pass clears the bit.
        super.requestRebind();
    }
    public android.view.View.OnClickListener getFirstClickListener() {
        return firstClickListener;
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
    public void setSecondClickListener(android.view.View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSecondClickListener() {
        return secondClickListener;
    }
    public void setRightText(java.lang.String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; the constructor registers zero observed fields, so there is nothing to
        // track.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a setter that runs during the pass set its bit
        // for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean skinThemeColorNull = false;
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        com.quanonix.ticket.app.base.Skin Skin = skin;
        java.lang.String title = this.title;
        android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        java.lang.String rightText = this.rightText;
        boolean skinNull = false;

        // Picks the skin branch: 0x80 for a null skin, 0x40 otherwise, and the 0x40 bit gates the
        // theme color lookup below.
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


        int rightTextGetVisibility;
        // Example: setRightText(null) sets 0x10, the 0x30 mask matches, and the view becomes
        // INVISIBLE, keeping its space in the layout. Any non-null text, even an empty one, makes
        // it VISIBLE, and the 0x800 and 0x400 bits record the branch.
        if ((dirtyFlags & 0x30L) != 0) {

                boolean rightTextNull = rightText == null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (rightTextNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            rightTextGetVisibility = ((rightTextNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        else {
            // Only read under the same 0x30 mask, so this value is never applied.
            rightTextGetVisibility = 0;
        }


        java.lang.Integer skinSkinThemeColor;
        // Reads the theme color only when the skin is present, and skinThemeColorNull then says
        // whether that color is missing.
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
            // Without 0x40 no color is read here.
            skinSkinThemeColor = null;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // a missing skin counts as a missing theme color
            if (skinNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinThemeColorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            skinThemeColorNull = false;
        }
        // The 0x100 branch reads the color from the skin once more; otherwise the value above is
        // used, which is null when the skin was missing.
        java.lang.Integer skinColor = ((dirtyFlags & 0x100L) != 0 && Skin != null) ? Skin.getSkinThemeColor() : skinSkinThemeColor;
        int ensureDefaultThemeColor;
        // Example: a skin whose getSkinThemeColor() returns null sets skinThemeColorNull, so both
        // views get the resource color, while a non-null color is unboxed into the int.
        if ((dirtyFlags & 0x22L) != 0) {

                if (skinThemeColorNull) {
                        // fall back to the default theme color resource
                        ensureDefaultThemeColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
                }
                else {
                        ensureDefaultThemeColor = skinColor;
                }
        }
        else {
            // Only read under the same 0x22 mask, so this default is never applied.
            ensureDefaultThemeColor = 0;
        }
        // Handlers are attached only on a full rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(firstClickHandler);
            this.rightTextView.setOnClickListener(secondClickHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.iconView.setTextColor(ensureDefaultThemeColor);
            // The icon and right text share one color.
            this.rightTextView.setTextColor(ensureDefaultThemeColor);
        }
        // Text and visibility move together, so a null right text is both cleared and hidden.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightText);
            this.rightTextView.setVisibility(rightTextGetVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each listener is read into a local once, so the null check and the call use one
        // reference. Source id 1 is the icon and id 2 the right text, and the clicked view is
        // passed through to onClick.
        switch(sourceId) {
            case 1: {
                // listener
                android.view.View.OnClickListener firstClickListener = this.firstClickListener;
                boolean getFirstClickListenerListenerNull = (firstClickListener)!= (null);
                if (getFirstClickListenerListenerNull) {
                    firstClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                android.view.View.OnClickListener secondClickListener = this.secondClickListener;
                boolean getSecondClickListenerListenerNull = (secondClickListener)!= (null);
                if (getSecondClickListenerListenerNull) {
                    secondClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static RightTextHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this layout through the library; the three-argument overload passes the default
     * component.
     */
    public static RightTextHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RightTextHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text, root, attachToRoot, bindingComponent);
    }
    public static RightTextHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RightTextHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_mvvm_header_width_right_text, null, false), bindingComponent);
    }
    public static RightTextHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RightTextHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or differs from this layout's tag throws a RuntimeException
        // that names the tag found.
        if (!"layout/include_mvvm_header_width_right_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RightTextHeaderBinding(bindingComponent, view);
    }
}
