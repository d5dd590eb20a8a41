/*
 * Binds the cinema map screen layout. It holds typed references to the map view, the position bar
 * and its text views, and forwards a click handler, a skin and an address to the included
 * back-header binding. Each setter stores its value, sets one bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits under the same lock and pushes only
 * the values whose bit, or the full-invalidate bit, is set. The static inflate and bind methods
 * are the entry points; the constructor maps views by index and then invalidates everything so the
 * first pass writes every value.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.MarqueeTextView;

public class ActivityCinemaMapBinding extends ViewDataBinding {

    /**
     * The view at index 0 contains an included layout, and slot 1 of the six-slot binding array
     * receives the back-header binding for it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"include_header_back"}
            , new int[] {1}
            , new int[] {R.layout.include_header_back});
        // Views with ids take array slots 2 to 5, and the constructor's casts depend on these
        // exact indices, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview_cinema, 2);
        sViewsWithIds.put(R.id.layout_postion, 3);
        sViewsWithIds.put(R.id.tv_position_tag, 4);
        sViewsWithIds.put(R.id.tv_cinema_position, 5);
    }
    // views
    public final RelativeLayout layoutPosition;
    public final com.amap.api.maps2d.MapView mapView;
    // variables
    private View.OnClickListener mClickHandler;
    private Skin mSkin;
    private final IncludeHeaderBackBinding includedLayout;
    private String mAddress;
    /**
     * Bit layout: 0x1 is the click handler, 0x2 the skin, 0x4 the address and 0x8 the full
     * invalidate. The value starts at -1, so every bit is dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final MarqueeTextView tvCinemaPosition;
    public final TextView tvPositionTag;

    public ActivityCinemaMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six slots hold the RelativeLayout at index 0, the included header binding at 1, and
        // the views with ids at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutPosition = (RelativeLayout) bindings[3];
        this.mapView = (com.amap.api.maps2d.MapView) bindings[2];
        this.includedLayout = (IncludeHeaderBackBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag on the view mapped at slot 0 is cleared here, and setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        this.tvCinemaPosition = (MarqueeTextView) bindings[5];
        this.tvPositionTag = (TextView) bindings[4];
        setRootTag(root);
        // This runs last, after every field is assigned, because it touches includedLayout and
        // schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed in, and 0x8 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x8l;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes on the included header count too, so a caller sees work queued directly
        // on the header binding.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a generated variable id to its typed setter. An unknown id returns false and
        // leaves state unchanged, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (94 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else if (64 == variableId) {
            setAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The lock guards only the flag update; the field write above it happens outside, and the
        // rebind is only scheduled here, not run.
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setAddress(String address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during this pass
        // marks a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerJavaLangObjectNullClickHandler = null;
        Skin skinJavaLangObjectNullSkin = null;
        String address = null;

        clickHandlerJavaLangObjectNullClickHandler = mClickHandler;
        skinJavaLangObjectNullSkin = mSkin;
        address = mAddress;

        // 0xc means address (0x4) or full invalidate (0x8). For example, after only setSkin the
        // flags are 0x2: 0x2 & 0xc is 0, so the title is not reset, while 0x2 & 0xa passes and
        // only setSkin runs below.
        if ((dirtyFlags & 0xcl) != 0) {
            includedLayout.setTitle(address);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            includedLayout.setClickListener(clickHandlerJavaLangObjectNullClickHandler);
        }
        if ((dirtyFlags & 0xal) != 0) {
            includedLayout.setSkin(skinJavaLangObjectNullSkin);
        }
        // Applies the header's pending values within this pass rather than waiting for the
        // header's own scheduled rebind.
        includedLayout.executePendingBindings();
    }
    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCinemaMapBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_cinema_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCinemaMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_cinema_map, null, false), bindingComponent);
    }
    public static ActivityCinemaMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCinemaMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other tag, including null,
        // throws.
        if (!"layout/activity_cinema_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCinemaMapBinding(bindingComponent, view);
    }

}
