/*
 * Binds one PrivilegeVo, a Skin, a position and two OnItemSelectedListener callbacks onto the ten
 * views of the recycle_item_favourable layout. Setters, and change notices from the privilege and
 * its ObservableField members, only set bits in mDirtyFlags and request a rebind. executeBindings
 * later swaps those bits out under the lock, works out texts, colours and visibilities for just
 * the dirty groups, and writes them to the views. Clicks on the root view and on mboundView5 are
 * routed through _internalCallbackOnClick to the item-click and select listeners, with the current
 * position. Instances come from the static inflate and bind factories, and bind accepts only a
 * view that carries this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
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
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the click callback interface so that both wrapped OnClickListener instances report
 * back here with their source id, 1 or 2.
 */
public class FavourableItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Ten views looked up by mapBindings; each field's number is its index in the array that
     * mapBindings returns.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final IconfontTextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final TextView mboundView1;
    /**
     * Listeners and position are read only when a click arrives, so replacing them takes effect on
     * the next click without any view update.
     */
    private OnItemSelectedListener mSelectListener;
    private Skin mSkin;
    private PrivilegeVo mPrivilege;
    private Integer mPosition;
    private OnItemSelectedListener mItemClickListener;
    /**
     * Bits of pending work. 0x1, 0x2, 0x8, 0x10 and 0x20 mark changes to tag1, tag2, paytoolOnly,
     * pointDiscountPrice and discountPrice. 0x4 marks the privilege itself, and 0x40, 0x80, 0x100
     * and 0x200 mark the select listener, skin, position and item-click listener. 0x400 means a
     * full rebind. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with source ids 1 and 2, and attached to the root and to
     * mboundView5 on a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * The 6 passed to super is the number of observable slots that updateRegistration and
     * onFieldChange use, ids 0 to 5. The 10 passed to mapBindings is the number of bound views.
     * Each view's tag is cleared after lookup, and invalidateAll then schedules the first binding
     * so that every view gets its values.
     */
    public FavourableItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (IconfontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (123 == variableId) {
            setSelectListener((OnItemSelectedListener) variable);
        }
        else if (100 == variableId) {
            setItemClickListener((OnItemSelectedListener) variable);
        }
        else if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else if (125 == variableId) {
            setPosition((Integer) variable);
        }
        else if (122 == variableId) {
            setPrivilege((PrivilegeVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies with its variable id
     * and requests a rebind. No mask in executeBindings tests 0x40, because the select listener is
     * read only when mboundView5 is clicked.
     */
    public void setSelectListener(OnItemSelectedListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public OnItemSelectedListener getSelectListener() {
        return mSelectListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x100 drives no view update; the position is read at click time and handed to the
     * listener as an Integer, null included.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Registers the new privilege under local id 2 before storing it, so that its own change
     * notices reach onChangePrivilege. Bit 0x4 is in every privilege mask (0x405, 0x406, 0x40c,
     * 0x404, 0x414, 0x424), so replacing the object refreshes every view derived from it.
     */
    public void setPrivilege(PrivilegeVo Privilege) {
        updateRegistration(2, Privilege);
        this.mPrivilege = Privilege;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public PrivilegeVo getPrivilege() {
        return mPrivilege;
    }
    public void setItemClickListener(OnItemSelectedListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public OnItemSelectedListener getItemClickListener() {
        return mItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivilegePrivilegeTag1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePrivilegePrivilegeTag2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePrivilege((PrivilegeVo) object, fieldId);
            case 3 :
                return onChangePrivilegePaytoolOnly((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePrivilegePointDiscountPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePrivilegeDiscountPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks tag1 dirty (0x1). Any other field id is ignored and returns false, so
     * no rebind is requested; the five handlers below follow the same rule.
     */
    private boolean onChangePrivilegePrivilegeTag1(ObservableField<String> PrivilegePrivilegeTag1, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePrivilegePrivilegeTag2(ObservableField<String> PrivilegePrivilegeTag2, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets the same bit, 0x4, as setPrivilege, so a notice from the privilege re-reads all of its
     * fields, including the plain selected and notUsePrivilege values.
     */
    private boolean onChangePrivilege(PrivilegeVo Privilege, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePrivilegePaytoolOnly(ObservableField<String> PrivilegePaytoolOnly, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePrivilegePointDiscountPrice(ObservableField<String> PrivilegePointDiscountPrice, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePrivilegeDiscountPrice(ObservableField<String> PrivilegeDiscountPrice, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
        android.databinding.ObservableField<String> privilegePrivilegeTag1 = null;
        boolean privilegeTag1NotEmpty = false;
        int privilegeTag1Visibility = 0;
        boolean privilegeSelected = false;
        java.lang.String privilegePrivilegeTag1Get = null;
        android.databinding.ObservableField<String> privilegePrivilegeTag2 = null;
        java.lang.String privilegePrivilegeTag2Get = null;
        boolean privilegeTag2NotEmpty = false;
        int privilegeTag2Visibility = 0;
        boolean usePrivilege = false;
        java.lang.String privilegePointDiscountPriceGet = null;
        SkinSelectorModule skinSkinBgCircleCornerPrivilegeSelectorModule = null;
        java.lang.String privilegePaytoolOnlyGet = null;
        boolean skinIsNull = false;
        int notUsePrivilegeVisibility = 0;
        int usePrivilegeVisibility = 0;
        boolean privilegeNotUsePrivilege = false;
        android.databinding.ObservableField<String> privilegePointDiscountPrice = null;
        java.lang.Integer skinSkinThemeColor = null;
        android.databinding.ObservableField<String> privilegeDiscountPrice = null;
        boolean skinThemeColorMissing = false;
        java.lang.Integer skinThemeColor = null;
        int skinThemeColorValue = 0;
        java.lang.String privilegeDiscountPriceGet = null;
        PrivilegeVo privilege = mPrivilege;
        android.databinding.ObservableField<java.lang.String> privilegePaytoolOnly = null;
        OnItemSelectedListener selectListener = mSelectListener;
        OnItemSelectedListener itemClickListener = mItemClickListener;
        Skin skin = mSkin;
        Integer position = mPosition;

        // The skin group runs on a new skin (0x80) or a full rebind. A null skin leaves the
        // selector module null and records 0x4000; a non-null skin records 0x2000, which later
        // allows its theme colour to be read.
        if ((dirtyFlags & 0x480L) != 0) {

                if (skin != null) {
                    // read skin.skinBgCircleCornerPrivilegeSelectorModule
                    skinSkinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
                }

                // read skin == null
                skinIsNull = (skin) == (null);
            if((dirtyFlags & 0x480L) != 0) {
                if(skinIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x43f matches any of the five ObservableField bits, the privilege bit 0x4 or a full
        // rebind. Each inner block narrows this to its one field plus 0x4 and 0x400.
        if ((dirtyFlags & 0x43fL) != 0) {

            if ((dirtyFlags & 0x405L) != 0) {

                    if (privilege != null) {
                        // read privilege.privilegeTag1
                        privilegePrivilegeTag1 = privilege.privilegeTag1;
                    }
                    // Re-registers local id 0 on every pass with the field object that privilege
                    // holds now, possibly null, so that listening follows a replaced privilege or
                    // field.
                    updateRegistration(0, privilegePrivilegeTag1);

                    if (privilegePrivilegeTag1 != null) {
                        // read privilege.privilegeTag1.get()
                        privilegePrivilegeTag1Get = privilegePrivilegeTag1.get();
                    }

                    // read !EmptyChecker.getInstance().isEmpty((Object)privilege.privilegeTag1.get())
                    privilegeTag1NotEmpty = !EmptyChecker.getInstance().isEmpty((java.lang.Object) (privilegePrivilegeTag1Get));
                // Records 0x400000 when tag1 has text and 0x200000 otherwise. The ternary that
                // follows hides an empty tag1 with INVISIBLE, which keeps its space in the layout,
                // whereas tag2 below uses GONE.
                if((dirtyFlags & 0x405L) != 0) {
                    if(privilegeTag1NotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read !EmptyChecker.getInstance().isEmpty((Object)privilege.privilegeTag1.get()) ? View.VISIBLE : View.INVISIBLE
                privilegeTag1Visibility = ((privilegeTag1NotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (privilege != null) {
                        // read privilege.privilegeTag2
                        privilegePrivilegeTag2 = privilege.privilegeTag2;
                    }
                    // Same scheme as tag1, under local id 1 with bit 0x2; the result is recorded
                    // as 0x1000 (text) or 0x800 (empty).
                    updateRegistration(1, privilegePrivilegeTag2);

                    if (privilegePrivilegeTag2 != null) {
                        // read privilege.privilegeTag2.get()
                        privilegePrivilegeTag2Get = privilegePrivilegeTag2.get();
                    }

                    // read !EmptyChecker.getInstance().isEmpty((Object)privilege.privilegeTag2.get())
                    privilegeTag2NotEmpty = !EmptyChecker.getInstance().isEmpty((java.lang.Object) (privilegePrivilegeTag2Get));
                if((dirtyFlags & 0x406L) != 0) {
                    if(privilegeTag2NotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !EmptyChecker.getInstance().isEmpty((Object)privilege.privilegeTag2.get()) ? View.VISIBLE : View.GONE
                privilegeTag2Visibility = ((privilegeTag2NotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The paytool text is only read here and is written to mboundView9 at the end;
            // mboundView9 is also the view whose visibility follows usePrivilege.
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (privilege != null) {
                        // read privilege.paytoolOnly
                        privilegePaytoolOnly = privilege.paytoolOnly;
                    }
                    updateRegistration(3, privilegePaytoolOnly);

                    if (privilegePaytoolOnly != null) {
                        // read privilege.paytoolOnly.get()
                        privilegePaytoolOnlyGet = privilegePaytoolOnly.get();
                    }
            }
            // When privilege is null, both flags stay false, so usePrivilege is true: the use
            // views are shown and mboundView1 is GONE. For example, notUsePrivilege true makes
            // mboundView1 VISIBLE and the use views GONE.
            if ((dirtyFlags & 0x404L) != 0) {

                    if (privilege != null) {
                        // read privilege.selected
                        privilegeSelected = privilege.selected;
                        // read privilege.notUsePrivilege
                        privilegeNotUsePrivilege = privilege.notUsePrivilege;
                    }
                if((dirtyFlags & 0x404L) != 0) {
                    if(privilegeNotUsePrivilege) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read !privilege.notUsePrivilege
                usePrivilege = !privilegeNotUsePrivilege;
                // read privilege.notUsePrivilege ? View.VISIBLE : View.GONE
                notUsePrivilegeVisibility = ((privilegeNotUsePrivilege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x404L) != 0) {
                if(usePrivilege) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read !privilege.notUsePrivilege ? View.VISIBLE : View.GONE
                usePrivilegeVisibility = ((usePrivilege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registers pointDiscountPrice under local id 4 and discountPrice, below, under id 5,
            // matching bits 0x10 and 0x20 in onFieldChange.
            if ((dirtyFlags & 0x414L) != 0) {

                    if (privilege != null) {
                        // read privilege.pointDiscountPrice
                        privilegePointDiscountPrice = privilege.pointDiscountPrice;
                    }
                    updateRegistration(4, privilegePointDiscountPrice);

                    if (privilegePointDiscountPrice != null) {
                        // read privilege.pointDiscountPrice.get()
                        privilegePointDiscountPriceGet = privilegePointDiscountPrice.get();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (privilege != null) {
                        // read privilege.discountPrice
                        privilegeDiscountPrice = privilege.discountPrice;
                    }
                    updateRegistration(5, privilegeDiscountPrice);

                    if (privilegeDiscountPrice != null) {
                        // read privilege.discountPrice.get()
                        privilegeDiscountPriceGet = privilegeDiscountPrice.get();
                    }
            }
        }

        // Runs only when the skin group found a non-null skin (0x2000), so skin is not null here;
        // a null theme colour marks the colour as missing.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }

                // read skin.skinThemeColor == null
                skinThemeColorMissing = (skinSkinThemeColor) == (null);
        }
        // Folds in the null-skin case, so skinThemeColorMissing means that skin is null or its
        // colour is null. The result is recorded as 0x10000 (missing) or 0x8000 (present).
        if ((dirtyFlags & 0x480L) != 0) {

                // read skin == null || skin.skinThemeColor == null
                if (skinIsNull) {
                    skinThemeColorMissing = true;
                }
            if((dirtyFlags & 0x480L) != 0) {
                if(skinThemeColorMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        skinThemeColor = skinSkinThemeColor;
        // With a colour present (0x8000), the theme colour is read again from skin; otherwise the
        // earlier value, possibly null, is kept but never unboxed.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinThemeColor = skin.getSkinThemeColor();
                }
        }
        // For example, a skin whose theme colour is null takes R.color.skinThemeColor from the
        // root view's resources. Only a non-null colour reaches intValue.
        if ((dirtyFlags & 0x480L) != 0) {

                // falls back to the default theme color when the skin has none
                skinThemeColorValue = ((skinThemeColorMissing) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (skinThemeColor.intValue()));
        }
        // Click listeners are attached only on a full rebind, which the constructor always
        // schedules.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // Applies the selector module, possibly null, as the root's background, and the chosen
        // colour to mboundView5's text.
        if ((dirtyFlags & 0x480L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBackground(this.mboundView0, skinSkinBgCircleCornerPrivilegeSelectorModule);
            this.mboundView5.setTextColor(skinThemeColorValue);
        }
        // mboundView2, 6 and 9 share one visibility, always the opposite of mboundView1's.
        if ((dirtyFlags & 0x404L) != 0) {

            BindingAdapters.setSelected(this.mboundView0, privilegeSelected);
            this.mboundView1.setVisibility(notUsePrivilegeVisibility);
            this.mboundView2.setVisibility(usePrivilegeVisibility);
            this.mboundView6.setVisibility(usePrivilegeVisibility);
            this.mboundView9.setVisibility(usePrivilegeVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, privilegePrivilegeTag1Get);
            this.mboundView3.setVisibility(privilegeTag1Visibility);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, privilegePrivilegeTag2Get);
            this.mboundView4.setVisibility(privilegeTag2Visibility);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, privilegeDiscountPriceGet);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, privilegePointDiscountPriceGet);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, privilegePaytoolOnlyGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        switch(sourceId) {
            case 1: {

                OnItemSelectedListener itemClickListener = mItemClickListener;
                Integer position = mPosition;
                boolean itemClickListenerJavaLangObjectNull = false;


                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.onItemSelected(position);
                }
                break;
            }
            case 2: {

                OnItemSelectedListener selectListener = mSelectListener;
                Integer position = mPosition;
                boolean selectListenerJavaLangObjectNull = false;


                selectListenerJavaLangObjectNull = (selectListener) != (null);

                if (selectListenerJavaLangObjectNull) {

                    selectListener.onItemSelected(position);
                }
                break;
            }
        }
    }
    /**
     * Inflates recycle_item_favourable through DataBindingUtil with the default component; with
     * attachToRoot true, the view is added to root.
     */
    public static FavourableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FavourableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FavourableItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_favourable, root, attachToRoot, bindingComponent);
    }
    public static FavourableItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the result through bind, so the view is never
     * attached.
     */
    public static FavourableItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_favourable, null, false), bindingComponent);
    }
    public static FavourableItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's tag string, throwing a RuntimeException that
     * carries the actual tag, instead of binding views from another layout.
     */
    public static FavourableItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recycle_item_favourable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavourableItemBinding(bindingComponent, view);
    }
}
