/*
 * Binds the interest selection screen. The root holds an included right-text header, a tips
 * container, a tip label and a grid, all located through the static tables. Five variables are
 * each stored by a setter that sets one dirty bit and requests a rebind: an item-click listener, a
 * confirm-click listener, a skin, a title and a subtitle. executeBindings snapshots and clears the
 * bits, forwards only the changed values to the header and then flushes it. The grid, tip label
 * and tips container are exposed as fields but receive no bound values.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectInterestBinding extends ViewDataBinding {

    /**
     * Five slots: 0 root, 1 header, 2 tips container, 3 tip label, 4 grid.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1, 2, 4, 8 and 16 mark the item click, skin, title, confirm click and subtitle, and 32
     * forces a full rebind.
     */
    private long mDirtyFlags;
    public final GridView gridInterests;
    private final RightTextHeaderBinding includeHeader;
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutTips;
    public final TextView tvSelectTip;
    private OnClickListener mOnItemClick;
    private Skin mSkin;
    private String mTitle;
    private OnClickListener mOnConfirmClick;
    private String mSubtitle;

    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_interest_tips, 2);
        sViewsWithIds.put(R.id.tv_select_tip, 3);
        // These three views are only looked up by id and carry no bound expressions.
        sViewsWithIds.put(R.id.gridview_interests, 4);

    }

    public SelectInterestBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag keeps the tag from being mapped again; setRootTag then
        // links the root view to this binding.
        this.layoutRoot.setTag(null);
        this.gridInterests = (GridView) bindings[4];
        this.layoutTips = (LinearLayout) bindings[2];
        // The header binding is private, so callers reach it only through the variables below.
        this.includeHeader = (RightTextHeaderBinding) bindings[1];

        this.tvSelectTip = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask in executeBindings adds this bit to one variable's bit, so this call makes
            // the next pass resend all five values.
            this.mDirtyFlags = 32L;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the header still holds unapplied
        // changes.
        return this.includeHeader.hasPendingBindings();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Ids 94 and 95 both carry listeners: 94 is the item click and 95 the confirm click.
            case 94:
                setOnItemClick((OnClickListener) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            // Id 64 routes to the title and 136 to the subtitle.
            case 64:
                setTitle((String) variable);
                return true;
            case 95:
                setOnConfirmClick((OnClickListener) variable);
                return true;
            case 136:
                setSubtitle((String) variable);
                return true;
            default:
                // An unknown id returns false, telling the caller the variable does not belong to
                // this layout.
                return false;
        }
    }

    public void setOnItemClick(OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setOnConfirmClick(OnClickListener OnConfirmClick) {
        this.mOnConfirmClick = OnConfirmClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public OnClickListener getOnConfirmClick() {
        return this.mOnConfirmClick;
    }

    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.mSubtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a concurrent setter either lands in this
            // pass or leaves fresh bits for another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onItemClick = this.mOnItemClick;
        Skin skin = this.mSkin;
        String title = this.mTitle;
        OnClickListener onConfirmClick = this.mOnConfirmClick;
        String subtitle = this.mSubtitle;
        // Each bit of the dirty flags marks one changed variable.
        if ((33 & dirtyFlags) != 0) {
            // Mask 33 is 32 | 1. The item-click listener becomes the header's first click
            // listener.
            this.includeHeader.setFirstClickListener(onItemClick);
        }
        // Mask 36 is 32 | 4 and covers setTitle.
        if ((36 & dirtyFlags) != 0) {
            this.includeHeader.setTitle(title);
        }
        // Mask 34 is 32 | 2 and covers setSkin.
        if ((34 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Mask 40 is 32 | 8. The confirm listener becomes the header's second click listener.
        if ((40 & dirtyFlags) != 0) {
            this.includeHeader.setSecondClickListener(onConfirmClick);
        }
        // Mask 48 is 32 | 16, so the subtitle shows as the header's right text. After only
        // setSubtitle the flags are 16, and this is the only branch of the five that runs.
        if ((48 & dirtyFlags) != 0) {
            this.includeHeader.setRightText(subtitle);
        }
        // Flushes the header's own pending bindings in this same pass.
        this.includeHeader.executePendingBindings();
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id.
        return (SelectInterestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_interest, root, attachToRoot, bindingComponent);
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectInterestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_select_interest, null, false), bindingComponent);
    }

    public static SelectInterestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectInterestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag; any other view throws below.
        if ("layout/activity_select_interest_0".equals(view.getTag())) {
            return new SelectInterestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
