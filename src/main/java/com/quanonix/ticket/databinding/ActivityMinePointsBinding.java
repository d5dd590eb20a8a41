/*
 * Connects the points screen to a PointsPresenter. The presenter's item layout and point records
 * fill the ListView, and its totalPointsText field fills the total text. The object held in its
 * pointsInfo field supplies the rules tips text. Its load state hides the content while loading
 * and is passed to the fail-refresh include. The skin sets the theme colour of the total, the
 * rules label and the header, with a fallback to R.color.skinThemeColor. Each rebind registers the
 * presenter's nested observables under local field ids 0 to 4, and a retry click calls
 * presenter.refresh().
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.PointsPresenter;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;

import java.util.List;

/**
 * Each tracked input owns one bit in mDirtyFlags. Setters and change callbacks set bits, and
 * executeBindings() clears them and updates only the views whose masks intersect them. Bits 0x800
 * to 0x10000 are set during a pass to record which branch was taken.
 */
public class ActivityMinePointsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: views 0 to 5 plus the header include in slot 6 and the fail-refresh
        // include in slot 7, both attached to view 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
                        new int[]{6, 7},
                        new int[]{R.layout.include_mvvm_header_ensure_back, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    public final ListView pointsList;
    public final TextView totalPoints;
    /**
     * Public so callers can reach the header binding directly; this class still sets its skin,
     * title, right text and listener.
     */
    public final EnsureBackHeaderBinding headerEnsureBack;
    private final RelativeLayout rootLayout;
    private final FailRefreshBinding failRefresh;
    private final LinearLayout contentLayout;
    private final TextView rulesLabel;
    private final TextView rulesTips;
    // variables
    private String subtitle;
    private Skin skin;
    private String tips;
    private PointsPresenter presenter;
    // listeners
    private final View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Takes the same lock as every writer of mDirtyFlags.
        synchronized(this) {
                // Every mask in executeBindings() contains 0x400, so this single bit forces a full rebind.
                mDirtyFlags = 0x400L;
        }
        // Both includes keep separate flags and would not redraw unless invalidated as well.
        headerEnsureBack.invalidateAll();
        failRefresh.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The binding is dirty if its own flags or either include has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerEnsureBack.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ActivityMinePointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable slots: 0 pointsInfo field, 1 the object it holds, 2 totalPointsText, 3
        // presenter, 4 loadState, 5 header.
        super(bindingComponent, root, 6);
        // Fills an 8-element array from the tagged views, with indexes matching sIncludes and the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.pointsList = (ListView) bindings[5];
        this.pointsList.setTag(null);
        this.totalPoints = (TextView) bindings[2];
        this.totalPoints.setTag(null);
        this.headerEnsureBack = (EnsureBackHeaderBinding) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefresh = (FailRefreshBinding) bindings[7];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rulesLabel = (TextView) bindings[3];
        this.rulesLabel.setTag(null);
        this.rulesTips = (TextView) bindings[4];
        this.rulesTips.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Swaps the initial all-ones flag word for the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setSubtitle((String) variable);
        }
        else if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else if (64 == variableId) {
            setTips((String) variable);
        }
        else if (156 == variableId) {
            setPresenter((PointsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The subtitle becomes the header's right-hand text. totalPoints shows
     * presenter.totalPointsText instead.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public String getSubtitle() {
        return subtitle;
    }
    /**
     * Bit 0x80 lies in mask 0x480, so a new skin recomputes the theme colour for both text views
     * and passes the skin to the header.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Despite the name, the value becomes the header title through mask 0x500.
     */
    public void setTips(String tips) {
        this.tips = tips;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getTips() {
        return tips;
    }
    public void setPresenter(PointsPresenter presenter) {
        // Listens to the presenter in slot 3 in place of any previous one; the nested fields get
        // registered on the next pass.
        updateRegistration(3, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public PointsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot that the corresponding updateRegistration call uses.
        switch (localFieldId) {
            case 0 :
                return onChangePointsField((ObservableField<AccountPointsVo>) object, fieldId);
            case 1 :
                return onChangePoints((AccountPointsVo) object, fieldId);
            case 2 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePresenter((PointsPresenter) object, fieldId);
            case 4 :
                return onChangeState((LoadingState) object, fieldId);
            case 5 :
                return onChangeHeader((EnsureBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsField(ObservableField<AccountPointsVo> pointsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoints(AccountPointsVo points, int fieldId) {
        // Raised when the object held in pointsInfo itself notifies, which reruns the rules tips
        // read through mask 0x40b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(ObservableField<String> subtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(PointsPresenter presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LoadingState state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(EnsureBackHeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so changes during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List presenterPointsInfo = null;
        int presenterEmpty = 0;
        String subtitle = this.subtitle;
        String pointsPointsPointRulesTips = null;
        Skin skin = this.skin;
        boolean skinNull = false;
        boolean themeColorFromResource = false;
        int themeColor = 0;
        String tips = this.tips;
        AccountPointsVo pointsPoints = null;
        me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;
        PointsPresenter presenter = this.presenter;
        ObservableField<String> presenterSubtitleField = null;
        LoadingState loadState = null;
        ObservableField<AccountPointsVo> pointsField = null;
        Integer skinSkinThemeColor = null;
        String subtitleFieldGet = null;
        boolean loadStateLoadingFalse = false;

        // First of three steps for the theme colour: with a new skin or a full rebind, record
        // whether the skin is null (0x1000) or present (0x800).
        if ((dirtyFlags & 0x480L) != 0) {

                // read skin == null
            skinNull = (skin) == (null);
            if((dirtyFlags & 0x480L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x61f covers presenter, its fields, the loading flag and the full-rebind bit; skin, tips
        // or subtitle changes alone skip the presenter reads.
        if ((dirtyFlags & 0x61fL) != 0) {


            if ((dirtyFlags & 0x40bL) != 0) {

                    // read presenter != null
                if (presenter != null) {
                    // read presenter.pointsInfo
                    pointsField = presenter.pointsInfo;
                }
                // The field and the object it holds are registered separately, so replacing the
                // value in pointsInfo or a notification from that value both reach this branch.
                updateRegistration(0, pointsField);


                if (pointsField != null) {
                    // read presenter.pointsInfo.get()
                    pointsPoints = pointsField.get();
                }
                updateRegistration(1, pointsPoints);


                // Any null link (presenter, field or value) leaves the tips null, so the rules
                // tips text is cleared rather than failing.
                if (pointsPoints != null) {
                    // read presenter.pointsInfo.get().getAccountPointRulesTips()
                    pointsPointsPointRulesTips = pointsPoints.getAccountPointRulesTips();
                }
            }
            // Item binding and list are reread only when the presenter changes or on a full
            // rebind.
            if ((dirtyFlags & 0x408L) != 0 && presenter != null) {
                // read presenter.itemBinding
                presenterItemBinding = presenter.itemBinding;
                // read presenter.points
                presenterPointsInfo = presenter.points;
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    // read presenter != null
                if (presenter != null) {
                    // read presenter.totalPointsText
                    presenterSubtitleField = presenter.totalPointsText;
                }
                // Slot 2 follows the presenter's current totalPointsText field, so set() calls on
                // it raise bit 0x4.
                updateRegistration(2, presenterSubtitleField);


                if (presenterSubtitleField != null) {
                    // read presenter.totalPointsText.get()
                    subtitleFieldGet = presenterSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0x618L) != 0) {

                    // read presenter != null
                if (presenter != null) {
                    // read presenter.loadState
                    loadState = presenter.loadState;
                }
                updateRegistration(4, loadState);


                if (loadState != null) {
                    // read presenter.loadState.loading
                    loadStateLoadingFalse = loadState.loading;
                }
                    // read presenter.loadState.loading ? View.GONE : View.VISIBLE
                presenterEmpty = ((loadStateLoadingFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x618L) != 0) {
                    if(loadStateLoadingFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read skin != null ? skin.skinThemeColor : null
            if (skin != null) {
                // Reached only when the skin is present; a skin that returns a null colour still
                // falls back to the resource colour.
                skinSkinThemeColor = skin.getSkinThemeColor();
            }

                // read (skin != null ? skin.skinThemeColor : null) == (null)
            themeColorFromResource = (skinSkinThemeColor) == (null);
        }
        // Second step: a null skin or a null skin colour selects the resource colour (0x4000);
        // otherwise the skin colour is used (0x2000). Outside a skin pass the flag stays false and
        // no colour is applied.
        if ((dirtyFlags & 0x480L) != 0) {

                // without a skin the theme color comes from the resources
            if (skinNull) {
                themeColorFromResource = true;
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(themeColorFromResource) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            themeColorFromResource = false;
        }
        // Rereads the colour for the skin branch; the value is the same as the one read above.
        if ((dirtyFlags & 0x2000L) != 0 && skin != null) {

                // read skin.skinThemeColor
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        // Third step: intValue() is reached only when themeColorFromResource is false, which
        // requires a non-null colour from a non-null skin. A null skin resolves
        // R.color.skinThemeColor through the root view's resources.
        if ((dirtyFlags & 0x480L) != 0) {

                // read skin color, falling back to R.color.skinThemeColor
            themeColor = themeColorFromResource ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinSkinThemeColor.intValue();
        }

        if ((dirtyFlags & 0x408L) != 0) {

            // Rebuilt with the presenter's item layout and list; changes inside that list are not
            // tracked by these flags.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.pointsList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), presenterPointsInfo, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null, (me.tatarka.bindingcollectionadapter.ItemView)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
            // The presenter doubles as the header's listener, so it is reassigned together with
            // the list.
            this.headerEnsureBack.setListener(presenter);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            // The total points text is refreshed when the totalPointsText field or the presenter
            // changes, or on a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPoints, subtitleFieldGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The same resolved colour goes to the total and the rules label so they stay in step
            // with the header's skin.
            this.totalPoints.setTextColor(themeColor);
            this.headerEnsureBack.setSkin(skin);
            this.rulesLabel.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The value from setTips becomes the header title.
            this.headerEnsureBack.setTitle(tips);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.headerEnsureBack.setRightText(subtitle);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The click listener never changes after construction, so it is set only on a full
            // rebind.
            this.failRefresh.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            // Passes the current load state object, or null, to the retry include when the
            // presenter or its loadState field changes.
            this.failRefresh.setItem(loadState);
        }
        if ((dirtyFlags & 0x618L) != 0) {

            this.contentLayout.setVisibility(presenterEmpty);
        }
        if ((dirtyFlags & 0x40bL) != 0) {

            // Shows the tips read from the object held in pointsInfo, or null when any link is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rulesTips, pointsPointsPointRulesTips);
        }
        // Includes are flushed last so they pick up the skin, title, listener and item set in this
        // pass.
        headerEnsureBack.executePendingBindings();
        failRefresh.executePendingBindings();
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        PointsPresenter presenter = this.presenter;
        // A click with no presenter set is ignored.
        if (presenter != null) {


            presenter.refresh();
        }
    }
    public static ActivityMinePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates this class for
        // R.layout.activity_mine_points.
        return (ActivityMinePointsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mine_points, root, attachToRoot, bindingComponent);
    }
    public static ActivityMinePointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then uses bind() so the root tag is verified.
        return bind(inflater.inflate(R.layout.activity_mine_points, null, false), bindingComponent);
    }
    public static ActivityMinePointsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so a mismatched view tree fails with
        // RuntimeException rather than wrong casts.
        if (!"layout/activity_mine_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePointsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter.points
        flag 1 (0x2L): presenter.points.get()
        flag 2 (0x4L): presenter.totalPointsText
        flag 3 (0x8L): presenter
        flag 4 (0x10L): presenter.loadState
        flag 5 (0x20L): headerEnsureBack
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): skin
        flag 8 (0x100L): tips
        flag 9 (0x200L): presenter.loadState.loading
        flag 10 (0x400L): null
        flag 11 (0x800L): skin != null
        flag 12 (0x1000L): skin == null
        flag 13 (0x2000L): theme color taken from skin
        flag 14 (0x4000L): theme color taken from resources
        flag 15 (0x8000L): presenter.loadState.loading is false
        flag 16 (0x10000L): presenter.loadState.loading is true
    flag mapping end*/
}
