/*
 * Binds the point-order detail screen to a PointOrderDetailPresenter and a Skin. It fills an image
 * and seven text views from the presenter's order object, title and info. It also passes the
 * presenter's item model and loading state to an included header and an included fail-refresh
 * layout, and sends clicks from those two includes back to the presenter. Setters and observer
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The presenter and the three
 * objects read from it are observed as local fields 0 to 3, and each matching pass re-registers
 * the current order, item model and loading state.
 */
package com.quanonix.ticket.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.PointOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Both click wrappers created in the constructor report back through _internalCallbackOnClick with
 * their source id, so this class is its own click listener target.
 */
public class PointOrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root (index 0): the header goes to binding slot
     * 9 and the fail-refresh layout goes to slot 10.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Null, so mapBindings looks up no extra views by resource id beyond the tagged ones.
     */
    private static final SparseIntArray viewsWithIds;
    private final HeaderCommonMvvm2Binding headerCommon;
    private final LinearLayout root;
    private final FailRefreshBinding includedRefresh;
    private final ImageView image;
    private final TextView nameText;
    private final TextView pointsText;
    private final TextView couponCodeText;
    private final TextView descriptionText;
    private final TextView noticeText;
    private final TextView infoText;
    private final TextView titleText;
    // variables
    private Skin skin;
    private PointOrderDetailPresenter presenter;
    // listeners
    private final View.OnClickListener onSecondClickListener;
    private final View.OnClickListener onFirstClickListener;
    /**
     * Pending-change bits: 0x1 order, 0x2 presenter, 0x4 item model, 0x8 loading state, 0x10 skin,
     * 0x20 info, 0x40 title and 0x80 full refresh. The starting -1 is replaced by 0x80 when the
     * constructor calls invalidateAll, before any binding runs.
     */
    private long dirtyFlags = -1;

    static {
        // Eleven slots: the root at 0, the eight plain views at 1 to 8 and the two includes at 9
        // and 10.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0,
                new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{9, 10},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        viewsWithIds = null;
    }

    public PointOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 passed to the base class is the number of observable local fields: order (0),
        // presenter (1), item model (2) and loading state (3), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 11,
                includes, viewsWithIds);
        this.headerCommon = (HeaderCommonMvvm2Binding) bindings[9];
        this.root = (LinearLayout) bindings[0];
        // Each plain view has its tag cleared once mapBindings has located it. The include slots
        // hold bindings rather than views, so they are not cleared.
        this.root.setTag(null);
        this.includedRefresh = (FailRefreshBinding) bindings[10];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.pointsText = (TextView) bindings[3];
        this.pointsText.setTag(null);
        this.couponCodeText = (TextView) bindings[4];
        this.couponCodeText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.noticeText = (TextView) bindings[6];
        this.noticeText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        onSecondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        onFirstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings attaches the listeners and
        // reads every presenter value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        headerCommon.invalidateAll();
        includedRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerCommon.hasPendingBindings()) {
            return true;
        }
        if (includedRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 148:
                setSkin((Skin) variable);
                break;
            case 156:
                setPresenter((PointOrderDetailPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The skin is not observed. Only a call to this setter marks 0x10, and executeBindings uses
     * that bit solely to pass the skin to the header.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setPresenter(PointOrderDetailPresenter presenter) {
        // Registers the new presenter under local field 1 before storing it, so its property
        // notifications reach onChangePresenter. The 0x2 bit is in every presenter-derived mask,
        // so the next pass rereads title, order, info, item model and loading state.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public PointOrderDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderVo((GiftOrderVo) object, fieldId);
            case 1:
                return onChangePresenter((PointOrderDetailPresenter) object, fieldId);
            case 2:
                return onChangeItemModel((SelectableItem) object, fieldId);
            case 3:
                return onChangeSummaryModel((LoadingState) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is handled; it marks the whole order dirty (0x1). A notification for any
     * other single order property returns false and leaves the order views as they are.
     */
    private boolean onChangeOrderVo(GiftOrderVo orderVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenter(PointOrderDetailPresenter presenter, int fieldId) {
        // Field id 0 dirties everything derived from the presenter. The three named ids each set
        // one narrower bit; for example, a title notification sets 0x40, which matches only the
        // 0xc2 masks, so only titleText is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 37: {
                // title
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 114: {
                // orderVo
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 115: {
                // info
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x4, which matches only the 0x86 masks, so the header's item model is
     * re-read and passed on.
     */
    private boolean onChangeItemModel(SelectableItem itemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x8, which matches only the 0x8a masks, so the refresh include gets the
     * loading state again.
     */
    private boolean onChangeSummaryModel(LoadingState summaryModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String orderVoCouponCode = null;
        Spanned orderVoFormatedPoints = null;
        String orderVoDescription = null;
        Skin skin = this.skin;
        String presenterTitle = null;
        String orderVoImg = null;
        String orderVoNotice = null;
        String orderVoName = null;
        PointOrderDetailPresenter presenter = this.presenter;
        String presenterInfo = null;
        com.quanonix.ticket.app.presenter.vModel.GiftOrderVo orderVo = null;
        SelectableItem itemModel = null;
        LoadingState summaryModel = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xef is every bit except skin. A skin-only change (0x10) gives 0x10 & 0xef = 0, so all
        // presenter reads are skipped and only the 0x90 block below runs.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc2 covers title, presenter or full refresh. A null presenter yields a null title.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read presenter.title
                    presenterTitle = presenter != null ? presenter.getTitle() : null;
            }
            // 0x83 covers order, presenter or full refresh. Reading presenter.orderVo directly and
            // re-registering it as local field 0 moves the order observer to the object the
            // presenter holds now.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read presenter.orderVo
                    orderVo = presenter != null ? presenter.orderVo : null;
                    updateRegistration(0, orderVo);


                    if ((dirtyFlags & 0x83L) != 0) {

                        // A null order leaves all six values null, so the image adapter gets a
                        // null URL and the five order text views are set to null.
                        orderVoCouponCode = ((orderVo)!= null) ? orderVo.getCouponCode() : null;
                        orderVoFormatedPoints = ((orderVo)!= null) ? orderVo.getFormatedPoints() : null;
                        orderVoDescription = ((orderVo)!= null) ? orderVo.getDescription() : null;
                        orderVoImg = ((orderVo)!= null) ? orderVo.getImg() : null;
                        orderVoNotice = ((orderVo)!= null) ? orderVo.getNotice() : null;
                        orderVoName = ((orderVo)!= null) ? orderVo.getName() : null;
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read presenter.info
                    presenterInfo = presenter != null ? presenter.getInfo() : null;
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    // read presenter.itemModel
                    itemModel = presenter != null ? presenter.itemModel : null;
                    // Re-registering local field 2 keeps onChangeItemModel tied to whichever item
                    // model the presenter currently holds.
                    updateRegistration(2, itemModel);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    // read presenter.summaryModel
                    summaryModel = presenter != null ? presenter.summaryModel : null;
                    // Same for the loading state under local field 3, which feeds the fail-refresh
                    // include.
                    updateRegistration(3, summaryModel);
            }
        }
        // Only a full refresh attaches the two listeners. They are final and never replaced, so
        // later passes skip this.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerCommon.setRightClickListener(onFirstClickListener);
            this.includedRefresh.setClickListener(onSecondClickListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Written under the same 0x86 mask as the read above, so itemModel is never the unread
            // null when this runs.
            this.headerCommon.setItemModel(itemModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // 0x90 is skin or full refresh; the skin goes only to the header.
            this.headerCommon.setSkin(skin);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The refresh include receives the loading state read under the matching 0x8a mask.
            this.includedRefresh.setItem(summaryModel);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The same default drawable is passed for both fallback arguments of setImageUrl.
            BindingAdapters.setImageUrl(this.image, orderVoImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.nameText, orderVoName);
            // The points are a Spanned, so they go through setSpannedText instead of the plain
            // text adapter used for the other order fields.
            BindingAdapters.setSpannedText(this.pointsText, orderVoFormatedPoints);
            TextViewBindingAdapter.setText(this.couponCodeText, orderVoCouponCode);
            TextViewBindingAdapter.setText(this.descriptionText, orderVoDescription);
            TextViewBindingAdapter.setText(this.noticeText, orderVoNotice);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, presenterInfo);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, presenterTitle);
        }
        // Runs the includes' pending bindings now, so the values handed to them above are applied
        // before this pass returns.
        headerCommon.executePendingBindings();
        includedRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // presenter
                PointOrderDetailPresenter presenter = PointOrderDetailBinding.this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onFirstClick();
                }
                break;
            }
            case 2: {
                // presenter
                PointOrderDetailPresenter presenter = PointOrderDetailBinding.this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSecondClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static PointOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_point_order_detail under the given parent and
        // return the binding it creates for it.
        return (PointOrderDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_point_order_detail, root, attachToRoot, bindingComponent);
    }
    public static PointOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_order_detail, null, false), bindingComponent);
    }
    public static PointOrderDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's marker by throwing
        // RuntimeException, so a view inflated from another layout cannot be wrapped by this
        // class.
        if (!"layout/activity_point_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointOrderDetailBinding(bindingComponent, view);
    }
}
