package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds activity_search_cinema: the cinema search page: the search input and the result list, both
 * driven by SearchCinemaActivity (editSearch, listCinema). The back icon hands its click to the
 * click listener (BR 94).
 * <p>
 * Bits: 0x1 clickListener, 0x2 full rebind.
 */
public class ActivitySearchCinemaBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are only looked up carry no binding tag and are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asc_edit_search, 2);
        sViewsWithIds.put(R.id.asc_list_cinema, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    public final EditText editSearch;
    public final ListView listCinema;
    // variables
    private View.OnClickListener mClickListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ActivitySearchCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.editSearch = (EditText) bindings[2];
        this.listCinema = (ListView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * The back icon's listener (TicketActivity hands it the finishing listener); bit 0x1 is in no
     * mask of executeBindings: the icon's callback reads it when the click happens.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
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
        View.OnClickListener clickListener = mClickListener;
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        // read at click time; a click before the clickListener is set is ignored
        if (clickListener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickListener.onClick(callbackArg_0);
                break;
        }
    }

    public static ActivitySearchCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search_cinema carries this tag; any other view throws.
        if (!"layout/activity_search_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchCinemaBinding(bindingComponent, view);
    }
}
