/*
 * Keeps one stamp-style film row in sync with its data. Each setter records a dirty bit and asks
 * for a rebind, and changes on the observed film set narrower bits through onChangeFilm.
 * executeBindings later takes and clears all pending bits in one step, then touches only the views
 * whose masks match. The constructor maps the views before invalidateAll, so the first pass is a
 * full rebind. Taps on the activity block come back through the generated callback into
 * _internalCallbackOnClick, which reads the current film and listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.listener.AdapterListener;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

import java.util.List;

/**
 * Binds listitem_film_stamp_view_mvvm, the stamp-style film row: the poster on the left stamp and,
 * on the right stamp, the film's name, director, actors, rating, buy button and first activity,
 * from an observed FilmSimpleVo (BR 71; fields 129 rating, 15 buy button visibility and 14 buy
 * button text rebind only their view). A tap on the activity block goes to the listener (BR 17) as
 * onActivityClick(film), a tap on the activity name to the click listener (BR 1). The skin (BR 148)
 * colours the buy button. Bits: 0x1 film, 0x2 skin, 0x4 clickListener, 0x8 listener, 0x10 rating,
 * 0x20 buy button visibility, 0x40 buy button text, 0x80 full rebind.
 */
public class StampItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds each view only by its binding tag
     * index, 0 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final StampImageView leftStamp;
    public final StampImageView rightStamp;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private FilmSimpleVo mFilm;
    private Skin mSkin;
    private View.OnClickListener mClickListener;
    private AdapterListener mListener;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before the
     * constructor narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public StampItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the film.
        super(bindingComponent, root, 1);
        // The ten slots must match the layout's tag order, since each index is cast to a fixed
        // view type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.leftStamp = (StampImageView) bindings[1];
        this.leftStamp.setTag(null);
        this.rightStamp = (StampImageView) bindings[2];
        this.rightStamp.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root to this binding so a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x80, which every mask in
                // executeBindings contains. For example, 0x91 & 0x80 is nonzero, so the rating
                // view is refreshed too.
                mDirtyFlags = 0x80L;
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
        // An unknown id returns false and leaves every variable unchanged.
        switch(variableId) {
            case 71 :
                setFilm((FilmSimpleVo) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 1 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 17 :
                setListener((AdapterListener) variable);
                return true;
        }
        return false;
    }

    public void setFilm(FilmSimpleVo Film) {
        // Slot 0 follows the new film and drops the old one.
        updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules a pass, so several setters called together are merged into
        // one executeBindings with their bits ORed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public FilmSimpleVo getFilm() {
        return mFilm;
    }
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask of executeBindings: the activity block's callback reads the listener
     * when the tap happens.
     */
    public void setListener(AdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(FilmSimpleVo Film, int fieldId) {
        long flag;
        // Maps a film property to the bit of the views it feeds. A rating change (129) sets 0x10,
        // which only the 0x91 mask matches, so just the rating text is redrawn. Field 0 marks the
        // whole film as changed, and bit 0x1 is in every film mask.
        switch (fieldId) {
            case 129:
                flag = 0x10L;
                break;
            case 15:
                flag = 0x20L;
                break;
            case 14:
                flag = 0x40L;
                break;
            case 0:
                flag = 0x1L;
                break;
            default:
                return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        // Returning true tells the base class the change matters and a rebind should follow.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock in one step. A change arriving mid-pass
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass works on one consistent set of values even if
        // a setter runs meanwhile.
        FilmSimpleVo film = mFilm;
        Skin skin = mSkin;
        View.OnClickListener clickListener = mClickListener;
        String filmPoster = null;
        String filmFilmName = null;
        String filmDirector = null;
        String filmActors = null;
        Spanned filmRatingOrLikeNumber = null;
        // With a null film the buy button ends up GONE and every text null.
        int filmBuyBtnVisibility = View.GONE;
        String filmBuyBtnText = null;
        List<ActivitySimpleVo> filmActivities = null;
        ActivitySimpleVo firstActivity = null;
        String firstActivityName = null;
        SkinSelectorModule skinBtnBuyColorSelectorModule = null;

        if ((dirtyFlags & 0x81L) != 0) {
            if (film != null) {
                // read film.poster, film.filmName, film.director, film.actors, film.activities
                filmPoster = film.getPoster();
                filmFilmName = film.getFilmName();
                filmDirector = film.getDirector();
                filmActors = film.getActors();
                filmActivities = film.getActivities();
            }
            // getFromList yields null for a null list or a missing index, so a film with no
            // activities leaves firstActivity and its name null.
            firstActivity = getFromList(filmActivities, 0);
            if (firstActivity != null) {
                // read film.activities[0].activityName
                firstActivityName = firstActivity.getActivityName();
            }
        }
        // The rating is re-read when the rating bit is set, when the film itself changed, or on a
        // full rebind.
        if ((dirtyFlags & 0x91L) != 0 && film != null) {
            // read film.ratingOrLikeNumber
            filmRatingOrLikeNumber = film.getRatingOrLikeNumber();
        }
        if ((dirtyFlags & 0xa1L) != 0 && film != null) {
            // read film.buyBtnVisibility
            filmBuyBtnVisibility = film.getBuyBtnVisibility();
        }
        if ((dirtyFlags & 0xc1L) != 0 && film != null) {
            // read film.buyBtnText
            filmBuyBtnText = film.getBuyBtnText();
        }
        // A null skin leaves the selector module null, and that null is still handed to
        // setSkinTextColor below.
        if ((dirtyFlags & 0x82L) != 0 && skin != null) {
            // read skin.skinBtnBuyColorSelectorModule
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
        }
        // The callback is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The same default drawable is passed for both image arguments of loadImage.
            Drawable imageDefault = getDrawableFromResource(R.drawable.image_default2);
            BindingAdapters.loadImage(this.leftStamp, filmPoster, imageDefault, imageDefault);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, filmFilmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filmDirector);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, filmActors);
            // Films without activities hide the activity block.
            this.mboundView7.setVisibility(firstActivity != null ? View.VISIBLE : View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, firstActivityName);
        }
        // Only the activity name gets the click listener, on a listener change or a full rebind. A
        // null listener replaces any earlier one.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView8.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapters.setRatingText(this.mboundView6, filmRatingOrLikeNumber);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The film's visibility value is passed through unchanged, so the film decides between
            // VISIBLE, INVISIBLE and GONE.
            this.mboundView9.setVisibility(filmBuyBtnVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Text and visibility of the buy button have separate bits. A text change alone leaves
            // visibility untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, filmBuyBtnText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setSkinTextColor(this.mboundView9, skinBtnBuyColorSelectorModule);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // film and listener, read at tap time; a tap without a listener is ignored
        FilmSimpleVo film = mFilm;
        AdapterListener listener = mListener;
        if (listener != null) {
            // The film may be null here if none was set, and it is then passed on as null.
            listener.onActivityClick(film);
        }
    }

    public static StampItemBinding bind(View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StampItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_film_stamp_view_mvvm carries this tag; any other view
        // throws.
        if (!"layout/listitem_film_stamp_view_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding on the view, mapping its children again and starting with
        // a full rebind.
        return new StampItemBinding(bindingComponent, view);
    }
}
