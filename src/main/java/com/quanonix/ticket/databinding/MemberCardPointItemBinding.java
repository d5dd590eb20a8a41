/*
 * Binds a MemberCardVo, a Skin, a position and one OnItemSelectedListener onto the six views of
 * the recycle_item_membercard_point layout. Setters, and change notices from the member card, only
 * set bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock
 * and rewrites just the view groups whose bits are set. A click on the root view goes through
 * _internalCallbackOnClick to the listener, with the current position. The static inflate and bind
 * factories create instances, and bind accepts only a view tagged for this layout.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.binding.BindingAdapters;
import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

public class MemberCardPointItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private MemberCardVo mMemberCard;
    private Skin mSkin;
    private Integer mPosition;
    private OnItemSelectedListener mItemListener;
    /**
     * Bits of pending work: 0x1 is the member card, 0x2 the skin, 0x4 the position, 0x8 the item
     * listener and 0x10 a full rebind. 0x20 to 0x100 are set only on the local copy inside
     * executeBindings, to record branches. The starting value of -1 is replaced by 0x10 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The single click callback, with source id 1; it is attached to the root view on a full
     * rebind.
     */
    private final View.OnClickListener mCallback16;

    /**
     * super gets 1 because only the member card is observed, under local id 0; mapBindings looks
     * up 6 views.
     */
    public MemberCardPointItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x10, which every view-writing mask (0x10, 0x11, 0x12) contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setMemberCard((MemberCardVo) variable);
        }
        else if (86 == variableId) {
            setPosition((Integer) variable);
        }
        else if (103 == variableId) {
            setItemListener((OnItemSelectedListener) variable);
        }
        else if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the card under local id 0 so that its notices reach onChangeMemberCard, which sets
     * the same bit, 0x1.
     */
    public void setMemberCard(MemberCardVo MemberCard) {
        updateRegistration(0, MemberCard);
        this.mMemberCard = MemberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public MemberCardVo getMemberCard() {
        return mMemberCard;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Neither the position bit 0x4 nor the listener bit 0x8 appears in any mask; both values are
     * read only when the root is clicked.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setItemListener(OnItemSelectedListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public OnItemSelectedListener getItemListener() {
        return mItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((MemberCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the card dirty; other field ids are ignored and request no rebind.
     */
    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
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
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = mMemberCard;
        java.lang.String memberCardDecription = null;
        boolean memberCardNotUseMemberCardPoint = false;
        java.lang.String memberCardDiscountPrice = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int useMemberCardPointVisibility = 0;
        java.lang.Integer position = mPosition;
        OnItemSelectedListener itemListener = mItemListener;
        SkinSelectorModule skinSkinBgCircleCornerPrivilegeSelectorModule = null;
        java.lang.String memberCardPayPoints = null;
        boolean memberCardSelected = false;
        boolean useMemberCardPoint = false;
        int notUseMemberCardPointVisibility = 0;

        // All card values are plain fields read together, so any card change or full rebind
        // refreshes every card view. With a null card, every value stays null or false and
        // useMemberCardPoint becomes true, so mboundView2, 4 and 5 are shown and mboundView1 is
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {


                if (memberCard != null) {
                    // read memberCard.decription
                    memberCardDecription = memberCard.getDecription();
                    // read memberCard.discountPrice
                    memberCardDiscountPrice = memberCard.discountPrice;
                    // read memberCard.selected
                    memberCardSelected = memberCard.selected;
                    // read memberCard.payPoints
                    memberCardPayPoints = memberCard.payPoints;
                    // read memberCard.notUseMemberCardPoint
                    memberCardNotUseMemberCardPoint = memberCard.notUseMemberCardPoint;
                }
            // 0x100/0x80 and 0x40/0x20 record which way notUseMemberCardPoint and its negation
            // went.
            if((dirtyFlags & 0x11L) != 0) {
                if(memberCardNotUseMemberCardPoint) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !memberCard.notUseMemberCardPoint
                useMemberCardPoint = !memberCardNotUseMemberCardPoint;
                // read memberCard.notUseMemberCardPoint ? View.VISIBLE : View.GONE
                notUseMemberCardPointVisibility = ((memberCardNotUseMemberCardPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x11L) != 0) {
                if(useMemberCardPoint) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !memberCard.notUseMemberCardPoint ? View.VISIBLE : View.GONE
                useMemberCardPointVisibility = ((useMemberCardPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null skin leaves the selector module null, and that null is passed to
        // setSkinBackground below.
        if ((dirtyFlags & 0x12L) != 0) {


                // read skin == null
                boolean skinJavaLangObjectNull = (skin) == (null);

                if (!skinJavaLangObjectNull) {
                    // read skin.skinBgCircleCornerPrivilegeSelectorModule
                    skinSkinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBackground(this.mboundView0, skinSkinBgCircleCornerPrivilegeSelectorModule);
        }
        // mboundView2, 4 and 5 share the use visibility, the opposite of mboundView1's. For
        // example, notUseMemberCardPoint true shows mboundView1 and hides the other three with
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setSelected(this.mboundView0, memberCardSelected);
            this.mboundView1.setVisibility(notUseMemberCardPointVisibility);
            this.mboundView2.setVisibility(useMemberCardPointVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberCardDecription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberCardDiscountPrice);
            this.mboundView4.setVisibility(useMemberCardPointVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberCardPayPoints);
            this.mboundView5.setVisibility(useMemberCardPointVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        OnItemSelectedListener itemListener = mItemListener;
        java.lang.Integer position = mPosition;
        boolean itemListenerJavaLangObjectNull = false;


        itemListenerJavaLangObjectNull = (itemListener) != (null);

        if (itemListenerJavaLangObjectNull) {
            itemListener.onItemSelected(position);
        }
    }
    public static MemberCardPointItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardPointItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberCardPointItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_membercard_point, root, attachToRoot, bindingComponent);
    }
    public static MemberCardPointItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and validates the result through bind.
     */
    public static MemberCardPointItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_membercard_point, null, false), bindingComponent);
    }
    public static MemberCardPointItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException carrying the actual tag when the view was not inflated from this
     * layout.
     */
    public static MemberCardPointItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recycle_item_membercard_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardPointItemBinding(bindingComponent, view);
    }
}
