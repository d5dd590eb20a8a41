/*
 * Binds the nearby-place detail screen to a presenter and a skin: a cover image, name, subtitle,
 * time, address and phone rows, plus an included common header. The presenter and its titleBar
 * item are observed in slots 0 and 1, so change notifications from either set dirty bits through
 * onFieldChange, while the setters set bits directly. executeBindings copies those bits, reads
 * presenter.cinemaInfo and titleBar, hides the time and address rows when their strings are empty,
 * and updates the views and the header binding. Clicks on phone, address and the header's right
 * button go through _internalCallbackOnClick to presenter methods.
 */
package com.quanonix.ticket.databinding;

import android.text.TextUtils;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.CinemaAddressPresenter;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.intent.PoiParams;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class NearbyDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // The content layout at index 1 includes the common header, whose binding is placed at
        // slot 10 of the mapped array.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"include_header_common_mvvm2"}, new int[]{10}, new int[]{com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // No view is looked up by id; every bound view is reached by its index.
        VIEWS_WITH_IDS = null;
    }

    private Skin skin;
    private CinemaAddressPresenter presenter;

    /**
     * Bits: 0x1 presenter, 0x2 titleBar item, 0x4 skin and 0x8 full rebind.
     */
    private long dirtyFlags = -1;
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;
    private final HeaderCommonMvvm2Binding headerLayout;
    private final android.widget.ImageView coverImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.view.View firstDivider;
    private final android.widget.TextView timeText;
    private final android.view.View secondDivider;
    private final android.widget.TextView addressText;
    private final android.widget.TextView phoneText;

    public NearbyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two observed slots handled in onFieldChange: 0 for the presenter
        // and 1 for the title bar item.
        super(bindingComponent, root, 2);
        // There are eleven slots. Indices 0 to 9 are plain views in the order cast below, and
        // index 10 is the header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerLayout = (HeaderCommonMvvm2Binding) bindings[10];
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.firstDivider = (android.view.View) bindings[5];
        this.firstDivider.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.secondDivider = (android.view.View) bindings[7];
        this.secondDivider.setTag(null);
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[9];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Each listener's number is the source id that _internalCallbackOnClick switches on: 3 for phone, 2
        // for address and 1 for the header's right button. Reusing an id would send two clicks to
        // the same presenter call.
        this.onPhoneClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onAddressClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onHeaderClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit is also the only trigger for attaching the three click listeners, so
        // they are wired on the first pass and again after any later invalidateAll.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so a full rebind here must also invalidate it.
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means unapplied bits either here or in the header binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 148 selects the skin and 156 the presenter. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 148:
                setSkin((Skin) variable);
                break;
            case 156:
                setPresenter((CinemaAddressPresenter) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setPresenter(CinemaAddressPresenter presenter) {
        // Observation moves from the old presenter to the new one before the field is stored, so
        // notifications from a replaced presenter no longer mark this binding dirty.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public CinemaAddressPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Routes a change notification by observed slot: 0 is the presenter, and 1 is the titleBar
     * item registered during executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((CinemaAddressPresenter) object, fieldId);
            case 1:
                return onChangeRootItem((SelectableItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object change, marks the presenter dirty. Any other field id
     * returns false, so changes to single presenter properties do not trigger a rebind here.
     */
    private boolean onChangePresenter(CinemaAddressPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * The same rule applies to the titleBar item. Field id 0 sets 0x2, which matches the 0xb mask
     * but not 0x9, so the pass re-reads titleBar and hands it to the header without touching the
     * cinema info.
     */
    private boolean onChangeRootItem(SelectableItem rootItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Bits set after this point wait for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        java.lang.String presenterFirstTag = null;
        PoiParams presenterCinemaInfo = null;
        java.lang.String presenterCinemaInfoSubTitle = null;
        java.lang.String presenterCinemaInfoOpenTime = null;
        java.lang.String presenterCinemaInfoAddress = null;
        int presenterCinemaInfoAddressTextViewVISIBLEViewGONE = 0;
        java.lang.String presenterCinemaInfoPhone = null;
        java.lang.String presenterCinemaInfoName = null;
        CinemaAddressPresenter presenter = this.presenter;
        SelectableItem rootItem = null;
        int presenterCinemaInfoOpenTimeIsEmptyViewTimeGONEViewVISIBLE = 0;

        // 0xb covers the presenter, the titleBar item and full rebinds. The inner 0x9 check limits
        // the cinema-info reads to presenter changes and full passes.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null presenter, cinemaInfo and every string from it stay null.
                // TextUtils.isEmpty treats null as empty, so both optional rows become GONE and
                // null text is set on the text views.
                if (presenter != null) {
                    // read presenter.cinemaInfo
                    presenterCinemaInfo = presenter.cinemaInfo;
                    // read presenter.firstTag
                    presenterFirstTag = presenter.firstTag;
                }


                // poiDes feeds the subtitle, poiDist the time row, poiAddr the address row, poiTel
                // the phone and poiName the title.
                if (presenterCinemaInfo != null) {
                    // read presenter.cinemaInfo.poiDes
                    presenterCinemaInfoSubTitle = presenterCinemaInfo.poiDes;
                    // read presenter.cinemaInfo.poiDist
                    presenterCinemaInfoOpenTime = presenterCinemaInfo.poiDist;
                    // read presenter.cinemaInfo.poiAddr
                    presenterCinemaInfoAddress = presenterCinemaInfo.poiAddr;
                    // read presenter.cinemaInfo.poiTel
                    presenterCinemaInfoPhone = presenterCinemaInfo.poiTel;
                    // read presenter.cinemaInfo.poiName
                    presenterCinemaInfoName = presenterCinemaInfo.poiName;
                }
                // read TextUtils.isEmpty(presenter.cinemaInfo.poiDist)
                boolean presenterCinemaInfoOpenTimeIsEmpty = TextUtils.isEmpty(presenterCinemaInfoOpenTime);
                // read TextUtils.isEmpty(presenter.cinemaInfo.poiAddr)
                boolean presenterCinemaInfoAddressIsEmpty = TextUtils.isEmpty(presenterCinemaInfoAddress);
                if((dirtyFlags & 0x9L) != 0) {
                    if(presenterCinemaInfoOpenTimeIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(presenterCinemaInfoAddressIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read presenterCinemaInfoOpenTimeIsEmpty ? View.GONE : View.VISIBLE
                presenterCinemaInfoOpenTimeIsEmptyViewTimeGONEViewVISIBLE = presenterCinemaInfoOpenTimeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read presenterCinemaInfoAddressIsEmpty ? View.GONE : View.VISIBLE
                presenterCinemaInfoAddressTextViewVISIBLEViewGONE = presenterCinemaInfoAddressIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // titleBar is read whenever 0xb matches, even when only the item itself changed, so
            // the header always receives the presenter's current object.
            if (presenter != null) {
                // read presenter.titleBar
                rootItem = presenter.titleBar;
            }
            // Registers slot 1 again on every such pass. If the presenter now holds a different
            // titleBar, the old one stops being observed and the new one starts; a null presenter
            // registers null and empties the slot.
            updateRegistration(1, rootItem);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            headerLayout.setItemModel(rootItem);
        }
        // The listeners read this.presenter only when clicked, so a new presenter does not require
        // attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerLayout.setRightClickListener(onHeaderClickListener);
            this.addressText.setOnClickListener(onAddressClickListener);
            this.phoneText.setOnClickListener(onPhoneClickListener);
        }
        // 0xc is the skin bit or the full bit, so a skin change only reskins the header.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerLayout.setSkin(skin);
        }
        // Example: an empty poiDist and a non-empty poiAddr give GONE for the first divider and
        // the time row, and VISIBLE for the second divider and the address row.
        if ((dirtyFlags & 0x9L) != 0) {

            // The image source is presenter.firstTag, and the same default drawable is passed for
            // both of loadImage's drawable arguments.
            BindingAdapters.loadImage(this.coverImage, presenterFirstTag, getDrawableFromResource(com.quanonix.ticket.R.drawable.default_article_img), getDrawableFromResource(com.quanonix.ticket.R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterCinemaInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presenterCinemaInfoSubTitle);
            // The visibility and the text shown both come from poiDist. An empty poiDist hides
            // the divider and the time row together.
            this.firstDivider.setVisibility(presenterCinemaInfoOpenTimeIsEmptyViewTimeGONEViewVISIBLE);
            this.timeText.setVisibility(presenterCinemaInfoOpenTimeIsEmptyViewTimeGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, presenterCinemaInfoOpenTime);
            this.secondDivider.setVisibility(presenterCinemaInfoAddressTextViewVISIBLEViewGONE);
            this.addressText.setVisibility(presenterCinemaInfoAddressTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, presenterCinemaInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, presenterCinemaInfoPhone);
        }
        // Applies the header's item model, skin and listener set above within this same pass.
        headerLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener onPhoneClickListener;
    private final android.view.View.OnClickListener onAddressClickListener;
    private final android.view.View.OnClickListener onHeaderClickListener;

    /**
     * sourceId picks the action: 3 calls dialPhone, 2 calls showMenu and 1 calls onStop on the
     * presenter. Each case reads the presenter at click time and does nothing while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 3:
            {
                // presenter
                CinemaAddressPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.dialPhone();
                }
                break;
            }
            case 2:
            {
                // presenter
                CinemaAddressPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showMenu();
                }
                break;
            }
            case 1:
            {
                // presenter
                CinemaAddressPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onStop();
                }
                break;
            }
        }
    }
    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. The ones without a
     * parent inflate a detached view and pass it to bind.
     */
    public static NearbyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return ((NearbyDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_nearby_detail, root, attachToRoot, bindingComponent));
    }
    public static NearbyDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_nearby_detail, null, false), bindingComponent);
    }
    public static NearbyDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted. Any other tag, or none,
        // causes a RuntimeException.
        if (!"layout/activity_nearby_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyDetailBinding(bindingComponent, view);
    }
}
