package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds include_header_cinema, the cinema tab's toolbar. Its only variable is the Skin, whose
 * bg_navi image becomes the toolbar background. The location, search and filter views inside are
 * found by id by CinemaFragment, not through this binding. Bits: 0x1 skin, 0x2 full rebind.
 */
public class IncludeHeaderCinemaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final Toolbar toolbar;
    // variables
    private Skin mSkin;
    private long mDirtyFlags = -1L;

    public IncludeHeaderCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String skinBgNavi = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (skin != null) {
                // read skin.bg_navi
                skinBgNavi = skin.bg_navi;
            }
            // A null skin sends a null url, which leaves the layout's own background.
            BindingAdapters.setBackgroundImage(this.toolbar, skinBgNavi);
        }
    }

    public static IncludeHeaderCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_header_cinema carries this tag; any other view throws.
        if (!"layout/include_header_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCinemaBinding(bindingComponent, view);
    }
}
