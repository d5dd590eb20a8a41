/*
 * Binds a header row (two icon text views, a title text view and a divider) to a TabStyleModel, a
 * Skin and two click listeners. Each setter stores its value, ORs one bit into dirtyFlags and
 * requests a rebind. Property changes on the observed model arrive through onFieldChange and set
 * finer bits. executeBindings takes and clears the bits, then updates only the views whose masks
 * they hit, tinting both icons with the skin's theme color or a color resource. Clicks pass
 * through two callback objects to _internalCallbackOnClick, which forwards to whichever listener
 * is stored at that moment.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel;
import com.quanonix.ticket.common.widget.IconfontTextView;


public class HeaderCommonMvvm2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private TabStyleModel itemModel;
    private Skin skin;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * Pending-change bits: 0x1 item model, 0x2 skin, 0x4 left listener, 0x8 right listener, 0x10
     * to 0x200 single model properties, 0x400 full rebind; executeBindings adds 0x800 and higher
     * only to its local copy. The initial -1 is replaced by 0x400 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final IconfontTextView leftIcon;
    public final IconfontTextView rightIcon;
    public final View divider;
    public final LinearLayout container;
    public final TextView titleText;
    /**
     * Callback with source id 2, which _internalCallbackOnClick forwards to leftClickListener;
     * executeBindings installs it on rightIcon.
     */
    private final View.OnClickListener leftListener;
    /**
     * Callback with source id 1, forwarded to rightClickListener and installed on leftIcon.
     */
    private final View.OnClickListener rightListener;

    public HeaderCommonMvvm2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used only by itemModel at local field id 0 in
        // setItemModel and onFieldChange; the skin is not observed, so changes inside a Skin
        // object after setSkin reach no view.
        super(bindingComponent, root, 1);
        // Collects the layout's 5 tagged views by index; the casts below rely on index 0 being the
        // LinearLayout root, 1 and 3 the icon views, 2 the title and 4 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftIcon = (IconfontTextView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (IconfontTextView) bindings[3];
        this.rightIcon.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.leftListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.rightListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, with bit 0x400 enabling every view-updating branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask tested in executeBindings, so this single bit forces all
            // view updates, including the click-callback installation that no other bit triggers.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 156 item model, 148 skin, 135 left listener, 75 right listener. An unknown
        // id returns false, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 156:
                setItemModel((com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel) variable);
                break;
            case 148:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 135:
                setLeftClickListener((android.view.View.OnClickListener) variable);
                break;
            case 75:
                setRightClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        // dirtyFlags is also written from model-change callbacks and cleared in executeBindings,
        // so every read-modify-write of it happens under the binding's lock.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Only bit 0x4 is recorded and no view update depends on it, because the click callback reads
     * this field at click time, so a new listener takes effect without a rebind.
     */
    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    /**
     * Like the left listener, bit 0x8 drives no view update; the field is read when leftIcon is
     * clicked.
     */
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    public void setItemModel(TabStyleModel itemModel) {
        // Moves the observation in slot 0 from the previous model to this one, so only the current
        // model's property changes reach onFieldChange.
        updateRegistration(0, itemModel);
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 0x1 is in every model mask, so replacing the model re-reads all six getters.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public TabStyleModel getItemModel() {
        return itemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed slot; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0: {
                return onItemModelChanged((TabStyleModel) object, fieldId);
            }
        }
        return false;
    }

    // fieldId is the generated property id of the changed model property
    private boolean onItemModelChanged(TabStyleModel itemModel, int fieldId) {
        // Maps each property id to one bit: 0 (the whole model) to 0x1, 77 to 0x10, 74 to 0x20,
        // 153 to 0x40, 134 to 0x80, 137 to 0x100, 13 to 0x200. Returning true asks for a rebind;
        // ids that no view uses return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 77: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 74: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 153: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 134: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 137: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean useDefaultColor = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinThemeColorNull = false;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String itemModelLeftIconText = null;
        java.lang.String itemModelTitle = null;
        int itemModelDividerVisibility = 0;
        java.lang.String itemModelRightIconText = null;
        int itemModelRightIconVisibility = 0;
        com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel itemModel = this.itemModel;
        int itemModelLeftIconVisibility = 0;
        boolean skinNull = false;
        // On a skin change or full rebind, records whether a skin is present: 0x800 means its
        // theme color is read below; 0x1000 marks the absent case.
        if ((dirtyFlags & 0x402L) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 0x402L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x7f1 is the union of the six per-property masks, each of which is 0x400 plus 0x1 plus
        // one property bit. For example, property 137 sets 0x100, which matches only 0x501 here,
        // so only getTextSize is read and only rightIcon's visibility changes.
        if ((dirtyFlags & 0x7f1L) != 0) {
            // Getters feed views as follows: getTitle to leftIcon text, getIcon to titleText,
            // getBackgroundColor to divider visibility, getSubtitle to rightIcon text, getTextSize
            // to rightIcon visibility, getTextColor to leftIcon visibility. With a null model, the
            // texts stay null and the visibilities stay 0 (View.VISIBLE).
            if ((dirtyFlags & 0x421L) != 0) {
                if (itemModel != null) {
                    itemModelLeftIconText = itemModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (itemModel != null) {
                    itemModelTitle = itemModel.getIcon();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (itemModel != null) {
                    itemModelDividerVisibility = itemModel.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (itemModel != null) {
                    itemModelRightIconText = itemModel.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (itemModel != null) {
                    itemModelRightIconVisibility = itemModel.getTextSize();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (itemModel != null) {
                    itemModelLeftIconVisibility = itemModel.getTextColor();
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            // Computed only when a skin is present; without one it stays false, and skinNull alone
            // selects the resource color.
            skinThemeColorNull = skinSkinThemeColor == null;
        }
        // without a skin or a skin theme color the color resource is used
        if ((dirtyFlags & 0x402L) != 0) {
            // Example: a skin whose getSkinThemeColor returns 0xFF336699 gives skinNull false,
            // skinThemeColorNull false and useDefaultColor false, so bit 0x2000 is set and that
            // color is used. A skin returning null gives useDefaultColor true.
            useDefaultColor = skinNull || skinThemeColorNull;
            if ((dirtyFlags & 0x402L) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Bit 0x2000 is set only when both the skin and its theme color were non-null, so the
        // color is fetched for the non-default branch below.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
        }
        int colorDefault;
        if ((dirtyFlags & 0x402L) != 0) {
            if (useDefaultColor) {
                colorDefault = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                // Unboxing cannot meet null here, because useDefaultColor is false only when the
                // Integer was non-null.
                colorDefault = skinSkinThemeColor;
            }
        } else {
            // The 0 is never applied, since the setTextColor call below is guarded by the same
            // mask.
            colorDefault = 0;
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Only the two icons get this color; titleText and divider keep their own.
            this.leftIcon.setTextColor(colorDefault);
            this.rightIcon.setTextColor(colorDefault);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.leftIcon.setVisibility(itemModelLeftIconVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Installed only on a full rebind. leftIcon gets the source-id-1 callback, which
            // forwards to rightClickListener, and rightIcon gets source id 2, which forwards to
            // leftClickListener.
            this.leftIcon.setOnClickListener(rightListener);
            this.rightIcon.setOnClickListener(leftListener);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftIcon, itemModelLeftIconText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightIcon, itemModelRightIconText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.rightIcon.setVisibility(itemModelRightIconVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.divider.setVisibility(itemModelDividerVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. The listener is read from
        // its field at click time, and a null listener makes the click do nothing.
        switch (sourceId) {
            case 2: {
                android.view.View.OnClickListener leftClickListener = this.leftClickListener;
                boolean leftClickListenerJavaLangObjectNull = false;
                leftClickListenerJavaLangObjectNull = (leftClickListener) != (null);
                if (leftClickListenerJavaLangObjectNull) {
                    leftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener rightClickListener = this.rightClickListener;
                boolean rightClickListenerJavaLangObjectNull = false;
                rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
                if (rightClickListenerJavaLangObjectNull) {
                    rightClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static HeaderCommonMvvm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCommonMvvm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_header_common_mvvm2 under root, attaching it when
        // attachToRoot is true, and returns the binding built for its root.
        return android.databinding.DataBindingUtil.<HeaderCommonMvvm2Binding>inflate(inflater, R.layout.include_header_common_mvvm2, root, attachToRoot, bindingComponent);
    }

    public static HeaderCommonMvvm2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCommonMvvm2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the result through bind.
        return bind(inflater.inflate(R.layout.include_header_common_mvvm2, null, false), bindingComponent);
    }

    public static HeaderCommonMvvm2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCommonMvvm2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view inflated from any other layout is
        // rejected with a RuntimeException naming the tag it had.
        if (!"layout/include_header_common_mvvm2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCommonMvvm2Binding(bindingComponent, view);
    }
}
