/*
 * Binds the cinema fragment layout to Java fields and hands a Skin down to the included cinema
 * header binding. The constructor maps the layout's views into fields and then calls
 * invalidateAll, which marks everything dirty and schedules a rebind. setSkin marks the skin bit
 * and schedules another rebind. executeBindings clears the bits under the instance lock, forwards
 * the skin to the header when a bit was set, and flushes the header's own pending work.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class FragmentCinemaBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds the only included layout, the cinema header, whose binding object
        // lands at index 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_header_cinema"},
            new int[] {2},
            new int[] {R.layout.include_header_cinema});
        // Views located by resource id, each mapped to its slot in the bindings array: banner 3,
        // list container 4, list 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.layout_cinema_list, 4);
        sViewsWithIds.put(R.id.listview_cinema, 5);
    }
    // views
    public final com.quanonix.ticket.common.widget.banner.BannerView bannerView;
    private final android.widget.RelativeLayout layoutHeader;
    private final com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding includeHeaderCinema;
    public final android.widget.LinearLayout layoutCinemaList;
    private final android.widget.RelativeLayout layoutRoot;
    public final android.widget.ListView listviewCinema;
    // variables
    private Skin mSkin;

    public FragmentCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots: 0 and 1 are the tagged layouts, 2 is the header's binding
        // object, and 3 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bannerView = (com.quanonix.ticket.common.widget.banner.BannerView) bindings[3];
        this.layoutHeader = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the binding marker the tagged view carried once it has been
        // mapped.
        this.layoutHeader.setTag(null);
        this.includeHeaderCinema = (com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding) bindings[2];
        this.layoutCinemaList = (android.widget.LinearLayout) bindings[4];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.listviewCinema = (android.widget.ListView) bindings[5];
        // Links root to this binding so the library can look the binding up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The whole-layout bit 0x2 replaces the initial all-ones value, so later setSkin calls
        // only add bit 0x1 to a known state.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately.
        includeHeaderCinema.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here even when this binding's own
        // flags are all clear.
        if (includeHeaderCinema.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // 148 is the id setSkin reports through notifyPropertyChanged. Any other id returns
            // false, telling the caller this binding did not take the variable.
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
        // Several setSkin calls before the rebind runs only OR the same bit, so one
        // executeBindings pass applies just the latest skin.
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setSkin racing with this
        // pass sets the bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;

        // Mask 0x3 covers both bits: flags 0x2 after invalidateAll or 0x1 after setSkin each push
        // the skin, while 0 skips it. The skin is still null if setSkin was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeHeaderCinema.setSkin(skin);
        }
        // This runs on every pass, so changes made directly on the header binding are flushed even
        // when the skin did not change.
        includeHeaderCinema.executePendingBindings();
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent group, DataBindingUtil.inflate does the inflation and the optional attach, and
     * returns the binding it built for this layout.
     */
    public static FragmentCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, root, attachToRoot, bindingComponent);
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_cinema, null, false), bindingComponent);
    }

    public static FragmentCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so any view not inflated from fragment_cinema throws a
        // RuntimeException here.
        if (!"layout/fragment_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCinemaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Skin
        flag 1 (0x2L): null
    flag mapping end*/
}
