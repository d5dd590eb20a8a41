/*
 * Binds a layout with an included back header, a linear layout and a view pager. A click listener,
 * a Skin and a title are stored and forwarded to the header, while the pager and the layout are
 * public fields the caller populates. Setters mark dirty bits and request a rebind, and
 * executeBindings consumes the bits and forwards only the values that changed.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityPagerImageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the root RelativeLayout, 1 the included header, 2 the layout
        // with id layout_banner_list and 3 the pager.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(
                4);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_header_back"},
                new int[]{1},
                new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner_list, 2);
        sViewsWithIds.put(R.id.viewpager_film_still_list, 3);
    }

    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 full refresh. The initial all-ones value
     * is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public final android.widget.LinearLayout rootLayout;

    public final android.support.v4.view.ViewPager viewPager;

    private final IncludeHeaderBackBinding includeHeader;

    private android.view.View.OnClickListener clickListener;

    private final android.widget.RelativeLayout root;

    private Skin skin;

    private String title;

    public ActivityPagerImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
        // Exposed as rootLayout, although the root of the binding is the RelativeLayout in slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the full-refresh bit and invalidates the header, whose flags are separate.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 94:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 148:
                setSkin((Skin) variable);
                break;
            case 64:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so changes made after this point trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final Skin skin = this.skin;
        final String title = this.title;

        // The full-refresh bit 0x8 appears in every mask. A call to setSkin sets 0x2, and only 0xa
        // matches it (0xc and 0x9 give 0), so only the skin reaches the header.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Applies the header's pending values now so the whole screen updates together.
        this.includeHeader.executePendingBindings();
    }

    public static ActivityPagerImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPagerImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPagerImageBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_pager_image, root, attachToRoot, bindingComponent);
    }

    public static ActivityPagerImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then verifies the root tag through bind.
     */
    public static ActivityPagerImageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pager_image, null, false), bindingComponent);
    }

    public static ActivityPagerImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPagerImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound; anything else throws a RuntimeException
        // showing the tag it found.
        if (!"layout/activity_pager_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPagerImageBinding(bindingComponent, view);
    }
}
