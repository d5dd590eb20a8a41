/*
 * Binds a film row: the poster image, name, formatted show time and growth label come from a
 * FilmSimpleVo, while the growth value text takes background and text colour selectors from the
 * skin. The film is observed: setFilm registers it under local id 0, so a whole-object change
 * notification from it marks bit 0x1 and schedules a rebind, just as setFilm does. executeBindings
 * snapshots and clears the dirty bits, reads skin and film values only when their bits or the
 * full-rebind bit 0x8 are set, then updates only the matching views.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ItemToCommentFilmBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.ImageView poster;
    private final android.widget.TextView nameText;
    private final android.widget.TextView showTimeText;
    private final android.widget.TextView growthValueText;
    private final android.widget.TextView growthLabelText;
    // variables
    private Skin mSkin;
    private FilmSimpleVo mFilm;
    /**
     * Bits: 0x1 film, 0x2 skin, 0x8 full rebind; -1 marks everything until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemToCommentFilmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the count of observed fields; local id 0 is the film.
        super(bindingComponent, root, 1);
        // Six tagged views are collected; indexes 0 to 5 map to the root, poster, name, show time,
        // growth value and growth label.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.poster = (android.widget.ImageView) bindings[1];
        this.poster.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.showTimeText = (android.widget.TextView) bindings[3];
        this.showTimeText.setTag(null);
        this.growthValueText = (android.widget.TextView) bindings[4];
        this.growthValueText.setTag(null);
        this.growthLabelText = (android.widget.TextView) bindings[5];
        this.growthLabelText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0x9 and 0xa, so a full rebind refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 71 :
                setFilm((FilmSimpleVo) variable);
                return true;
            // Returning true reports the variable as handled although nothing is stored.
            case 72 :
                // declared in the layout but not bound to any view
                return true;
        }
        return false;
    }

    public void setPlaceholder(Integer Placeholder) {
    }
    public Integer getPlaceholder() {
        return null;
    }
    /**
     * Bit 0x2 is tested through mask 0xa; the skin is not observed, so only this setter or a full
     * rebind refreshes the selectors.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setFilm(FilmSimpleVo Film) {
        // Moves the change listener from any previous film to this one under local id 0, so later
        // notifications from the old film no longer mark this binding dirty.
        updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public FilmSimpleVo getFilm() {
        return mFilm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks bit 0x1; any other property id returns
     * false and triggers no rebind.
     */
    private boolean onChangeFilm(FilmSimpleVo Film, int fieldId) {
        switch (fieldId) {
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
            // Copying and clearing under one lock keeps bits set by setters during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Skin
        com.quanonix.ticket.common.skin.SkinSelectorModule Skin_skinBtnBuyColorSelectorModule = null;
        com.quanonix.ticket.common.skin.SkinSelectorModule Skin_skinBtnDefaultSelectorModule = null;
        com.quanonix.ticket.app.base.Skin Skin = mSkin;
        // film.growthValueLabel
        String filmGrowthValueLabel = null;
        // film.poster
        String filmPoster = null;
        // film
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film = mFilm;
        // film.formatedShowTime
        String filmFormatedShowTime = null;
        // film.filmName
        String filmFilmName = null;
        // -------------------

        if ((dirtyFlags & 0xaL) != 0) {
                // A null skin leaves both selector modules null, and those nulls are handed to the
                // adapters below.
                if(Skin != null) {
                    // read Skin.skinBtnBuyColorSelectorModule
                    Skin_skinBtnBuyColorSelectorModule = Skin.getSkinBtnBuyColorSelectorModule();
                    // read Skin.skinBtnDefaultSelectorModule
                    Skin_skinBtnDefaultSelectorModule = Skin.getSkinBtnDefaultSelectorModule();
                }
        }
        // Mask 0x9: the film changed or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

                // With no film every text and the poster URL stay null, which clears the views.
                if(Film != null) {
                    // read film.filmName
                    filmFilmName = Film.getFilmName();
                    // read film.poster
                    filmPoster = Film.getPoster();
                    // read film.growthValueLabel
                    filmGrowthValueLabel = Film.getGrowthValueLabel();
                    // read film.formatedShowTime
                    filmFormatedShowTime = Film.getFormatedShowTime();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // R.drawable.image_default2 is passed for both drawable arguments, and the poster URL
            // goes to loadImage as read, null included.
            BindingAdapters.loadImage(this.poster, filmPoster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, filmFilmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeText, filmFormatedShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.growthLabelText, filmGrowthValueLabel);
        }
        // Background and text selectors are set together whenever the skin bit or the full-rebind
        // bit is set.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setBackgroundSelector((android.view.View) this.growthValueText, Skin_skinBtnDefaultSelectorModule);
            BindingAdapters.setTextSelector(this.growthValueText, Skin_skinBtnBuyColorSelectorModule);
        }
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_to_comment_film, optionally attaches it to root, and
        // returns its binding.
        return (ItemToCommentFilmBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, root, attachToRoot, bindingComponent);
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_to_comment_film, null, false), bindingComponent);
    }

    public static ItemToCommentFilmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemToCommentFilmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_to_comment_film layout tag; any other view, or one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/item_to_comment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToCommentFilmBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): film
        flag 1 (0x2L): skin
        flag 3 (0x8L): null
    flag mapping end*/
}
