/*
 * Binds the modify-phone screen's layout, which has a root LinearLayout, an included header bound
 * through TwoTextButtonHeaderBinding, and three views exposed for direct use: the phone EditText,
 * a clear-text icon view and a history ListView. Six values are held in fields: left text, right
 * text, button text, the left and right click listeners, and the skin. Each setter stores its
 * value, marks one bit in mDirtyFlags and requests a rebind. executeBindings then pushes only the
 * values whose bits are set into the header and flushes it. The rightText field becomes the
 * header's title, and buttonText becomes the header's right text.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ModifyPhoneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 5 slots: 0 is the root, 1 is the included header, and 2, 3 and 4 are the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_header_two_text_button"}, new int[] {1}, new int[] {R.layout.include_header_two_text_button});
        sViewsWithIds = new SparseIntArray();
        // These views are looked up by id, and the slot numbers here are the indices the
        // constructor casts from.
        sViewsWithIds.put(R.id.edit_phone_num, 2);
        sViewsWithIds.put(R.id.tx_clean, 3);
        sViewsWithIds.put(R.id.listview_history, 4);
    }


    private String leftText;
    private String rightText;
    private OnClickListener leftClickListener;
    private String buttonText;
    private OnClickListener rightClickListener;
    private Skin skin;

    /**
     * One bit per variable: 0x1 is left text, 0x2 the left click listener, 0x4 the skin, 0x8 right
     * text, 0x10 the right click listener and 0x20 button text, while 0x40 forces a full rebind.
     * The initial -1 is overwritten with 0x40 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("UnusedDeclaration")
    public final EditText etPhone;
    @SuppressWarnings("UnusedDeclaration")
    public final ListView lvHistory;
    private final TwoTextButtonHeaderBinding includeHeader;
    private final LinearLayout rootLayout;
    @SuppressWarnings("UnusedDeclaration")
    public final IconfontTextView clearText;

    public ModifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the slot layout from the static block, and a layout with a
        // different view type at a slot would fail here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[2];
        this.lvHistory = (ListView) bindings[4];
        this.includeHeader = (TwoTextButtonHeaderBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearText = (IconfontTextView) bindings[3];
        setRootTag(root);
        // Schedules the first full pass so the header receives every value, including nulls for
        // variables that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit makes all six
                // header setters run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Also resets the included header so that it redoes its own bindings.
        includeHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or its header still has work queued.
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
        // Dispatches by numeric id. Id 64 goes to setRightText and id 136 to setButtonText, so the
        // id, not the field name, decides which header slot a value reaches. An unknown id returns
        // false, and a mistyped value throws at the cast.
        switch (variableId) {
            case 76:
                setLeftText((String) variable);
                break;

            case 94:
                setLeftClickListener((OnClickListener) variable);
                break;

            case 148:
                setSkin((Skin) variable);
                break;

            case 64:
                setRightText((String) variable);
                break;

            case 95:
                setRightClickListener((OnClickListener) variable);
                break;

            case 136:
                setButtonText((String) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        // The bit is ORed under the lock so that it is not lost if executeBindings is clearing
        // flags at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public String getLeftText() {
        return leftText;
    }

    public void setLeftClickListener(OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        // Bit 0x8 feeds the header's title, not its right text.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getRightText() {
        return rightText;
    }

    public void setRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            // Bit 0x20 feeds the header's right text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public String getButtonText() {
        return buttonText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags atomically, so a setter racing with this pass either
        // lands in the snapshot or sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftTextJavaLangString = null;
        android.view.View.OnClickListener leftClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyPhoneActivityPresenterLeftClickListener = null;
        com.quanonix.ticket.app.base.Skin skinJavaLangObjectNullComYkseTicketAppBaseSkin = null;
        java.lang.String rightTextJavaLangString = null;
        android.view.View.OnClickListener rightClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyPhoneActivityPresenterRightClickListener = null;
        java.lang.String buttonTextJavaLangString = null;

        leftTextJavaLangString = leftText;
        leftClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyPhoneActivityPresenterLeftClickListener = leftClickListener;
        skinJavaLangObjectNullComYkseTicketAppBaseSkin = skin;
        rightTextJavaLangString = rightText;
        rightClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyPhoneActivityPresenterRightClickListener = rightClickListener;
        buttonTextJavaLangString = buttonText;
        // Each mask is a variable bit plus 0x40. For example, after only setButtonText the bits
        // are 0x20: 0x20 & 0x60 is nonzero, so the header's right text is set, and 0x20 & 0x48 is
        // zero, so the title stays as it was.
        if ((dirtyFlags & 0x48L) != 0) {
            includeHeader.setTitle(rightTextJavaLangString);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            includeHeader.setLeftClickListener(leftClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyPhoneActivityPresenterLeftClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            includeHeader.setRightClickListener(rightClickListenerJavaLangObjectNullComYkseTicketAppUiActivityModifyPhoneActivityPresenterRightClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            includeHeader.setRightText(buttonTextJavaLangString);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            includeHeader.setLeftText(leftTextJavaLangString);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            includeHeader.setSkin(skinJavaLangObjectNullComYkseTicketAppBaseSkin);
        }
        // Flushes the header right away so that its views show these values in the same pass.
        includeHeader.executePendingBindings();

    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for the inflated layout and attaches it to root only
        // when attachToRoot is true.
        return (ModifyPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
    }

    public static ModifyPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly, otherwise a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPhoneBinding(bindingComponent, view);
    }
}
