/*
 * Each setter stores its value, ORs a dirty bit into mDirtyFlags and asks for a rebind, and
 * executeBindings later writes only the views whose bits are set. The flags are shared between
 * setters and the bind pass and are always read or changed under the lock on this. Clicks reach
 * _internalCallbackOnClick through the two generated callbacks and are forwarded to whatever
 * listener is current at that moment. No observable is registered, so a change made inside the
 * same MemberCardVo does not reach the screen until setCard is called again or the binding is
 * invalidated.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds activity_member_card_recharge_success: the page after a member card was recharged: the
 * card's name, number and balance (BR 85) and the recharged amount in yuan (BR 27). The back icon
 * and the finish button hand their clicks to the click listener (BR 94).
 * <p>
 * Bits: 0x1 clickListener, 0x2 card, 0x4 amount, 0x8 full rebind.
 */
public class ActivityMemberCardRechargeSuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final Button mboundView6;
    // variables
    private View.OnClickListener mClickListener;
    private MemberCardVo mCard;
    private String mAmount;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with just
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberCardRechargeSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0);
        // Seven tagged views, indexes 0 to 6, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask in executeBindings,
                // so all views are written anyway.
                mDirtyFlags = 0x8L;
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
        // Ids are BR constants, and an id this layout does not declare returns false without
        // changing anything.
        switch(variableId) {
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 85 :
                setCard((MemberCardVo) variable);
                return true;
            case 27 :
                setAmount((String) variable);
                return true;
        }
        return false;
    }

    /**
     * The back icon's listener (TicketActivity hands it the finishing listener); bit 0x1 is in no
     * mask of executeBindings: the icon's callback reads it when the click happens.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * The card's getters run only during the bind pass, so the text shows the card's state at that
     * moment.
     */
    public void setCard(MemberCardVo Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * The string is shown exactly as given, with no formatting; a null value clears the text.
     */
    public void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one step, so a setter that runs during the bind marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        MemberCardVo card = mCard;
        String amount = mAmount;
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // 0xc is amount (0x4) plus full rebind (0x8); setAmount gives 0x4 & 0xc = 0x4 and the text
        // is written, while setCard's 0x2 & 0xc = 0 skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amount);
        }
        // 0xa is card (0x2) plus full rebind (0x8); a null card clears all three card texts.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, card != null ? card.getCardName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, card != null ? card.getCardNo() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, card != null ? card.getBalanceLabel() : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        // read at click time; a click before the clickListener is set is ignored
        if (clickListener == null) {
            return;
        }
        // Both ids call the same listener with the clicked view, so the listener has to tell the
        // back icon from the button by that view.
        switch (sourceId) {
            case 1:
                clickListener.onClick(callbackArg_0);
                break;
            case 2:
                clickListener.onClick(callbackArg_0);
                break;
        }
    }

    public static ActivityMemberCardRechargeSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_member_card_recharge_success carries this tag; any other
        // view throws.
        if (!"layout/activity_member_card_recharge_success_0".equals(view.getTag())) {
            // The message includes the tag that was actually found, to help track down a wrong
            // inflation.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardRechargeSuccessBinding(bindingComponent, view);
    }
}
