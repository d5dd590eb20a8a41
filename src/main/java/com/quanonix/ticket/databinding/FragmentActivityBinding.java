/*
 * Wraps an inflated fragment_activity view tree. The constructor maps the views into fields, and
 * invalidateAll then schedules a first pass. Callers pass the skin and presenter through their
 * setters or through setVariable; each setter stores the value, raises its dirty bit and requests
 * a rebind. executeBindings later reads and clears the bits under the object lock, and writes the
 * toolbar background only when the skin bit or the full-rebind bit is set. The progress bar and
 * web view container are public fields that the caller drives directly.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.ActivityPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds fragment_activity, the activity tab: a toolbar, a progress bar and the container the web
 * view util puts its web view in. The toolbar takes the skin's bg_navi image (BR 148); the
 * presenter (BR 156) is only held, no view of the layout reads it. Bits: 0x1 skin, 0x2 presenter,
 * 0x4 full rebind.
 */
public class FragmentActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression, by id and slot: slot 2 is the progress bar and
     * slot 3 is the container. The root and the toolbar fill slots 0 and 1 through the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fa_progress, 2);
        sViewsWithIds.put(R.id.fa_web_view_container, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final Toolbar toolbar;
    public final ProgressBar progress;
    public final FrameLayout webViewContainer;
    // variables
    private Skin mSkin;
    private ActivityPresenter mPresenter;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the single
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the total number of slots, from the root at slot 0 to the container at slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.webViewContainer = (FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers every variable's
                // bit.
                mDirtyFlags = 0x4L;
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
            case 156 :
                setPresenter((ActivityPresenter) variable);
                return true;
        }
        // Returning false for any other id tells the caller that this layout declares no such
        // variable.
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
    public void setPresenter(ActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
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
            // Copying and clearing happen in one locked step, so a setter that runs during this
            // pass raises fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String skinBgNavi = null;

        // 0x5 is the skin bit or the full-rebind bit. For example, setPresenter alone leaves 0x2,
        // and 0x2 & 0x5 is 0, so the pass writes nothing. setSkin plus setPresenter leaves 0x3,
        // and 0x3 & 0x5 is 0x1, so the toolbar is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no skin, skinBgNavi stays null and that null is what the adapter receives.
            if (skin != null) {
                // read skin.bg_navi
                skinBgNavi = skin.bg_navi;
            }
            BindingAdapters.setBackgroundImage(this.toolbar, skinBgNavi);
        }
    }

    public static FragmentActivityBinding bind(View view) {
        // Falls back to the default binding component that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_activity carries this tag; any other view throws.
        if (!"layout/fragment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityBinding(bindingComponent, view);
    }
}
