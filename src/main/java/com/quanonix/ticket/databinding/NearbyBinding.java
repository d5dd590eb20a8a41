/*
 * Binds the nearby screen's layout to a NearbyPoiPresenter and a Skin. The layout has a root
 * LinearLayout, a CommentListView, an empty TextView, an included header and an included
 * fail-refresh view. Unlike the plain setters, the presenter and two objects read from it (its
 * title bar and load state) are observed, so their change notifications arrive in onFieldChange,
 * set bits in mDirtyFlags and lead to a rebind. executeBindings reads only the presenter values
 * whose bits are set, pushes them into the header, the fail-refresh view and the list adapter, and
 * then flushes both included bindings. Clicks on the header's right button, the retry view and
 * list items come back through the two _internalCallback methods, which forward them to the
 * presenter if one is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.NearbyPoiPresenter;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

public class NearbyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener,
        android.databinding.generated.callback.OnItemClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the comment list, 2 the included header, 3 the included
        // fail-refresh layout and 4 the empty view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[] {2, 3}, new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
    }


    private Skin skin;
    private NearbyPoiPresenter presenter;

    /**
     * Bits: 0x1 is the presenter (set or fully changed), 0x2 its title bar, 0x4 its load state,
     * 0x8 the skin, 0x10 presenter property 128, and 0x20 a full rebind. The constructor replaces
     * the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("UnusedDeclaration")
    public final TextView emptyView;
    private final HeaderCommonMvvm2Binding includeHeader;
    private final LinearLayout rootLayout;
    private final FailRefreshBinding includeFailRefresh;
    @SuppressWarnings("UnusedDeclaration")
    public final CommentListView commentList;
    /**
     * These listeners are created once in the constructor, each with a source id, and route clicks
     * back into this binding's callback methods.
     */
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener headerRightClickListener;
    private final AdapterView.OnItemClickListener mCallback2;

    public NearbyBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 holds the presenter, 1 its title bar and 2 its load state, and
        // onFieldChange receives these slot numbers.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[4];
        this.includeHeader = (HeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshBinding) bindings[3];
        this.commentList = (CommentListView) bindings[1];
        // The comment list is mapped from its layout tag rather than by id, and the tag is then
        // cleared from the view.
        this.commentList.setTag(null);
        setRootTag(root);
        // The source ids decide the handler: 2 calls presenter.refreshListener.onRefresh(), 1
        // calls presenter.onStop() and 3 opens a POI detail.
        this.retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.headerRightClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        // The listener fields are assigned before this call, so the first pass (bit 0x20) has them
        // ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that installs listeners or pushes values, so the next pass
                // sets everything again.
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        // Both included layouts are invalidated so that each one recomputes its own bindings.
        includeFailRefresh.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has work to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 148 and 156 are accepted. Any other id returns false, and a wrongly typed value
        // throws at the cast.
        switch (variableId) {
            case 148:
                setSkin((Skin) variable);
                break;

            case 156:
                setPresenter((NearbyPoiPresenter) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    public void setPresenter(NearbyPoiPresenter presenter) {
        // Moves the slot 0 observer from the old presenter to the new one before the field is
        // replaced, so later notifications come from the current presenter.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public NearbyPoiPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by observer slot. Returning true marks that a rebind is needed,
        // and any unhandled slot or field id returns false.
        switch (localFieldId) {
            case 0 :
                return onPresenterChange((NearbyPoiPresenter) object, fieldId);
            case 1 :
                return onHeaderChange((SelectableItem) object, fieldId);
            case 2 :
                return onRefreshChange((LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterChange(NearbyPoiPresenter presenter, int fieldId) {
        switch (fieldId) {
            // A notification with field id 0 sets 0x1, the same bit as a new presenter, so every
            // presenter-derived value is read again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 128 sets only 0x10, which is part of the hasMore mask (0x31) alone, so just
            // presenter.hasMore() is re-read.
            case 128: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A title bar notification with field id 0 sets 0x2, which reaches only the header item model
     * through mask 0x23.
     */
    private boolean onHeaderChange(SelectableItem Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A load state notification with field id 0 sets 0x4. For example, the next pass sees 0x4 &
     * 0x25 nonzero, re-reads getLoadState and passes it to the fail-refresh view, while 0x21, 0x23
     * and 0x31 give zero, so the list and header are untouched.
     */
    private boolean onRefreshChange(LoadingState Refresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skinJavaLangObjectNullComYkseTicketAppBaseSkin = null;
        // If the presenter is null, these stay null or false and are still pushed below, which
        // clears the header item, the fail-refresh item and the list's items.
        boolean presenterHasMore = false;
        SelectableItem presenterTitleBar = null;
        me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;
        List presenterPoisOfNearBy = null;
        LoadingState presenterLoadState = null;
        CommentListView.OnRefreshListener presenterRefreshListener = null;
        NearbyPoiPresenter presenter = this.presenter;

        skinJavaLangObjectNullComYkseTicketAppBaseSkin = skin;
        // 0x37 is the union of the four presenter masks below, so the presenter is not read at all
        // when only the skin bit is set.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                if (presenter != null) {
                    // read presenter.itemBinding
                    presenterItemBinding = presenter.itemBinding;
                    // read presenter.refreshListener
                    presenterRefreshListener = presenter.refreshListener;
                    // read presenter.pois
                    presenterPoisOfNearBy = presenter.pois;
                }
            }

            // A new presenter (0x1) also passes this test, so the title bar is fetched from it and
            // the slot 1 observer is moved to that object, or removed when it is null.
            if ((dirtyFlags & 0x23L) != 0) {
                if (presenter != null) {
                    // read presenter.titleBar
                    presenterTitleBar = presenter.getTitleBar();
                }
                updateRegistration(1, presenterTitleBar);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (presenter != null) {
                    // read presenter.loadState
                    presenterLoadState = presenter.getLoadState();
                }
                // Keeps the slot 2 observer on the load state object currently held by the
                // presenter.
                updateRegistration(2, presenterLoadState);
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (presenter != null) {
                    // read presenter.hasMore
                    presenterHasMore = presenter.hasMore();
                }
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            this.includeHeader.setItemModel(presenterTitleBar);
        }
        // Only a full rebind sets 0x20 alone, so the three click listeners are installed on the
        // first pass and after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeHeader.setRightClickListener(headerRightClickListener);
            this.includeFailRefresh.setClickListener(retryClickListener);
            this.commentList.setOnItemClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeHeader.setSkin(skinJavaLangObjectNullComYkseTicketAppBaseSkin);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.includeFailRefresh.setItem(presenterLoadState);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // hasMore is re-pushed on a new presenter or on property 128 of the presenter.
            BindingAdapters.setHasMore(this.commentList, presenterHasMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setListListener(this.commentList, presenterRefreshListener);
            // The item binding and the pois list are given to the list adapter together, with the
            // remaining adapter options passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), presenterPoisOfNearBy,
                (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // Both included bindings are flushed now so their views show the values set in this pass.
        includeHeader.executePendingBindings();
        includeFailRefresh.executePendingBindings();

    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        // Source ids 2 and 1 match the listeners built in the constructor. Any other id does
        // nothing, and a null presenter turns each click into a no-op.
        switch(sourceId) {
            case 2: {
                NearbyPoiPresenter presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.refreshListener.onRefresh();
                }
                break;
            }
            case 1: {
                NearbyPoiPresenter presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onStop();
                }
                break;
            }
        }
    }
    /**
     * Item clicks pass the clicked position to openPoiDetail whatever the source id is, and
     * nothing happens while the presenter is null.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        boolean presenterJavaLangObjectNull = false;
        NearbyPoiPresenter presenter = this.presenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openPoiDetail(callbackArg_2);
        }
    }

    public static NearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // if attachToRoot is true.
        return (NearbyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_nearby, root, attachToRoot, bindingComponent);
    }

    public static NearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind's tag check runs on the new root.
        return bind(inflater.inflate(R.layout.activity_nearby, null, false), bindingComponent);
    }

    public static NearbyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag is accepted, and any other or null tag
        // throws a RuntimeException.
        if (!"layout/activity_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyBinding(bindingComponent, view);
    }
}
