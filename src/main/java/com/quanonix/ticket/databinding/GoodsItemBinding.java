/*
 * Presents one GoodVo in the goods_item layout: picture, formatted name, price, original price, a
 * divider and a PlusMinusView counter. The counter's minus and plus clicks call the presenter's
 * deselectGood and selectGood. setGoodVo registers the object as observed slot 0, so change
 * notices for fields 0, 141 and 144 mark bits that executeBindings() maps onto separate groups of
 * views. The counter listeners are installed on a full rebind and read presenter and goodVo at
 * click time, so setPresenter needs no redraw. executeBindings() takes all pending bits in one
 * locked swap.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;

/**
 * Binds a GoodVo to picture, name, prices, divider and a plus/minus counter, and forwards counter
 * clicks to the GoodsOrderPresenter. Field bits: 0x1 goodVo set, 0x2 presenter set, 0x4 field 144,
 * 0x8 field 141, 0x10 full rebind. Bits from 0x20 up exist only in the local copy inside executeBindings().
 */
public class GoodsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private GoodVo goodVo;
    private GoodsOrderPresenter presenter;
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    public final PlusMinusView plusMinusView;
    public final ImageView picView;
    private final RelativeLayout root;
    private final View divider;
    private final TextView nameView;
    public final TextView originalPriceView;
    public final TextView priceView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public GoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven views by index: 0 root, 1 picture, 2 divider, 3 name, 4 price, 5 original price, 6
        // counter.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.plusMinusView = (PlusMinusView) bindings[6];
        this.plusMinusView.setTag(null);
        this.picView = (ImageView) bindings[1];
        this.picView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.originalPriceView = (TextView) bindings[5];
        this.originalPriceView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases in _internalCallbackOnClick: 1 removes a good, 2 adds one.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before this call, because the full-rebind bit 0x10 makes the
        // first pass install them on the counter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Id 55 routes to setGoodVo and id 59 to setPresenter; any other id returns false without
        // changing state.
        switch (variableId) {
            case 55 :
                setGoodVo((GoodVo) variable);
                break;
            case 59 :
                setPresenter((GoodsOrderPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(GoodsOrderPresenter presenter) {
        // Presenter bit 0x2 is in none of executeBindings()'s masks, so setting it redraws nothing. The click
        // handler reads the field when a click arrives.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public GoodsOrderPresenter getPresenter() {
        return presenter;
    }
    public void setGoodVo(GoodVo goodVo) {
        // Slot 0 is the single slot reserved by the constructor. Change notices for this object
        // arrive at onFieldChange and then onChangeGoodVo.
        updateRegistration(0, goodVo);
        this.goodVo = goodVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public GoodVo getGoodVo() {
        return goodVo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodVo((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodVo(GoodVo object, int fieldId) {
        // Field 0 marks the whole-item bit 0x1, field 141 only the can-decrease bit 0x8, and field
        // 144 only the count-label bit 0x4. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 141: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 144: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

        java.lang.String goodVoPriceLabel = null;
        java.lang.String picUrl = null;
        boolean canDecrease = false;
        int goodVoSelectionCountLabel = 0;
        android.text.Spanned goodVoFormatedName = null;
        java.lang.String goodVoOriginalPriceLabel = null;
        GoodsOrderPresenter presenter = this.presenter;
        GoodVo goodVo = this.goodVo;
        boolean goodVoLastInGroup = false;
        boolean goodVoHasPrivillege = false;
        int goodVoHasPrivillegeViewGONEViewVISIBLE = 0;

        // Mask 0x1d gathers the goodVo bit, the two field bits and the full-rebind bit. The
        // presenter bit 0x2 on its own skips the whole block.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Picture, labels, name and the last-in-group flag are read only when goodVo was set
            // or on a full rebind. With goodVo null they stay null or false.
            if ((dirtyFlags & 0x11L) != 0) {

                if (goodVo != null) {
                    goodVoLastInGroup = goodVo.isLastInGroup();
                    goodVoPriceLabel = goodVo.getPriceLabel();
                    picUrl = goodVo.getPicUrl();
                    goodVoFormatedName = goodVo.getFormatedName();
                    goodVoOriginalPriceLabel = goodVo.getOriginalPriceLabel();
                }

                if ((dirtyFlags & 0x11L) != 0) {
                    if(goodVoLastInGroup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            // Local bit 0x20 marks an item that is not last in its group; only
                            // that bit lets the privilege flag be read further down.
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // Example: a getSelectCount() of 2 gives true. A count of 0, or a null goodVo,
                // gives false.
                boolean hasSelection = (goodVo != null ? goodVo.getSelectCount() : 0) > 0;

                if ((dirtyFlags & 0x19L) != 0) {
                    if(hasSelection) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                canDecrease = hasSelection;
            }
            // The count label is refreshed on a goodVo change, field 144 or a full rebind. A field
            // 141 change on its own leaves it as it was.
            if ((dirtyFlags & 0x15L) != 0 && goodVo != null) {
                goodVoSelectionCountLabel = goodVo.getSelectionCountLabel();
            }
        }
        // Privilege is read only for an item marked as not last in its group.
        if ((dirtyFlags & 0x20L) != 0 && goodVo != null) {
            goodVoHasPrivillege = goodVo.isHasPrivillege();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // the divider is hidden for the last item of a group
            if (goodVoLastInGroup) {
                goodVoHasPrivillege = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(goodVoHasPrivillege) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Cases: an item last in its group gives GONE. An item that is not last gives GONE
                // with privilege and VISIBLE without it.
                goodVoHasPrivillegeViewGONEViewVISIBLE = goodVoHasPrivillege ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: after field 144 fires, the bits are 0x4. 0x4 & 0x15 is nonzero, so the
            // count label is read and set, while 0x4 & 0x19 and 0x4 & 0x11 are zero, so nothing
            // else changes.
            BindingAdapters.setSelectionCount(this.plusMinusView, goodVoSelectionCountLabel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full rebind. They read presenter and goodVo when
            // clicked, so later setter calls do not need to reinstall them.
            BindingAdapters.setOnMinusClickListener(this.plusMinusView, this.mCallback1);
            BindingAdapters.setOnPlusClickListener(this.plusMinusView, this.mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a goodVo change, field 141 or a full rebind, and passes the result of
            // selectCount > 0.
            BindingAdapters.setCanDecrease(this.plusMinusView, canDecrease);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // default_good is passed for both drawable arguments; a null goodVo leaves picUrl
            // null.
            BindingAdapters.loadImage(this.picView, picUrl, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            this.divider.setVisibility(goodVoHasPrivillegeViewGONEViewVISIBLE);
            BindingAdapters.setSpannedText(this.nameView, goodVoFormatedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, goodVoOriginalPriceLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, goodVoPriceLabel);
        }
    }
    // dispatches clicks of the generated listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source 1 comes from mCallback1, the minus listener, and source 2 from mCallback2, the
        // plus listener. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                boolean presenterNotNull = false;
                GoodsOrderPresenter presenter = this.presenter;
                GoodVo goodVo = this.goodVo;

                presenterNotNull = presenter != null;
                // With no presenter set the click is dropped. goodVo is passed as it stands and
                // may be null.
                if (presenterNotNull) {
                    presenter.deselectGood(goodVo);
                }
                break;
            }
            case 2: {
                boolean presenterNotNull = false;
                GoodsOrderPresenter presenter = this.presenter;
                GoodVo goodVo = this.goodVo;

                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.selectGood(goodVo);
                }
                break;
            }
        }
    }

    public static GoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.goods_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind() checks the tag.
        return bind(inflater.inflate(R.layout.goods_item, null, false), bindingComponent);
    }
    public static GoodsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/goods_item_0 is accepted; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsItemBinding(bindingComponent, view);
    }
}
