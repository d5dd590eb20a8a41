/*
 * Binds one film list row to a FilmSimpleVo and to the first two ActivitySimpleVo entries of its
 * activity list, copying film values into the row's text, image, marks and visibilities. Setters
 * and property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The film and
 * the two activities are observed under local field ids 0, 1 and 2, so their change events come
 * back through onFieldChange. A click on the activity area goes through mCallback2 to the
 * presenter, while the two activity rows use the supplied click listener.
 */
package com.quanonix.ticket.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.AdapterListener;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;

import java.util.List;

public class FilmListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 and 19 of the bindings array, for views that are looked up by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_film_info, 18);
        sViewsWithIds.put(R.id.tv_activity_flag, 19);
    }

    public final ImageView poster;
    public final LinearLayout layoutActivity;
    public final LinearLayout layoutFilmInfo;
    public final LinearLayout layoutFirstActivity;
    public final LinearLayout layoutSecondActivity;
    public final MarkView markFirst;
    public final MarkView markSecond;
    public final TextView tvFirstActivityName;
    public final TextView tvSecondActivityName;
    public final TextView tvActivityFlag;
    public final TextView tvActors;
    public final TextView tvBuyButton;
    public final TextView tvComment;
    public final TextView tvDirector;
    public final TitleMarkView titleMark;
    public final TextView tvShowDate;
    public final View viewFirstDivider;
    public final View viewSecondDivider;
    private final LinearLayout mboundView0;
    private final TextView mboundView7;
    /**
     * Click dispatcher with source id 1 that forwards clicks to _internalCallbackOnClick; it is
     * assigned once in the constructor.
     */
    private final View.OnClickListener mCallback2;
    // one bit per bound variable and observed field; 0x100 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Currently bound film; it is also observed under local field id 0, so its property changes
     * set dirty bits.
     */
    private FilmSimpleVo mFilm;
    private View.OnClickListener mClickListener;
    public FilmListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields: the film, the first activity and the
        // second activity.
        super(bindingComponent, root, 3);
        // Collects 20 views: slots 0 to 17 come from binding tags in the layout, and slots 18 and
        // 19 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.poster = (ImageView) bindings[1];
        // Views found by tag have their binding tag cleared once found; layoutFilmInfo and
        // tvActivityFlag are found by id and keep their tags.
        this.poster.setTag(null);
        this.layoutActivity = (LinearLayout) bindings[8];
        this.layoutActivity.setTag(null);
        this.layoutFilmInfo = (LinearLayout) bindings[18];
        this.layoutFirstActivity = (LinearLayout) bindings[11];
        this.layoutFirstActivity.setTag(null);
        this.layoutSecondActivity = (LinearLayout) bindings[15];
        this.layoutSecondActivity.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.markFirst = (MarkView) bindings[12];
        this.markFirst.setTag(null);
        this.markSecond = (MarkView) bindings[16];
        this.markSecond.setTag(null);
        this.tvFirstActivityName = (TextView) bindings[13];
        this.tvFirstActivityName.setTag(null);
        this.tvSecondActivityName = (TextView) bindings[17];
        this.tvSecondActivityName.setTag(null);
        this.tvActivityFlag = (TextView) bindings[19];
        this.tvActors = (TextView) bindings[4];
        this.tvActors.setTag(null);
        this.tvBuyButton = (TextView) bindings[9];
        this.tvBuyButton.setTag(null);
        this.tvComment = (TextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvDirector = (TextView) bindings[5];
        this.tvDirector.setTag(null);
        this.titleMark = (TitleMarkView) bindings[2];
        this.titleMark.setTag(null);
        this.tvShowDate = (TextView) bindings[6];
        this.tvShowDate.setTag(null);
        this.viewFirstDivider = (View) bindings[10];
        this.viewFirstDivider.setTag(null);
        this.viewSecondDivider = (View) bindings[14];
        this.viewSecondDivider.setTag(null);
        setRootTag(root);
        // Created once and before invalidateAll(), so the 0x100 pass already has it to attach to
        // layoutActivity.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Every view gets written in the first pass, because 0x100 is part of every mask checked
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: a full rebind makes other pending bits
            // redundant, since every mask includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the presenter bit 0x8, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so callers can tell that the variable does not belong to
        // this layout; a value of the wrong type for a known id fails the cast.
        switch(variableId) {
            case 71:
                setFilm((FilmSimpleVo) variable);
                break;
            case 1:
                setClickListener((View.OnClickListener) variable);
                break;
            case 17:
                setPresenter((AdapterListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    private AdapterListener mPresenter;
    public AdapterListener getPresenter() {
        return mPresenter;
    }
    public void setPresenter(AdapterListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The click callback reads mPresenter when a click happens, so a new presenter is used
            // from the next click on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public FilmSimpleVo getFilm() {
        return mFilm;
    }
    public void setFilm(FilmSimpleVo Film) {
        // Moves the change listener from the previous film to the new one before the field is
        // replaced; passing null only drops the old registration.
        updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized(this) {
            // 0x1 dirties every film-derived value, because every film mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x10 only rewires the click listeners of layoutFirstActivity and
            // layoutSecondActivity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change event by local field id: 0 is the film, 1 is the first activity and 2 is the
     * second activity. Any other id is ignored and does not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeFirstActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangeSecondActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(FilmSimpleVo Film, int fieldId) {
        // Field id 0 means every property of the film changed, so it dirties the whole film the
        // same way setFilm does. Ids 129, 15 and 14 dirty only the rating text, the buy button
        // visibility and the buy button text. Returning true schedules a rebind.
        switch (fieldId) {
            case 129: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstActivity(ActivitySimpleVo FirstActivity, int fieldId) {
        // An all-properties change of the first activity refreshes only its marks and name, the
        // views under mask 0x103.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondActivity(ActivitySimpleVo SecondActivity, int fieldId) {
        // Mirrors the first activity, but bit 0x4 refreshes the second row's marks and name under
        // mask 0x105.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called after requestRebind. It computes values from the film and its activities only for the
     * sets of bits that are dirty, then writes each group of views only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means bits set while the views
            // are being written stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstShortActivityTag = null;
        AdapterListener presenter = mPresenter;
        String buyBtnText = null;
        FilmSimpleVo film = mFilm;
        List<ActivitySimpleVo> activities = null;
        String firstActivityName = null;
        String firstTag = null;
        View.OnClickListener clickListener = mClickListener;
        int buyBtnVisibility;
        String formatedShowDate;
        int buyBtnBackgroundRes;
        int infoVisibility;
        String versionTag;
        String secondShortActivityTag;
        int secondActivityVisibility;
        boolean coming;
        int buyBtnTextAppearance;
        String director;
        String secondTag;
        String secondActivityName;
        String posterUrl;
        String filmName;
        int firstActivityVisibility;
        Spanned ratingOrLikeNumber;
        int showDateVisibility;
        String comment;
        String actors;
        boolean infoVisible;
        // 0x1e7 covers every bit that needs data from the film or its activities. When none of
        // them is set, all locals take defaults and only the listener bits can apply.
        if ((dirtyFlags & 0x1e7L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                int activityCount;
                // A null film gives null text and a zero count, so the row shows empty text and
                // both activity rows are GONE.
                if (film != null) {
                    filmName = film.getFilmName();
                    posterUrl = film.getPoster();
                    activityCount = film.getActivityCount();
                    director = film.getDirector();
                    buyBtnTextAppearance = film.getBuyBtnTextAppearance();
                    versionTag = film.getVersionTag();
                    coming = film.isComing();
                    buyBtnBackgroundRes = film.getBuyBtnBackgroundRes();
                    infoVisibility = film.getInfoVisibility();
                    actors = film.getActors();
                    comment = film.getComment();
                    formatedShowDate = film.getFormatedShowDate();
                } else {
                    buyBtnBackgroundRes = 0;
                    activityCount = 0;
                    posterUrl = null;
                    infoVisibility = 0;
                    director = null;
                    filmName = null;
                    buyBtnTextAppearance = 0;
                    actors = null;
                    comment = null;
                    versionTag = null;
                    formatedShowDate = null;
                    coming = false;
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (coming) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                // Example: an activityCount of 1 makes hasActivities true and multipleActivities
                // false, so the first activity row and its divider are VISIBLE and the second ones
                // are GONE. A count of 0 hides both, and 2 or more shows both.
                boolean multipleActivities = activityCount > 1;
                boolean hasActivities = activityCount > 0;
                showDateVisibility = coming ? View.VISIBLE : View.GONE;
                infoVisible = infoVisibility == View.VISIBLE;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (multipleActivities) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (hasActivities) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (infoVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                secondActivityVisibility = multipleActivities ? View.VISIBLE : View.GONE;
                firstActivityVisibility = hasActivities ? View.VISIBLE : View.GONE;
            } else {
                filmName = null;
                firstActivityVisibility = 0;
                posterUrl = null;
                director = null;
                buyBtnTextAppearance = 0;
                versionTag = null;
                coming = false;
                secondActivityVisibility = 0;
                buyBtnBackgroundRes = 0;
                infoVisibility = 0;
                actors = null;
                comment = null;
                formatedShowDate = null;
                infoVisible = false;
                showDateVisibility = 0;
            }
            // The buy text is re-read on a film change, on a full rebind, or on the film change
            // with id 14 (0x80).
            if ((dirtyFlags & 0x181L) != 0 && film != null) {
                buyBtnText = film.getBuyBtnText();
            }
            // 0x107 lets a change in either activity re-read the list, so the element fetched is
            // the one currently in the list.
            if ((dirtyFlags & 0x107L) != 0) {
                if (film != null) {
                    activities = film.getActivities();
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    ActivitySimpleVo firstActivity;
                    if (activities != null) {
                        // Takes index 0. The library helper returns null for a null list or an
                        // out-of-range index, so an empty list leaves the first marks and name
                        // null.
                        firstActivity = getFromList(activities, 0);
                    } else {
                        firstActivity = null;
                    }
                    // Re-registers local field 1 on whatever now sits at index 0, so change events
                    // follow the list element rather than an old object; a null element only drops
                    // the old registration.
                    updateRegistration(1, firstActivity);
                    if (firstActivity != null) {
                        firstShortActivityTag = firstActivity.getShortActivityTag();
                        firstActivityName = firstActivity.getActivityName();
                        firstTag = firstActivity.getTag();
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    ActivitySimpleVo secondActivity;
                    if (activities != null) {
                        secondActivity = getFromList(activities, 1);
                    } else {
                        secondActivity = null;
                    }
                    // Same as for the first activity, at index 1 and local field 2, so a list with
                    // one entry clears the second row's texts.
                    updateRegistration(2, secondActivity);
                    if (secondActivity != null) {
                        secondActivityName = secondActivity.getActivityName();
                        secondTag = secondActivity.getTag();
                        secondShortActivityTag = secondActivity.getShortActivityTag();
                    } else {
                        secondShortActivityTag = null;
                        secondTag = null;
                        secondActivityName = null;
                    }
                } else {
                    // Without second-activity bits these stay null, and the second row's views are
                    // untouched because their block needs 0x105.
                    secondShortActivityTag = null;
                    secondTag = null;
                    secondActivityName = null;
                }
            } else {
                firstTag = null;
                firstActivityName = null;
                secondShortActivityTag = null;
                secondTag = null;
                secondActivityName = null;
                firstShortActivityTag = null;
            }
            // The rating is refreshed on a film change, on a full rebind, or on the film change
            // with id 129 (0x20).
            if ((dirtyFlags & 0x121L) != 0 && film != null) {
                ratingOrLikeNumber = film.getRatingOrLikeNumber();
            } else {
                ratingOrLikeNumber = null;
            }
            // The buy button visibility uses 0x40, which the film change with id 15 sets.
            if ((dirtyFlags & 0x141L) != 0 && film != null) {
                buyBtnVisibility = film.getBuyBtnVisibility();
            } else {
                buyBtnVisibility = 0;
            }
        } else {
            showDateVisibility = 0;
            infoVisible = false;
            buyBtnVisibility = 0;
            comment = null;
            formatedShowDate = null;
            infoVisibility = 0;
            actors = null;
            firstTag = null;
            ratingOrLikeNumber = null;
            secondActivityVisibility = 0;
            buyBtnBackgroundRes = 0;
            versionTag = null;
            firstActivityName = null;
            director = null;
            coming = false;
            secondTag = null;
            buyBtnTextAppearance = 0;
            posterUrl = null;
            secondActivityName = null;
            secondShortActivityTag = null;
            buyBtnText = null;
            firstActivityVisibility = 0;
            filmName = null;
            firstShortActivityTag = null;
        }
        int commentVisibility;
        int activityLayoutVisibility;
        if ((dirtyFlags & 0x101L) != 0) {
            // A coming film hides the comment; otherwise the comment follows infoVisibility. The
            // activity block copies infoVisibility only when it is VISIBLE. For example, GONE
            // becomes INVISIBLE, so the block keeps its space in the row.
            commentVisibility = coming ? View.GONE : infoVisibility;
            activityLayoutVisibility = infoVisible ? infoVisibility : View.INVISIBLE;
        } else {
            commentVisibility = 0;
            activityLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The same default drawable is passed for both fallback arguments of the image loader.
            BindingAdapters.loadImage(poster, posterUrl, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            layoutActivity.setVisibility(activityLayoutVisibility);
            layoutFirstActivity.setVisibility(firstActivityVisibility);
            layoutSecondActivity.setVisibility(secondActivityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvActors, actors);
            tvActors.setVisibility(infoVisibility);
            BindingAdapters.setTextAppearance(tvBuyButton, buyBtnTextAppearance);
            // The converter turns the int into a ColorDrawable before it is set as the button
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(tvBuyButton, android.databinding.adapters.Converters.convertColorToDrawable(buyBtnBackgroundRes));
            this.tvComment.setVisibility(commentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvComment, comment);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvDirector, director);
            BindingAdapters.setTitleMark(titleMark, 1, filmName, versionTag);
            this.tvShowDate.setVisibility(showDateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDate, formatedShowDate);
            viewFirstDivider.setVisibility(firstActivityVisibility);
            viewSecondDivider.setVisibility(secondActivityVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            layoutActivity.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Both activity rows share one listener, so setting it to null removes the listener
            // from both.
            layoutFirstActivity.setOnClickListener(clickListener);
            layoutSecondActivity.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The Spanned rating text goes into the unnamed TextView in slot 7.
            BindingAdapters.setRatingText(mboundView7, ratingOrLikeNumber);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The marks and the name are written together whenever the film, the first activity or
            // a full rebind dirties them.
            markFirst.setMarkText1(firstShortActivityTag);
            markFirst.setMarkText2(firstTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFirstActivityName, firstActivityName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            markSecond.setMarkText1(secondShortActivityTag);
            markSecond.setMarkText2(secondTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvSecondActivityName, secondActivityName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The visibility int comes straight from the film, and defaults to 0 (VISIBLE) when
            // the film is null.
            tvBuyButton.setVisibility(buyBtnVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvBuyButton, buyBtnText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The film and the presenter are read at click time, so the click reports whatever film is
        // bound at that moment. sourceId is not checked, because mCallback2 is the only callback.
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film = mFilm;
        AdapterListener presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter, the click does nothing.
        if (presenterJavaLangObjectNull) {

            presenter.onActivityClick(Film);
        }
    }
    public static FilmListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the inflated row layout and attaches the row to
        // root only when attachToRoot is true.
        return (FilmListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_film_mvvm, root, attachToRoot, bindingComponent);
    }
    public static FilmListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from the root element are not applied, then
        // binds the view directly.
        return bind(inflater.inflate(R.layout.listitem_film_mvvm, null, false), bindingComponent);
    }
    public static FilmListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; any other view throws
        // before a binding is built.
        if (!"layout/listitem_film_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmListItemBinding(bindingComponent, view);
    }
}
