package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.presenter.account.FeedbackPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds activity_problem_feedback: the feedback page: the content and the contact inputs are two-
 * way bound to the FeedbackPresenter's (BR 156) content and contacts; the button calls
 * submitFeedback(). The header's back icon calls onStop().
 * <p>
 * Bits: 0x1 presenter, 0x2 content, 0x4 contacts, 0x8 full rebind.
 */
public class ActivityProblemFeedbackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final EditText mboundView2;
    private final EditText mboundView3;
    private final Button mboundView4;
    // variables
    private FeedbackPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // writes the edited text back into presenter.content
    private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            FeedbackPresenter presenter = mPresenter;
            // Without a presenter, or before it has the field, the typed text is not stored.
            if (presenter != null && presenter.content != null) {
                presenter.content.set(callbackArg_0);
            }
        }
    };
    // writes the edited text back into presenter.contacts
    private final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            FeedbackPresenter presenter = mPresenter;
            // Without a presenter, or before it has the field, the typed text is not stored.
            if (presenter != null && presenter.contacts != null) {
                presenter.contacts.set(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityProblemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed slots: 0 content, 1 contacts.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            case 156 :
                setPresenter((FeedbackPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(FeedbackPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                flag = 0x2L;
                break;
            case 1 :
                flag = 0x4L;
                break;
            default:
                return false;
        }
        // Only a change of the whole object (field 0) is followed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackPresenter presenter = mPresenter;
        ObservableField<String> content = null;
        ObservableField<String> contacts = null;
        if (presenter != null) {
            // read presenter.content, presenter.contacts
            content = presenter.content;
            contacts = presenter.contacts;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, content);
            updateRegistration(1, contacts);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // The text watchers are final, so they are installed once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, content != null ? content.get() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, contacts != null ? contacts.get() : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FeedbackPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
            case 2:
                presenter.submitFeedback();
                break;
        }
    }

    public static ActivityProblemFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_problem_feedback carries this tag; any other view throws.
        if (!"layout/activity_problem_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProblemFeedbackBinding(bindingComponent, view);
    }
}
