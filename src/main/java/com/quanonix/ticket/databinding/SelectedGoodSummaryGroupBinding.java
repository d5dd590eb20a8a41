/*
 * Binds one goods-group header row. Setters store a group summary and a presenter, set a dirty bit
 * and request a rebind. executeBindings fills the title and subtitle from the summary and shows
 * the divider and bottom space only when the group has no children list. Tapping the toggle icon
 * asks the presenter to select that group. Nothing is observed, so changes made inside the summary
 * object appear only after setGoodSummary is called again.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectedGoodSummaryGroupBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout layoutRoot;
    public final IconfontTextView iconToggle;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.Space spaceBottom;
    private final android.view.View viewDivider;
    // variables
    private GoodGroupAdapter.GoodGroup goodSummary;
    /**
     * Read only when a tap is delivered; its dirty bit 0x2 changes no view.
     */
    private GoodsOrderPresenter presenter;
    // listeners
    private final android.view.View.OnClickListener mPresenterSelectGroupGoodsGoodSummaryAndroidViewViewOnClickListener;
    /**
     * Input bits are 0x1 summary, 0x2 presenter and 0x4 full rebind. 0x8 and 0x10 are set only on
     * the local copy, to record whether the children list was null.
     */
    private long mDirtyFlags = -1L;

    public SelectedGoodSummaryGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Finds the six views by index, so the casts below assume the layout's order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconToggle = (IconfontTextView) bindings[1];
        this.iconToggle.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[4];
        this.spaceBottom.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[3];
        this.textTitle.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        setRootTag(root);
        // listeners
        mPresenterSelectGroupGoodsGoodSummaryAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks tested in executeBindings (0x4 and 0x5), so every
            // view is rewritten and the listener is attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches numeric ids to the two setters; any other id returns false and changes no
        // state.
        boolean variableSet = true;
        if (71 == variableId) {
            setGoodSummary((com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter.GoodGroup) variable);
        }
        else if (59 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodSummary(com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter.GoodGroup GoodSummary) {
        this.goodSummary = GoodSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter.GoodGroup getGoodSummary() {
        return goodSummary;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String goodSummaryName = null;
        int selectionsVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final GoodGroupAdapter.GoodGroup goodSummary = this.goodSummary;
        final GoodsOrderPresenter presenter = this.presenter;
        String goodSummaryPriceLabel;
        // Summary group (0x1 or full rebind). A null summary leaves the title and subtitle null
        // and the divider and space visible.
        if ((dirtyFlags & 0x5L) != 0L) {
            List selections;
            if (goodSummary != null) {
                goodSummaryPriceLabel = goodSummary.priceLabel;
                goodSummaryName = goodSummary.name;
                selections = goodSummary.children;
            }
            else {
                selections = null;
                goodSummaryPriceLabel = null;
            }
            boolean selectionsNull = selections == null;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (selectionsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Visibility starts at 0, which is View.VISIBLE. When a children list is present, the
            // divider and bottom space become GONE; a null list, or a null summary, keeps both
            // visible.
            if (!selectionsNull) {
                selectionsVisibility = View.GONE;
            }
        }
        else {
            goodSummaryPriceLabel = null;
        }
        // Attached on a full rebind only; the presenter and summary are read when the tap happens,
        // not here.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.iconToggle.setOnClickListener(mPresenterSelectGroupGoodsGoodSummaryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.viewDivider.setVisibility(selectionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, goodSummaryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, goodSummaryPriceLabel);
            this.spaceBottom.setVisibility(selectionsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // There is a single listener, so sourceId is ignored. A null presenter makes the tap do
        // nothing, while a null summary is still passed on.
        GoodGroupAdapter.GoodGroup goodSummary = this.goodSummary;
        GoodsOrderPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.selectGroupGoods(goodSummary);
        }
    }

    /**
     * The first pair of helpers inflates through DataBindingUtil with an optional parent. The
     * second pair inflates without a parent and goes through bind.
     */
    public static SelectedGoodSummaryGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SelectedGoodSummaryGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectedGoodSummaryGroupBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_group, root, attachToRoot, bindingComponent);
    }

    public static SelectedGoodSummaryGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SelectedGoodSummaryGroupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.selected_good_summary_group, null, false), bindingComponent);
    }

    public static SelectedGoodSummaryGroupBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SelectedGoodSummaryGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing a RuntimeException that
        // reports the tag it found.
        if (!"layout/selected_good_summary_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedGoodSummaryGroupBinding(bindingComponent, view);
    }
}
