/*
 * Connects the activity_personal_info layout to code through the Android data binding library: the
 * constructor resolves 42 view slots from the inflated tree into the public view fields and into
 * the included header binding. Only three variables are held here (skin, click listener and
 * title), and all of them are passed on to that header binding. Each setter stores its value, sets
 * one dirty bit and asks for a rebind. Later, executeBindings pushes only the changed values into
 * the header and flushes it. Nothing is observed here, so only the setters (or setVariable) cause
 * updates.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PersonalInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the one include: the header layout sits inside the view at slot 0, and its binding
     * is stored at slot 1 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, using slots 2 to 41. The constructor
     * reads the same slot numbers, so a change here must be matched there.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title and 0x8 full rebind. The -1 start value is
     * replaced by 0x8 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final View bgUnderPopview;
    /**
     * Included header binding; it is the only target of the three variables below.
     */
    private final IncludeHeaderBackBinding mboundView0;
    private final RelativeLayout mboundView1;
    public final CircleImageView ivAvatar;
    public final RelativeLayout layoutAvatar;
    public final RelativeLayout layoutBirthday;
    public final RelativeLayout layoutCity;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutFilmInterest;
    public final RelativeLayout layoutGender;
    public final RelativeLayout layoutInterest;
    public final RelativeLayout layoutMaritalStatus;
    public final RelativeLayout layoutMobileNumber;
    public final RelativeLayout layoutNickname;
    public final RelativeLayout layoutWorkIndustry;
    public final TagCloudView tcvFilmInterestTags;
    public final TagCloudView tcvIndustryTags;
    public final TagCloudView tcvInterestTags;
    public final IconfontTextView tvAvatarRightArrow;
    public final TextView tvBirthday;
    public final IconfontTextView tvBirthdayRightArrow;
    public final TextView tvCity;
    public final IconfontTextView tvCityRightArrow;
    public final TextView tvEmail;
    public final IconfontTextView tvEmailRightArrow;
    public final IconfontTextView tvFilmInterestRightArrow;
    public final TextView tvFilmInterestTag;
    public final TextView tvFilmInterestTips;
    public final TextView tvGender;
    public final IconfontTextView tvGenderRightArrow;
    public final TextView tvIndustryTag;
    public final IconfontTextView tvInterestRightArrow;
    public final TextView tvInterestTag;
    public final TextView tvInterestTips;
    public final TextView tvMaritalStatus;
    public final IconfontTextView tvMaritalStatusArrow;
    public final TextView tvMobileNumber;
    public final IconfontTextView tvMobileRightArrow;
    public final TextView tvNickname;
    public final IconfontTextView tvNicknameRightArrow;
    public final IconfontTextView tvWorkIndustryRightArrow;
    public final TextView tvWorkIndustryTips;
    /**
     * Last values given to the setters. They are read only inside executeBindings, as a snapshot.
     */
    private Skin mSkin;
    private View.OnClickListener mClickListener;
    private String mTitle;

    static {
        // 42 is the total slot count: root, include, and the 40 views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_avatar_right_arrow, 4);
        sViewsWithIds.put(R.id.layout_nickname, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_nickname_right_arrow, 7);
        sViewsWithIds.put(R.id.layout_gender, 8);
        sViewsWithIds.put(R.id.tv_gender, 9);
        sViewsWithIds.put(R.id.tv_gender_right_arrow, 10);
        sViewsWithIds.put(R.id.layout_birthday, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday_right_arrow, 13);
        sViewsWithIds.put(R.id.layout_marital_status, 14);
        sViewsWithIds.put(R.id.tv_marital_status, 15);
        sViewsWithIds.put(R.id.tv_marital_status_arrow, 16);
        sViewsWithIds.put(R.id.layout_city, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.tv_city_right_arrow, 19);
        sViewsWithIds.put(R.id.layout_mobile_number, 20);
        sViewsWithIds.put(R.id.tv_mobile_number, 21);
        sViewsWithIds.put(R.id.tv_mobile_right_arrow, 22);
        sViewsWithIds.put(R.id.layout_email, 23);
        sViewsWithIds.put(R.id.tv_email, 24);
        sViewsWithIds.put(R.id.tv_email_right_arrow, 25);
        sViewsWithIds.put(R.id.layout_film_interest, 26);
        sViewsWithIds.put(R.id.tv_film_interest_tag, 27);
        sViewsWithIds.put(R.id.tcv_film_interest_tags, 28);
        sViewsWithIds.put(R.id.tv_film_interest_tips, 29);
        sViewsWithIds.put(R.id.tv_film_interest_right_arrow, 30);
        sViewsWithIds.put(R.id.layout_interest, 31);
        sViewsWithIds.put(R.id.tv_interest_tag, 32);
        sViewsWithIds.put(R.id.tcv_interest_tags, 33);
        sViewsWithIds.put(R.id.tv_interest_tips, 34);
        sViewsWithIds.put(R.id.tv_interest_right_arrow, 35);
        sViewsWithIds.put(R.id.layout_work_industry, 36);
        sViewsWithIds.put(R.id.tv_industry_tag, 37);
        sViewsWithIds.put(R.id.tcv_industry_tags, 38);
        sViewsWithIds.put(R.id.tv_work_industry_tips, 39);
        sViewsWithIds.put(R.id.tv_work_industry_right_arrow, 40);
        sViewsWithIds.put(R.id.bg_under_popview, 41);
    }

    /**
     * Resolves every slot once. Fields are final, so the view tree must not be swapped for this
     * binding afterwards.
     */
    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.bgUnderPopview = (View) bindings[41];
        this.ivAvatar = (CircleImageView) bindings[3];
        this.layoutAvatar = (RelativeLayout) bindings[2];
        this.layoutBirthday = (RelativeLayout) bindings[11];
        this.layoutCity = (RelativeLayout) bindings[17];
        this.layoutEmail = (RelativeLayout) bindings[23];
        this.layoutFilmInterest = (RelativeLayout) bindings[26];
        this.layoutGender = (RelativeLayout) bindings[8];
        this.layoutInterest = (RelativeLayout) bindings[31];
        this.layoutMaritalStatus = (RelativeLayout) bindings[14];
        this.layoutMobileNumber = (RelativeLayout) bindings[20];
        this.layoutNickname = (RelativeLayout) bindings[5];
        this.layoutWorkIndustry = (RelativeLayout) bindings[36];
        this.mboundView0 = (IncludeHeaderBackBinding) bindings[1];
        this.mboundView1 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView1.setTag(null);
        this.tcvFilmInterestTags = (TagCloudView) bindings[28];
        this.tcvIndustryTags = (TagCloudView) bindings[38];
        this.tcvInterestTags = (TagCloudView) bindings[33];
        this.tvAvatarRightArrow = (IconfontTextView) bindings[4];
        this.tvBirthday = (TextView) bindings[12];
        this.tvBirthdayRightArrow = (IconfontTextView) bindings[13];
        this.tvCity = (TextView) bindings[18];
        this.tvCityRightArrow = (IconfontTextView) bindings[19];
        this.tvEmail = (TextView) bindings[24];
        this.tvEmailRightArrow = (IconfontTextView) bindings[25];
        this.tvFilmInterestRightArrow = (IconfontTextView) bindings[30];
        this.tvFilmInterestTag = (TextView) bindings[27];
        this.tvFilmInterestTips = (TextView) bindings[29];
        this.tvGender = (TextView) bindings[9];
        this.tvGenderRightArrow = (IconfontTextView) bindings[10];
        this.tvIndustryTag = (TextView) bindings[37];
        this.tvInterestRightArrow = (IconfontTextView) bindings[35];
        this.tvInterestTag = (TextView) bindings[32];
        this.tvInterestTips = (TextView) bindings[34];
        this.tvMaritalStatus = (TextView) bindings[15];
        this.tvMaritalStatusArrow = (IconfontTextView) bindings[16];
        this.tvMobileNumber = (TextView) bindings[21];
        this.tvMobileRightArrow = (IconfontTextView) bindings[22];
        this.tvNickname = (TextView) bindings[6];
        this.tvNicknameRightArrow = (IconfontTextView) bindings[7];
        this.tvWorkIndustryRightArrow = (IconfontTextView) bindings[40];
        this.tvWorkIndustryTips = (TextView) bindings[39];
        // Associates the root view with this binding, replacing the layout tag that bind()
        // checked.
        setRootTag(root);
        // Ensures the first executeBindings pushes all three variables, even if they are still
        // null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        switch(localFieldId)
        {
            case 148 :
                this.setSkin((Skin) object);
                return true;
            case 94 :
                this.setClickListener((android.view.View.OnClickListener) object);
                return true;
            case 64 :
                this.setTitle((String) object);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-rebind bit covers every other bit, as
                // the masks in executeBindings show.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the header has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No equality check, so setting the same value again still marks it dirty and rebinds.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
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
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String title = mTitle;

        // Each mask is one variable bit plus 0x8. For example, after setTitle only 0x4 is set: 0x4
        // & 0xc is non-zero, so the title is pushed, while 0x4 & 0x9 and 0x4 & 0xa are zero, so
        // the listener and skin are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setSkin(skin);
        }
        // Applies the header's pending changes now rather than on its own later pass, so the
        // header updates together with this screen.
        this.mboundView0.executePendingBindings();
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which builds the binding from the
     * layout id.
     */
    public static PersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }
    public static PersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and not attached, then validates and wraps the result via bind.
     */
    public static PersonalInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }
    public static PersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a view from another
        // layout or one already bound. A null tag gives the message "view tag isn't correct on
        // view:null".
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalInfoBinding(bindingComponent, view);
    }
}
