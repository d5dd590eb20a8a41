/*
 * Binds a date row: the container forwards clicks to a caller-supplied listener, the date label
 * shows the given text with a skin-provided text selector, and the divider is painted in the
 * skin's theme colour or in the colour resource when the skin has none. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step and touches only the views whose inputs
 * changed. The bit meanings are tabled at the end of the class.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Implements the callback Listener so that the shared click object in mCallback0 calls back into
 * _internalCallbackOnClick with callback id 1.
 */
public class ItemShowDateBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect, so the bindings array holds just the three tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.LinearLayout container;
    public final android.view.View divider;
    public final android.widget.TextView dateLabel;
    // variables
    private Skin mSkin;
    private android.view.View.OnClickListener mClickListener;
    private String mDateText;
    /**
     * Starts at -1 so every bit counts as set until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ItemShowDateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and places the 3 tagged views in bindings by index; each
        // tag is then cleared on the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.dateLabel = (android.widget.TextView) bindings[1];
        this.dateLabel.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the click callback and fills
        // the divider and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every view-updating mask in executeBindings (0x8, 0x9 and 0xc),
                // so a full rebind refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever set it, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Case values are BR ids; an unknown id returns false and leaves every variable as it was.
        switch (variableId) {
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 96 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 150 :
                setDateText((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is tested through mask 0x9, which refreshes both the divider colour and the label's
     * text selector.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x2 is in none of executeBindings' masks; the new listener takes effect because the
     * click callback reads mClickListener at click time.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Bit 0x4 reaches the label through mask 0xc.
     */
    public void setDateText(String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public String getDateText() {
        return mDateText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter running during the bind adds
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer skinThemeColor = null;
        boolean skinThemeColorMissing = false;
        // skin
        com.quanonix.ticket.app.base.Skin Skin = mSkin;
        SkinSelectorModule Skin_skinBtnDateSelectorModule = null;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // dateText
        String dateText = mDateText;
        boolean skinNull = false;

        // Skin changed or full rebind: bit 0x10 or 0x20 records whether the skin is present, so
        // the theme colour is read only from a non-null skin.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Skin != null) {
                Skin_skinBtnDateSelectorModule = Skin.getSkinBtnDateSelectorModule();
            }
            skinNull = Skin == null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only for a non-null skin; a null colour from it sets skinThemeColorMissing.
        if ((dirtyFlags & 0x10L) != 0) {
            skinThemeColor = Skin != null ? Skin.getSkinThemeColor() : null;
            skinThemeColorMissing = skinThemeColor == null;
        }
        // A null skin also counts as a missing colour. Bit 0x80 then routes the divider to the
        // colour resource and 0x40 to the skin's value. Example: skin present with colour null
        // gives 0x10, missing true, 0x80, so the resource colour is used.
        if ((dirtyFlags & 0x9L) != 0) {
            if (skinNull) {
                skinThemeColorMissing = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (skinThemeColorMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            // No skin-related bit set: the divider is not updated below, so this value goes
            // unused.
            skinThemeColorMissing = false;
        }
        // With bit 0x40 the colour is read again from the skin; otherwise the value read under bit
        // 0x10 is kept.
        Integer themeColor = (dirtyFlags & 0x40L) != 0 && Skin != null ? Skin.getSkinThemeColor() : skinThemeColor;
        // falls back to the default theme color when the skin has none
        int dividerColor = (dirtyFlags & 0x9L) != 0
                ? skinThemeColorMissing ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : themeColor.intValue()
                : 0;
        // The click callback is attached only on a full rebind, which covers the first bind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, android.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            // A null skin hands a null selector module to setTextSelector.
            BindingAdapters.setTextSelector(this.dateLabel, Skin_skinBtnDateSelectorModule);
        }
        // Mask 0xc: the text changed or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dateText);
        }
    }
    // listener callback
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // With no listener the click is ignored.
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil inflates item_show_date, optionally
     * attaches it to root, and returns the binding for it.
     */
    public static ItemShowDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemShowDateBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_show_date, root, attachToRoot, bindingComponent);
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_show_date, null, false), bindingComponent);
    }

    public static ItemShowDateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowDateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_show_date layout tag; any other view, or one with no tag,
        // is rejected with a RuntimeException.
        if (!"layout/item_show_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowDateBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): dateText
        flag 3 (0x8L): null
        flag 4 (0x10L): skin != null
        flag 5 (0x20L): skin == null
        flag 6 (0x40L): skin theme color is set
        flag 7 (0x80L): skin theme color is missing
    flag mapping end*/
}
