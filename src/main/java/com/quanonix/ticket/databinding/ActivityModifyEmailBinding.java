/*
 * Binds the modify-email screen's layout, which has a root RelativeLayout, an included header
 * bound through RightTextHeaderBinding, and an EditText exposed as editEmail. Five values are held
 * in fields: a click listener, the hint, the right text, a right click listener and the skin. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, pushes only the changed values into the header binding, and
 * then flushes the header at once. Callers get an instance through inflate or bind, and both
 * require the root view's layout tag to match.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityModifyEmailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 3 binding slots mapped in the constructor: slot 0 is the root, slot 1 is
        // the included header, and slot 2 is the email field.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_width_right_text"}, new int[] {1}, new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        // The email EditText is found by its id and placed in slot 2, which the constructor casts
        // to EditText.
        sViewsWithIds.put(R.id.edit_email, 2);
    }


    private OnClickListener clickListener;
    private String hint;
    private String rightText;
    private OnClickListener rightClickListener;
    private Skin skin;

    /**
     * One bit per variable: 0x1 is the click listener, 0x2 the skin, 0x4 the hint, 0x8 the right
     * click listener and 0x10 the right text, while 0x20 means rebind everything. The field starts
     * with all bits set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("UnusedDeclaration")
    public final EditText editEmail;
    private final RightTextHeaderBinding includeHeader;
    private final RelativeLayout rootLayout;

    public ActivityModifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns the views indexed by slot, so the casts below
        // depend on the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editEmail = (EditText) bindings[2];
        this.includeHeader = (RightTextHeaderBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every header value is pushed even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x20 is part of every mask in executeBindings,
                // this bit alone makes each header setter run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its own bindings are redone and not only the values
        // this class pushes into it.
        includeHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has dirty bits or the header still has pending work; it
            // returns false only when both are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a value to its typed setter by numeric id. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id changes nothing and returns false.
        switch (variableId) {
            case 94:
                setClickListener((OnClickListener) variable);
                break;

            case 64:
                setHint((String) variable);
                break;

            case 136:
                setRightText((String) variable);
                break;

            case 95:
                setRightClickListener((OnClickListener) variable);
                break;

            case 148:
                setSkin((Skin) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Bit 0x1 is ORed under the lock so that it cannot be lost while executeBindings is
        // reading and zeroing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getHint() {
        return hint;
    }

    public void setRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public String getRightText() {
        return rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the dirty bits and zeroes them in one locked step. A setter that runs after this
        // sets a bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintJavaLangString = null;
        java.lang.String rightTextJavaLangString = null;
        android.view.View.OnClickListener rightClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyEmailActivityPresenterRightClickListener = null;
        com.quanonix.ticket.app.base.Skin skinJavaLangObjectNullComYkseTicketAppBaseSkin = null;
        android.view.View.OnClickListener clickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyEmailActivityPresenterFirstButtonClickListener = null;

        clickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyEmailActivityPresenterFirstButtonClickListener = clickListener;
        skinJavaLangObjectNullComYkseTicketAppBaseSkin = skin;
        hintJavaLangString = hint;
        rightClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyEmailActivityPresenterRightClickListener = rightClickListener;
        rightTextJavaLangString = rightText;
        // Each mask pairs one variable bit with 0x20. For example, after only setHint the bits are
        // 0x4: 0x4 & 0x24 is nonzero, so the title is set to the hint, while 0x4 & 0x21 is zero,
        // so the first click listener is left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            includeHeader.setTitle(hintJavaLangString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            includeHeader.setFirstClickListener(clickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyEmailActivityPresenterFirstButtonClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            includeHeader.setSecondClickListener(rightClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyEmailActivityPresenterRightClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            includeHeader.setRightText(rightTextJavaLangString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            includeHeader.setSkin(skinJavaLangObjectNullComYkseTicketAppBaseSkin);
        }
        // Runs the header's pending bindings now, so the values just set appear in this same pass
        // instead of waiting for the header's own rebind.
        includeHeader.executePendingBindings();

    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding for it, and adds the view to
        // root when attachToRoot is true.
        return (ActivityModifyEmailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the tag check in bind applies to the new
        // root view.
        return bind(inflater.inflate(R.layout.activity_modify_email, null, false), bindingComponent);
    }

    public static ActivityModifyEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag, and a null tag also throws.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyEmailBinding(bindingComponent, view);
    }
}
