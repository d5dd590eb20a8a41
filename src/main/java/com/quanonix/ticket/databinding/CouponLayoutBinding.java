/*
 * Binds the coupon screen layout to a CouponPresenter view model, a skin, a keyword and a list
 * span count, and turns clicks on its back icon and confirm button into calls on the presenter.
 * Setters and the change callbacks from observed fields set bits in mDirtyFlags under the object's
 * lock. executeBindings() copies and clears those bits, then re-registers and reads each presenter
 * observable whose bit is set. It resolves the theme color through a chain of local bits and
 * pushes the results to the recycler, the included header and the binding adapters on the root
 * layout. The click listeners are created once in the constructor and attached only during a full
 * rebind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.lifecycle.adapter.BindingAdapters;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.CouponPresenter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.widget.CancelEditTextView;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.binding.model.NavigationRequest;

/**
 * Binding for activity_coupon_layout. Bits 0x1 to 0x40 of mDirtyFlags follow the view model and
 * its observable fields, 0x80 to 0x200 the span count, skin and keyword, and 0x400 a full rebind.
 * Bits 0x800 to 0x4000 exist only in the local copy inside executeBindings().
 */
public class CouponLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two-text header layout is included under the root at slot 0, and its binding is
        // stored at slot 4. The edit text is found by id at slot 5, and slots 1 to 3 come from
        // binding tags.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_two_text"}, new int[] {4}, new int[] {R.layout.include_mvvm_header_two_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vou_edittext, 5);
    }
    private final View.OnClickListener clearListener;
    private final View.OnClickListener editTextListener;
    /**
     * listSpanCount, skin and keyword are plain fields. Changes to them reach the views only
     * through their setters, which set bits 0x80, 0x100 and 0x200.
     */
    private Integer listSpanCount;

    private Skin skin;

    private String keyword;

    /**
     * The presenter is observed as a whole in slot 5, and each of its observable fields in slots 0
     * to 4 and 6, which executeBindings() registers.
     */
    private CouponPresenter viewModel;
    private long mDirtyFlags = -1L;

    public final RecyclerView couponList;
    public final CancelEditTextView couponEditText;
    private final TwoTextHeaderBinding headerBinding;
    private final LinearLayout rootLayout;
    private final IconfontTextView backIcon;
    private final Button confirmButton;

    public CouponLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 matches the localFieldId cases 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7);
        // 6 sizes the bindings array to slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.couponList = (RecyclerView) bindings[3];
        this.couponList.setTag(null);
        // couponEditText keeps its tag, since it is found by id rather than by a binding tag.
        this.couponEditText = (CancelEditTextView) bindings[5];
        this.headerBinding = (TwoTextHeaderBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Callback id 2 leads to submitCouponCode and id 1 to openCouponSelection in _internalCallbackOnClick.
        // Both listeners are final and assigned before invalidateAll(), because executeBindings() attaches them only when
        // the full-rebind bit 0x400 is set.
        this.editTextListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clearListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x400 is set. Every mask in executeBindings() except the local 0x800 and 0x2000 includes it,
            // so the next pass rebinds everything.
            mDirtyFlags = 0x400L;
        }
        // The header is invalidated too, because this binding pushes only title, listener and skin
        // into it.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit still set counts as pending, including observable bits not yet consumed.
            // Only after that is the header asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Here id 64 maps to keyword. Unknown ids return false, and a value of the wrong type
        // fails at its cast.
        switch(variableId) {
            case 64 :
                setKeyword((String) variable);
                return true;
            case 30 :
                setListSpanCount((Integer) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 156 :
                setViewModel((CouponPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is stored as given. executeBindings() unboxes this value whenever 0x80 or 0x400 is set,
     * so a non-null count is needed before such a pass.
     */
    public void setListSpanCount(Integer listSpanCount) {
        this.listSpanCount = listSpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public Integer getListSpanCount() {
        return this.listSpanCount;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getKeyword() {
        return this.keyword;
    }

    public void setViewModel(CouponPresenter viewModel) {
        // Registering first swaps the listener in slot 5 to the new presenter, so its own change
        // reports set 0x20 through onChangeViewModel and the previous presenter is no longer
        // observed.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public CouponPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 loadingState, 1 navigationState, 2
        // couponCodeHint, 3 errorMessage, 4 couponState, 5 the presenter, 6 resultState. Each
        // handler reacts only to fieldId 0 and sets one bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImage((ObservableField<NavigationRequest>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCoupons((ObservableField<ObservableListModel<CouponVo>>) object, fieldId);
            case 5 :
                return onChangeViewModel((CouponPresenter) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((ObservableField<ActivityResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<NavigationRequest> ViewModelImage, int fieldId) {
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
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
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
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCoupons(ObservableField<ObservableListModel<CouponVo>> ViewModelCoupons, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by the presenter sets 0x20, the same bit as setViewModel(). 0x20 is in
     * every view-model mask, so all six observables are re-registered and re-read on the next
     * pass.
     */
    private boolean onChangeViewModel(CouponPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<ActivityResult> ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change arriving mid-pass lands in the fresh
        // mDirtyFlags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer listSpanCount = this.listSpanCount;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // Each local starts at a neutral default (false, null or 0), which is what the adapters
        // receive when the presenter, skin or a field is missing.
        boolean viewModelEnabledGet = false;
        java.lang.String keyword = this.keyword;
        com.quanonix.ticket.common.skin.SkinSelectorModule skinBtnBuyColorSelectorModule = null;
        java.lang.String viewModelHintGet = null;
        com.quanonix.ticket.app.presenter.account.CouponPresenter viewModel = this.viewModel;
        java.lang.String viewModelErrorMessageGet = null;
        ObservableListModel<CouponVo> viewModelCouponsGet = null;
        ActivityResult viewModelResultGet = null;
        NavigationRequest viewModelImageGet = null;
        boolean skinNull = false;
        java.lang.Integer skinSkinThemeColorGetSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        int skinSkinThemeColorInt = 0;

        com.quanonix.ticket.common.skin.SkinSelectorModule skinBtnDefaultSelectorModule = null;

        // 0x500 is the skin bit plus the full rebind. A non-null skin supplies both button
        // selector modules, and a null skin leaves them null.
        if (((dirtyFlags & 0x500L) != 0)) {
            if (skin != null) {
                skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
            }

            // The skin's null state becomes local bit 0x1000 (null) or 0x800 (present), which
            // later steps test instead of checking skin again.
            skinNull = (skin) == (null);
            if (((dirtyFlags & 0x500L) != 0)) {
                if (skinNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // 0x47f covers the full rebind plus every view-model bit from 0x1 to 0x40. Each observable
        // is passed to updateRegistration() with its slot number even when null. A null view model yields null
        // values and a false enabled state.
        if ((dirtyFlags & 0x47fL) != 0) {

            // 0x425 groups loadingState and couponCodeHint. A change in either re-registers and
            // re-reads both, since bindStatus below takes them together.
            if ((dirtyFlags & 0x425L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.loadingState;
                    viewModelHint = viewModel.couponCodeHint;
                }
                // Registering null releases whatever the slot held, so a null presenter stops the
                // previous observables from triggering rebinds.
                updateRegistration(0, viewModelEnabled);
                updateRegistration(2, viewModelHint);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                ObservableField<NavigationRequest> viewModelImage = null;
                if (viewModel != null) {
                    viewModelImage = viewModel.navigationState;
                }
                updateRegistration(1, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x428L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.errorMessage;
                }
                updateRegistration(3, viewModelText);
                if (viewModelText != null) {
                    viewModelErrorMessageGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x430L) != 0) {
                ObservableField<ObservableListModel<CouponVo>> viewModelCoupons = null;
                if (viewModel != null) {
                    viewModelCoupons = viewModel.couponState;
                }
                updateRegistration(4, viewModelCoupons);
                if (viewModelCoupons != null) {
                    viewModelCouponsGet = viewModelCoupons.get();
                }
            }
            if ((dirtyFlags & 0x460L) != 0) {
                ObservableField<ActivityResult> viewModelResult = null;
                if (viewModel != null) {
                    viewModelResult = viewModel.resultState;
                }
                updateRegistration(6, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultGet = viewModelResult.get();
                }
            }
        }
        // Runs only for a present skin: it reads the theme color and notes whether that Integer is
        // null.
        if ((dirtyFlags & 0x800L) != 0) {

            if ((skin) != (null)) {
                skinSkinThemeColorGetSkinThemeColor = skin.getSkinThemeColor();
            }

            skinSkinThemeColorNull = (skinSkinThemeColorGetSkinThemeColor) == (null);
        }
        // A null skin forces the color-null case. Example: skin present with a color gives 0x800
        // then 0x2000, and that Integer's int value is used. Skin present with a null color gives
        // 0x800 then 0x4000. Skin null gives 0x1000 then 0x4000. Both of those fall back to
        // R.color.skinThemeColor.
        if ((dirtyFlags & 0x500L) != 0) {

            if (skinNull) {
                skinSkinThemeColorNull = true;
            }
            if (((dirtyFlags & 0x500L) != 0)) {
                if (skinSkinThemeColorNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // On the 0x2000 path the color is read again from the skin, so getSkinThemeColor() is
        // called twice in that case.
        if ((dirtyFlags & 0x2000L) != 0) {

            if ((skin) != (null)) {
                skinSkinThemeColorGetSkinThemeColor = skin.getSkinThemeColor();
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            if (skinSkinThemeColorNull) {
                // The fallback color is resolved from resources through the root view.
                skinSkinThemeColorInt = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
        else {
                skinSkinThemeColorInt = skinSkinThemeColorGetSkinThemeColor.intValue();
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // 0x480 is the span count bit plus the full rebind, and the adapter receives the
            // unboxed count.
            BindingAdapters.setRecyclerLayoutId(this.couponList, listSpanCount.intValue());
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // Receives null when the presenter or couponState is null, or when couponState holds
            // null.
            BindingAdapters.setRecyclerListData(this.couponList, viewModelCouponsGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The header receives title, listener and skin, each under its own mask. The presenter
            // itself is passed as the listener.
            this.headerBinding.setTitle(keyword);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.headerBinding.setListener(viewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.headerBinding.setSkin(skin);
            // The back icon's text color is the int resolved by the color chain above.
            this.backIcon.setTextColor(skinSkinThemeColorInt);
            // Both selector adapters act on the same button, the default module first and then the
            // buy-color module. With a null skin both receive null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.applySkinSelector((View) this.confirmButton, skinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.applyButtonSkinSelector(this.confirmButton, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // The three adapters on rootLayout get the latest values of resultState,
            // navigationState and errorMessage. Each runs only when its own observable or the
            // presenter changed, or on a full rebind.
            com.quanonix.binding.BindingAdapters.backToFrontActivity(this.rootLayout, viewModelResultGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.quanonix.binding.BindingAdapters.gotoNextActivity(this.rootLayout, viewModelImageGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindMessage(this.rootLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x425L) != 0) {

            // loadingState falls back to false and the hint to null when the presenter or either
            // field is missing.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindStatus(this.rootLayout, viewModelEnabledGet, viewModelHintGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // A click on backIcon goes to callback 1, which calls openCouponSelection. A click on
            // confirmButton goes to callback 2, which calls applyCouponCode.
            this.backIcon.setOnClickListener(this.clearListener);
            this.confirmButton.setOnClickListener(this.editTextListener);
        }
        // The header's pending values are applied in this same pass.
        this.headerBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackOtherEvent1, android.view.View callbackArg_0) {
        // The presenter is read from the field at click time, so a new setViewModel() applies even
        // before a rebind. A null presenter makes the click do nothing.
        switch(_internalCallbackOtherEvent1) {
            case 1 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.account.CouponPresenter viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCouponSelection();
                }
                break;
            }
            case 2 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.account.CouponPresenter viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // couponEditText != null
                boolean couponEditTextJavaLangObjectNull = false;
                com.quanonix.ticket.app.ui.widget.CancelEditTextView couponEditText = this.couponEditText;
                couponEditTextJavaLangObjectNull = (couponEditText) != (null);
                if (viewModelJavaLangObjectNull) {

                    // couponEditText is the final field from slot 5. The presenter gets whatever
                    // getEditText() returns.
                    if (couponEditTextJavaLangObjectNull) {


                            couponEditText.getEditText();

                        viewModel.applyCouponCode(couponEditText.getEditText());
                    }
                }
                break;
            }
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component and casts the result to this
     * class.
     */
    public static CouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CouponLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_coupon_layout, root, attachToRoot, bindingComponent);
    }
    public static CouponLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding directly through
        // bind().
        return bind(inflater.inflate(R.layout.activity_coupon_layout, null, false), bindingComponent);
    }
    public static CouponLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_coupon_layout. A null tag also fails, because
        // equals is called on the literal.
        if (!"layout/activity_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponLayoutBinding(bindingComponent, view);
    }
}
