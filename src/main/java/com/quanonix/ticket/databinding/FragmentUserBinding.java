/*
 * Binds the account screen layout to three inputs: an AccountViewModel, a Skin and an
 * AccountPresenter. Setters and observable change callbacks OR one bit each into dirtyFlags under
 * synchronized(this) and request a rebind. executeBindings() then takes and clears those flags. It
 * reads the view model's expanded and loading flags, its account and accountExtend values and the
 * skin, and writes texts, visibilities, the avatar image, icon colors and a background only for
 * views whose mask overlaps the flags. The twelve click listeners made in the constructor all
 * route by number through _internalCallbackOnClick to presenter methods. The constructor ends with
 * invalidateAll(), so the first pass binds every view.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.AccountViewModel;
import com.quanonix.ticket.app.presenter.purchase.AccountPresenter;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binding for the fragment_user layout. dirtyFlags is the single record of pending work: each
 * observed source owns one bit, executeBindings() snapshots it and updates only the views whose mask overlaps
 * the snapshot.
 */
public class FragmentUserBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has the views of this one layout to collect.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so views with no binding expression can still
     * be found by id: fu_layout goes to slot 32 and textView4 to slot 33.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.quanonix.ticket.R.id.fu_layout, 32);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView4, 33);
    }
    // views
    public final View fuLayout;
    public final TextView growthInfo;
    public final CircleImageView avatar;
    public final Button actionButton;
    public final TextView nickname;
    public final LinearLayout pointsLayout;
    public final LinearLayout lockedLayout;
    public final LinearLayout couponLayout;
    private final ScrollView scrollView;

    private final TextView badgeView;
    private final LinearLayout orderLayout;
    private final IconfontTextView iconOne;
    private final LinearLayout settingsLayout;
    private final IconfontTextView iconTwo;
    private final LinearLayout walletLayout;
    private final IconfontTextView iconThree;
    private final LinearLayout cardsLayout;
    private final IconfontTextView iconFour;
    private final LinearLayout growthLayout;
    private final IconfontTextView iconFive;
    private final LinearLayout messageLayout;
    private final IconfontTextView iconSix;
    private final LinearLayout themeLayout;
    private final LinearLayout vipLayout;
    private final IconfontTextView iconSeven;
    private final LinearLayout loggedInLayout;
    public final IconfontTextView iconSettings;
    public final TextView unreadCountText;
    public final TextView titleText;
    public final TextView commentTipText;
    public final TextView levelText;
    public final TextView cardCountText;
    public final TextView couponCountText;
    public final TextView pointText;
    // variables
    private AccountPresenter presenter;
    private AccountViewModel viewModel;
    private Skin skin;
    // listeners
    private final android.view.View.OnClickListener avatarCallback;
    private final android.view.View.OnClickListener settingsCallback;
    private final android.view.View.OnClickListener orderCallback;
    private final android.view.View.OnClickListener couponCallback;
    private final android.view.View.OnClickListener gradeCallback;
    private final android.view.View.OnClickListener loginCallback;
    private final android.view.View.OnClickListener vipCallback;
    private final android.view.View.OnClickListener messageCallback;
    private final android.view.View.OnClickListener growthCallback;
    private final android.view.View.OnClickListener cardsCallback;
    private final android.view.View.OnClickListener walletCallback;
    private final android.view.View.OnClickListener profileCallback;
    /**
     * Starts with every bit set so that nothing is considered clean before the first full pass
     * requested by invalidateAll().
     */
    private long dirtyFlags = -1;

    /**
     * Wraps an already inflated root view, which the bind(View, DataBindingComponent) factory
     * checks by its tag first.
     */
    public FragmentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 must equal the number of observable slots, 0 to 6, handled by onFieldChange.
        // A new observed source needs a new slot there as well.
        super(bindingComponent, root, 7);
        // Gathers the layout's views into a 34-slot array, indices 0 to 33; slot 0 is the
        // ScrollView root and slots 32 and 33 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.fuLayout = (View) bindings[32];
        this.growthInfo = (TextView) bindings[8];
        // Each view bound by an expression has its layout tag cleared once found; fuLayout and
        // titleText are found by id and keep their tags.
        this.growthInfo.setTag(null);
        this.avatar = (CircleImageView) bindings[4];
        this.avatar.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        this.nickname = (TextView) bindings[7];
        this.nickname.setTag(null);
        this.pointsLayout = (LinearLayout) bindings[10];
        this.pointsLayout.setTag(null);
        this.lockedLayout = (LinearLayout) bindings[9];
        this.lockedLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[13];
        this.couponLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.badgeView = (TextView) bindings[11];
        this.badgeView.setTag(null);
        this.orderLayout = (LinearLayout) bindings[15];
        this.orderLayout.setTag(null);
        this.iconOne = (IconfontTextView) bindings[16];
        this.iconOne.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[17];
        this.settingsLayout.setTag(null);
        this.iconTwo = (IconfontTextView) bindings[18];
        this.iconTwo.setTag(null);
        this.walletLayout = (LinearLayout) bindings[20];
        this.walletLayout.setTag(null);
        this.iconThree = (IconfontTextView) bindings[21];
        this.iconThree.setTag(null);
        this.cardsLayout = (LinearLayout) bindings[23];
        this.cardsLayout.setTag(null);
        this.iconFour = (IconfontTextView) bindings[24];
        this.iconFour.setTag(null);
        this.growthLayout = (LinearLayout) bindings[26];
        this.growthLayout.setTag(null);
        this.iconFive = (IconfontTextView) bindings[27];
        this.iconFive.setTag(null);
        this.messageLayout = (LinearLayout) bindings[28];
        this.messageLayout.setTag(null);
        this.iconSix = (IconfontTextView) bindings[29];
        this.iconSix.setTag(null);
        this.themeLayout = (LinearLayout) bindings[3];
        this.themeLayout.setTag(null);
        this.vipLayout = (LinearLayout) bindings[30];
        this.vipLayout.setTag(null);
        this.iconSeven = (IconfontTextView) bindings[31];
        this.iconSeven.setTag(null);
        this.loggedInLayout = (LinearLayout) bindings[6];
        this.loggedInLayout.setTag(null);
        this.iconSettings = (IconfontTextView) bindings[1];
        this.iconSettings.setTag(null);
        this.unreadCountText = (TextView) bindings[2];
        this.unreadCountText.setTag(null);
        this.titleText = (TextView) bindings[33];
        this.commentTipText = (TextView) bindings[19];
        this.commentTipText.setTag(null);
        this.levelText = (TextView) bindings[12];
        this.levelText.setTag(null);
        this.cardCountText = (TextView) bindings[22];
        this.cardCountText.setTag(null);
        this.couponCountText = (TextView) bindings[25];
        this.couponCountText.setTag(null);
        this.pointText = (TextView) bindings[14];
        this.pointText.setTag(null);
        // Links this binding to the root view, after every view field has been taken from the
        // bindings array.
        setRootTag(root);
        // listeners
        avatarCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        settingsCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        orderCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        couponCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        gradeCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        loginCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        vipCallback = new android.databinding.generated.callback.OnClickListener(this, 12);
        messageCallback = new android.databinding.generated.callback.OnClickListener(this, 11);
        growthCallback = new android.databinding.generated.callback.OnClickListener(this, 10);
        cardsCallback = new android.databinding.generated.callback.OnClickListener(this, 9);
        walletCallback = new android.databinding.generated.callback.OnClickListener(this, 8);
        profileCallback = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Runs after every listener field is assigned, so the 0x200 pass in executeBindings() never attaches a
        // null listener.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x200. Every mask tested in executeBindings() contains 0x200, so
     * the next pass rebinds every view and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x200L;
        }
        // Asks the base class to schedule a pass that runs executeBindings() with the flags just
        // set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter's 0x100, even though that bit
            // drives no view update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false and changes nothing for an unknown id, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
            switch (variableId) {
                // Each case id matches the id passed to notifyPropertyChanged in the setter it
                // calls; a value of the wrong type fails with ClassCastException at the cast.
                case 148 :
                    setSkin((Skin) variable);
                    break;
        case 83 :
                    setPresenter((AccountPresenter) variable);
                    break;
        case 155 :
                    setViewModel((AccountViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

        public void setSkin(Skin Skin) {
        // The field is stored before the bit is set, so the pass that follows always reads the new
        // skin.
        this.skin = Skin;
        synchronized(this) {
            // 0x80 sits only in the 0x280 mask, so a new skin recomputes just the seven icon
            // colors and the themeLayout background.
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding before the rebind is requested; the view update
        // itself waits for executeBindings().
        notifyPropertyChanged(148);
        super.requestRebind();
    }
        public Skin getSkin() {
        return skin;
    }
        /**
         * Bit 0x100 is in no mask in executeBindings(), so a new presenter redraws nothing. The click handlers
         * read this.presenter at click time, so they pick up the new one.
         */
        public void setPresenter(AccountPresenter Presenter) {
        // Stored for the click handlers, which take it again on every click.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        // Still schedules a pass, but with only bit 0x100 set, that pass matches no mask and
        // updates no view.
        super.requestRebind();
    }
        public AccountPresenter getPresenter() {
        return presenter;
    }
        public void setViewModel(AccountViewModel ViewModel) {
        // Slot 4 pairs with case 4 in onFieldChange.
        updateRegistration(4, ViewModel);
        // Registration comes first, so a change reported by the new view model is routed to
        // onChangeViewModel and never to the one it replaced.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x21d, 0x212, 0x21c and 0x270, so swapping the view model
            // refreshes every view fed by it, but not skin colors or listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
        public AccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot number given when each source was registered in executeBindings() or
     * setViewModel. The casts depend on that pairing: slot 0 must always hold the loginFlag
     * ObservableBoolean, and so on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: 0 expanded flag 0x1, 1 loading flag 0x2, 2 accountExtend value
        // 0x4, 3 accountExtend field 0x8, 4 view model 0x10, 5 account field 0x20, 6 account value
        // 0x40. Above them, setSkin uses 0x80, setPresenter 0x100 and invalidateAll 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAccountExtend((AccountExtendVo) object, fieldId);
            case 3 :
                return onChangeViewModelAccountExtend((ObservableField<AccountExtendVo>) object, fieldId);
            case 4 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelAccount((ObservableField<AccountVo>) object, fieldId);
            case 6 :
                return onChangeAccount((AccountVo) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true. Any other field id returns false and
     * sets no bit, so a change reported for one named property of the flag is ignored.
     */
    private boolean onChangeViewModelLoginFlag(ObservableBoolean ViewModelLoginFlag, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the expanded flag: only fieldId 0 sets bit 0x2, which the 0x212 mask turns into
     * three visibility updates.
     */
    private boolean onChangeViewModelLoadingFlag(ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the AccountExtendVo object itself reports a change, as opposed to the
     * ObservableField holding it receiving a new value, which is slot 3.
     */
    private boolean onChangeAccountExtend(AccountExtendVo AccountExtend, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when a different AccountExtendVo is set into the field; bit 0x8 is in both 0x21c and
     * 0x21d, so the texts and the badge are both redone.
     */
    private boolean onChangeViewModelAccountExtend(ObservableField<AccountExtendVo> ViewModelAccountExtend, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the same bit 0x10 as setViewModel, so a whole-object change from the view model
     * refreshes everything that depends on it.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new AccountVo placed in the field sets 0x20, which matches only mask 0x270: nickname and
     * avatar.
     */
    private boolean onChangeViewModelAccount(ObservableField<AccountVo> ViewModelAccount, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the current AccountVo reports a change; it also feeds only the 0x270 mask.
     */
    private boolean onChangeAccount(AccountVo Account, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy shadows the field, so derived bits added during the pass never leak into
        // the shared flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives mid-pass
            // sets its bit in the field and gets its own later pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are written to views only when the block that computes them also ran,
        // because computing and writing test the same mask.
        boolean useDefaultThemeColor = false;
        int actionButtonVisibility = 0;
        boolean skinThemeColorNull = false;
        String viewModelAccountNickname = null;
        int unreadCountVisibility = 0;
        String viewModelAccountHeadimgUrl = null;
        // Each input is read into a local once, so a setter running on another thread cannot hand
        // this pass two different values.
        Skin skin = this.skin;
        ObservableBoolean viewModelLoginFlag = null;
        String viewModelAccountExtendPoint = null;
        String viewModelAccountExtendLevelCode = null;
        String viewModelAccountExtendUnreadMessageCount = null;
        AccountPresenter presenter = this.presenter;
        String viewModelAccountExtendCardCount = null;
        String viewModelAccountExtendGrowthInfo = null;
        String viewModelAccountExtendCouponCount = null;
        int lockedLayoutVisibility = 0;
        String viewModelAccountExtendCommentTipByGrowthName = null;
        AccountViewModel viewModel = this.viewModel;
        int loggedInLayoutVisibility = 0;
        String skinBgMy = null;
        boolean loginFlagValue = false;
        boolean skinNull;

        // 0x280 is skin or full rebind. Example: after invalidateAll() the flags are 0x200, and 0x200 & 0x280
        // is nonzero, so this block runs.
        if ((dirtyFlags & 0x280L) != 0) {
                if (skin != null) {
                    // read skin.bg_my
                    skinBgMy = skin.bg_my;
                }
                // The 0x400 or 0x800 bit records whether a skin exists; 0x400 gates the skin's
                // theme color read further down.
                skinNull = skin == null;
                if ((dirtyFlags & 0x280L) != 0) {
                    if (skinNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
        } else {
                // Only consulted under the same 0x280 mask, so this false is never used to choose
                // a color.
                skinNull = false;
        }
        ObservableField<AccountExtendVo> viewModelAccountExtend;
        AccountExtendVo accountExtend;
        // 0x27f covers every view-model bit plus full rebind; with only 0x80 or 0x100 set, no view
        // model value is read at all.
        if ((dirtyFlags & 0x27fL) != 0) {
                if ((dirtyFlags & 0x21dL) != 0) {
                        // read viewModel.expanded
                        if (viewModel != null) {
                            // The field read here is viewModel.expanded, held in the locals named
                            // for a login flag.
                            viewModelLoginFlag = viewModel.expanded;
                        }
                        // Slot 0 must stay in step with case 0 in onFieldChange. This runs
                        // even when the view model is null, with a null value.
                        updateRegistration(0, viewModelLoginFlag);
                        // With no view model or no flag, loginFlagValue stays false, which is the
                        // path that checks the buy-level limit.
                        if (viewModelLoginFlag != null) {
                            loginFlagValue = viewModelLoginFlag.get();
                        }
                        if ((dirtyFlags & 0x21dL) != 0) {
                            // 0x1000000 is set only here, when the flag is false, and sends this
                            // same pass into the buy-level-limit block below.
                            if (loginFlagValue) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                }
                // Example: a loading change alone gives flags 0x2; 0x2 & 0x212 is nonzero so
                // visibilities are redone, while 0x2 & 0x21c is zero so no text is touched.
                if ((dirtyFlags & 0x212L) != 0) {
                        // read viewModel.loading
                        ObservableBoolean viewModelLoadingFlag = viewModel != null ? viewModel.loading : null;
                        updateRegistration(1, viewModelLoadingFlag);
                        boolean loadingFlagValue = false;
                        if (viewModelLoadingFlag != null) {
                            loadingFlagValue = viewModelLoadingFlag.get();
                        }
                        if((dirtyFlags & 0x212L) != 0) {
                            if(loadingFlagValue) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        // loadingFlag ? GONE : VISIBLE
                        actionButtonVisibility = ((loadingFlagValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // loadingFlag ? VISIBLE : INVISIBLE
                        lockedLayoutVisibility = ((loadingFlagValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // loadingFlag ? VISIBLE : GONE
                        loggedInLayoutVisibility = ((loadingFlagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x21c: accountExtend field or value, view model, or full rebind.
                if ((dirtyFlags & 0x21cL) != 0) {
                        // read viewModel.accountExtend
                        viewModelAccountExtend = viewModel != null ? viewModel.accountExtend : null;
                        // Both the field (slot 3) and its current value (slot 2) are observed, so
                        // a new value in the field and a change inside the value each trigger a
                        // pass.
                        updateRegistration(3, viewModelAccountExtend);
                        accountExtend = viewModelAccountExtend != null ? viewModelAccountExtend.get() : null;
                        updateRegistration(2, accountExtend);
                        boolean hasUnreadMessage = false;
                        // When no accountExtend exists, every text stays null and hasUnreadMessage
                        // stays false, which hides the unread count.
                        if (accountExtend != null) {
                            viewModelAccountExtendPoint = accountExtend.getPoint();
                            viewModelAccountExtendLevelCode = accountExtend.getLevelCode();
                            viewModelAccountExtendUnreadMessageCount = accountExtend.getUnreadMessageCount();
                            viewModelAccountExtendCardCount = accountExtend.getCardCount();
                            viewModelAccountExtendGrowthInfo = accountExtend.getGrowthInfo();
                            viewModelAccountExtendCouponCount = accountExtend.getCouponCount();
                            viewModelAccountExtendCommentTipByGrowthName = accountExtend.getCommentTipByGrowthName();
                            hasUnreadMessage = accountExtend.hasUnreadMessage();
                        }
                        if((dirtyFlags & 0x21cL) != 0) {
                            if(hasUnreadMessage) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // hasUnreadMessage ? VISIBLE : GONE
                        unreadCountVisibility = ((hasUnreadMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                } else {
                        // Nulls keep the later 0x1000000 block starting clean, since it fills
                        // these locals only when they are still unset.
                        viewModelAccountExtend = null;
                        accountExtend = null;
                }
                // Example: the AccountVo reporting a change gives flags 0x40, and 0x40 & 0x270 is
                // nonzero, so nickname and avatar are rebound and nothing else.
                if ((dirtyFlags & 0x270L) != 0) {
                        // read viewModel.account
                        ObservableField<AccountVo> viewModelAccount = viewModel != null ? viewModel.account : null;
                        updateRegistration(5, viewModelAccount);
                        // With no account, nickname and image URL stay null and are passed on as
                        // null to the text adapter and to BindingAdapters.loadImage.
                        AccountVo account = viewModelAccount != null ? viewModelAccount.get() : null;
                        updateRegistration(6, account);
                        if (account != null) {
                            viewModelAccountNickname = account.getNickname();
                            viewModelAccountHeadimgUrl = account.getHeadimgUrl();
                        }
                }
        } else {
                viewModelAccountExtend = null;
                accountExtend = null;
        }
        Integer skinSkinThemeColor = null;
        // 0x400 exists only if the skin block above ran in this pass with a non-null skin, so the
        // theme color is read only then.
        if ((dirtyFlags & 0x400L) != 0) {
                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                skinThemeColorNull = skinSkinThemeColor == null;
        }
        boolean badgeGone = false;
        // This can run without the 0x21c block. Example: flags 0x1 with expanded false; 0x1 &
        // 0x21c is zero, so accountExtend was never read and is fetched and registered here.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read viewModel.accountExtend
                if (viewModel != null) {
                    viewModelAccountExtend = viewModel.accountExtend;
                }
                updateRegistration(3, viewModelAccountExtend);
                if (viewModelAccountExtend != null) {
                    accountExtend = viewModelAccountExtend.get();
                }
                updateRegistration(2, accountExtend);
                // !accountExtend.buyLevelLimit, true when there is no accountExtend
                badgeGone = accountExtend != null ? !accountExtend.isBuyLevelLimit() : true;
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // skin == null or its theme color is missing: use the default theme color
                useDefaultThemeColor = skinNull ? true : skinThemeColorNull;
                if ((dirtyFlags & 0x280L) != 0) {
                    if (useDefaultThemeColor) {
                            // 0x40000, the non-default case, tells the themeColor line below to
                            // take the color from the skin.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        int badgeVisibility = 0;
        // A true expanded flag overrides the limit check. Example: expanded true means 0x1000000
        // was never set, badgeGone starts false and becomes true here, so the badge is GONE.
        if ((dirtyFlags & 0x21dL) != 0) {
                if (loginFlagValue) {
                    badgeGone = true;
                }
                if ((dirtyFlags & 0x21dL) != 0) {
                    if (badgeGone) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                badgeVisibility = badgeGone ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With 0x40000 set, the color is read again from the skin; otherwise it keeps the value
        // read under 0x400, which may be null.
        Integer themeColor = (dirtyFlags & 0x40000L) != 0 && skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor;
        int iconTextColor;
        if ((dirtyFlags & 0x280L) != 0) {
                if (useDefaultThemeColor) {
                    // Reads the skinThemeColor color resource through the root view.
                    iconTextColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.quanonix.ticket.R.color.skinThemeColor);
                } else {
                    // Unboxed here; this branch is taken only when the skin and its theme color
                    // were both non-null.
                    iconTextColor = themeColor;
                }
        } else {
                // Placeholder only; iconTextColor reaches views solely under the same 0x280 mask.
                iconTextColor = 0;
        }

        if ((dirtyFlags & 0x270L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelAccountNickname);
            BindingAdapters.loadImage(this.avatar, viewModelAccountHeadimgUrl);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because each
        // handler reads the current presenter and view model when clicked.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatar.setOnClickListener(avatarCallback);
            this.actionButton.setOnClickListener(loginCallback);
            this.pointsLayout.setOnClickListener(gradeCallback);
            this.couponLayout.setOnClickListener(couponCallback);
            this.orderLayout.setOnClickListener(orderCallback);
            // settingsLayout is given profileCallback, number 7, which calls openNearby, while
            // iconSettings below gets settingsCallback, number 1, which calls openSetting.
            this.settingsLayout.setOnClickListener(profileCallback);
            this.walletLayout.setOnClickListener(walletCallback);
            this.cardsLayout.setOnClickListener(cardsCallback);
            this.growthLayout.setOnClickListener(growthCallback);
            this.messageLayout.setOnClickListener(messageCallback);
            this.vipLayout.setOnClickListener(vipCallback);
            this.iconSettings.setOnClickListener(settingsCallback);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // All seven icons share one computed color, and the themeLayout background is loaded
            // from skin.bg_my, which is null when no skin is set.
            this.iconOne.setTextColor(iconTextColor);
            this.iconTwo.setTextColor(iconTextColor);
            this.iconThree.setTextColor(iconTextColor);
            this.iconFour.setTextColor(iconTextColor);
            this.iconFive.setTextColor(iconTextColor);
            this.iconSix.setTextColor(iconTextColor);
            BindingAdapters.loadBackground(this.themeLayout, skinBgMy);
            this.iconSeven.setTextColor(iconTextColor);
        }
        // Example: loading true gives actionButton GONE, lockedLayout VISIBLE and loggedInLayout
        // VISIBLE; loading false gives VISIBLE, INVISIBLE and GONE.
        if ((dirtyFlags & 0x212L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.lockedLayout.setVisibility(lockedLayoutVisibility);
            this.loggedInLayout.setVisibility(loggedInLayoutVisibility);
        }
        // All seven accountExtend texts and the unread count visibility are written together, so
        // none shows a value from an older accountExtend.
        if ((dirtyFlags & 0x21cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.growthInfo, viewModelAccountExtendGrowthInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountText, viewModelAccountExtendUnreadMessageCount);
            this.unreadCountText.setVisibility(unreadCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTipText, viewModelAccountExtendCommentTipByGrowthName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelAccountExtendLevelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardCountText, viewModelAccountExtendCardCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCountText, viewModelAccountExtendCouponCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, viewModelAccountExtendPoint);
        }
        // Written under the same 0x21d mask that computed badgeVisibility, so a stale default is
        // never applied.
        if ((dirtyFlags & 0x21dL) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Every case reads
        // this.presenter at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openSetting();
                }
                break;
            }
            case 2: {
                AccountPresenter presenter = this.presenter;
                AccountViewModel viewModel = this.viewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The avatar click needs both a presenter and a view model, and passes the view
                // model's current account to openAccountInfo.
                if ((presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
                    presenter.openAccountInfo(viewModel.getAccount());
                }
                break;
            }
            case 3: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 3 is loginCallback, attached to actionButton.
                    presenter.login();
                }
                break;
            }
            case 4: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 4 is gradeCallback, attached to pointsLayout.
                    presenter.openMinePoints();
                }
                break;
            }
            case 5: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openMineCoupons();
                }
                break;
            }
            case 6: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openMyOrders();
                }
                break;
            }
            case 7: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 7 is profileCallback, attached to settingsLayout.
                    presenter.openNearby();
                }
                break;
            }
            case 8: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 8 is walletCallback, attached to walletLayout.
                    presenter.openPointsHome();
                }
                break;
            }
            case 9: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 9 is cardsCallback, attached to cardsLayout.
                    presenter.openMemberCardList();
                }
                break;
            }
            case 10: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 10 is growthCallback, attached to growthLayout.
                    presenter.openComments();
                }
                break;
            }
            case 11: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 11 is messageCallback, attached to messageLayout.
                    presenter.openMineMessages();
                }
                break;
            }
            case 12: {
                AccountPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Number 12 is vipCallback, attached to vipLayout; an unknown sourceId matches
                    // no case and does nothing.
                    presenter.openMemberCardLevel();
                }
                break;
            }
        }
    }

    /**
     * The overloads without a bindingComponent use the value returned by
     * android.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_user through DataBindingUtil, which applies root and attachToRoot and
        // returns the binding for the layout.
        return (FragmentUserBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the resulting view through
        // bind, so the root tag check below still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_user, null, false), bindingComponent);
    }
    public static FragmentUserBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_user_0"; any other view, including one with
        // no tag, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
}
