/*
 * Binds the confirm-order screen layout to six variables (a click listener, a skin, a header title
 * and three dialog strings) and forwards them into two included bindings, the back header and the
 * pay-detail dialog. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings() then copies and clears those bits and pushes only
 * the changed values onward. Bit 0x100, set by invalidateAll(), sends every value through. The
 * static inflate and bind methods create the binding, and the constructor maps the views once and
 * schedules the first full pass.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Bit layout of mDirtyFlags: 0x1 and 0x2 record changes reported by the dialog and header
 * bindings. 0x4 to 0x80 follow clickListener, skin, headerTitle, dialogTitle, dialogPrice and
 * dialogMessage in that order. 0x100 asks for a full rebind.
 */
public class ConfirmOrderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private View.OnClickListener clickListener;

    private Skin skin;

    private String headerTitle;

    private String dialogTitle;

    private String dialogPrice;

    private String dialogMessage;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public final View contentView;
    public final LinearLayout cantRefundLayout;
    public final View darkView;
    public final PayDetailDialogBinding payDetailDialog;
    public final Button confirmButton;
    public final TextView goodDetailText;
    public final LinearLayout goodLayout;
    public final TextView goodPriceText;

    public final IncludeHeaderBackBinding headerBack;

    public final View dividerLine;
    public final LinearLayout payLayout;
    public final EditText phoneModifyEdit;
    public final IconfontTextView refundIcon;
    public final TextView refundMessage;
    public final IconfontTextView rightArrow;
    public final RelativeLayout selectFavLayout;
    public final TextView selectFavTypeText;
    public final IconfontTextView showDetailArrow;
    public final LinearLayout showDetailLayout;
    public final TextView ticketFeeText;
    public final TextView ticketPriceText;
    public final View footerView;
    public final TextView totalText;
    public final TextView totalPrice;
    private final RelativeLayout footerLayout;
    private final LinearLayout contentContainer;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // The header and dialog layouts are included under the view at slot 0. Their bindings are
        // stored at slots 3 and 4, which is where the constructor casts them to
        // IncludeHeaderBackBinding and PayDetailDialogBinding.
        sIncludes.setIncludes(0, new String[] {"include_header_back","pop_pay_detail_dialog"}, new int[] {3,4}, new int[] {R.layout.include_header_back,R.layout.pop_pay_detail_dialog});
        sViewsWithIds = new SparseIntArray();
        // Each entry sends the view with that id into the given slot of the bindings array. Slots
        // 5 to 23 are filled this way, while slots 0 to 2 are found through their binding tags.
        sViewsWithIds.put(R.id.aco_phone_modify_tv, 5);
        sViewsWithIds.put(R.id.aco_ticket_fee_tv, 6);
        sViewsWithIds.put(R.id.aco_ticket_price_tv, 7);
        sViewsWithIds.put(R.id.aco_good_layout, 8);
        sViewsWithIds.put(R.id.aco_good_detail_tv, 9);
        sViewsWithIds.put(R.id.aco_good_price_tv, 10);
        sViewsWithIds.put(R.id.aco_select_fav_layout, 11);
        sViewsWithIds.put(R.id.aco_select_fav_type_tv, 12);
        sViewsWithIds.put(R.id.aco_right_arrow, 13);
        sViewsWithIds.put(R.id.aco_cant_refund_layout, 14);
        sViewsWithIds.put(R.id.aco_refund_icon, 15);
        sViewsWithIds.put(R.id.aco_refund_message, 16);
        sViewsWithIds.put(R.id.aco_dark_view, 17);
        sViewsWithIds.put(R.id.aco_line, 18);
        sViewsWithIds.put(R.id.aco_pay_layout, 19);
        sViewsWithIds.put(R.id.aco_show_detail_layout, 20);
        sViewsWithIds.put(R.id.aco_show_detail_arrow_image, 21);
        sViewsWithIds.put(R.id.aco_total_text_tv, 22);
        sViewsWithIds.put(R.id.aco_total_tv, 23);
    }

    public ConfirmOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // 24 sizes the returned array to slots 0 to 23. Slot 0 is read as both footerView and
        // footerLayout, and slot 1 as both contentView and contentContainer, so each pair names
        // one view.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.contentView = (View) bindings[1];
        // Clearing the tag after lookup frees the view's tag. Only the tag-found views at slots 0
        // to 2 get this.
        this.contentView.setTag(null);
        this.cantRefundLayout = (LinearLayout) bindings[14];
        this.darkView = (View) bindings[17];
        this.payDetailDialog = (PayDetailDialogBinding) bindings[4];
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.goodDetailText = (TextView) bindings[9];
        this.goodLayout = (LinearLayout) bindings[8];
        this.goodPriceText = (TextView) bindings[10];
        this.headerBack = (IncludeHeaderBackBinding) bindings[3];
        this.dividerLine = (View) bindings[18];
        this.payLayout = (LinearLayout) bindings[19];
        this.phoneModifyEdit = (EditText) bindings[5];
        this.refundIcon = (IconfontTextView) bindings[15];
        this.refundMessage = (TextView) bindings[16];
        this.rightArrow = (IconfontTextView) bindings[13];
        this.selectFavLayout = (RelativeLayout) bindings[11];
        this.selectFavTypeText = (TextView) bindings[12];
        this.showDetailArrow = (IconfontTextView) bindings[21];
        this.showDetailLayout = (LinearLayout) bindings[20];
        this.ticketFeeText = (TextView) bindings[6];
        this.ticketPriceText = (TextView) bindings[7];
        this.footerView = (View) bindings[0];
        this.footerView.setTag(null);
        this.totalText = (TextView) bindings[22];
        this.totalPrice = (TextView) bindings[23];
        this.footerLayout = (RelativeLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Runs last, after every final field is assigned, because invalidateAll() dereferences
        // headerBack and payDetailDialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are dropped: 0x100 alone already selects
            // every block in executeBindings().
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their next pass redraws everything and not
        // just the values this binding pushes into them.
        this.headerBack.invalidateAll();
        this.payDetailDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, including 0x1 and 0x2, which executeBindings() does not test.
            // Otherwise the two included bindings decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        if (payDetailDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the same property ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller knows this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        switch(variableId) {
            case 64 :
                setHeaderTitle((String) variable);
                return true;
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 42 :
                setDialogTitle((String) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 41 :
                setDialogMessage((String) variable);
                return true;
            case 40 :
                setDialogPrice((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order. It stores the value, then sets its bit under the lock
     * so a concurrent snapshot in executeBindings() cannot lose it, then notifies observers, then
     * schedules a pass. A null listener is stored and handed to headerBack like any other value.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Bit 0x8 drives three targets in executeBindings(): the dialog's skin, the header's skin and
     * the confirm button's selector.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return this.headerTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public String getDialogTitle() {
        return this.dialogTitle;
    }

    public void setDialogPrice(String dialogPrice) {
        this.dialogPrice = dialogPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public String getDialogPrice() {
        return this.dialogPrice;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public String getDialogMessage() {
        return this.dialogMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the pay-detail dialog and 1 is the header. Returning true lets the
        // base class request a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePayDetailDialog((PayDetailDialogBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBack((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayDetailDialog(PayDetailDialogBinding PayDetailDialog, int fieldId) {
        // Only fieldId 0 marks a change. Any other property id of the dialog returns false and
        // leaves mDirtyFlags alone.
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
    private boolean onChangeHeaderBack(IncludeHeaderBackBinding HeaderBack, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs during this pass sets
        // its bit in the fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value set mid-pass may already be used now and
        // is pushed again on the next pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String headerTitle = this.headerTitle;
        java.lang.String dialogTitle = this.dialogTitle;
        com.quanonix.ticket.common.skin.SkinSelectorModule skinBtNextSelectorModule = null;
        java.lang.String dialogPrice = this.dialogPrice;
        java.lang.String dialogMessage = this.dialogMessage;

        // Each test pairs one variable bit with 0x100. Example: after only setSkin(), dirtyFlags
        // is 0x8, so 0x108 matches and 0x140 does not. The skin reaches the dialog, the button and
        // the header, while the dialog price stays as it was. After invalidateAll() the value is
        // 0x100 and every block runs.
        if ((dirtyFlags & 0x108L) != 0) {
            // With a null skin the selector module stays null and is still passed to
            // applySkinSelector below.
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.payDetailDialog.setDialogPrice(dialogPrice);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.payDetailDialog.setDialogMessage(dialogMessage);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.payDetailDialog.setDialogTitle(dialogTitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.payDetailDialog.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.applySkinSelector((View) this.confirmButton, skinBtNextSelectorModule);
            this.headerBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.headerBack.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.headerBack.setClickListener(clickListener);
        }
        // The included bindings run in this same pass, so the values just set on them reach their
        // views now.
        this.headerBack.executePendingBindings();
        this.payDetailDialog.executePendingBindings();
    }
    /**
     * Inflates through DataBindingUtil with the default component and casts the result to this
     * class.
     */
    public static ConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ConfirmOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ConfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding directly through
        // bind().
        return bind(inflater.inflate(R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    public static ConfirmOrderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_confirm_order. A null tag also fails, because
        // equals is called on the literal.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmOrderBinding(bindingComponent, view);
    }
}
