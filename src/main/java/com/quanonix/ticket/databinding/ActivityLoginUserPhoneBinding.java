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
 * Binds activity_login_user_phone: the password sign-in page: the phone number, the country zone
 * (tap: openCountrySelect()) and the page's other inputs are two-way bound to the LoginPresenter's
 * fields (BR 156); login calls onLoginClick(), the two links openQuickLogin() and
 * openResetPassword(); the header's back icon calls onStop() (cancel) and its register text
 * onDestroy() (opens the registration page).
 * <p>
 * Bits: 0x1 presenter, 0x2 countryZone, 0x4 phone, 0x8 password, 0x10 full rebind.
 */
public class ActivityLoginUserPhoneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final EditText mboundView4;
    private final EditText mboundView5;
    private final Button mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // variables
    private LoginPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // writes the edited text back into presenter.phone
    private final InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            LoginPresenter presenter = mPresenter;
            // Without a presenter, or before it has the field, the typed text is not stored.
            if (presenter != null && presenter.phone != null) {
                presenter.phone.set(callbackArg_0);
            }
        }
    };
    // writes the edited text back into presenter.password
    private final InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            LoginPresenter presenter = mPresenter;
            // Without a presenter, or before it has the field, the typed text is not stored.
            if (presenter != null && presenter.password != null) {
                presenter.password.set(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityLoginUserPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observed slots: 0 countryZone, 1 phone, 2 password.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        ObservableField<String> password = null;
        if (presenter != null) {
            // read presenter.countryZone, presenter.phone, presenter.password
            countryZone = presenter.countryZone;
            phone = presenter.phone;
            password = presenter.password;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, countryZone);
            updateRegistration(1, phone);
            updateRegistration(2, password);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        // The text watchers are final, so they are installed once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countryZone != null ? countryZone.get() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, password != null ? password.get() : null);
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
                presenter.onDestroy();
                break;
            case 3:
                presenter.openCountrySelect();
                break;
            case 4:
                presenter.onLoginClick();
                break;
            case 5:
                presenter.openQuickLogin();
                break;
            case 6:
                presenter.openResetPassword();
                break;
        }
    }

    public static ActivityLoginUserPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_login_user_phone carries this tag; any other view throws.
        if (!"layout/activity_login_user_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginUserPhoneBinding(bindingComponent, view);
    }
}
