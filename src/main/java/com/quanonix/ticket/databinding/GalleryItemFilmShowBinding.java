/*
 * Keeps a film poster image and an activity flag icon in step with a CinemaFilmVo for the
 * gallery_item_film_show layout. The static inflate and bind methods build the binding over a root
 * view whose tag matches the layout. The constructor maps the views and calls invalidateAll().
 * Setters and observed changes of the CinemaFilmVo OR bits into mDirtyFlags and request a rebind.
 * executeBindings() then takes and clears those bits under the lock and writes the poster URL and
 * the flag visibility.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds one CinemaFilmVo to a poster image and an activity flag icon. Dirty bits: 0x1 means filmVo
 * was set or changed, 0x2 means full rebind. executeBindings() redraws on either one (mask 0x3).
 */
public class GalleryItemFilmShowBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CinemaFilmVo filmVo;
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    public final ImageView poster;
    private final RelativeLayout root;
    private final ImageView activityFlag;

    public GalleryItemFilmShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument 1 reserves one observed-object slot, which is the local field id 0
        // that setFilmVo passes to updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings collects the layout's 3 views by index: 0 is the RelativeLayout root, 1 the
        // poster and 2 the activity flag. Each view's tag is cleared right after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.poster = (ImageView) bindings[1];
        this.poster.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.activityFlag = (ImageView) bindings[2];
        this.activityFlag.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings() fills both views before any
        // filmVo is set. With filmVo still null, the poster gets a null URL and the flag is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit, so the next executeBindings() redraws all
            // views whatever was pending before.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending until executeBindings() clears the field, whether
            // it came from a setter, an observed change or invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is handled; any other id returns false and leaves the binding
        // untouched. A value that is not a CinemaFilmVo fails the cast for id 50 with a
        // ClassCastException.
        switch (variableId) {
            case 50 :
                setFilmVo((CinemaFilmVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFilmVo(CinemaFilmVo filmVo) {
        // Local field id 0 is the one onFieldChange routes to onChangeFilmVo, so changes
        // reported for this object mark bit 0x1.
        updateRegistration(0, filmVo);
        this.filmVo = filmVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 50 to this binding's own callbacks. The view update waits for the
        // rebind requested on the next line.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public CinemaFilmVo getFilmVo() {
        return filmVo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilmVo((CinemaFilmVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilmVo(CinemaFilmVo object, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a change reported for the whole object. Any other field id returns
            // false and marks nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are copied and zeroed in one locked step. A bit set during the view writes
            // below therefore stays in mDirtyFlags for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int filmVoHasActivityViewVISIBLEViewGONE = 0;
        String filmVoPoster = null;
        boolean filmVoHasActivity = false;
        CinemaFilmVo filmVo = this.filmVo;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null filmVo yields false and null, so the flag hides and loadImage receives a null
            // URL.
            filmVoHasActivity = filmVo != null ? filmVo.isHasActivity() : false;
            filmVoPoster = filmVo != null ? filmVo.getPoster() : null;

            if((dirtyFlags & 0x3L) != 0) {
                // After invalidateAll(), dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so a full pass always reaches
                // this point.
                if(filmVoHasActivity) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: isHasActivity() true gives View.VISIBLE. False, or a null filmVo, gives
                // View.GONE, which also removes the icon from layout.
                filmVoHasActivityViewVISIBLEViewGONE = ((filmVoHasActivity) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The poster's tag is set to the current URL before loading; with filmVo null the tag
            // becomes null.
            this.poster.setTag(filmVoPoster);
            // image_default2 is passed for both drawable arguments of loadImage.
            BindingAdapters.loadImage(this.poster, filmVoPoster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            this.activityFlag.setVisibility(filmVoHasActivityViewVISIBLEViewGONE);
        }
    }

    public static GalleryItemFilmShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GalleryItemFilmShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The binding is built for this layout's id, and the view is attached to root only when
        // attachToRoot is true.
        return (GalleryItemFilmShowBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.gallery_item_film_show, root, attachToRoot, bindingComponent);
    }
    public static GalleryItemFilmShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GalleryItemFilmShowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind() check the root's tag.
        return bind(inflater.inflate(R.layout.gallery_item_film_show, null, false), bindingComponent);
    }
    public static GalleryItemFilmShowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GalleryItemFilmShowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the layout's generated tag is accepted. Any other tag,
        // including null, throws a RuntimeException before a binding is created.
        if (!"layout/gallery_item_film_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryItemFilmShowBinding(bindingComponent, view);
    }
}
