/*
 * Binds a layout holding a grid view and an included back header. A click listener, a Skin and a
 * title are stored here and forwarded to the header, while the grid view is exposed for the caller
 * to fill. Each setter ORs one bit into dirtyFlags and requests a rebind, and executeBindings
 * clears the bits and passes on only the values that changed.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityNightGirdBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root RelativeLayout, 1 the included header and 2 the grid
        // view found by its id.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(
                3);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_header_back"},
                new int[]{1},
                new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridview_film_stills, 2);
    }

    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 full refresh. It starts with all bits
     * set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public final android.widget.GridView gridView;

    private final IncludeHeaderBackBinding includeHeader;

    private android.view.View.OnClickListener clickListener;

    private final android.widget.RelativeLayout root;

    private Skin skin;

    private String title;

    public ActivityNightGirdBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed slots: nothing here is watched for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds);
        this.gridView = (android.widget.GridView) bindings[2];
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Snapshot and clear under the lock, so a setter that runs during the pass starts a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final Skin skin = this.skin;
        final String title = this.title;

        // Each mask pairs one value's bit with the full-refresh bit 0x8. For example, setTitle
        // sets 0x4: 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0xa are 0, so only the title is
        // pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Flushes the header so its views change in this same pass.
        this.includeHeader.executePendingBindings();
    }

    public static ActivityNightGirdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNightGirdBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_night_gird, root, attachToRoot, bindingComponent);
    }

    public static ActivityNightGirdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_night_gird, null, false), bindingComponent);
    }

    public static ActivityNightGirdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag fails with a RuntimeException naming the tag it
        // carried.
        if (!"layout/activity_night_gird_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNightGirdBinding(bindingComponent, view);
    }
}
