/*
 * Turns one MessageVo into the three text views of a message row. Setting the message, directly or
 * through setVariable, stores it, marks dirty bit 0x1 and asks for a rebind. The library later
 * runs executeBindings, which takes and clears the bits, reads the title, content and time label,
 * and writes them to the views. The constructor's invalidateAll marks bit 0x2, so a new row is
 * written once even before any message is set and starts with empty text.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.MessageVo;

/**
 * Binds listitem_my_message: one message of the user's message list (BR 87): title, content and
 * time. Bits: 0x1 messageVo, 0x2 full rebind.
 */
public class ListitemMyMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private MessageVo mMessageVo;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ListitemMyMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three text views at 1 to 3. They are matched by their
        // binding tags, since no includes or id lookups are declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view to this binding; the tags of the mapped views were
        // cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 87 is handled here and every other id returns false. A value that is not a
        // MessageVo throws ClassCastException from the cast.
        switch(variableId) {
            case 87 :
                setMessageVo((MessageVo) variable);
                return true;
        }
        return false;
    }

    public void setMessageVo(MessageVo MessageVo) {
        this.mMessageVo = MessageVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first; the views themselves change only when
        // executeBindings runs after the requested rebind.
        notifyPropertyChanged(87);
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
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass marks a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageVo messageVo = mMessageVo;
        CharSequence messageVoTitle = null;
        CharSequence messageVoContent = null;
        CharSequence messageVoTimeLabel = null;

        // Mask 0x3 covers both the messageVo bit and the full-rebind bit, so either case rereads
        // all three values. A null messageVo leaves them null, which blanks all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (messageVo != null) {
                // read messageVo.title
                messageVoTitle = messageVo.getTitle();
                // read messageVo.content
                messageVoContent = messageVo.getContent();
                // read messageVo.timeLabel
                messageVoTimeLabel = messageVo.getTimeLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageVoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageVoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageVoTimeLabel);
        }
    }

    public static ListitemMyMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_my_message carries this tag; any other view throws.
        if (!"layout/listitem_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyMessageBinding(bindingComponent, view);
    }
}
