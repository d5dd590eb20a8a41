/*
 * Binds the goods list screen's views to three variables: a GoodsPresenter view model that
 * supplies text, visibility and observable sub-objects, a Skin that colors the header, the buy
 * button and one text view, and a GoodsOrderPresenter that receives clicks. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings() later
 * reads and clears those bits under the object lock and rewrites just the views whose mask
 * overlaps them. Three included layouts (header, time count and fail-refresh) are given values
 * during that pass and then flushed. Each click listener goes through one numbered dispatcher to
 * the presenter.
 */
package com.quanonix.ticket.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.GoodsPresenter;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.TimeCountVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binding for the goods list layout. Own dirty bits: 1 price summary, 2 header, 4 whole view
 * model, 8 time count, 16 empty-state message, 32 skin, 64 presenter, 128/256/512/1024 view-model
 * fields 16/56/57/159, 2048 full rebind. Bits 4096 and up are set only inside executeBindings().
 */
public class GoodListBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sized for 19 view slots, 0 to 18, which matches the count passed to mapBindings in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray viewsWithIds;
    public final View apLineFooterBottom;
    public final RelativeLayout apPosBuyLay;
    public final RelativeLayout confirmLayout;
    public final HeaderBackBinding headerBack;
    public final ExpandableListView goodsList;
    public final TextView apPosText;
    public final IconfontTextView apNumText;
    public final TimeCountBinding apPosTime;
    public final Button apPosButton;
    public final ExpandableListView summaryList;
    public final LinearLayout summaryLayout;
    public final LinearLayout summaryPanel;
    private GoodsOrderPresenter mPresenter;
    private GoodsPresenter mViewModel;
    private final RelativeLayout mboundView0;
    private final FailRefreshBinding mboundView12;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    private final RelativeLayout mboundView1;
    private final TextView mboundView5;
    private final View mboundView8;
    private final TextView mboundView9;
    public final TextView priceText;
    private Skin mSkin;
    /**
     * Bitmask of pending work, read and written only inside synchronized(this). The class comment
     * lists the bits.
     */
    private long mDirtyFlags;

    static {
        // Layouts included inside view slot 1 land in slots 11 and 12, and the one included in the
        // root lands in slot 10. The constructor reads them back from those slots as bindings, not
        // plain views.
        includes.setIncludes(1, new String[]{"include_time_count_layout_mvvm", "include_mvvm_faill_refresh"}, new int[]{11, 12}, new int[]{R.layout.include_time_count_layout_mvvm, R.layout.include_mvvm_faill_refresh});
        includes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{10}, new int[]{R.layout.include_mvvm_header_back});
        // Views with ids but no expressions get slots 13 to 18 and are never set in executeBindings().
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.apl_pos_list_expandableListView, 13);
        viewsWithIds.put(R.id.apl_line_footer_bottom, 14);
        viewsWithIds.put(R.id.apl_pos_buy_lay, 15);
        viewsWithIds.put(R.id.summary_container, 16);
        viewsWithIds.put(R.id.summaryView, 17);
        viewsWithIds.put(R.id.selected_goods, 18);
    }

    /**
     * The root must carry the layout tag that bind() checks. mapBindings walks the view tree once
     * and fills the 19 slots from tags, ids and includes, so each cast below has to match the slot
     * the layout puts there.
     */
    public GoodListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of local field ids handled in onFieldChange, 0 through 4.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.apLineFooterBottom = (View) bindings[14];
        this.apPosBuyLay = (RelativeLayout) bindings[15];
        this.confirmLayout = (RelativeLayout) bindings[3];
        this.confirmLayout.setTag(null);
        this.headerBack = (HeaderBackBinding) bindings[10];
        this.goodsList = (ExpandableListView) bindings[13];
        this.apPosText = (TextView) bindings[4];
        this.apPosText.setTag(null);
        this.apNumText = (IconfontTextView) bindings[7];
        this.apNumText.setTag(null);
        this.apPosTime = (TimeCountBinding) bindings[11];
        this.apPosButton = (Button) bindings[2];
        this.apPosButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (FailRefreshBinding) bindings[12];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.summaryList = (ExpandableListView) bindings[18];
        this.summaryLayout = (LinearLayout) bindings[16];
        this.summaryPanel = (LinearLayout) bindings[17];
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // The second argument is the case used in _internalCallbackOnClick: 1 retry, 2 checkout, 3 to 5
        // submit. Field names do not follow those numbers, so check the switch before moving a
        // listener.
        this.mCallback34 = new OnClickListener(this, 5);
        this.mCallback33 = new OnClickListener(this, 4);
        this.mCallback31 = new OnClickListener(this, 2);
        this.mCallback32 = new OnClickListener(this, 1);
        this.mCallback35 = new OnClickListener(this, 3);
        // Starts with only bit 2048 set, so the first executeBindings() pass writes every view, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        this.headerBack.invalidateAll();
        this.apPosTime.invalidateAll();
        this.mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBack.hasPendingBindings() || this.apPosTime.hasPendingBindings() || this.mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A change that arrives while executeBindings() runs sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of values.
        Skin skin = this.mSkin;
        String actionText = null;
        GoodsOrderPresenter presenter = this.mPresenter;
        SkinSelectorModule skinBtNextSelectorModule = null;
        GoodsPresenter targetObject = this.mViewModel;
        LoadingState goodsEmptyMessage = null;
        boolean skinIsNull;
        // 2080 is 2048 plus the skin bit 32. Bit 4096 records that a skin exists and 8192 that it
        // is null, and 4096 later gates the theme color lookup.
        if ((2080L & dirtyFlags) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            if (skin == null) {
                skinIsNull = true;
            } else {
                skinIsNull = false;
            }
            if ((2080L & dirtyFlags) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        } else {
            skinIsNull = false;
            skinBtNextSelectorModule = null;
        }
        String seatLable;
        int seatVisibility;
        int priceLabel;
        TimeCountVo priceSummarry;
        String selectGoodTxt;
        String selectSummary;
        String priceTxt;
        // 3989 is 2048 plus every view-model bit (1, 4, 16, 128, 256, 512, 1024), so any of them
        // enters this block, and each inner mask picks the values that bit feeds. With no view
        // model, every value stays null or 0.
        if ((3989L & dirtyFlags) != 0) {
            // 3076 = 2048+1024+4: field 159 or a new view model refreshes the label, which is a
            // resource id handed to setText(int).
            if ((3076L & dirtyFlags) != 0 && targetObject != null) {
                priceLabel = targetObject.priceLabelRes;
            } else {
                priceLabel = 0;
            }
            // 2052 = 2048+4: title, seat label and seat are reread only when the whole view model
            // changes, because no field bit covers them.
            if ((2052L & dirtyFlags) != 0) {
                LockSeatsVo seat;
                if (targetObject != null) {
                    seatLable = targetObject.getSeatLabel();
                    selectGoodTxt = targetObject.getSelectGoodTitle();
                    seat = targetObject.seat;
                } else {
                    seatLable = null;
                    selectGoodTxt = null;
                    seat = null;
                }
                boolean seatIsNull;
                if (seat == null) {
                    seatIsNull = true;
                } else {
                    seatIsNull = false;
                }
                if ((2052L & dirtyFlags) != 0) {
                    if (seatIsNull) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                // A missing seat hides the seat text. With no view model the seat is also null, so
                // the text is hidden then as well.
                seatVisibility = seatIsNull ? View.GONE : View.VISIBLE;
            } else {
                seatVisibility = 0;
                seatLable = null;
                selectGoodTxt = null;
            }
            // 2180 = 2048+128+4: field 16 drives the action button's text.
            if ((2180L & dirtyFlags) != 0 && targetObject != null) {
                actionText = targetObject.getActionText();
            }
            // 2053 adds bit 1, which is set when the registered price summary reports a change.
            if ((2053L & dirtyFlags) != 0) {
                if (targetObject != null) {
                    priceSummarry = targetObject.priceSummary;
                } else {
                    priceSummarry = null;
                }
                // Registering under local id 0 routes this object's change events to
                // onChangeVModel. A new object takes the place of the one registered before it.
                updateRegistration(0, priceSummarry);
            } else {
                priceSummarry = null;
            }
            // 2308 = 2048+256+4: field 56 drives the selection summary text.
            if ((2308L & dirtyFlags) != 0 && targetObject != null) {
                selectSummary = targetObject.getSelectionSummary();
            } else {
                selectSummary = null;
            }
            // 2068 adds bit 16 from the empty-state object. It is registered under local id 4 so
            // its changes reach onChangeGoods.
            if ((2068L & dirtyFlags) != 0) {
                if (targetObject != null) {
                    goodsEmptyMessage = targetObject.goodsEmptyMessage;
                } else {
                    goodsEmptyMessage = null;
                }
                updateRegistration(4, goodsEmptyMessage);
            }
            // 2564 = 2048+512+4: field 57 drives the price text.
            if ((2564L & dirtyFlags) != 0 && targetObject != null) {
                priceTxt = targetObject.getPriceText();
            } else {
                priceTxt = null;
            }
        } else {
            seatVisibility = 0;
            actionText = null;
            seatLable = null;
            selectGoodTxt = null;
            goodsEmptyMessage = null;
            selectSummary = null;
            priceTxt = null;
            priceLabel = 0;
            priceSummarry = null;
        }
        Integer skinThemeColor;
        boolean themeColorIsNull;
        // Bit 4096 is set above only when the skin is non-null, so the theme color is read only
        // then.
        if ((4096L & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            themeColorIsNull = skinThemeColor == null;
        } else {
            themeColorIsNull = false;
            skinThemeColor = null;
        }
        // A null skin forces the fallback color. Bit 65536 means a theme color is present and
        // 131072 that it is absent. Example: a skin whose getSkinThemeColor() returns null sets
        // 4096 and then 131072, so textColor comes from R.color.skinThemeColor. A null skin sets
        // 8192 and takes the same fallback.
        if ((2080L & dirtyFlags) != 0) {
            if (skinIsNull) {
                themeColorIsNull = true;
            }
            if ((2080L & dirtyFlags) != 0) {
                if (themeColorIsNull) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        } else {
            themeColorIsNull = false;
        }
        // The color is read again only under bit 65536, which implies both the skin and its color
        // are non-null. Because of that, intValue() below never meets null.
        Integer themeColor = (65536L & dirtyFlags) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        // falls back to the default theme color when no skin color is set
        int textColor = (2080L & dirtyFlags) != 0
                ? themeColorIsNull ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : themeColor.intValue() : 0;
        // Listeners are attached only on a full rebind. The buy button checks out, the
        // fail-refresh view retries the seat lock, and the confirm layout and views 8 and 9 all
        // submit.
        if ((2048L & dirtyFlags) != 0) {
            this.confirmLayout.setOnClickListener(this.mCallback35);
            this.apPosButton.setOnClickListener(this.mCallback31);
            this.mboundView12.setClickListener(this.mCallback32);
            this.mboundView8.setOnClickListener(this.mCallback33);
            this.mboundView9.setOnClickListener(this.mCallback34);
        }
        // The view model also serves as the header's back handler.
        if ((2052L & dirtyFlags) != 0) {
            this.headerBack.setTitle(selectGoodTxt);
            this.headerBack.setBackHandler(targetObject);
            TextViewBindingAdapter.setText(this.apPosText, seatLable);
            this.apPosText.setVisibility(seatVisibility);
        }
        if ((2080L & dirtyFlags) != 0) {
            this.headerBack.setSkin(skin);
            BindingAdapters.setSkinSelector((View) this.apPosButton, skinBtNextSelectorModule);
            this.mboundView9.setTextColor(textColor);
        }
        if ((3076L & dirtyFlags) != 0) {
            this.apNumText.setText(priceLabel);
        }
        if ((2053L & dirtyFlags) != 0) {
            this.apPosTime.setTimeCount(priceSummarry);
        }
        if ((2180L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.apPosButton, actionText);
        }
        if ((2068L & dirtyFlags) != 0) {
            this.mboundView12.setItem(goodsEmptyMessage);
        }
        if ((2308L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, selectSummary);
        }
        if ((2564L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTxt);
        }
        // Included bindings are flushed last, so the title, skin, time count and item set above
        // reach their views in this same pass.
        this.headerBack.executePendingBindings();
        this.apPosTime.executePendingBindings();
        this.mboundView12.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean callbackArg_0 = true;
        GoodsOrderPresenter presenter;
        switch (sourceId) {
            case 1:
                presenter = this.mPresenter;
                if (presenter == null) {
                    callbackArg_0 = false;
                }
                if (!callbackArg_0) {
                    return;
                }
                presenter.retryLockSeat();
                break;
            case 2:
                presenter = this.mPresenter;
                if (!(presenter == null ? false : callbackArg_0)) {
                    return;
                }
                presenter.checkout();
                break;
            case 3:
                presenter = this.mPresenter;
                if (!(presenter == null ? false : callbackArg_0)) {
                    return;
                }
                presenter.onSubmit();
                break;
            case 4:
                presenter = this.mPresenter;
                if (!(presenter == null ? false : callbackArg_0)) {
                    return;
                }
                presenter.onSubmit();
                break;
            case 5:
                presenter = this.mPresenter;
                if (!(presenter == null ? false : callbackArg_0)) {
                    return;
                }
                presenter.onSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Handles events from the price summary registered under local id 0. Only field id 0, the
     * whole-object id, sets bit 1 and returns true. Any other id is reported as unhandled and
     * causes no rebind.
     */
    private boolean onChangeVModel(TimeCountVo VModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for the header type, setting bit 2 for field id 0.
     */
    private boolean onChangeHeader(HeaderBackBinding Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 4, which every view-model mask covers. Ids 16, 56, 57 and 159 set
     * narrower bits, so only the matching text is reread. Any other id returns false.
     */
    private boolean onChangeViewModel(GoodsPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 159) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    /**
     * Same pattern for the time-count type, setting bit 8 for field id 0.
     */
    private boolean onChangeTimeCount(TimeCountBinding TimeCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles the empty-state message registered under local id 4. It sets bit 16, so the
     * fail-refresh item is pushed again on the next pass.
     */
    private boolean onChangeGoods(LoadingState Goods, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those passed to updateRegistration: 0 price summary, 2 view model, 4
        // empty-state message. Ids 1 and 3 are listed for the header and time-count types.
        switch (localFieldId) {
            case 0:
                return onChangeVModel((TimeCountVo) object, fieldId);
            case 1:
                return onChangeHeader((HeaderBackBinding) object, fieldId);
            case 2:
                return onChangeViewModel((GoodsPresenter) object, fieldId);
            case 3:
                return onChangeTimeCount((TimeCountBinding) object, fieldId);
            case 4:
                return onChangeGoods((LoadingState) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 32, notifies observers of variable 148 and schedules a rebind. The header skin,
     * button selector and text color then update under mask 2080.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    /**
     * Bit 64 is not in any mask in executeBindings(), so setting the presenter writes no views. Clicks pick it
     * up directly.
     */
    public void setPresenter(GoodsOrderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public GoodsOrderPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Registration comes before the assignment, so change events from the new view model reach
     * onChangeViewModel under local id 2. Bit 4 then refreshes every value read from it.
     */
    public void setViewModel(GoodsPresenter ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public GoodsPresenter getViewModel() {
        return this.mViewModel;
    }

    /**
     * Inflating through DataBindingUtil lets the library create and return the binding for this
     * layout.
     */
    public static GoodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goods_list_mvvm, root, attachToRoot, bindingComponent);
    }

    public static GoodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the root directly, so the root's tag is checked in bind().
     */
    public static GoodListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_list_mvvm, null, false), bindingComponent);
    }

    public static GoodListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged with this layout's tag. Any other view throws RuntimeException
     * with its tag in the message.
     */
    public static GoodListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_goods_list_mvvm_0".equals(view.getTag())) {
            return new GoodListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static GoodListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 59:
                setPresenter((GoodsOrderPresenter) variable);
                break;
            case 148:
                setSkin((Skin) variable);
                break;
            case 156:
                setViewModel((GoodsPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
