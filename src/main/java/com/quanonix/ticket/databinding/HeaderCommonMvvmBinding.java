/*
 * Binds a header row (two icon text views, a title text view, a divider and the container
 * background) to a TabStyleModel, a Skin and two click listeners. Setters store a value and OR a
 * dirty bit, and the observed model reports property changes through onFieldChange.
 * executeBindings takes and clears the bits and updates only the affected views. The skin supplies
 * bg_navi as the container's background image, with no text tinting. Clicks pass through two
 * callback objects to _internalCallbackOnClick, which forwards to the listener stored at click
 * time.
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
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;


public class HeaderCommonMvvmBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private TabStyleModel itemModel;
    private Skin skin;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * Bits: 0x1 model, 0x2 skin, 0x4 and 0x8 listeners, 0x10 to 0x200 single model properties,
     * 0x400 full rebind; the initial -1 is replaced by 0x400 in the constructor.
     */
    private long dirtyFlags = -1;
    public final IconfontTextView leftIcon;
    public final IconfontTextView rightIcon;
    public final View divider;
    public final LinearLayout container;
    public final TextView titleText;
    /**
     * Source id 2, forwarded to leftClickListener, and installed on rightIcon.
     */
    private final View.OnClickListener leftListener;
    /**
     * Source id 1, forwarded to rightClickListener, and installed on leftIcon.
     */
    private final View.OnClickListener rightListener;

    public HeaderCommonMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot (local id 0), which holds itemModel; the Skin is stored but not
        // observed.
        super(bindingComponent, root, 1);
        // Gathers the 5 tagged views by index: 0 the LinearLayout root, 1 and 3 the icons, 2 the
        // title, 4 the divider.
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
        setRootTag(root);
        this.leftListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.rightListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x400, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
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
        // Ids 156, 148, 135 and 75 select model, skin, left and right listener; any other id
        // returns false.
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
        // The lock guards dirtyFlags against the concurrent clear in executeBindings.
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
     * Bit 0x4 triggers no view update; the click callback reads this field when rightIcon is
     * clicked.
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
     * Bit 0x8 triggers no view update; the field is read when leftIcon is clicked.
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
        // Re-targets slot 0's observation to the new model before the field is replaced, so later
        // property changes come only from this model.
        updateRegistration(0, itemModel);
        this.itemModel = itemModel;
        synchronized (this) {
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
        // Only slot 0 is observed, so any other local id yields no rebind.
        switch (localFieldId) {
            case 0: {
                return onItemModelChanged((TabStyleModel) object, fieldId);
            }
        }
        return false;
    }

    // fieldId is the generated property id of the changed model property
    private boolean onItemModelChanged(TabStyleModel itemModel, int fieldId) {
        // Property ids 0, 77, 74, 153, 134, 137 and 13 map to bits 0x1, 0x10, 0x20, 0x40, 0x80,
        // 0x100 and 0x200; unknown ids return false and request nothing.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change made during this pass schedules
        // another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String itemModelLeftIconText = null;
        com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel itemModel = this.itemModel;
        int itemModelDividerVisibility = 0;
        java.lang.String itemModelTitle = null;
        java.lang.String itemModelRightIconText = null;
        int itemModelLeftIconVisibility = 0;
        int itemModelRightIconVisibility = 0;
        // Without a skin, skinBgNavi stays null and null is passed on to setBackgroundImage.
        if ((dirtyFlags & 0x402L) != 0) {
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
            }
        }
        // Each inner mask pairs 0x400 and 0x1 with one property bit. For example, property 74 sets
        // 0x20, matching only 0x421, so only getTitle runs and only leftIcon's text is set.
        if ((dirtyFlags & 0x7f1L) != 0) {
            // Getter-to-view pairs match the other header binding: getTitle and getSubtitle give
            // the icon texts, getIcon the title, and getTextColor, getTextSize and
            // getBackgroundColor the visibilities. A null model leaves null texts and visibility
            // 0.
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
        if ((dirtyFlags & 0x411L) != 0) {
            this.leftIcon.setVisibility(itemModelLeftIconVisibility);
        }
        // Runs only on a full rebind, wiring leftIcon to rightClickListener's callback and
        // rightIcon to leftClickListener's.
        if ((dirtyFlags & 0x400L) != 0) {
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
        if ((dirtyFlags & 0x402L) != 0) {
            // Runs on a skin change or full rebind, using the skin's bg_navi string for the
            // container.
            BindingAdapters.setBackgroundImage(this.container, skinBgNavi);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener is read at click time; if it is null, the click is ignored.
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

    public static HeaderCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates include_header_common_mvvm under root through DataBindingUtil, which returns
        // the binding for the new root.
        return android.databinding.DataBindingUtil.<HeaderCommonMvvmBinding>inflate(inflater, R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
    }

    public static HeaderCommonMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCommonMvvmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root via bind.
        return bind(inflater.inflate(R.layout.include_header_common_mvvm, null, false), bindingComponent);
    }

    public static HeaderCommonMvvmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCommonMvvmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for include_header_common_mvvm is accepted; others raise a
        // RuntimeException.
        if (!"layout/include_header_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCommonMvvmBinding(bindingComponent, view);
    }
}
