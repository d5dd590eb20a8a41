/*
 * Binds the film fragment layout, which contains hot and coming film galleries, grids and lists,
 * to Java fields and pushes a Skin into the included film header binding. The constructor pulls
 * views out of the tree by slot index and then calls invalidateAll, which marks a full rebind and
 * schedules it. setSkin marks the skin bit and schedules again. executeBindings clears the bits
 * under the instance lock, forwards the skin to the header when a bit is set, and flushes the
 * header on every pass.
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

public class FragmentFilmBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds the one include, include_header_film, and its binding object occupies
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_header_film"},
            new int[] {2},
            new int[] {R.layout.include_header_film});
        // Resource ids paired with their binding indexes, running from 3 for the second show mode
        // layout to 13 for the coming film list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_film_second_show_mode, 3);
        sViewsWithIds.put(R.id.layout_film_gallery, 4);
        sViewsWithIds.put(R.id.gallery_film_hot, 5);
        sViewsWithIds.put(R.id.gallery_film_coming, 6);
        sViewsWithIds.put(R.id.layout_film_num, 7);
        sViewsWithIds.put(R.id.tv_film_total_num, 8);
        sViewsWithIds.put(R.id.layout_film_grid, 9);
        sViewsWithIds.put(R.id.gridview_hot_film, 10);
        sViewsWithIds.put(R.id.gridview_coming_film, 11);
        sViewsWithIds.put(R.id.listview_hot_film, 12);
        sViewsWithIds.put(R.id.listview_comming_film, 13);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.gallery.CoverGallery galleryFilmComing;
    public final com.quanonix.ticket.app.ui.widget.gallery.CoverGallery galleryFilmHot;
    public final android.widget.GridView gridviewComingFilm;
    public final android.widget.GridView gridviewHotFilm;
    public final android.widget.RelativeLayout layoutFilmGallery;
    public final android.widget.RelativeLayout layoutFilmGrid;
    public final android.widget.LinearLayout layoutFilmNum;
    public final android.widget.RelativeLayout layoutFilmSecondShowMode;
    public final android.widget.LinearLayout layoutFilmMode;
    public final android.widget.ListView listviewComingFilm;
    public final android.widget.ListView listviewHotFilm;
    /**
     * Private, so the header is only reached through the skin forwarding in executeBindings.
     */
    private final com.quanonix.ticket.databinding.HeaderFilmBinding includeHeaderFilm;
    private final android.widget.RelativeLayout layoutRoot;
    public final android.widget.TextView tvFilmTotalNum;
    // variables
    private Skin mSkin;

    public FragmentFilmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots are filled: 0 is the root layout, 1 the film mode layout, 2 the header's
        // binding object, and 3 to 13 the views in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.galleryFilmComing = (com.quanonix.ticket.app.ui.widget.gallery.CoverGallery) bindings[6];
        this.galleryFilmHot = (com.quanonix.ticket.app.ui.widget.gallery.CoverGallery) bindings[5];
        this.gridviewComingFilm = (android.widget.GridView) bindings[11];
        this.gridviewHotFilm = (android.widget.GridView) bindings[10];
        this.layoutFilmGallery = (android.widget.RelativeLayout) bindings[4];
        this.layoutFilmGrid = (android.widget.RelativeLayout) bindings[9];
        this.layoutFilmNum = (android.widget.LinearLayout) bindings[7];
        this.layoutFilmSecondShowMode = (android.widget.RelativeLayout) bindings[3];
        this.layoutFilmMode = (android.widget.LinearLayout) bindings[1];
        // The two tagged layouts have their marker tags cleared once mapped, which leaves their
        // tags free.
        this.layoutFilmMode.setTag(null);
        this.listviewComingFilm = (android.widget.ListView) bindings[13];
        this.listviewHotFilm = (android.widget.ListView) bindings[12];
        this.includeHeaderFilm = (com.quanonix.ticket.databinding.HeaderFilmBinding) bindings[2];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvFilmTotalNum = (android.widget.TextView) bindings[8];
        // Associates the root view with this binding so it can be recovered from the view
        // afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing discards the all-ones initial value. A setSkin
                // afterwards makes it 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidation does not reach the included binding by itself, so the header is invalidated
        // explicitly.
        includeHeaderFilm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the header makes this report true even when this binding's own
        // flags are zero.
        if (includeHeaderFilm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // 148 matches the id setSkin passes to notifyPropertyChanged. Anything else returns
            // false so the caller can tell the variable was not consumed.
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x1 is only ORed in, so setting the skin several times before a pass triggers
            // one update that uses the last value stored.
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
        // Reading and clearing the flags under the same lock guarantees a concurrent setSkin
        // either lands in this snapshot or re-marks the bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;

        // Example: flags 0x3, from invalidateAll followed by setSkin, give 0x3 & 0x3 = 0x3, so the
        // header receives the skin once. Flags of 0 skip the call. A null skin is forwarded
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeHeaderFilm.setSkin(skin);
        }
        // Unconditional, so pending changes made straight on the header binding are flushed even
        // on passes where the skin is unchanged.
        includeHeaderFilm.executePendingBindings();
    }

    public static FragmentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent group, DataBindingUtil.inflate handles inflation and the optional attach
        // and returns the binding for fragment_film.
        return (FragmentFilmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_film, root, attachToRoot, bindingComponent);
    }

    public static FragmentFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates a detached view without a parent, then hands it to bind so the layout tag is
        // checked before construction.
        return bind(inflater.inflate(R.layout.fragment_film, null, false), bindingComponent);
    }

    public static FragmentFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag also fails this equals check, so only a view inflated from fragment_film
        // avoids the RuntimeException.
        if (!"layout/fragment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFilmBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Skin
        flag 1 (0x2L): null
    flag mapping end*/
}
