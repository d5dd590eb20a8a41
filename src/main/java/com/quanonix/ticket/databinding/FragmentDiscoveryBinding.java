/*
 * Binds the discovery fragment layout (swipe-refresh scroll area with article, card and goods
 * sections) to Java fields and passes a Skin to the included discovery header binding.
 * Construction maps the tagged and id-bearing views from the tree, then invalidateAll sets the
 * whole-layout bit and requests a rebind. setSkin adds the skin bit and requests another.
 * executeBindings takes and clears those bits under the instance lock, hands the skin to the
 * header when either bit is set, and always flushes the header afterwards.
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

public class FragmentDiscoveryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the header layout, contains the single include, include_header_discovery, whose
        // binding object is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"include_header_discovery"},
            new int[] {3},
            new int[] {R.layout.include_header_discovery});
        // Each id below names a view inside the layout and the index it receives in the bindings
        // array, from 4 for the swipe layout up to 11 for the goods container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_swipe, 4);
        sViewsWithIds.put(R.id.bssv_discovery, 5);
        sViewsWithIds.put(R.id.ll_article, 6);
        sViewsWithIds.put(R.id.v_article_divider, 7);
        sViewsWithIds.put(R.id.ll_card, 8);
        sViewsWithIds.put(R.id.v_card_padding, 9);
        sViewsWithIds.put(R.id.v_card_divider, 10);
        sViewsWithIds.put(R.id.ll_goods, 11);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.BannerSupportScrollView bssvDiscovery;
    public final android.view.View viewDividerTop;
    public final android.view.View viewDividerMiddle;
    public final android.view.View viewDividerBottom;
    public final android.widget.LinearLayout llArticle;
    public final android.widget.LinearLayout llCard;
    public final android.widget.LinearLayout llGoods;
    /**
     * Private, so callers reach the header only through this binding's skin forwarding.
     */
    private final com.quanonix.ticket.databinding.HeaderDiscoveryBinding includeHeaderDiscovery;
    private final android.widget.LinearLayout layoutHeader;
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.LinearLayout layoutContent;
    public final com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout srlSwipe;
    public final android.view.View vArticleDivider;
    public final android.view.View vCardDivider;
    public final android.view.View vCardPadding;
    // variables
    private Skin mSkin;

    public FragmentDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree and fills twelve slots: 0 to 2 are the tagged header, root
        // and content layouts, 3 is the header's binding object, and 4 to 11 are the views listed
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bssvDiscovery = (com.quanonix.ticket.app.ui.widget.BannerSupportScrollView) bindings[5];
        this.viewDividerTop = (android.view.View) bindings[2];
        this.viewDividerTop.setTag(null);
        this.viewDividerMiddle = (android.view.View) bindings[2];
        this.viewDividerMiddle.setTag(null);
        this.viewDividerBottom = (android.view.View) bindings[2];
        this.viewDividerBottom.setTag(null);
        this.llArticle = (android.widget.LinearLayout) bindings[6];
        this.llCard = (android.widget.LinearLayout) bindings[8];
        this.llGoods = (android.widget.LinearLayout) bindings[11];
        this.includeHeaderDiscovery = (com.quanonix.ticket.databinding.HeaderDiscoveryBinding) bindings[3];
        this.layoutHeader = (android.widget.LinearLayout) bindings[0];
        // Tagged layouts carry a binding marker in their tag, and it is cleared here after the
        // view has been located.
        this.layoutHeader.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.srlSwipe = (com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout) bindings[4];
        this.vArticleDivider = (android.view.View) bindings[7];
        this.vCardDivider = (android.view.View) bindings[10];
        this.vCardPadding = (android.view.View) bindings[9];
        // Stores this binding on the root view so the library can retrieve it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and overwrites the all-ones starting value.
                // After a later setSkin the flags read 0x3.
                mDirtyFlags = 0x2L;
        }
        // The header binding tracks its own dirty bits, so invalidating this binding alone would
        // not refresh it.
        includeHeaderDiscovery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header is consulted too, so this returns true while either binding still
        // has work queued.
        if (includeHeaderDiscovery.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Only id 148, the same id notifyPropertyChanged reports from setSkin, is accepted.
            // Any other id leaves this binding untouched and returns false.
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Only ORs bit 0x1, so repeated calls before the next pass collapse into one update
            // that uses whatever mSkin holds at that time.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the flags inside one lock means a setSkin arriving mid-pass re-marks
        // the bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the skin is
        // forwarded. After setSkin alone they are 0x1, which is also forwarded. With 0 nothing is
        // forwarded. A null skin is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeHeaderDiscovery.setSkin(skin);
        }
        // Called on every pass regardless of the flags, so edits made directly on the header
        // binding still get applied.
        includeHeaderDiscovery.executePendingBindings();
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When a parent is supplied, DataBindingUtil.inflate handles inflation and the optional
        // attach and returns the binding for fragment_discovery.
        return (FragmentDiscoveryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless variant inflates a detached view and then routes it through bind, so the
        // root tag is validated.
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }

    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals on the literal handles a null tag by failing, so a view from any other layout, or
        // an untagged one, raises a RuntimeException.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Skin
        flag 1 (0x2L): null
    flag mapping end*/
}
