/*
 * Binds one schedule row of a film listing to a ScheduleVo: start and end times, language and
 * version, hall, current and original price, a tag cloud, a date icon and timeline lines. Taps on
 * the row are forwarded to an OnItemSelectedListener together with the row position. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values into the views. The
 * schedule is observed as local field 0, so its change notifications also mark it dirty, while
 * position and listener are only read when a tap arrives.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.binding.BindingAdapters;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.helper.EmptyChecker;

/**
 * Implements the click callback listener so that the one OnClickListener built in the constructor
 * (source id 1) calls back into _internalCallbackOnClick.
 */
public class FilmScheduleItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Both lookup tables are null because there are no included layouts and no views found by id,
     * so all 13 views come from mapBindings by array index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    /**
     * Views are kept for the life of the binding; the private ones are touched only by
     * executeBindings.
     */
    private final android.widget.LinearLayout headerLayout;
    private final android.view.View startLine;
    private final android.widget.TextView originalPriceView;
    private final com.quanonix.ticket.app.ui.widget.TagCloudView tagCloudView;
    private final com.quanonix.ticket.common.widget.IconfontTextView dateIconView;
    private final android.view.View endLine;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView showTimeView;
    private final android.widget.TextView endTimeView;
    private final android.widget.TextView langVersionView;
    private final android.widget.TextView hallView;
    public final android.widget.TextView priceView;
    // variables
    private ScheduleVo schedule;
    /**
     * Position is never written into a view; only the click callback reads it.
     */
    private Integer position;
    private OnItemSelectedListener clickListener;
    // listeners
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FilmScheduleItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument is the count of observable fields this binding tracks: just the
        // schedule, registered under local id 0.
        super(bindingComponent, root, 1);
        // Indices follow the layout: 0 is the header root, 4 is the clickable row, and 11 and 12
        // are the tag area shown or hidden together.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.startLine = (android.view.View) bindings[1];
        this.startLine.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[10];
        this.originalPriceView.setTag(null);
        this.tagCloudView = (com.quanonix.ticket.app.ui.widget.TagCloudView) bindings[12];
        this.tagCloudView.setTag(null);
        this.dateIconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        this.dateIconView.setTag(null);
        this.endLine = (android.view.View) bindings[3];
        this.endLine.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[4];
        this.itemLayout.setTag(null);
        this.showTimeView = (android.widget.TextView) bindings[5];
        this.showTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[6];
        this.endTimeView.setTag(null);
        this.langVersionView = (android.widget.TextView) bindings[7];
        this.langVersionView.setTag(null);
        this.hallView = (android.widget.TextView) bindings[8];
        this.hallView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[9];
        this.priceView.setTag(null);
        // Links the root view to this binding so that lookups made later from the root find this
        // instance.
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own passes both the 0x9 test and the
                // 0x8 test in executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 139, 121 and 100 match the ones each setter passes to notifyPropertyChanged; any
        // other id returns false, telling the caller this layout has no such variable.
        switch(variableId) {
            case 139 :
                setSchedule((ScheduleVo) variable);
                return true;
            case 121 :
                setPosition((Integer) variable);
                return true;
            case 100 :
                setClickListener((OnItemSelectedListener) variable);
                return true;
        }
        return false;
    }

    public void setSchedule(ScheduleVo schedule) {
        // Registering before the assignment moves the change listener from the old schedule to the
        // new one, so a replaced schedule can no longer mark this binding dirty.
        updateRegistration(0, schedule);
        this.schedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public ScheduleVo getSchedule() {
        return schedule;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x2 is checked by neither mask in executeBindings (0x2 & 0x9 = 0 and 0x2 & 0x8 =
            // 0), so a new position alone changes no view; the next tap simply reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    public void setClickListener(OnItemSelectedListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Like position, bit 0x4 triggers no view update, because the click callback reads the
            // listener when the tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public OnItemSelectedListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the schedule, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onScheduleChanged((ScheduleVo) object, fieldId);
        }
        return false;
    }
    private boolean onScheduleChanged(ScheduleVo schedule, int fieldId) {
        // Any other field id returns false and leaves the flags alone, so property-specific
        // notifications cause no rebind.
        switch (fieldId) {
            // any property of the schedule changed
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
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mergedFilmLangAndVersion = null;
        android.text.SpannableString showPrice = null;
        int startLineVisible = 0;
        java.lang.String iconfontDate = null;
        int dateIconfontColor = 0;
        java.lang.String displayOriginalPrice = null;
        java.lang.String scheduleTimeText = null;
        int tagsResId = 0;
        boolean privilegeTagsEmpty = false;
        boolean onSale = false;
        java.lang.String hallName = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo> privilegeTagSimpleVoList = null;
        int dateIconVisibility = 0;
        // The three variables are copied to locals once, so the whole pass works from one
        // consistent set even if setters run meanwhile.
        ScheduleVo schedule = this.schedule;
        int endLineVisible = 0;
        java.lang.Integer position = this.position;
        java.lang.String endTimeText = null;
        OnItemSelectedListener clickListener = this.clickListener;
        java.lang.Integer lineStartDrawable = null;
        int contentLayoutVisibility = 0;
        java.lang.Integer lineEndDrawable = null;

        // 0x9 means the schedule is dirty (0x1) or a full invalidation happened (0x8). For
        // example, after setSchedule the flags are 0x1, and 0x1 & 0x9 = 1 runs this block, while
        // 0x1 & 0x8 = 0 skips the click block.
        if ((dirtyFlags & 0x9L) != 0) {
            EmptyChecker emptyChecker = EmptyChecker.getInstance();
            // Registering the snapshot keeps the observer on the schedule that is actually being
            // shown.
            updateRegistration(0, schedule);
            java.lang.Boolean showEndDrawable;
            java.lang.Boolean showIconfontDate;
            boolean stopSold;
            java.lang.Boolean showStartDrawable;
            if (schedule != null) {
                // read schedule.filmLangAndVersion
                mergedFilmLangAndVersion = schedule.getFilmLangAndVersion();
                // read schedule.showDisplayPrice
                showPrice = schedule.getShowDisplayPrice();
                // read schedule.iconfontDate
                iconfontDate = schedule.getIconfontDate();
                // read schedule.iconfontColor
                dateIconfontColor = schedule.getIconfontColor();
                // read schedule.showOriginalPrice
                displayOriginalPrice = schedule.getShowOriginalPrice();
                // read schedule.showShowTime
                scheduleTimeText = schedule.getShowShowTime();
                // read schedule.tagsResId
                tagsResId = schedule.getTagsResId();
                // read schedule.showEndDrawable
                showEndDrawable = schedule.isShowEndDrawable();
                // read schedule.hallName
                hallName = schedule.getHallName();
                // read schedule.privilegeTagSimpleVoList
                privilegeTagSimpleVoList = schedule.privilegeTagSimpleVoList;
                // read schedule.showStartDrawable
                showStartDrawable = schedule.isShowStartDrawable();
                // read schedule.showIconfontDate
                showIconfontDate = schedule.isShowIconfontDate();
                // read schedule.stopSold
                stopSold = schedule.isStopSold();
                // read schedule.showEndTime
                endTimeText = schedule.getShowEndTime();
                // read schedule.lineStartDrawable
                lineStartDrawable = schedule.getLineStartDrawable();
                // read schedule.lineEndDrawable
                lineEndDrawable = schedule.getLineEndDrawable();
            } else {
                lineEndDrawable = null;
                stopSold = false;
                showIconfontDate = null;
                showEndDrawable = null;
                showStartDrawable = null;
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if(showEndDrawable) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(showStartDrawable) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(showIconfontDate) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The timeline lines use INVISIBLE, which keeps their space so rows stay aligned,
            // while the date icon below uses GONE and gives its space up.
            if (showEndDrawable != null) {
                // read showEndDrawable ? View.VISIBLE : View.INVISIBLE
                endLineVisible = ((showEndDrawable.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // If no checker instance is returned, privilegeTagsEmpty stays false and the tag area
            // stays visible.
            if (emptyChecker != null) {
                // read EmptyChecker.getInstance().isEmpty(privilegeTagSimpleVoList)
                privilegeTagsEmpty = emptyChecker.isEmpty(privilegeTagSimpleVoList);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(privilegeTagsEmpty) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (showStartDrawable != null) {
                // read showStartDrawable ? View.VISIBLE : View.INVISIBLE
                startLineVisible = ((showStartDrawable.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (showIconfontDate != null) {
                // read showIconfontDate ? View.VISIBLE : View.GONE
                dateIconVisibility = ((showIconfontDate.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read !stopSold
            onSale = !stopSold;

            // read privilegeTagsEmpty ? View.GONE : View.VISIBLE
            contentLayoutVisibility = ((privilegeTagsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All view writes wait until every value has been computed, and they run under the same
        // mask as the reads.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            BindingAdapters.setBackground(this.startLine, lineStartDrawable.intValue());
            this.startLine.setVisibility(startLineVisible);
            // onSale is the inverse of stopSold; a stopped schedule disables the price and text
            // views so their disabled state applies, but the row stays clickable.
            this.originalPriceView.setEnabled(onSale);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showOriginalPrice(this.originalPriceView, displayOriginalPrice);
            this.tagCloudView.setTcvTagResId(tagsResId);
            // The tag list is passed even when it is empty; in that case contentLayoutVisibility
            // has already hidden the surrounding layout with GONE.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setPrivilegeTags(this.tagCloudView, privilegeTagSimpleVoList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateIconView, iconfontDate);
            this.dateIconView.setTextColor(dateIconfontColor);
            this.dateIconView.setVisibility(dateIconVisibility);
            BindingAdapters.setBackground(this.endLine, lineEndDrawable.intValue());
            this.endLine.setVisibility(endLineVisible);
            this.showTimeView.setEnabled(onSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, scheduleTimeText);
            this.endTimeView.setEnabled(onSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, endTimeText);
            this.langVersionView.setEnabled(onSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.langVersionView, mergedFilmLangAndVersion);
            this.hallView.setEnabled(onSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hallView, hallName);
            this.priceView.setEnabled(onSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, showPrice);
        }
        // The callback object never changes, so it is attached only on a full invalidation;
        // whether the listener or position changes is handled at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(clickCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Integer position = this.position;
        // Reading the fields when the tap arrives uses the latest setPosition and setClickListener
        // values without waiting for a rebind.
        OnItemSelectedListener clickListener = this.clickListener;

        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the tap is dropped silently.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemSelected(position);
        }
    }
    /**
     * Uses the process-wide default binding component.
     */
    public static FilmScheduleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is true
     * and returns the binding for the new view.
     */
    public static FilmScheduleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FilmScheduleItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_film_schedule_mvvm, root, attachToRoot, bindingComponent);
    }
    public static FilmScheduleItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied, and then checks and binds
     * the resulting view.
     */
    public static FilmScheduleItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_film_schedule_mvvm, null, false), bindingComponent);
    }
    public static FilmScheduleItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmScheduleItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with a null tag, makes bind throw, and the message includes the tag it found.
        if (!"layout/listitem_film_schedule_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmScheduleItemBinding(bindingComponent, view);
    }
}
