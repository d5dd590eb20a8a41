/*
 * Binds a screen of setting rows: an included back header, a push toggle icon, a submit button,
 * two clickable rows and six row icons tinted from the skin. Setters and observed-field callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * derives more bits for whether the skin is null, whether push is on and whether the skin has a
 * theme colour, and applies only what the combined bits select. Bit 1 marks pushEnabled, 2 the
 * presenter, 4 clickHandler, 8 skin, 16 title and 32 a full refresh. Clicks on the two rows reach
 * the presenter through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.PushSettingPresenter;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class SettingActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Sized for the 17 slots that mapBindings fills; the back header include hangs off the root at
     * slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener clickHandler;
    private Skin skin;
    private String title;
    private PushSettingPresenter presenter;
    private long dirtyFlags = -1L;
    public final LinearLayout layoutPrimaryAction;
    public final LinearLayout layoutCleanCache;
    public final LinearLayout layoutSecondaryAction;
    public final LinearLayout layoutProblem;
    public final IconfontTextView toggleIcon;
    public final LinearLayout layoutUpdate;
    public final Button buttonSubmit;
    public final Button buttonSetUrl;
    public final LinearLayout layoutModifyPass;
    private final IncludeHeaderBackBinding headerBack;
    private final LinearLayout rootLayout;
    private final IconfontTextView iconCleanCache;
    private final IconfontTextView iconUpdate;
    private final IconfontTextView iconProblem;
    private final IconfontTextView iconModifyPass;
    private final IconfontTextView iconSetUrl;
    private final IconfontTextView iconLogout;
    private final View.OnClickListener primaryActionCallback;
    private final View.OnClickListener secondaryActionCallback;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{11}, new int[]{R.layout.include_header_back});
        // These rows and the set-URL button have no binding expressions and are located by id into
        // slots 12 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as_clean_cache_layout, 12);
        sViewsWithIds.put(R.id.as_update_layout, 13);
        sViewsWithIds.put(R.id.as_problem_layout, 14);
        sViewsWithIds.put(R.id.layout_modify_pass, 15);
        sViewsWithIds.put(R.id.btn_seturl, 16);
    }

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed-field ids: 0 for the presenter's pushEnabled field and 1 for the presenter
        // itself.
        super(bindingComponent, root, 2);
        // Slot 0 is the root, 1 to 10 the views with expressions, 11 the header include and 12 to
        // 16 the id-only views; each cast below depends on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        layoutPrimaryAction = (LinearLayout) bindings[7];
        layoutPrimaryAction.setTag(null);
        layoutCleanCache = (LinearLayout) bindings[12];
        layoutSecondaryAction = (LinearLayout) bindings[2];
        layoutSecondaryAction.setTag(null);
        layoutProblem = (LinearLayout) bindings[14];
        toggleIcon = (IconfontTextView) bindings[4];
        toggleIcon.setTag(null);
        layoutUpdate = (LinearLayout) bindings[13];
        buttonSubmit = (Button) bindings[10];
        buttonSubmit.setTag(null);
        buttonSetUrl = (Button) bindings[16];
        layoutModifyPass = (LinearLayout) bindings[15];
        headerBack = (IncludeHeaderBackBinding) bindings[11];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconCleanCache = (IconfontTextView) bindings[1];
        iconCleanCache.setTag(null);
        iconUpdate = (IconfontTextView) bindings[3];
        iconUpdate.setTag(null);
        iconProblem = (IconfontTextView) bindings[5];
        iconProblem.setTag(null);
        iconModifyPass = (IconfontTextView) bindings[6];
        iconModifyPass.setTag(null);
        iconSetUrl = (IconfontTextView) bindings[8];
        iconSetUrl.setTag(null);
        iconLogout = (IconfontTextView) bindings[9];
        iconLogout.setTag(null);
        setRootTag(root);
        // Callback id 2 reaches openAbout and id 1 reaches togglePush, through the
        // switch in _internalCallbackOnClick. These ids must stay in step with that switch.
        primaryActionCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        secondaryActionCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts from a full refresh, the only kind of pass that attaches the two row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x20 forces every binding to be applied again
            this.dirtyFlags = 32L;
        }
        // The header include keeps its own dirty bits, so it is invalidated too.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return headerBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type fails at the cast rather than returning false; only unknown
        // ids return false.
        switch (variableId) {
            case 64:
                setTitle((String) variable);
                return true;
            case 94:
                setClickHandler((View.OnClickListener) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            case 156:
                setPresenter((PushSettingPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 4 only reaches headerBack.setClickListener.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 8 feeds most of the pass: button background, header skin, row icon colours and,
            // through the 0x2b mask, the toggle colour.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 16 only reaches headerBack.setTitle.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    public void setPresenter(PushSettingPresenter Presenter) {
        // Moves observed field 1 to the new presenter; the pushEnabled object it holds is
        // registered separately, inside executeBindings.
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public PushSettingPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPushEnabledChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onPresenterChanged((PushSettingPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPushEnabledChanged(ObservableBoolean PushEnabled, int fieldId) {
        // Only fieldId 0 counts: a change of the whole ObservableBoolean sets bit 1, which brings
        // back the toggle text and colour.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onPresenterChanged(PushSettingPresenter Presenter, int fieldId) {
        // Same rule for the presenter, recorded as bit 2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps a change that arrives mid-pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        ObservableBoolean presenterPushEnabled = null;
        Skin skin = this.skin;
        String title = this.title;
        // Stays null when the skin is null and is still passed to setSelectorBackground in that
        // case.
        SkinSelectorModule skinBtNextSelectorModule = null;
        PushSettingPresenter presenter = this.presenter;
        boolean skinNull = false;
        // 0x28 is skin or full refresh. Inside it 0x2028 always matches, so this records 0x80 for
        // a null skin or 0x40 for a present one, and 0x40 is what allows the theme colour to be
        // read below.
        if ((0x28L & dirtyFlags) != 0L) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            if (skin == null) {
                skinNull = true;
            } else {
                skinNull = false;
            }
            if ((0x2028L & dirtyFlags) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        boolean presenterPushEnabledBoolean;
        String toggleText;
        // 0x2b is pushEnabled, presenter, skin or full refresh; skin is included because the
        // toggle takes the theme colour when push is on.
        if ((0x2bL & dirtyFlags) != 0L) {
            if (presenter != null) {
                presenterPushEnabled = presenter.pushEnabled;
            }
            // Registers whatever ObservableBoolean the presenter holds now as observed field 0, so
            // notifications follow a replaced object and stop when it is null.
            updateRegistration(0, presenterPushEnabled);
            if (presenterPushEnabled != null) {
                presenterPushEnabledBoolean = presenterPushEnabled.get();
            } else {
                // A missing presenter or a null field reads as push off.
                presenterPushEnabledBoolean = false;
            }
            // 0x200 and 0x100 record on and off for the text, 0x2000 and 0x1000 for the colour;
            // only 0x2000 is read again later.
            if ((0x23L & dirtyFlags) != 0L) {
                if (presenterPushEnabledBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((0x2bL & dirtyFlags) != 0L) {
                if (presenterPushEnabledBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((0x23L & dirtyFlags) != 0L) {
                // The toggle glyph is the iconf_open string when push is on and iconf_close when
                // it is off.
                toggleText = presenterPushEnabledBoolean ? getRoot().getResources().getString(R.string.iconf_open)
                        : getRoot().getResources().getString(R.string.iconf_close);
            } else {
                toggleText = null;
            }
        } else {
            // Neither the toggle text nor its colour is applied in this pass, so these defaults
            // are never shown.
            presenterPushEnabledBoolean = false;
            toggleText = null;
        }
        // With push on the toggle needs the theme colour, so the skin is checked here even when
        // only a push bit changed. For example, push turning on with flags 0x1 adds 0x200 and
        // 0x2000, then 0x40 when a skin is set, which leads to the theme-colour read.
        if ((0x2000L & dirtyFlags) != 0L) {
            if (skin == null) {
                skinNull = true;
            } else {
                skinNull = false;
            }
            if ((0x2028L & dirtyFlags) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        Integer skinThemeColor;
        boolean themeColorMissing;
        // 0x40 means a non-null skin was seen; a null theme colour from it counts as missing.
        if ((0x40L & dirtyFlags) != 0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            themeColorMissing = skinThemeColor == null;
        } else {
            // No colour was read, so the missing flag starts false and is settled by the null-skin
            // check below.
            themeColorMissing = false;
            skinThemeColor = null;
        }
        // A null skin counts the same as a skin with no theme color, and both fall back to the
        // resource color. For example, a null skin gives themeColorMissing true and the color from
        // R.color.skinThemeColor.
        if ((0x2028L & dirtyFlags) != 0L) {
            // A null skin forces the resource colour, whatever was read above.
            if (skinNull) {
                themeColorMissing = true;
            }
            if ((0x2028L & dirtyFlags) != 0L) {
                // 0x800 selects the resource colour and 0x400 the skin's own colour.
                if (themeColorMissing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            themeColorMissing = false;
        }
        if ((0x400L & dirtyFlags) != 0L && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // falls back to the default theme color when the skin has none
        int iconfViewColor;
        if ((0x2028L & dirtyFlags) != 0L) {
            // A false themeColorMissing here means the skin was non-null and returned a colour, so
            // the unboxing cannot meet null.
            iconfViewColor = themeColorMissing ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        } else {
            iconfViewColor = 0;
        }
        // Push on takes the skin or default theme colour, push off the fourth_text colour. For
        // example, a presenter change with push off gives 0x100 and 0x1000, skips all theme-colour
        // work and colours the toggle with fourth_text.
        int toggleIconColor = (0x2bL & dirtyFlags) != 0L
                ? presenterPushEnabledBoolean ? iconfViewColor : DynamicUtil.getColorFromResource(getRoot(), R.color.fourth_text)
                : 0;
        // The listeners are constant objects, so they are attached only on a full refresh.
        if ((0x20L & dirtyFlags) != 0L) {
            layoutPrimaryAction.setOnClickListener(primaryActionCallback);
            layoutSecondaryAction.setOnClickListener(secondaryActionCallback);
        }
        // 0x23 is pushEnabled, presenter or full refresh; a skin change alone leaves the glyph as
        // it is.
        if ((0x23L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(toggleIcon, toggleText);
        }
        // 0x2b adds the skin bit, because the on colour depends on the skin.
        if ((0x2bL & dirtyFlags) != 0L) {
            toggleIcon.setTextColor(toggleIconColor);
        }
        // Skin or full refresh recolours the six row icons with iconfViewColor; a push change
        // alone does not touch them.
        if ((0x28L & dirtyFlags) != 0L) {
            SkinBindingAdapters.setSelectorBackground((View) buttonSubmit, skinBtNextSelectorModule);
            headerBack.setSkin(skin);
            iconCleanCache.setTextColor(iconfViewColor);
            iconUpdate.setTextColor(iconfViewColor);
            iconProblem.setTextColor(iconfViewColor);
            iconModifyPass.setTextColor(iconfViewColor);
            iconSetUrl.setTextColor(iconfViewColor);
            iconLogout.setTextColor(iconfViewColor);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            headerBack.setTitle(title);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            headerBack.setClickListener(clickHandler);
        }
        // Runs the header's own pass after its inputs were set above.
        headerBack.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // The presenter is read at click time; with none set, a click on either row does nothing.
        switch (callbackId) {
            case 1: {
                PushSettingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.togglePush();
                }
                break;
            }
            case 2: {
                PushSettingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openAbout();
                }
                break;
            }
            default:
                break;
        }
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static SettingActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout; any other view, one with no tag included,
        // throws a RuntimeException.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new SettingActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
