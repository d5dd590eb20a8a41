/*
 * Binds the modify-username screen's layout, which has a root RelativeLayout, an included header
 * bound through RightTextHeaderBinding, and an EditText exposed as etUserName. Five values are
 * stored here: a click listener, the hint, the right text, a right click listener and the skin.
 * Each setter marks one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the object's lock, pushes just the changed values into the header, and runs the
 * header's bindings immediately. Instances come from inflate or bind, which check that the root
 * view carries this layout's tag.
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

public class ModifyUserNameBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the included header, and 2 is the username field.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_width_right_text"}, new int[] {1}, new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        // The username EditText is located by id and stored in slot 2.
        sViewsWithIds.put(R.id.edit_user_name, 2);
    }


    private OnClickListener clickListener;
    private String hint;
    private String rightText;
    private OnClickListener rightClickListener;
    private Skin skin;

    /**
     * Bits: 0x1 is the click listener, 0x2 the skin, 0x4 the hint, 0x8 the right click listener
     * and 0x10 the right text, while 0x20 means everything is stale. The constructor's
     * invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("UnusedDeclaration")
    public final EditText etUserName;
    private final RightTextHeaderBinding includeHeader;
    private final RelativeLayout rootLayout;

    public ModifyUserNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds all bound views in one traversal, and the casts below assume the slot numbers from
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etUserName = (EditText) bindings[2];
        this.includeHeader = (RightTextHeaderBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a full first pass so the header is populated even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because every mask in executeBindings contains 0x20, setting only this bit makes
                // each header value be pushed again.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the header binding as well, so its internal bindings are recomputed.
        includeHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or the header has unflushed changes.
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
        // Maps a numeric variable id to the matching setter. Unknown ids return false, and a value
        // of the wrong type throws at the cast.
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
        // The bit is ORed inside the lock so that it cannot be wiped by a concurrent
        // read-and-clear in executeBindings.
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
            // The hint bit, 0x4, drives the header's title (mask 0x24).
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
        // With zero observable fields registered, no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so any change made afterwards is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintJavaLangString = null;
        java.lang.String rightTextJavaLangString = null;
        android.view.View.OnClickListener rightClickListenerJavaLangObjectNullComYkseTicketAppUiModifyUserNameActivityPresenterRightClickListener = null;
        com.quanonix.ticket.app.base.Skin skinJavaLangObjectNullComYkseTicketAppBaseSkin = null;
        android.view.View.OnClickListener clickListenerJavaLangObjectNullComYkseTicketAppUiModifyUserNameActivityPresenterFirstButtonClickListener = null;

        clickListenerJavaLangObjectNullComYkseTicketAppUiModifyUserNameActivityPresenterFirstButtonClickListener = clickListener;
        skinJavaLangObjectNullComYkseTicketAppBaseSkin = skin;
        hintJavaLangString = hint;
        rightClickListenerJavaLangObjectNullComYkseTicketAppUiModifyUserNameActivityPresenterRightClickListener = rightClickListener;
        rightTextJavaLangString = rightText;
        // Example: after only setRightText the bits are 0x10. The test 0x10 & 0x30 is nonzero, so
        // the header's right text updates, while every other mask gives zero and those header
        // setters are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            includeHeader.setTitle(hintJavaLangString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            includeHeader.setFirstClickListener(clickListenerJavaLangObjectNullComYkseTicketAppUiModifyUserNameActivityPresenterFirstButtonClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            includeHeader.setSecondClickListener(rightClickListenerJavaLangObjectNullComYkseTicketAppUiModifyUserNameActivityPresenterRightClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            includeHeader.setRightText(rightTextJavaLangString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            includeHeader.setSkin(skinJavaLangObjectNullComYkseTicketAppBaseSkin);
        }
        // Executes the header's pending bindings now, so it reflects these values in the same
        // pass.
        includeHeader.executePendingBindings();

    }

    public static ModifyUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only if
        // attachToRoot is true.
        return (ModifyUserNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_username, root, attachToRoot, bindingComponent);
    }

    public static ModifyUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyUserNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_modify_username, null, false), bindingComponent);
    }

    public static ModifyUserNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyUserNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, or is null, causes a RuntimeException.
        if (!"layout/activity_modify_username_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyUserNameBinding(bindingComponent, view);
    }
}
