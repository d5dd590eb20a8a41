/*
 * Binds the recharge screen's root, header and input views, and pushes three values into the
 * included header. Each setter stores its value, marks its own bit and schedules a rebind.
 * executeBindings clears the bits and passes on only what changed: title and listener go to the
 * header, and the skin goes to the header and, through its next-button selector, to the recharge
 * button. The header is a binding of its own, so invalidateAll and hasPendingBindings also reach
 * into it, and executeBindings flushes it at the end.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Binds activity_member_card_recharege. MemberCardRecharegeActivity drives the amount input, the five
 * preset amount buttons and the pay-method list; the recharge button (amcr_ensure_bt) is wired by
 * its ButterKnife binder and styled from the skin.
 * The included include_header_back gets the title (BR 64), the click listener (BR 94, its back
 * icon) and the skin (BR 148). Bits: 0x1 title, 0x2 click listener, 0x4 skin, 0x8 full rebind.
 */
public class MemberCardRechargeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header, the views found by id follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Marks the root, slot 0, as holding one include_header_back layout, whose own binding
        // takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Views found by R.id rather than by binding tag get fixed slots 2 to 9. These numbers
        // must match the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amcr_amount_input, 2);
        sViewsWithIds.put(R.id.amcr_money_bt_1, 3);
        sViewsWithIds.put(R.id.amcr_money_bt_2, 4);
        sViewsWithIds.put(R.id.amcr_money_bt_3, 5);
        sViewsWithIds.put(R.id.amcr_money_bt_4, 6);
        sViewsWithIds.put(R.id.amcr_money_bt_5, 7);
        sViewsWithIds.put(R.id.amcr_pay_method_list, 8);
        sViewsWithIds.put(R.id.amcr_ensure_bt, 9);
    }
    // views
    private final LinearLayout mboundView0;
    private final IncludeHeaderBackBinding headerBack;
    /**
     * The amount input, the preset buttons and the pay list are only exposed as fields;
     * executeBindings sets nothing on them.
     */
    public final EditText amountInput;
    public final TextView moneyButton1;
    public final TextView moneyButton2;
    public final TextView moneyButton3;
    public final TextView moneyButton4;
    public final TextView moneyButton5;
    public final ListView payMethodList;
    private final Button rechargeButton;
    // variables
    private String mTitle;
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    private long mDirtyFlags = -1L;

    public MemberCardRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots. Slot 1 holds the header's IncludeHeaderBackBinding, created by mapBindings,
        // rather than a plain View.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerBack = (IncludeHeaderBackBinding) bindings[1];
        this.amountInput = (EditText) bindings[2];
        this.moneyButton1 = (TextView) bindings[3];
        this.moneyButton2 = (TextView) bindings[4];
        this.moneyButton3 = (TextView) bindings[5];
        this.moneyButton4 = (TextView) bindings[6];
        this.moneyButton5 = (TextView) bindings[7];
        this.payMethodList = (ListView) bindings[8];
        this.rechargeButton = (Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone makes every block in executeBindings run, since each mask there
                // includes it.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty bits, so it is invalidated too; without this a full
        // rebind of the screen would leave the header's views as they were.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the header alone counts as pending for the whole screen.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three ids are accepted and any other returns false. A value of the wrong type fails its
        // cast with ClassCastException.
        switch(variableId) {
            case 64 :
                setTitle((String) variable);
                return true;
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies its own id; nothing reaches the header until executeBindings runs.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        SkinSelectorModule skinBtNextSelectorModule = null;

        // The selector is read only when the skin or full bit is set. A null skin gives a null
        // selector for the button.
        if ((dirtyFlags & 0xcL) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // Each mask pairs a variable bit with the full bit: 0x9 for the title, 0xa for the
        // listener, 0xc for the skin. For example, a setSkin call alone leaves the flags at 0x4,
        // so only the skin block runs and the title and listener are not pushed again.
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBack.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBack.setSkin(skin);
            BindingAdapters.setSkinSelector(this.rechargeButton, skinBtNextSelectorModule);
        }
        // The header applies what it was given in this same pass.
        headerBack.executePendingBindings();
    }

    public static MemberCardRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_member_card_recharege carries this tag; any other view throws.
        if (!"layout/activity_member_card_recharege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardRechargeBinding(bindingComponent, view);
    }
}
