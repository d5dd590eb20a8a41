/*
 * Binds the comment list screen. It exposes the scroll view and the comment list view, and
 * forwards two click handlers, a skin, a title and a right-hand text to an included
 * RightTextHeaderBinding. Each setter records one bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the flags under a lock, passes the header only the values whose
 * own bit or the full-invalidate bit is set, then flushes the header. Instances come from the
 * static inflate or bind methods, which check the root tag before the constructor maps the views.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityCommentListBinding extends ViewDataBinding {

    /**
     * The four slots hold the view at index 0, the included header at slot 1, and the scroll view
     * and comment list (the views with ids) at slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"include_mvvm_header_width_right_text"}
            , new int[] {1}
            , new int[] {R.layout.include_mvvm_header_width_right_text});
        // These indices must match the casts in the constructor, because each view is read back
        // from the array by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_scroll_view, 2);
        sViewsWithIds.put(R.id.listview_comment, 3);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.CommentListView commentList;
    public final android.widget.ScrollView scrollView;
    // variables
    private View.OnClickListener mClickHandler;
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mRightTextClickHandler;
    private String mRightText;
    private final RightTextHeaderBinding includeHeader;
    /**
     * Bits: 0x1 is the click handler, 0x2 the skin, 0x4 the title, 0x8 the right-text click
     * handler, 0x10 the right text and 0x20 the full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ActivityCommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The list comes from slot 3 and the scroll view from slot 2, as assigned in
        // sViewsWithIds; swapping those entries would break these casts.
        this.commentList = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[3];
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.includeHeader = (RightTextHeaderBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set because it uses includeHeader. It leaves only 0x20 set,
        // so the first pass writes all five values to the header.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone marks everything dirty because each mask in executeBindings contains
                // it.
                mDirtyFlags = 0x20l;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work on the included header also counts, so this reports true even when only the
        // header has unapplied values.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps each generated id to its setter. Five ids are recognised; any other returns false
        // without touching state, and a value of the wrong type fails the cast.
        if (94 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else if (64 == variableId) {
            setTitle((String) variable);
        }
        else if (95 == variableId) {
            setRightTextClickHandler((View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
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
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setRightTextClickHandler(View.OnClickListener RightTextClickHandler) {
        this.mRightTextClickHandler = RightTextClickHandler;
        synchronized(this) {
            // The bit is ORed in, so earlier unapplied changes stay pending until executeBindings
            // clears them all at once.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public View.OnClickListener getRightTextClickHandler() {
        return mRightTextClickHandler;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setter that races with this pass sets bits for
        // the next pass rather than being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerJavaLangObjectNullClickHandler = null;
        Skin skinJavaLangObjectNullSkin = null;
        String titleJavaLangObjectNullTitle = null;
        View.OnClickListener rightTextClickHandlerJavaLangObjectNullRightTextClickHandler = null;
        String rightText = null;

        clickHandlerJavaLangObjectNullClickHandler = mClickHandler;
        skinJavaLangObjectNullSkin = mSkin;
        titleJavaLangObjectNullTitle = mTitle;
        rightTextClickHandlerJavaLangObjectNullRightTextClickHandler = mRightTextClickHandler;
        rightText = mRightText;

        // Each mask is one value's bit plus 0x20. For example, after setRightText alone the flags
        // are 0x10: 0x10 & 0x30 passes, so setRightText runs, while the 0x21, 0x24, 0x22 and 0x28
        // tests all give 0 and those header values stay as they were.
        if ((dirtyFlags & 0x21l) != 0) {
            // The screen's main click handler becomes the header's first click listener, and the
            // right-text handler below becomes its second.
            includeHeader.setFirstClickListener(clickHandlerJavaLangObjectNullClickHandler);
        }
        if ((dirtyFlags & 0x24l) != 0) {
            includeHeader.setTitle(titleJavaLangObjectNullTitle);
        }
        if ((dirtyFlags & 0x22l) != 0) {
            includeHeader.setSkin(skinJavaLangObjectNullSkin);
        }
        if ((dirtyFlags & 0x28l) != 0) {
            includeHeader.setSecondClickListener(rightTextClickHandlerJavaLangObjectNullRightTextClickHandler);
        }
        if ((dirtyFlags & 0x30l) != 0) {
            includeHeader.setRightText(rightText);
        }
        // Flushes the header so the values just set reach its views in this pass instead of on the
        // header's own scheduled rebind.
        includeHeader.executePendingBindings();
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentListBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_comment_list, null, false), bindingComponent);
    }
    public static ActivityCommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with a null
        // tag, by throwing.
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentListBinding(bindingComponent, view);
    }

}
