/*
 * Binds the points consumption status screen to a PointsConsumePresenter and a Skin. Four text
 * views show the presenter's title text, the consume status, the spanned description and the
 * action text. The included header receives the presenter's toolbar item model and the skin, and
 * the action button receives the skin's button selector. Three click sources (the header's right
 * and left listeners and the action button) call back into the presenter. Setters and observer
 * callbacks only set dirtyFlags bits and request a rebind; executeBindings clears the bits and
 * refreshes the views whose masks match. The presenter and its toolbar item are observed as local
 * fields 0 and 1.
 */
package com.quanonix.ticket.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.PointsConsumePresenter;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.navigation.extras.PointsConsumeExtra;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Receives clicks from its three wrapper listeners through _internalCallbackOnClick.
 */
public class PointOrderStatusBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Only the header include, at binding slot 6 under the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Null, so no views are looked up by resource id.
     */
    private static final SparseIntArray viewsWithIds;
    private final HeaderCommonMvvm2Binding headerCommon;
    private final LinearLayout root;
    private final TextView descriptionText;
    private final TextView statusText;
    private final TextView spannedText;
    private final TextView pointsText;
    private final Button actionButton;
    // variables
    private Skin skin;
    private PointsConsumePresenter presenter;
    // listeners
    private final View.OnClickListener onFirstClickListener;
    private final View.OnClickListener onThirdClickListener;
    private final View.OnClickListener onSecondClickListener;
    /**
     * Pending-change bits: 0x1 presenter, 0x2 toolbar item model, 0x4 skin and 0x8 full refresh.
     * The constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    private long dirtyFlags = -1;

    static {
        // Seven slots: the root at 0, the five plain views at 1 to 5 and the header at 6.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
                new String[]{"include_header_common_mvvm2"},
                new int[]{6},
                new int[]{R.layout.include_header_common_mvvm2});
        viewsWithIds = null;
    }

    public PointOrderStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: the presenter (0) and its toolbar item (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                includes, viewsWithIds);
        this.headerCommon = (HeaderCommonMvvm2Binding) bindings[6];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.spannedText = (TextView) bindings[3];
        this.spannedText.setTag(null);
        this.pointsText = (TextView) bindings[4];
        this.pointsText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        onFirstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        onThirdClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        onSecondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        headerCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 148:
                setSkin((Skin) variable);
                break;
            case 156:
                setPresenter((PointsConsumePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The skin is not observed. Its 0x4 bit matches only the 0xc masks, which restyle the action
     * button and pass the skin to the header.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setPresenter(PointsConsumePresenter presenter) {
        // Registers the presenter as local field 0 before storing it. The 0x1 bit is in both the
        // 0x9 and 0xb masks, so the next pass rereads all texts and the toolbar item.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public PointsConsumePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((PointsConsumePresenter) object, fieldId);
            case 1:
                return onChangeItemModel((SelectableItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is handled. A notification for any single presenter property returns false
     * and leaves the texts as they are.
     */
    private boolean onChangePresenter(PointsConsumePresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, which is in 0xb but not 0x9. The toolbar is re-read and passed to the
     * header, while the four texts are not touched.
     */
    private boolean onChangeItemModel(SelectableItem itemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String consumeInfoStatus = null;
        Skin skin = this.skin;
        SkinSelectorModule skinPulseViewStrokeColorSkinBtNextSelector = null;
        String presenterActionText = null;
        String presenterTitleText = null;
        Spanned presenterDescription = null;
        SelectableItem itemModel = null;
        PointsConsumePresenter presenter = this.presenter;
        PointsConsumeExtra consumeInfo = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xc covers skin or full refresh. A null skin yields a null selector for the action
        // button.
        if ((dirtyFlags & 0xcL) != 0) {

                // read skin.skinBtNextSelectorModule
                skinPulseViewStrokeColorSkinBtNextSelector = ((skin) != null) ? skin.getSkinBtNextSelectorModule() : null;
        }
        // 0xb covers presenter, toolbar item or full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0x9 covers presenter or full refresh. For example, a toolbar-only change (0x2) gives
            // 0x2 & 0x9 = 0, so these text reads are skipped.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read presenter.consumeInfo
                    consumeInfo = presenter != null ? presenter.consumeInfo : null;


                    if ((dirtyFlags & 0x9L) != 0) {

                        presenterActionText = ((presenter)!= null) ? presenter.actionText : null;
                        presenterTitleText = ((presenter)!= null) ? presenter.titleText : null;
                        presenterDescription = ((presenter)!= null) ? presenter.getDescription() : null;
                        // A null consumeInfo, including the case of a null presenter, leaves the
                        // status null.
                        consumeInfoStatus = ((consumeInfo)!= null) ? consumeInfo.status : null;
                    }
            }

                    // read presenter.toolbar
                    itemModel = presenter != null ? presenter.toolbar : null;
                    // Runs on every 0xb pass, so the observer for local field 1 follows whichever
                    // toolbar object the presenter holds now.
                    updateRegistration(1, itemModel);
        }
        // Only a full refresh attaches the three listeners; they are final, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(onThirdClickListener);
            this.headerCommon.setLeftClickListener(onSecondClickListener);
            this.headerCommon.setRightClickListener(onFirstClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The toolbar item model is written under the same 0xb mask under which it was read.
            this.headerCommon.setItemModel(itemModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The header gets the Skin object itself, while the button gets only the selector
            // module read from it.
            this.headerCommon.setSkin(skin);
            BindingAdapters.setSkinSelector(this.actionButton, skinPulseViewStrokeColorSkinBtNextSelector);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // descriptionText receives presenter.titleText and pointsText receives
            // presenter.actionText; the spanned description goes to spannedText through
            // setSpannedText.
            TextViewBindingAdapter.setText(this.descriptionText, presenterTitleText);
            TextViewBindingAdapter.setText(this.statusText, consumeInfoStatus);
            BindingAdapters.setSpannedText(this.spannedText, presenterDescription);
            TextViewBindingAdapter.setText(this.pointsText, presenterActionText);
        }
        // Applies the header's pending values before this pass returns.
        headerCommon.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // presenter
                PointsConsumePresenter presenter = PointOrderStatusBinding.this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onStop();
                }
                break;
            }
            case 2: {
                // presenter
                PointsConsumePresenter presenter = PointOrderStatusBinding.this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openPointsHome();
                }
                break;
            }
            case 3: {
                // presenter
                PointsConsumePresenter presenter = PointOrderStatusBinding.this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openPointHistory();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static PointOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_point_order_status under the given parent and
        // create the binding.
        return (PointOrderStatusBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_point_order_status, root, attachToRoot, bindingComponent);
    }
    public static PointOrderStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds, so the tag check below runs.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_order_status, null, false), bindingComponent);
    }
    public static PointOrderStatusBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker raises RuntimeException instead of being
        // bound.
        if (!"layout/activity_point_order_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointOrderStatusBinding(bindingComponent, view);
    }
}
