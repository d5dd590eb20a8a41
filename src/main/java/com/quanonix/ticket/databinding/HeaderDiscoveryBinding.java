/*
 * Binds a toolbar header's background image to a Skin. setSkin stores the skin and sets dirty bit
 * 0x1, and invalidateAll sets 0x2; executeBindings reacts to either bit by passing the skin's
 * bg_navi to the toolbar. The title text view and choose-cinema icon are only exposed as fields,
 * and no binding data reaches them.
 */
package com.quanonix.ticket.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;


public class HeaderDiscoveryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag, at array indices 1 and 2, so the
        // constructor clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_name, 1);
        sViewsWithIds.put(R.id.icf_choose_cinema, 2);
    }

    private Skin skin;
    private long dirtyFlags = -1;
    public final IconfontTextView chooseCinemaIcon;
    public final Toolbar toolbar;
    public final TextView titleText;

    public HeaderDiscoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots: the Skin object is not observed, and onFieldChange always returns
        // false, so only another setSkin or invalidateAll refreshes the background.
        super(bindingComponent, root, 0);
        // Three entries: 0 is the tagged Toolbar root, and 1 and 2 are the id-mapped views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chooseCinemaIcon = (IconfontTextView) bindings[2];
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; together with the skin bit 0x1 it makes up the only mask
            // tested, 0x3.
            dirtyFlags = 0x2L;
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
        // 148 is the skin variable id; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 148:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        // Locked because executeBindings clears dirtyFlags under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a concurrent setSkin's bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // With a null skin, skinBgNavi stays null, and that null is still passed to
        // setBackgroundImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBackgroundImage(this.toolbar, skinBgNavi);
        }
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates include_header_discovery under root through DataBindingUtil, returning its
        // binding.
        return android.databinding.DataBindingUtil.<HeaderDiscoveryBinding>inflate(inflater, R.layout.include_header_discovery, root, attachToRoot, bindingComponent);
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.include_header_discovery, null, false), bindingComponent);
    }

    public static HeaderDiscoveryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the include_header_discovery binding tag causes a RuntimeException.
        if (!"layout/include_header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDiscoveryBinding(bindingComponent, view);
    }
}
