/*
 * Binds the activity_point_good_detail layout to a PointGoodDetailPresenter and a Skin: a gift
 * image, five text fields, a confirm button, a header include and a fail-refresh include. The
 * presenter and four objects read from it (vo, observableFieldIsGiftstock, titleBar and
 * observableFieldExchangeState) are observed in slots 0 to 4. Their change callbacks set dirty
 * bits, and executeBindings then re-reads only what those bits cover, re-registers the observed
 * objects and updates the matching views. Three click listeners route back through
 * _internalCallbackOnClick to presenter methods by source id. Until a presenter is set, views
 * receive null text and a disabled button, and clicks do nothing.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Acts as the target of the click listeners it creates, so button clicks arrive at
 * _internalCallbackOnClick.
 */
public class PointGoodDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Two includes inside the view at slot 0: the header binding at slot 8 and the fail-refresh
     * binding at slot 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 vo (also presenter field 54), 0x2 observableFieldIsGiftstock, 0x4 presenter
     * object, 0x8 titleBar, 0x10 observableFieldExchangeState, 0x20 skin,
     * 0x40/0x80/0x100 presenter fields 118/38/119, and 0x200 full rebind. 0x400 and 0x800 are set
     * only on the local copy in executeBindings, to record canBuy() as false or true.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout layoutBuyTicket;
    private final HeaderCommonMvvm2Binding mboundView0;
    private final FailRefreshBinding mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final Button mboundView8;
    private final LinearLayout mboundView16;
    /**
     * Created once in the constructor with source ids 2, 1 and 3. They are attached to views only
     * on a full rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    /**
     * The skin is not observed; only setSkin marks it dirty. The presenter is observed in slot 2.
     */
    private Skin mSkin;
    private PointGoodDetailPresenter mPresenter;

    static {
        // 11 slots: the root at 0, bound views at 1 to 7, the includes at 8 and 9, and
        // layoutBuyTicket at 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[] {8, 9}, new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_buy_ticket, 10);
    }

    public PointGoodDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves five observable slots, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutBuyTicket = (LinearLayout) bindings[10];
        this.mboundView0 = (HeaderCommonMvvm2Binding) bindings[8];
        this.mboundView1 = (FailRefreshBinding) bindings[9];
        this.mboundView2 = (ImageView) bindings[1];
        // Clears the tag used to locate this view while mapping.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[0];
        this.mboundView16.setTag(null);
        // The id given here is the sourceId that _internalCallbackOnClick switches on: 1 back, 2
        // refresh, 3 confirm.
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass wires the callbacks and reads every
        // presenter value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        switch(localFieldId)
        {
            case 148 :
                this.setSkin((Skin) object);
                return true;
            case 156 :
                this.setPresenter((PointGoodDetailPresenter) object);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this alone forces each read
                // and view update.
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No equality check; the same skin set twice still rebinds the header and the button selector.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Registering first moves the property listener from the old presenter to the new one. A null
     * presenter just drops the listener.
     */
    public void setPresenter(PointGoodDetailPresenter Presenter) {
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public PointGoodDetailPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.GiftVo) object, fieldId);
            case 1 :
                return onChangeObservableFieldIsGiftstock((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.quanonix.ticket.app.presenter.account.SelectableItem) object, fieldId);
            case 4 :
                return onChangeObservableFieldExchangeState((com.quanonix.ticket.app.presenter.account.LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. Any other property notification from the vo is ignored and the
     * method returns false.
     */
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.GiftVo Vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeObservableFieldIsGiftstock(android.databinding.ObservableField<java.lang.Object> ObservableFieldIsGiftstock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter Presenter, int fieldId) {
        // Maps presenter property ids to dirty bits. For example, a notification for 38 sets only
        // 0x80, so the next pass re-reads just getBtnConfirmTitle. A notification for 54 sets the
        // vo bit, so the vo is fetched and registered again.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 38: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 118: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 119: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quanonix.ticket.app.presenter.account.SelectableItem TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeObservableFieldExchangeState(com.quanonix.ticket.app.presenter.account.LoadingState ObservableFieldExchangeState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the presenter or vo is null, giving null text, a
        // null image URL and a disabled button.
        boolean presenterCanBuy = false;
        java.lang.String voImg = null;
        SkinSelectorModule skinBtNextSelectorModule = null;
        java.lang.String voName = null;
        java.lang.Object observableFieldIsGiftstockGet = null;
        GiftVo vo = null;
        Skin skin = mSkin;
        java.lang.String presenterBtnConfirmTitle = null;
        java.lang.String voNotice = null;
        Drawable presenterBtnConfirmBg = null;
        PointGoodDetailPresenter presenter = mPresenter;
        LoadingState observableFieldExchangeState = null;
        Spanned voPoints = null;
        java.lang.String voDesc = null;
        SelectableItem titleBar = null;
        java.lang.String presenterVoFormatedInventoryLabel = null;
        boolean presenterBtnConfirmEnabled = false;

        if ((dirtyFlags & 0x220L) != 0) {
                if (skin != null) {
                    // read Skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x3df is every bit except 0x20. A change to the skin alone skips all presenter reads.
        if ((dirtyFlags & 0x3dfL) != 0) {
            // 0x304 means the presenter itself, presenter field 119, or a full rebind.
            if ((dirtyFlags & 0x304L) != 0) {
                if (presenter != null) {
                    presenterCanBuy = presenter.canBuy();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (presenterCanBuy) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // Re-reads presenter.vo whenever the presenter or its field 54 changes, then copies
            // six vo values in one go, so none of them is stale against the others.
            if ((dirtyFlags & 0x205L) != 0) {
                if (presenter != null) {
                    vo = presenter.vo;
                }
                // Moves the slot-0 listener to the current vo. A null vo unregisters, so later
                // changes to the old vo are ignored.
                updateRegistration(0, vo);
                if (vo != null) {
                    voDesc = vo.getDesc();
                    voPoints = vo.getFormatedPoints();
                    voImg = vo.getImg();
                    presenterVoFormatedInventoryLabel = vo.getFormatedInventoryLabel();
                    voName = vo.getName();
                    voNotice = vo.getNotice();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableField<Object> observableFieldIsGiftstock = null;
                if (presenter != null) {
                    observableFieldIsGiftstock = presenter.observableFieldIsGiftstock;
                }
                // Listens to the current gift-stock field so that a set() on it triggers bit 0x2.
                // Its value is read once here for BindingAdapters.bindGiftStock.
                updateRegistration(1, observableFieldIsGiftstock);
                if (observableFieldIsGiftstock != null) {
                    observableFieldIsGiftstockGet = observableFieldIsGiftstock.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (presenter != null) {
                    presenterBtnConfirmTitle = presenter.getBtnConfirmTitle();
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                if (presenter != null) {
                    titleBar = presenter.titleBar;
                }
                // Only re-registration happens here; the title bar object itself is handed to the
                // header's setItemModel.
                updateRegistration(3, titleBar);
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (presenter != null) {
                    presenterBtnConfirmBg = presenter.getBtnConfirmBg();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (presenter != null) {
                    observableFieldExchangeState = presenter.observableFieldExchangeState;
                }
                // The exchange state is not read here; the object is passed as-is to the
                // fail-refresh include.
                updateRegistration(4, observableFieldExchangeState);
            }
        }
        // the button is only enabled when canBuy() holds as well
        if ((dirtyFlags & 0x800L) != 0) {
            // isBtnConfirmEnabled is queried only when canBuy() returned true in this pass,
            // because bit 0x800 is never set otherwise.
            if (presenter != null) {
                presenterBtnConfirmEnabled = presenter.isBtnConfirmEnabled();
            }
        }
        // For example, with a presenter whose canBuy() is false, 0x400 is set instead of 0x800,
        // the flag stays false and the button is disabled. With 0x304 clear, the value is not
        // applied at all.
        if ((dirtyFlags & 0x304L) != 0) {
            if (!presenterCanBuy) {
                presenterBtnConfirmEnabled = false;
            }
        } else {
            presenterBtnConfirmEnabled = false;
        }

        if ((dirtyFlags & 0x20cL) != 0) {
            mboundView0.setItemModel(titleBar);
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            mboundView0.setRightClickListener(mCallback1);
            mboundView1.setClickListener(mCallback2);
            mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            mboundView0.setSkin(skin);
            // The skin's button selector is applied to the confirm button, the view at slot 7.
            BindingAdapters.setSkinSelectorModule((View) mboundView8, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            BindingAdapters.bindGiftStock(mboundView16, observableFieldIsGiftstockGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            mboundView1.setItem(observableFieldExchangeState);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The same default drawable is passed for both of the last two arguments of loadImage.
            BindingAdapters.loadImage(mboundView2, voImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, voName);
            BindingAdapters.setSpannedText(mboundView4, voPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, presenterVoFormatedInventoryLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, voDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, voNotice);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(mboundView8, presenterBtnConfirmBg);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, presenterBtnConfirmTitle);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Applied under the same 0x304 mask that decided canBuy, so the enabled state always
            // matches the canBuy() result of this pass.
            mboundView8.setEnabled(presenterBtnConfirmEnabled);
        }
        // Flushes both includes now, so the header and fail-refresh views update in this same
        // pass.
        mboundView0.executePendingBindings();
        mboundView1.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            // Confirm button.
            case 3: {
                // localize variables for thread safety
                // Presenter != null
                java.lang.Boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {
                    Presenter.onConfirmBtnClick();
                }
                break;
            }
            // Header right-click listener, passed to the header as setRightClickListener.
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onBackBtnClick();
                }
                break;
            }
            // Fail-refresh include's click listener.
            case 2: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onRefreshBtnClick();
                }
                break;
            }
        }
    }

    public static PointGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, inflation goes through DataBindingUtil using this layout id.
     */
    public static PointGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PointGoodDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_point_good_detail, root, attachToRoot, bindingComponent);
    }
    public static PointGoodDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PointGoodDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates and wraps the result via bind.
        return bind(inflater.inflate(R.layout.activity_point_good_detail, null, false), bindingComponent);
    }
    public static PointGoodDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PointGoodDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, including null
        // or a view already bound, throws a RuntimeException that shows the tag.
        if (!"layout/activity_point_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointGoodDetailBinding(bindingComponent, view);
    }
}
