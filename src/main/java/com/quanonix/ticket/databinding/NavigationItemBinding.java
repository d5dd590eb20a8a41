package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds tab_item, one item of the main tab bar, to a NavigationItemModel (BR 156). The model is
 * observed: its icon glyph (field 67, getSkinName), the skin's two icon urls (68 getSkinUrl, 69
 * getSkinDesc), the selected state (142, isDark), the label resource (154, getStatusBarColor) and
 * its skin (148). When both urls are set the glyph is empty and the image shows instead. A tap
 * asks the model's presenter to select this item's index (getNavColor). Bits: 0x1 model, 0x2
 * glyph, 0x4 normal url, 0x8 selected url, 0x10 selected, 0x20 label, 0x40 skin, 0x80 full
 * rebind.
 */
public class NavigationItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout itemLayout;
    private final IconfontTextView iconText;
    private final ImageView iconImage;
    private final TextView titleText;
    // variables
    private NavigationItemModel mModel;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public NavigationItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconText = (IconfontTextView) bindings[1];
        this.iconText.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch(variableId) {
            case 156 :
                setModel((NavigationItemModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(NavigationItemModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NavigationItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NavigationItemModel Model, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 67:
                flag = 0x2L;
                break;
            case 68:
                flag = 0x4L;
                break;
            case 69:
                flag = 0x8L;
                break;
            case 142:
                flag = 0x10L;
                break;
            case 154:
                flag = 0x20L;
                break;
            case 148:
                flag = 0x40L;
                break;
            default:
                return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationItemModel model = mModel;
        String iconGlyph = null;
        String imagePath = null;
        boolean selected = false;
        int titleRes = 0;
        SkinSelectorModule skinTabMainSelectorModule = null;
        int imageVisibility = View.GONE;

        if (model != null) {
            // read model.SkinName, model.Dark, model.StatusBarColor
            iconGlyph = model.getSkinName();
            selected = model.isDark();
            titleRes = model.getStatusBarColor();
            // the selected state picks which of the two skin icons shows
            imagePath = selected ? model.getSkinDesc() : model.getSkinUrl();
            Skin skin = model.getSkin();
            if (skin != null) {
                // read model.skin.skinTabMainSelectorModule
                skinTabMainSelectorModule = skin.getSkinTabMainSelectorModule();
            }
        }
        // The glyph is empty exactly when both skin icon urls are set; the image takes its place.
        boolean showImage = iconGlyph != null && iconGlyph.length() == 0;
        imageVisibility = showImage ? View.VISIBLE : View.GONE;
        // The callback is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9fL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, iconGlyph);
            this.iconText.setVisibility(showImage ? View.GONE : View.VISIBLE);
            this.iconImage.setVisibility(imageVisibility);
            if (showImage) {
                BindingAdapters.loadImage(this.iconImage, imagePath, null, null);
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.itemLayout.setSelected(selected);
            this.iconText.setSelected(selected);
            this.titleText.setSelected(selected);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // 0 means no label resource, which leaves the label empty.
            if (titleRes != 0) {
                this.titleText.setText(titleRes);
            } else {
                this.titleText.setText(null);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setTextSelector(this.iconText, skinTabMainSelectorModule);
            BindingAdapters.setTextSelector(this.titleText, skinTabMainSelectorModule);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // model
        NavigationItemModel model = mModel;
        // A tap without a model or without a presenter is ignored.
        if (model != null && model.getPresenter() != null) {
            model.getPresenter().selectSkin(model.getNavColor());
        }
    }

    public static NavigationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NavigationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tab_item, null, false), bindingComponent);
    }

    public static NavigationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from tab_item carries this tag; any other view throws.
        if (!"layout/tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationItemBinding(bindingComponent, view);
    }
}
