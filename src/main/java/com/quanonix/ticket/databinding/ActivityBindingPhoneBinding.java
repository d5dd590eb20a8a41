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
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.account.LoginPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds activity_binding_phone: the bind-phone page: the phone number, the country zone (tap:
 * openCountrySelect()) and the page's other inputs are two-way bound to the LoginPresenter's fields
 * (BR 156); the code button (abp_obtain_code_bt, wired by BindingPhoneActivity's binder) shows
 * codeButtonText, the button calls bindPhone(); the header's back icon calls onStop().
 * <p>
 * Bits: 0x1 presenter, 0x2 countryZone, 0x4 phone, 0x8 verificationCode, 0x10 codeButtonText, 0x20
 * full rebind.
 */
public class ActivityBindingPhoneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final EditText mboundView3;
    private final EditText mboundView4;
    private final Button mboundView5;
    private final Button mboundView6;
    // variables
    private LoginPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // writes the edited text back into presenter.phone
    private final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            LoginPresenter presenter = mPresenter;
            // Without a presenter, or before it has the field, the typed text is not stored.
            if (presenter != null && presenter.phone != null) {
                presenter.phone.set(callbackArg_0);
            }
        }
    };
    // writes the edited text back into presenter.verificationCode
    private final InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            LoginPresenter presenter = mPresenter;
            // Without a presenter, or before it has the field, the typed text is not stored.
            if (presenter != null && presenter.verificationCode != null) {
                presenter.verificationCode.set(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityBindingPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observed slots: 0 countryZone, 1 phone, 2 verificationCode, 3 codeButtonText.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
                setPresenter((LoginPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(LoginPresenter Presenter) {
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
            case 2 :
                flag = 0x8L;
                break;
            case 3 :
                flag = 0x10L;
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
        LoginPresenter presenter = mPresenter;
        ObservableField<String> countryZone = null;
        ObservableField<String> phone = null;
        ObservableField<String> verificationCode = null;
        ObservableField<String> codeButtonText = null;
        if (presenter != null) {
            // read presenter.countryZone, presenter.phone, presenter.verificationCode,
            // presenter.codeButtonText
            countryZone = presenter.countryZone;
            phone = presenter.phone;
            verificationCode = presenter.verificationCode;
            codeButtonText = presenter.codeButtonText;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, countryZone);
            updateRegistration(1, phone);
            updateRegistration(2, verificationCode);
            updateRegistration(3, codeButtonText);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // The text watchers are final, so they are installed once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countryZone != null ? countryZone.get() : null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, verificationCode != null ? verificationCode.get() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, codeButtonText != null ? codeButtonText.get() : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
            case 2:
                presenter.openCountrySelect();
                break;
            case 3:
                presenter.bindPhone();
                break;
        }
    }

    public static ActivityBindingPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_binding_phone carries this tag; any other view throws.
        if (!"layout/activity_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingPhoneBinding(bindingComponent, view);
    }
}
