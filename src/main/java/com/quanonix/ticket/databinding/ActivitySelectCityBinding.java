/*
 * Binds the city-selection screen's root layout to a skin, a click listener and a text value, all
 * forwarded to the included back-button header. No variable is observed, so only the setters mark
 * dirty bits, whether called directly or through setVariable. The bits are 0x1 listener, 0x2 skin,
 * 0x4 text and 0x8 full bind, and executeBindings pushes just the marked values. The search box,
 * hint, icon, divider and both list views are captured by id and exposed as fields with no bound
 * values.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.IndexableListView;

public class ActivitySelectCityBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the header include, and 2 to 8 the views looked up by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // These ids carry no bindings; mapBindings captures them only to fill the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.searchCity_icon, 5);
        sViewsWithIds.put(R.id.select_city_line2, 6);
        sViewsWithIds.put(R.id.selectCityLv, 7);
        sViewsWithIds.put(R.id.searchCityLv, 8);
    }
    // views
    public final EditText editSearch;
    public final RelativeLayout layoutHint;
    public final RelativeLayout layoutSearch;
    public final ImageView searchCityIcon;
    public final ListView searchCityLv;
    public final View selectCityLine2;
    public final IndexableListView selectCityLv;
    // variables
    private Skin mSkin;
    private String mSearchText;
    private View.OnClickListener mClickListener;
    private final RelativeLayout mboundView0;
    private final IncludeHeaderBackBinding mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectCityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since none of the variables is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editSearch = (EditText) bindings[3];
        this.layoutHint = (RelativeLayout) bindings[4];
        this.layoutSearch = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IncludeHeaderBackBinding) bindings[1];
        this.searchCityIcon = (ImageView) bindings[5];
        this.searchCityLv = (ListView) bindings[8];
        this.selectCityLine2 = (View) bindings[6];
        this.selectCityLv = (IndexableListView) bindings[7];
        setRootTag(root);
        // Schedules a full first bind so the header gets its title, listener and skin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings (0xc, 0x9, 0xa), so all three header
                // values are pushed again.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        // The header is invalidated too, so it rebinds all of its own views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 64 reaches setSearchText here and id 94 reaches setClickListener; any id not listed
        // returns false.
        switch(variableId) {
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 64 :
                setSearchText((String) variable);
                return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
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
    public void setSearchText(String SearchText) {
        // No view in this layout shows the text directly; executeBindings hands it to the header's
        // setTitle.
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getSearchText() {
        return mSearchText;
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
        View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        String searchText = mSearchText;
        // 0xc is 0x8 | 0x4. For example, after setSearchText alone the flags are 0x4, so only this
        // branch runs and only the header title changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setTitle(searchText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setClickListener(clickListener);
        }
        // 0xa is 0x8 | 0x2, so the skin reaches the header on a full bind or after setSkin.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setSkin(skin);
        }
        // The header is flushed at once, so its views show the values set in this pass.
        this.mboundView1.executePendingBindings();
    }

    public static ActivitySelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectCityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_select_city, null, false), bindingComponent);
    }
    public static ActivitySelectCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_select_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCityBinding(bindingComponent, view);
    }
}
