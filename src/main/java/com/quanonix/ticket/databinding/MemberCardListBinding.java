/*
 * Binds the member card list screen: an included header, a list, and a button whose text and skin
 * come from bound variables and app config. Five variables each have a setter that stores the
 * value, raises one bit in mDirtyFlags and requests a rebind. executeBindings() takes the bits
 * under the lock and updates only the matching targets. On a full refresh (bit 64) it also picks
 * the button text from two string resources by AppConstants.configProvider's isSkipLogin(),
 * treating a missing provider as false. The static inflate and bind methods construct the
 * instance, and the constructor ends with invalidateAll().
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

public class MemberCardListBinding extends android.databinding.ViewDataBinding {
    /**
     * Five slots: root LinearLayout 0, inner LinearLayout 1, button 2, header binding 3, list 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS;
    public final RightTextHeaderBinding amclHeaderLayout;
    public final ListView memberCardList;
    private long mDirtyFlags;
    private OnClickListener mLeftClickListener;
    private String mRightText;
    private OnClickListener mRightclickClistener;
    private Skin mSkin;
    private String mTitle;
    /**
     * The two layouts are held only so their mapping tags can be cleared in the constructor;
     * nothing else reads them.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final Button memberCardButton;

    static {
        // The root includes the header layout, and its binding object lands in slot 3.
        INCLUDES.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{3}, new int[]{R.layout.include_mvvm_header_width_right_text});
        VIEW_IDS = new SparseIntArray();
        // The list carries no bound expression, so it is located by resource id and placed in slot
        // 4.
        VIEW_IDS.put(R.id.amcl_member_card_list, 4);
    }

    public MemberCardListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits set at first; invalidateAll() narrows this to 64.
        this.mDirtyFlags = -1;
        // Fills the five slots from layout tags, VIEW_IDS and the included header.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS);
        this.memberCardButton = (Button) bindings[2];
        this.memberCardButton.setTag(null);
        this.amclHeaderLayout = (RightTextHeaderBinding) bindings[3];
        this.memberCardList = (ListView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is the only trigger for the button text, so the text is computed at
            // construction and on each invalidateAll() call, not when a single variable changes.
            this.mDirtyFlags = 64;
        }
        // Also invalidates the header, so its views refresh in the same pass.
        this.amclHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the header still has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.amclHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids, not dirty bits: id 64 sets the title, and unknown ids return false without
        // changing anything.
        switch (variableId) {
            case 94:
                setLeftClickListener((OnClickListener) variable);
                return true;
            case 95:
                setRightclickClistener((OnClickListener) variable);
                return true;
            case 136:
                setRightText((String) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            case 64:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLeftClickListener(OnClickListener LeftClickListener) {
        // Field before bit, so a concurrent executeBindings() either sees the new value or finds the bit still
        // set.
        this.mLeftClickListener = LeftClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        // Defers the work to a scheduled pass, so back-to-back setter calls share one
        // executeBindings().
        super.requestRebind();
    }

    public OnClickListener getLeftClickListener() {
        return this.mLeftClickListener;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setRightclickClistener(OnClickListener RightclickClistener) {
        this.mRightclickClistener = RightclickClistener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public OnClickListener getRightclickClistener() {
        return this.mRightclickClistener;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header binding reserved by the 1 passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeAmclHeaderLayout((RightTextHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Raises bit 1 only for fieldId 0. No branch below tests bit 1 by itself, so the bit just
     * keeps hasPendingBindings() true until the next pass.
     */
    private boolean onChangeAmclHeaderLayout(RightTextHeaderBinding amclHeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Stays null unless bit 64 is set, and the setText call below also runs only with bit 64,
        // so null is never written to the button.
        String amcllMemcardBtnTv = null;
        // Defaults to false, so a null configProvider yields the bind_member_card_text string.
        boolean skipLogin = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read and cleared under one lock, so a setter's bit raised after this point is kept
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        // dirty bits: 1 header, 2 left listener, 4 skin, 8 title, 16 right listener, 32 right text, 64 everything
        OnClickListener leftClickListener = this.mLeftClickListener;
        Skin skin = this.mSkin;
        String title = this.mTitle;
        OnClickListener rightclickClistener = this.mRightclickClistener;
        String rightText = this.mRightText;
        SkinSelectorModule skinBtNextSelector = null;
        // The selector is fetched only with the skin or full-refresh bit and a non-null skin.
        // Otherwise null is passed to setSkinSelector.
        if (!((dirtyFlags & 68) == 0 || skin == null)) {
            skinBtNextSelector = skin.getSkinBtNextSelectorModule();
        }
        // isSkipLogin is read only on a full refresh, so a later config change reaches the button
        // only after invalidateAll().
        if ((dirtyFlags & 64) != 0) {
            PresenterConfig configProvider = AppConstants.configProvider;
            if (configProvider != null) {
                skipLogin = configProvider.isSkipLogin();
            }
            // Bits 256 (skip login) and 128 (not skip login) are ORed into the local copy only.
            // mDirtyFlags is not changed, and every later test checks bits 64 and below.
            if ((dirtyFlags & 64) != 0) {
                if (skipLogin) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Example: isSkipLogin() true gives apply_more_member_card; false, or no provider at
            // all, gives bind_member_card_text.
            if (skipLogin) {
                amcllMemcardBtnTv = getRoot().getResources().getString(R.string.apply_more_member_card);
            } else {
                amcllMemcardBtnTv = getRoot().getResources().getString(R.string.bind_member_card_text);
            }
        }
        if ((64 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCardButton, amcllMemcardBtnTv);
        }
        if ((68 & dirtyFlags) != 0) {
            // The button's selector and the header's skin change together whenever bit 4 or 64 is
            // set.
            BindingAdapters.setSkinSelector((View) this.memberCardButton, skinBtNextSelector);
            this.amclHeaderLayout.setSkin(skin);
        }
        if ((72 & dirtyFlags) != 0) {
            this.amclHeaderLayout.setTitle(title);
        }
        // Example: after setLeftClickListener alone, dirtyFlags is 2. Here 66 & 2 = 2 pushes the
        // listener, while 68 & 2 = 0 leaves the skin alone.
        if ((66 & dirtyFlags) != 0) {
            this.amclHeaderLayout.setFirstClickListener(leftClickListener);
        }
        if ((80 & dirtyFlags) != 0) {
            this.amclHeaderLayout.setSecondClickListener(rightclickClistener);
        }
        if ((96 & dirtyFlags) != 0) {
            this.amclHeaderLayout.setRightText(rightText);
        }
        // Applies the values just passed to the header within this same pass.
        this.amclHeaderLayout.executePendingBindings();
    }

    public static MemberCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberCardListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_list, root, attachToRoot, bindingComponent);
    }

    public static MemberCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root tag through bind().
        return bind(inflater.inflate(R.layout.activity_member_card_list, null, false), bindingComponent);
    }

    public static MemberCardListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag it
        // found.
        if (!"layout/activity_member_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardListBinding(bindingComponent, view);
    }
}
