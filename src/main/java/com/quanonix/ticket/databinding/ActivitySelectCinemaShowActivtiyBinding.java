/*
 * Binds the cinema-and-showtime screen's root layout to four plain variables (a title, a skin and
 * two click listeners) and forwards each one to the included common header. Nothing is observed:
 * there are no observer slots and onFieldChange always returns false. Values therefore change only
 * through the setters or setVariable, each of which sets one dirty bit and requests a rebind.
 * executeBindings then pushes only the header values whose bits are set and flushes the header.
 * The schedule date scroller, date row, cinema list container and list view are exposed as fields
 * with no bound values.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivitySelectCinemaShowActivtiyBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the inner RelativeLayout, 2 the header include, and 3 to 6
        // the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_header_common"},
            new int[] {2},
            new int[] {R.layout.include_header_common});
        // These views get no bound values; they are listed only so mapBindings captures them for
        // the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_schedule_date_hsv, 3);
        sViewsWithIds.put(R.id.layout_schedule_date, 4);
        sViewsWithIds.put(R.id.layout_cinema_list, 5);
        sViewsWithIds.put(R.id.listview_cinema, 6);
    }
    // views
    public final RelativeLayout layoutCinemaList;
    public final LinearLayout layoutScheduleDate;
    public final HorizontalScrollView layoutScheduleDateHsv;
    public final ListView listviewCinema;
    // variables
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mFirstClickListener;
    private final RelativeLayout mboundView0;
    /**
     * This field is public and its tag is cleared, but no value is bound to it here.
     */
    public final RelativeLayout mboundView1;
    private final IncludeHeaderCommonBinding mboundView2;
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectCinemaShowActivtiyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since none of the variables is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutCinemaList = (RelativeLayout) bindings[5];
        this.layoutScheduleDate = (LinearLayout) bindings[4];
        this.layoutScheduleDateHsv = (HorizontalScrollView) bindings[3];
        this.listviewCinema = (ListView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IncludeHeaderCommonBinding) bindings[2];
        setRootTag(root);
        // Schedules a full first bind of the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so all four
                // header values are pushed again.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id reaches the setter that sends that same id to notifyPropertyChanged. An unknown
        // id returns false.
        switch(variableId) {
            case 94 :
                setFirstClickListener((View.OnClickListener) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 64 :
                setTitle((String) variable);
                return true;
            case 95 :
                setSecondClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            // Bit table: 0x1 first listener, 0x2 skin, 0x4 title, 0x8 second listener, 0x10
            // everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during the bind
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener firstClickListener = mFirstClickListener;
        Skin skin = mSkin;
        String title = mTitle;
        View.OnClickListener secondClickListener = mSecondClickListener;
        // 0x14 is 0x10 | 0x4, so the title is pushed on a full bind or after setTitle. For
        // example, setSkin alone leaves the flags at 0x2, so only the 0x12 branch runs.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setFirstClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setSecondClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setSkin(skin);
        }
        // The header is flushed at once, so its views show the values set in this pass.
        this.mboundView2.executePendingBindings();
    }

    public static ActivitySelectCinemaShowActivtiyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowActivtiyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectCinemaShowActivtiyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_show_activtiy, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaShowActivtiyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowActivtiyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_select_cinema_show_activtiy, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaShowActivtiyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowActivtiyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_select_cinema_show_activtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaShowActivtiyBinding(bindingComponent, view);
    }
}
