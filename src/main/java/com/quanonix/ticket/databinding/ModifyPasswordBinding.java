/*
 * Binds the change-password screen's root, header, three password fields and submit button, and
 * pushes three values into the included header. Each setter stores its value, marks its own bit
 * and schedules a rebind. executeBindings clears the bits and passes on only what changed: title
 * and listener go to the header, and the skin goes to the header and, through its next-button
 * selector, to the submit button. Because the header is a separate binding, invalidateAll and
 * hasPendingBindings also consult it, and executeBindings flushes it before returning.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Binds activity_modify_password. The three password fields are read by ModifyPasswordActivity;
 * the submit button (btn_modify_pass) is wired by its ButterKnife binder and styled from the skin.
 * The included include_header_back gets the title (BR 64), the click listener (BR 94, its back
 * icon) and the skin (BR 148). Bits: 0x1 title, 0x2 click listener, 0x4 skin, 0x8 full rebind.
 */
public class ModifyPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header, the views found by id follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Marks the root, slot 0, as holding one include_header_back layout, whose binding takes
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Views looked up by R.id get slots 2 to 5, which must match the indexes cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.btn_modify_pass, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final IncludeHeaderBackBinding headerBack;
    /**
     * The three password fields are exposed for reading; executeBindings writes nothing to them.
     */
    public final EditText etOldPassword;
    public final EditText etNewPassword;
    public final EditText etConfirmPassword;
    private final Button submitButton;
    // variables
    private String mTitle;
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    private long mDirtyFlags = -1L;

    public ModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots. Slot 1 is the header's own IncludeHeaderBackBinding rather than a plain View.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerBack = (IncludeHeaderBackBinding) bindings[1];
        this.etOldPassword = (EditText) bindings[2];
        this.etNewPassword = (EditText) bindings[3];
        this.etConfirmPassword = (EditText) bindings[4];
        this.submitButton = (Button) bindings[5];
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
        // The header tracks its own bits, so it is invalidated as well; otherwise its views would
        // not be redrawn on a full rebind.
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
        // A change still waiting in the header alone keeps this binding pending.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 64, 94 and 148 are handled and any other id returns false. A value of the wrong type
        // throws ClassCastException.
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
        // Only the id is notified here; the header is updated later in executeBindings.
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

        // The next-button selector is fetched only when the skin or full bit is set, and stays
        // null for a null skin.
        if ((dirtyFlags & 0xcL) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // After invalidateAll the flags are 0x8, so all three blocks run. After only setTitle they
        // are 0x1, so only the title block runs and the header's listener and skin are left as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBack.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBack.setSkin(skin);
            BindingAdapters.setSkinSelector(this.submitButton, skinBtNextSelectorModule);
        }
        // The header applies what it was given in this same pass.
        headerBack.executePendingBindings();
    }

    public static ModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_modify_password carries this tag; any other view throws.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPasswordBinding(bindingComponent, view);
    }
}
