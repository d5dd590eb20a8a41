package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.PageContract;

/**
 * Binds activity_main_mvvm: the tab bar the tab presenter fills with NavigationItemBinding items,
 * under the fragment container (layout_fragment_main) it fills with the tab fragments. The page
 * view (BR 155) is only held; no view of this layout reads it. Bits: 0x1 view, 0x2 full rebind.
 */
public class NewMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
    }
    // views
    private final LinearLayout mboundView0;
    public final LinearLayout tabLayout;
    // variables
    private PageContract.PageView mView;
    private long mDirtyFlags = -1L;

    public NewMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (LinearLayout) bindings[1];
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
            case 155 :
                setView((PageContract.PageView) variable);
                return true;
        }
        return false;
    }

    public void setView(PageContract.PageView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished: no view of this layout is bound to an expression
    }

    public static NewMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_main_mvvm carries this tag; any other view throws.
        if (!"layout/activity_main_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewMainBinding(bindingComponent, view);
    }
}
