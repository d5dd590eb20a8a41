/*
 * Binds the activity_mine_info profile layout to an AccountPresenter, a Skin and a header title
 * through the Android data binding framework. The presenter's observable account field holds an
 * AccountVo, and eight of its values (city, vocation, marital status, mobile, email, nickname,
 * avatar URL and gender name) are copied into text views and the avatar image. The header include
 * receives the title, the skin, and the presenter as its back handler. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind, and executeBindings later applies
 * what those bits select. Many rows and arrows are exposed only as view fields with no bound
 * values.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.AccountPresenter;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Its views are read once in the constructor; the text and avatar views are then rewritten
 * whenever the presenter's account data changes.
 */
public class ActivityMineInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    // views
    public final View bgUnderPopView;
    public final HeaderBackBinding headerBack;
    public final CircleImageView avatarImage;
    public final RelativeLayout layoutAvatar;
    public final RelativeLayout layoutBirthday;
    public final RelativeLayout layoutCity;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutGender;
    public final RelativeLayout layoutInterest;
    public final RelativeLayout layoutMaritalStatus;
    public final RelativeLayout layoutMobileNumber;
    public final RelativeLayout layoutNickname;
    public final RelativeLayout layoutWorkIndustry;
    public final RelativeLayout rootLayout;
    public final TagCloudView tagCloudInterest;
    public final IconfontTextView arrowAvatar;
    public final TextView tvBirthday;
    public final IconfontTextView arrowBirthday;
    public final TextView tvCity;
    public final IconfontTextView arrowCity;
    public final TextView tvEmail;
    public final IconfontTextView arrowEmail;
    public final TextView tvGender;
    public final IconfontTextView arrowGender;
    public final IconfontTextView arrowInterest;
    public final TextView tvInterestTag;
    public final TextView tvInterestTips;
    public final TextView tvMaritalStatus;
    public final IconfontTextView arrowMaritalStatus;
    public final TextView tvMobile;
    public final IconfontTextView arrowMobile;
    public final TextView tvNickname;
    public final IconfontTextView arrowNickname;
    public final TextView tvVocation;
    public final IconfontTextView arrowWorkIndustry;
    // variables
    private AccountPresenter presenter;
    private Skin skin;
    private String headerTitle;
    // values
    private long dirtyFlags = -1;

    static {
        // 35 slots: 0 to 8 hold the root and the bound views, 9 the header include, and 10 to 34
        // the views found through viewIdMap.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        includedLayouts.setIncludes(0, new String[] {"include_mvvm_header_back"}, new int[] {9}, new int[] {R.layout.include_mvvm_header_back});
        // Each id here maps to a slot the constructor reads into a plain field; none of these
        // views is touched by executeBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_avatar, 10);
        viewIdMap.put(R.id.tv_avatar_right_arrow, 11);
        viewIdMap.put(R.id.layout_nickname, 12);
        viewIdMap.put(R.id.tv_nickname_right_arrow, 13);
        viewIdMap.put(R.id.layout_gender, 14);
        viewIdMap.put(R.id.tv_gender_right_arrow, 15);
        viewIdMap.put(R.id.layout_birthday, 16);
        viewIdMap.put(R.id.tv_birthday, 17);
        viewIdMap.put(R.id.tv_birthday_right_arrow, 18);
        viewIdMap.put(R.id.layout_marital_status, 19);
        viewIdMap.put(R.id.tv_marital_status_arrow, 20);
        viewIdMap.put(R.id.layout_city, 21);
        viewIdMap.put(R.id.tv_city_right_arrow, 22);
        viewIdMap.put(R.id.layout_mobile_number, 23);
        viewIdMap.put(R.id.tv_mobile_right_arrow, 24);
        viewIdMap.put(R.id.layout_email, 25);
        viewIdMap.put(R.id.tv_email_right_arrow, 26);
        viewIdMap.put(R.id.layout_interest, 27);
        viewIdMap.put(R.id.tv_interest_tag, 28);
        viewIdMap.put(R.id.tcv_interest_tags, 29);
        viewIdMap.put(R.id.tv_interest_tips, 30);
        viewIdMap.put(R.id.tv_interest_right_arrow, 31);
        viewIdMap.put(R.id.layout_work_industry, 32);
        viewIdMap.put(R.id.tv_work_industry_right_arrow, 33);
        viewIdMap.put(R.id.bg_under_popview, 34);
    }

    public ActivityMineInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of local observable slots: 0 the account field, 1 the presenter, 2 the
        // header binding, 3 the AccountVo itself.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, includedLayouts, viewIdMap);
        this.bgUnderPopView = (View) bindings[34];
        this.headerBack = (HeaderBackBinding) bindings[9];     // included binding
        this.avatarImage = (CircleImageView) bindings[1];
        // Only the root and the bound views at slots 1 to 8 have their tag reset; the views found
        // by id keep theirs.
        this.avatarImage.setTag(null);
        this.layoutAvatar = (RelativeLayout) bindings[10];
        this.layoutBirthday = (RelativeLayout) bindings[16];
        this.layoutCity = (RelativeLayout) bindings[21];
        this.layoutEmail = (RelativeLayout) bindings[25];
        this.layoutGender = (RelativeLayout) bindings[14];
        this.layoutInterest = (RelativeLayout) bindings[27];
        this.layoutMaritalStatus = (RelativeLayout) bindings[19];
        this.layoutMobileNumber = (RelativeLayout) bindings[23];
        this.layoutNickname = (RelativeLayout) bindings[12];
        this.layoutWorkIndustry = (RelativeLayout) bindings[32];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagCloudInterest = (TagCloudView) bindings[29];
        this.arrowAvatar = (IconfontTextView) bindings[11];
        this.tvBirthday = (TextView) bindings[17];
        this.arrowBirthday = (IconfontTextView) bindings[18];
        this.tvCity = (TextView) bindings[5];
        this.tvCity.setTag(null);
        this.arrowCity = (IconfontTextView) bindings[22];
        this.tvEmail = (TextView) bindings[7];
        this.tvEmail.setTag(null);
        this.arrowEmail = (IconfontTextView) bindings[26];
        this.tvGender = (TextView) bindings[3];
        this.tvGender.setTag(null);
        this.arrowGender = (IconfontTextView) bindings[15];
        this.arrowInterest = (IconfontTextView) bindings[31];
        this.tvInterestTag = (TextView) bindings[28];
        this.tvInterestTips = (TextView) bindings[30];
        this.tvMaritalStatus = (TextView) bindings[4];
        this.tvMaritalStatus.setTag(null);
        this.arrowMaritalStatus = (IconfontTextView) bindings[20];
        this.tvMobile = (TextView) bindings[6];
        this.tvMobile.setTag(null);
        this.arrowMobile = (IconfontTextView) bindings[24];
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.arrowNickname = (IconfontTextView) bindings[13];
        this.tvVocation = (TextView) bindings[8];
        this.tvVocation.setTag(null);
        this.arrowWorkIndustry = (IconfontTextView) bindings[33];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit and is part of every mask in executeBindings, so
            // assigning it rather than OR-ing loses nothing. The header include is invalidated
            // separately because it keeps its own flags.
            dirtyFlags = 0x40L;
        }
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the header include still has dirty bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Uses the same ids the setters pass to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        switch(variableId) {
            case 64 :
                setHeaderTitle((String) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 156 :
                setPresenter((AccountPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which appears only in the 0x50 mask, so the next pass updates nothing but the
     * header's skin.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Bit 0x20 appears only in the 0x60 mask, so only the header title is rewritten.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return headerTitle;
    }
    public void setPresenter(AccountPresenter presenter) {
        // Moves the slot-1 registration to the new presenter before storing it. Bit 0x2 is in both
        // 0x4b and 0x42, so the next pass re-reads the account and replaces the header's back
        // handler.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public AccountPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountField((ObservableField<AccountVo>) object, fieldId);
            case 1 :
                return onChangePresenter((AccountPresenter) object, fieldId);
            case 2 :
                return onChangeHeader((HeaderBackBinding) object, fieldId);
            case 3 :
                return onChangeAccount((AccountVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the change notice an ObservableField sends when its value is replaced; it sets
     * bit 0x1.
     */
    private boolean onChangeAccountField(ObservableField<AccountVo> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(AccountPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBackBinding headerBack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks the AccountVo dirty. A notice carrying any other property id returns
     * false and sets no bit.
     */
    private boolean onChangeAccount(AccountVo account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes dirtyFlags under the lock, so a setter running meanwhile sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<AccountVo> accountField = null;
        final Skin skin = this.skin;
        final String headerTitle = this.headerTitle;
        String accountCity;
        String accountVocation;
        String accountStateOfLife;
        String accountMobile;
        String accountEmail;
        String accountNickname;
        String headimgUrl;
        String genderName;
        accountCity = null;
        accountVocation = null;
        accountStateOfLife = null;
        accountMobile = null;
        accountEmail = null;
        accountNickname = null;
        headimgUrl = null;
        genderName = null;
        final AccountPresenter presenter = this.presenter;
        AccountVo sAccount = null;

        // 0x4b combines the account field, the AccountVo, the presenter and the full-refresh bit,
        // and any of them causes the whole account chain to be read again. Example: after
        // setPresenter(null) the flags hold 0x2, accountField and sAccount stay null, every string
        // stays null, and the rows and avatar are cleared below.
        if ((dirtyFlags & 0x4bL) != 0) {


            if ((dirtyFlags & 0x4bL) != 0) {

                    if(presenter != null) {
                        // read presenter.account
                        accountField = presenter.account;
                    }
                    // Registers slot 0 again on each pass, so the listener follows whichever
                    // account field the current presenter holds.
                    updateRegistration(0, accountField);


                if(accountField != null) {
                    // read sAccount.get()
                    sAccount = accountField.get();
                }
                // Watching the AccountVo as well means that both a replaced value in the field and
                // a change notice from the object lead back to this pass.
                updateRegistration(3, sAccount);


                if(sAccount != null) {
                    // read sAccount.city
                    accountCity = sAccount.getCity();
                    // read sAccount.vocation
                    accountVocation = sAccount.getVocation();
                    // read sAccount.stateOfLife
                    accountStateOfLife = sAccount.getStateOfLife();
                    // read sAccount.mobile
                    accountMobile = sAccount.getMobile();
                    // read sAccount.email
                    accountEmail = sAccount.getEmail();
                    // read sAccount.nickname
                    accountNickname = sAccount.getNickname();
                    // read sAccount.headimgUrl
                    headimgUrl = sAccount.getHeadimgUrl();
                    // read sAccount.genderName
                    genderName = sAccount.getGenderName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The header gets headerTitle on a full refresh or after setHeaderTitle.
            this.headerBack.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The presenter also serves as the header's back handler.
            this.headerBack.setBackHandler(presenter);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.headerBack.setSkin(skin);
        }
        // All eight account values are pushed together under one mask, so any account change
        // rewrites every row. A null account writes null to each.
        if ((dirtyFlags & 0x4bL) != 0) {

            // The avatar URL goes through the app's own setAvatarUrl adapter rather than a plain
            // text setter.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setAvatarUrl(this.avatarImage, headimgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, accountCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, accountEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, genderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaritalStatus, accountStateOfLife);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, accountMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, accountNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVocation, accountVocation);
        }
        // The header include is flushed last so the title, skin and handler set above appear in
        // this same pass.
        this.headerBack.executePendingBindings();
    }
    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mine_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_mine_info, null, false), bindingComponent);
    }
    public static ActivityMineInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag, which rejects views
        // inflated from another layout.
        if (!"layout/activity_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineInfoBinding(bindingComponent, view);
    }
}
