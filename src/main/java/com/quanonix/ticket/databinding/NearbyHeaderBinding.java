/*
 * Connects the nearby-page header views to the presenter through a dirty-bit scheme. setPresenter
 * stores the presenter, sets its bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and rewrites only the views those bits cover. Clicks on the four text
 * views all pass through one shared listener path. It picks the presenter method by the source id
 * each callback was built with, and reads the presenter at the moment of the click.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.account.NearbyPoiPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * Binds header_nearby_poi, the list header of the nearby page, to a NearbyPoiPresenter (BR 156):
 * the stored cinema's name opens the cinema detail, the three category buttons open the
 * restaurant, shopping and hotel lists. Bits: 0x1 presenter, 0x2 full rebind.
 */
public class NearbyHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null includes and null id-only views mean mapBindings fills only the five tagged slots cast
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private NearbyPoiPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public NearbyHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot count 5 must match the highest index read below plus one: indices 0 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners: 1 cinema, 2 restaurants, 3 shopping, 4 hotels
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 are the cases switched on in _internalCallbackOnClick, so renumbering
        // one means changing its case too.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Comes last, after every final field is assigned, so a rebind never sees an unset view or
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is inside every mask executeBindings tests
                // and already forces every write.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, full or presenter-only, counts as unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 156 is the presenter's id; any other id returns false so the caller knows it was not
            // taken.
            case 156 :
                setPresenter((NearbyPoiPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(NearbyPoiPresenter Presenter) {
        // The field is written before the bit, and executeBindings reads it only after taking the
        // bits.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that id 156 changed.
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
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyPoiPresenter presenter = mPresenter;
        CinemaVo presenterCinema = null;
        String presenterCinemaName = null;

        // Example: after setPresenter alone the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is reread; 0x1 & 0x2 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter.cinema
                presenterCinema = presenter.cinema;
            }
            // With no presenter or no cinema the name stays null, and that null is what the text
            // view receives.
            if (presenterCinema != null) {
                // read presenter.cinema.name
                presenterCinemaName = presenterCinema.getName();
            }
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterCinemaName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter, read at click time; a click before a presenter is set is ignored
        NearbyPoiPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // A source id outside 1 to 4 falls through and does nothing.
        switch (sourceId) {
            case 1:
                presenter.openCinemaDetail();
                break;
            case 2:
                presenter.openRestaurants();
                break;
            case 3:
                presenter.openShopping();
                break;
            case 4:
                presenter.openHotels();
                break;
        }
    }

    public static NearbyHeaderBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, so the caller must add the returned root to a
        // container itself.
        return bind(inflater.inflate(R.layout.header_nearby_poi, null, false), bindingComponent);
    }

    public static NearbyHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from header_nearby_poi carries this tag; any other view throws.
        if (!"layout/header_nearby_poi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind.
        return new NearbyHeaderBinding(bindingComponent, view);
    }
}
