/*
 * Keeps one interest tile styled from the current skin. setSkin, or setVariable with 148, stores
 * the skin and raises bit 0x1, then requestRebind schedules executeBindings. executeBindings takes
 * and clears the dirty bits under the lock before it touches any view. The constructor finds the
 * six views through mapBindings and ends with invalidateAll, so the first pass applies a style
 * even if no skin was ever set. The views other than the root are public so adapter code can reach
 * them through the binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds grid_select_interests, one tile of the interest grid. InterestGridAdapter and
 * InterestCheckListener set the tile's name, background, check mark and selected states
 * themselves; the only variable is the skin (BR 148), which styles the name, the frame and the
 * check mark. Bits: 0x1 skin, 0x2 full rebind.
 */
public class InterestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    public final View backgroundView;
    public final View frameView;
    public final TextView nameText;
    public final IconfontTextView checkMark;
    public final CheckBox checkBox;
    // variables
    private Skin mSkin;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2, and each
     * executeBindings pass resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public InterestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings has already used each view's layout tag to find it, so the tag is cleared
        // here; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.frameView = (View) bindings[2];
        this.frameView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.checkMark = (IconfontTextView) bindings[4];
        this.checkMark.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a full-rebind request whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        switch(variableId) {
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    /**
     * The skin is not registered for observation: changes inside the same Skin object do not
     * restyle the tile, only a new setSkin call does.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setter uses, so a setter that
        // runs during this pass raises a fresh bit and requests another pass, and the change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        SkinSelectorModule skinTvInterestsSelectorModule = null;
        SkinSelectorModule skinBgCircleCornerBtnCheckModule = null;
        Integer skinThemeColor = null;
        int checkMarkTextColor = 0;

        // The 0x3 mask covers both a new skin and a full rebind. For example, setSkin alone leaves
        // 0x1, and 0x1 & 0x3 = 1, so the name, frame and check mark are restyled together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null skin both modules stay null and are still passed to the adapters, and
            // the check mark takes the resource color.
            if (skin != null) {
                // read skin.skinTvInterestsSelectorModule, skin.skinBgCircleCornerBtnCheckModule,
                // skin.SkinThemeColor
                skinTvInterestsSelectorModule = skin.getSkinTvInterestsSelectorModule();
                skinBgCircleCornerBtnCheckModule = skin.getSkinBgCircleCornerBtnCheckModule();
                skinThemeColor = skin.getSkinThemeColor();
            }
            // falls back to @color/skinThemeColor when there is no skin or it has no theme color
            checkMarkTextColor = skinThemeColor == null ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
            BindingAdapters.setTextSelector(this.nameText, skinTvInterestsSelectorModule);
            BindingAdapters.setBackgroundSelector(this.frameView, skinBgCircleCornerBtnCheckModule);
            this.checkMark.setTextColor(checkMarkTextColor);
        }
    }

    public static InterestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from grid_select_interests carries this tag; any other view throws.
        if (!"layout/grid_select_interests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterestBinding(bindingComponent, view);
    }
}
