/*
 * Binds a selection screen whose grid, tip text and ensure/back header are driven by a
 * TagSelectPresenter plus four plain variables: a column count, a skin, a title and a subtitle.
 * Setters store values and set dirty bits. The presenter and its tipText field are also observed,
 * so their change notifications set bits through onFieldChange without any setter call.
 * executeBindings snapshots the bits, reads the presenter's adapter and tip text, re-registers the
 * tip-text observer, updates the grid, tip label and header, and flushes the header last.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.BindingAdapters;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.TagSelectPresenter;
import com.quanonix.ticket.app.presenter.vModel.SelectItemModel;

public class SelectCommonMvvmBinding extends ViewDataBinding {

    /**
     * Five slots: 0 root layout, 1 tip text, 2 grid, 3 included header, 4 tips container.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{3},
                new int[]{R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = new SparseIntArray();
        // The tips container is only looked up by id at slot 4 and has no bound values.
        sViewsWithIds.put(R.id.layout_select_top_tips, 4);
    }

    /**
     * Bit layout: 1 header change, 2 tipText change, 4 view model, 8 column count, 16 skin, 32
     * title, 64 subtitle, 128 full rebind.
     */
    private long mDirtyFlags;
    public final EnsureBackHeaderBinding includeHeader;
    public final GridView gridView;
    public final TextView textTips;
    private String mTitle;
    private Integer mColumnCount;
    private Skin mSkin;
    private TagSelectPresenter mViewModel;
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutTips;
    private String mSubtitle;

    public SelectCommonMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves three observer slots, matching the local field ids 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.gridView = (GridView) bindings[2];
        this.gridView.setTag(null);
        this.layoutTips = (LinearLayout) bindings[4];

        this.includeHeader = (EnsureBackHeaderBinding) bindings[3];
        this.textTips = (TextView) bindings[1];
        this.textTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-rebind bit and is part of every mask in executeBindings.
            this.mDirtyFlags = 128;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 25:
                setColumnCount((Integer) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            // Here id 45 routes to the title and 64 to the subtitle.
            case 45:
                setTitle((String) variable);
                return true;
            case 64:
                setSubtitle((String) variable);
                return true;
            case 156:
                setViewModel((TagSelectPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setColumnCount(Integer ColumnCount) {
        this.mColumnCount = ColumnCount;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public Integer getColumnCount() {
        return this.mColumnCount;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 16;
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
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.mSubtitle;
    }

    public void setViewModel(TagSelectPresenter ViewModel) {
        // Moves observer slot 2 to this presenter, so a presenter notification with field id 0
        // reaches onChangeViewModel and marks bit 4 again.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public TagSelectPresenter getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the header, slot 1 the presenter's tipText field and slot 2 the
                // presenter itself; each cast relies on what was registered in that slot.
                return onChangeIncludeHeader((EnsureBackHeaderBinding) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel((TagSelectPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeHeader(EnsureBackHeaderBinding IncludeHeader, int mDirtyFlags_) {
        // Only field id 0 counts as a change here; any other id returns false and leaves the flags
        // unchanged.
        switch (mDirtyFlags_) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> title, int mDirtyFlags_) {
        switch (mDirtyFlags_) {
            case 0:
                synchronized (this) {
                    // Bit 2 makes the next pass re-read tipText even though no setter ran.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TagSelectPresenter ViewModel, int mDirtyFlags_) {
        switch (mDirtyFlags_) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer columnCount = this.mColumnCount;
        Skin skin = this.mSkin;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        // These stay null when there is no presenter, and the grid and tip label are then bound
        // with null.
        ObservableListModel<SelectItemModel> adapterListData = null;
        TagSelectPresenter viewModel = this.mViewModel;
        ObservableField<String> viewModelTipText = null;
        String viewModelTipTextGet = null;
        // Each bit of the dirty flags marks one changed variable or observed field.
        if ((134 & dirtyFlags) != 0) {
            // Mask 132 is 128 | 4, so the adapter is read only after a new presenter or a full
            // rebind, not when only tipText (bit 2) fired.
            if ((132 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    adapterListData = viewModel.adapter;
                }
            }
            if (viewModel != null) {
                viewModelTipText = viewModel.tipText;
            }
            // Re-registers slot 1 on the current presenter's tipText on each pass through this
            // block, so after the presenter is replaced, changes to the old field no longer reach
            // this binding.
            updateRegistration(1, viewModelTipText);
            if (viewModelTipText != null) {
                viewModelTipTextGet = viewModelTipText.get();
            }
        }
        // Mask 136 is 128 | 8. The value is unboxed, so columnCount must be non-null whenever this
        // runs, including the first pass after invalidateAll.
        if ((136 & dirtyFlags) != 0) {
            BindingAdapters.setAdapterViewLayoutId(this.gridView, columnCount.intValue());
        }
        // Grid data and the header listener both come from the presenter, so both are refreshed
        // together when bit 4 or 128 is set.
        if ((132 & dirtyFlags) != 0) {
            BindingAdapters.setAdapterViewListData(this.gridView, adapterListData);
            this.includeHeader.setListener(viewModel);
        }
        // Mask 160 is 128 | 32. The title variable feeds the header's right text, while the
        // subtitle below becomes the header's title.
        if ((160 & dirtyFlags) != 0) {
            this.includeHeader.setRightText(title);
        }
        // Mask 192 is 128 | 64 and covers setSubtitle.
        if ((192 & dirtyFlags) != 0) {
            this.includeHeader.setTitle(subtitle);
        }
        // Mask 144 is 128 | 16 and covers setSkin.
        if ((144 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Uses the same 134 mask as the read above, so the label gets the string read in this
        // pass. Flags of 2 alone (tipText changed) pass 134 but not 132, which updates the text
        // without touching the grid.
        if ((134 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textTips, viewModelTipTextGet);
        }
        // Flushes the header's own pending bindings in this pass.
        this.includeHeader.executePendingBindings();
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id.
        return (SelectCommonMvvmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_common_mvvm, root, attachToRoot, bindingComponent);
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_select_common_mvvm, null, false), bindingComponent);
    }

    public static SelectCommonMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCommonMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag; any other view throws below.
        if ("layout/activity_select_common_mvvm_0".equals(view.getTag())) {
            return new SelectCommonMvvmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
