/*
 * Binds the member card detail screen's views and pushes five variables (two click listeners, a
 * title, right-hand text and a Skin) into an included header binding and into the skin of one
 * button. Each setter stores its value, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings() later takes and clears the bits under the object's lock and updates only the
 * targets whose bit, or the full-refresh bit 64, is set. The static inflate and bind methods build
 * the instance, and the constructor maps the view tree by index, tags the root and calls
 * invalidateAll(), so the first pass applies every bound value.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

public class MemberCardDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized for the 18 slots that mapBindings fills; only the root, at slot 0, includes another
     * layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(18);
    /**
     * Maps resource ids of views that carry no bound expression to their slot in the bindings
     * array, slots 3 through 17.
     */
    private static final SparseIntArray VIEW_IDS;
    public final TextView acmdBalanceConsume;
    public final TextView acmdBalanceLab;
    public final RelativeLayout acmdCouponLayout;
    public final TextView acmdPoint;
    public final RelativeLayout acmdRechargeConsumeRecordLayout;
    public final RelativeLayout acmdUnbindLayout;
    public final TextView amcdBirthdayTv;
    public final RightTextHeaderBinding amcdHeaderLayout;
    public final TextView amcdIdCardTv;
    /**
     * Bit mask of pending updates; every read and write shown here happens inside synchronized
     * (this).
     */
    private long mDirtyFlags;
    private OnClickListener mLeftClickListener;
    private String mRightText;
    private OnClickListener mRightclickClistener;
    private Skin mSkin;
    private String mTitle;
    public final RelativeLayout mboundView0;
    public final TextView memberCardDescriptionTv;
    public final TextView memberCardStatusTv;
    public final TextView memberCardTypeTv;
    public final TextView memberCardUserNameTv;
    public final TextView phoneTv;
    public final Button rcsaSkinCookButton;
    public final TextView validateTv;
    public final ScrollView verticalScrollView;

    static {
        // The root includes the header layout, and that header's binding object is placed in slot
        // 2.
        INCLUDES.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{2}, new int[]{R.layout.include_mvvm_header_width_right_text});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mca_scrollview, 3);
        VIEW_IDS.put(R.id.amcd_member_card_user_name_tv, 4);
        VIEW_IDS.put(R.id.amcd_phone_tv, 5);
        VIEW_IDS.put(R.id.amcd_birthday_tv, 6);
        VIEW_IDS.put(R.id.amcd_id_card_tv, 7);
        VIEW_IDS.put(R.id.amcd_member_card_type_tv, 8);
        VIEW_IDS.put(R.id.amcd_member_card_status_tv, 9);
        VIEW_IDS.put(R.id.amcd_member_card_description_tv, 10);
        VIEW_IDS.put(R.id.amcd_validate_tv, 11);
        VIEW_IDS.put(R.id.acmd_balance_lab, 12);
        VIEW_IDS.put(R.id.acmd_balance_tv, 13);
        VIEW_IDS.put(R.id.acmd_point, 14);
        VIEW_IDS.put(R.id.acmd_recharge_consume_record_layout, 15);
        VIEW_IDS.put(R.id.acmd_coupon_layout, 16);
        VIEW_IDS.put(R.id.acmd_unbind_layout, 17);
    }

    public MemberCardDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field; id 0 is the header binding, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll() below then replaces this with 64 alone.
        this.mDirtyFlags = -1;
        // Returns 18 entries: views found by their layout tag at their tag index, views listed in
        // VIEW_IDS at their mapped slot, and the included header's binding at slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS);
        this.acmdBalanceLab = (TextView) bindings[12];
        this.acmdBalanceConsume = (TextView) bindings[13];
        this.acmdCouponLayout = (RelativeLayout) bindings[16];
        this.acmdPoint = (TextView) bindings[14];
        this.acmdRechargeConsumeRecordLayout = (RelativeLayout) bindings[15];
        this.acmdUnbindLayout = (RelativeLayout) bindings[17];
        this.amcdBirthdayTv = (TextView) bindings[6];
        this.amcdHeaderLayout = (RightTextHeaderBinding) bindings[2];
        this.amcdIdCardTv = (TextView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberCardDescriptionTv = (TextView) bindings[10];
        this.memberCardStatusTv = (TextView) bindings[9];
        this.memberCardTypeTv = (TextView) bindings[8];
        this.memberCardUserNameTv = (TextView) bindings[4];
        this.phoneTv = (TextView) bindings[5];
        this.rcsaSkinCookButton = (Button) bindings[1];
        this.rcsaSkinCookButton.setTag(null);
        this.validateTv = (TextView) bindings[11];
        this.verticalScrollView = (ScrollView) bindings[3];
        // Stores this binding on the root view so that later lookups on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every branch in executeBindings() also fires on bit
            // 64, so the per-variable bits add nothing here.
            this.mDirtyFlags = 64;
        }
        // The header is invalidated as well, so its own views also refresh on the next pass.
        this.amcdHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included header still has its
        // own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.amcdHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are variable ids, not dirty bits, so id 64 for the title is unrelated to dirty
        // bit 64. Any other id returns false and leaves every field unchanged.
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
        // The field is written before its bit is raised, so a executeBindings() pass that clears the bits either
        // reads the new value or leaves the bit set for the next pass.
        this.mLeftClickListener = LeftClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        // Schedules a pass rather than binding at once, so several setters called together are
        // applied in one executeBindings().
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
        switch (localFieldId) {
            case 0:
                return onChangeAmcdHeaderLayout((RightTextHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 raises bit 1, and no branch in executeBindings() tests bit 1 alone. The bit
     * therefore only makes hasPendingBindings() true until the next pass clears it.
     */
    private boolean onChangeAmcdHeaderLayout(RightTextHeaderBinding amcdHeaderLayout, int fieldId) {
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
        // Copy and clear happen in one locked step, so a bit raised by a setter during the rest of
        // the pass survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // dirty bits: 1 header, 2 left listener, 4 skin, 8 title, 16 right listener, 32 right text, 64 everything
        OnClickListener leftClickListener = this.mLeftClickListener;
        Skin skin = this.mSkin;
        String title = this.mTitle;
        OnClickListener rightclickClistener = this.mRightclickClistener;
        String rightText = this.mRightText;
        SkinSelectorModule skinBtNextSelector = null;
        // The selector is fetched only when the skin or full-refresh bit is set and a skin exists.
        // Otherwise it stays null, and null is what setSkinSelector receives. Example: with
        // dirtyFlags 4, 4 & 68 = 4, so the selector is fetched.
        if (!((dirtyFlags & 68) == 0 || skin == null)) {
            skinBtNextSelector = skin.getSkinBtNextSelectorModule();
        }
        // Example: after setLeftClickListener alone, dirtyFlags is 2. Here 2 & 66 = 2 pushes the
        // listener, while 2 & 72 = 0 leaves the title untouched.
        if ((dirtyFlags & 66) != 0) {
            this.amcdHeaderLayout.setFirstClickListener(leftClickListener);
        }
        if ((dirtyFlags & 72) != 0) {
            this.amcdHeaderLayout.setTitle(title);
        }
        if ((dirtyFlags & 68) != 0) {
            this.amcdHeaderLayout.setSkin(skin);
            BindingAdapters.setSkinSelector((View) this.rcsaSkinCookButton, skinBtNextSelector);
        }
        if ((dirtyFlags & 80) != 0) {
            this.amcdHeaderLayout.setSecondClickListener(rightclickClistener);
        }
        if ((96 & dirtyFlags) != 0) {
            this.amcdHeaderLayout.setRightText(rightText);
        }
        // Runs the header's pending work now, in the same pass, so it shows the values just handed
        // to it rather than waiting for its own scheduled rebind.
        this.amcdHeaderLayout.executePendingBindings();
    }

    public static MemberCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberCardDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_detail, root, attachToRoot, bindingComponent);
    }

    public static MemberCardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_member_card_detail, null, false), bindingComponent);
    }

    public static MemberCardDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from any other layout, or a view
        // with no tag, throws with the tag it found.
        if (!"layout/activity_member_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardDetailBinding(bindingComponent, view);
    }
}
