/*
 * Keeps a cinema info row in step with a CinemaVo, a Skin and two click listeners. Each setter
 * stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings() later takes
 * and clears those bits under the lock and updates only the views whose mask matches. The cinema
 * and the special-offer ObservableField it exposes are both watched, so changes inside them reach
 * onFieldChange() and set bits the same way. Clicks on the container and on the icon go through
 * numbered callbacks that read the current listener at click time, and bind() accepts only a root
 * whose tag names this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds a CinemaVo, a Skin and two click listeners onto include_mvvm_cinema_info. dirtyFlags bits:
 * 0x1 special-offer field changed, 0x2 cinema, 0x4 primary listener, 0x8 skin, 0x10 secondary
 * listener, 0x20 full rebind. The paired bits from 0x40 up record which branch executeBindings() took.
 */
public class CinemaInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id; the five views held below all come from bound slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final IconfontTextView iconView;
    /**
     * Root view in slot 0; its clicks go to callback id 1, which forwards to primaryClickListener.
     */
    private final LinearLayout container;
    /**
     * nameView and addressView get the cinema name and address whenever 0x22 is set; with a null
     * cinema both receive null and the container is hidden.
     */
    private final TextView nameView;
    private final TextView addressView;
    /**
     * Visible only while the special-offer field holds a value; BindingAdapters.setSpecialOffers()
     * receives that value, null included.
     */
    public final TagCloudView tagCloud;
    // variables
    private View.OnClickListener primaryClickListener;
    /**
     * Read only at click time by callback id 2, the icon's callback; null makes icon clicks do
     * nothing.
     */
    private View.OnClickListener secondaryClickListener;
    /**
     * Supplies the icon text colour; a null skin or a null theme colour falls back to
     * R.color.skinThemeColor.
     */
    private Skin skin;
    /**
     * Watched through slot 1, while its special-offer field is watched through slot 0.
     */
    private CinemaVo cinema;
    // listeners
    private final View.OnClickListener iconClickListener;
    /**
     * Both callback objects are created once and attached to their views only on a full rebind
     * (0x20): id 2 for the icon, id 1 for the container.
     */
    private final View.OnClickListener containerClickListener;
    // dirty flags
    private long dirtyFlags = -1L;

    /**
     * Passes 2 as the number of watched slots, matching ids 0 and 1 used by updateRegistration().
     * After mapping the five views and clearing their tags, invalidateAll() makes the first
     * executeBindings() pass set every view.
     */
    public CinemaInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[4];
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.tagCloud = (TagCloudView) bindings[3];
        this.tagCloud.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so pending bits are replaced by 0x20. Every
            // view-update mask in executeBindings() (0x20, 0x22, 0x23, 0x28) includes that bit.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x4 and 0x10, which change no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 93:
                setPrimaryClickListener((View.OnClickListener) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            case 21:
                setCinema((CinemaVo) variable);
                return true;
            case 104:
                setSecondaryClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bits 0x4 and 0x10 appear in no mask in executeBindings(). The click callback reads the listener field at
     * click time, so a new listener takes effect without any view update.
     */
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setCinema(CinemaVo cinema) {
        // Registers the new cinema in slot 1 before storing it, so its later property changes call
        // onChangeCinema().
        updateRegistration(1, cinema);
        this.cinema = cinema;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public CinemaVo getCinema() {
        return cinema;
    }
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the special-offer field registered in executeBindings(), slot 1 the cinema
        // registered in setCinema(); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCinemaSpecialOffer((ObservableField<CinemaSpecialOfferListVo>) object, fieldId);
            case 1 :
                return onChangeCinema((CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCinemaSpecialOffer(ObservableField<CinemaSpecialOfferListVo> CinemaSpecialOffer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled, setting 0x1, which reaches only the offer mask 0x23;
            // other ids return false with no bit set.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCinema(CinemaVo Cinema, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x2, the same bit setCinema() sets, so name, address, container
            // visibility and offers are all read again.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so bits set by another thread
        // while the views update stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cinemaAddress = null;
        java.lang.String cinemaName = null;
        int cinemaVisibility = 0;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo cinema = this.cinema;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        boolean skinIsNull = false;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo> cinemaSpecialOffer = null;
        com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo cinemaSpecialOfferGet = null;
        int tagCloudVisibility = 0;
        java.lang.Integer skinSkinThemeColor = null;
        boolean useDefaultThemeColor = false;

        // 0x28 means skin changed or full rebind. The result sets 0x80 for a null skin or 0x40 for
        // a present one, and only 0x40 leads to reading the theme colour.
        if ((dirtyFlags & 0x28L) != 0) {

                // read skin == null
                skinIsNull = (skin) == (null);
            if ((dirtyFlags & 0x28L) != 0) {
                if (skinIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Name, address and container visibility are read only on 0x22; a change of the offer
            // field alone (0x1) skips them.
            if ((dirtyFlags & 0x22L) != 0) {
                if (cinema != null) {
                    // read cinema.Address
                    cinemaAddress = cinema.getAddress();
                    // read cinema.Name
                    cinemaName = cinema.getName();
                }
                // read cinema == null
                boolean cinemaIsNull = (cinema) == (null);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (cinemaIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read cinema == null ? View.GONE : View.VISIBLE
                cinemaVisibility = ((cinemaIsNull) ? (View.GONE) : (View.VISIBLE));
            }

            // The offer field is fetched again on every 0x23 pass, so a new cinema swaps which
            // field is watched.
            if (cinema != null) {
                // read cinema.CinemaSpecialOffer
                cinemaSpecialOffer = cinema.getCinemaSpecialOfferListVo();
            }
            // Registers the current field in slot 0 so its changes come back through
            // onChangeCinemaSpecialOffer(); with a null cinema or field, null is passed.
            updateRegistration(0, cinemaSpecialOffer);

            if (cinemaSpecialOffer != null) {
                // read CinemaSpecialOffer.get()
                cinemaSpecialOfferGet = cinemaSpecialOffer.get();
            }

            // read CinemaSpecialOffer.get() == null
            boolean cinemaSpecialOfferGetIsNull = (cinemaSpecialOfferGet) == (null);
            if ((dirtyFlags & 0x23L) != 0) {
                if (cinemaSpecialOfferGetIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read CinemaSpecialOffer.get() == null ? View.GONE : View.VISIBLE
            tagCloudVisibility = ((cinemaSpecialOfferGetIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x40 is set only for a non-null skin, so the skin is dereferenced only then; a null
        // colour selects the default.
        if ((dirtyFlags & 0x40L) != 0) {

                if (skin != null) {
                    // read skin.SkinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                // read skin.SkinThemeColor == null
                useDefaultThemeColor = ((skinSkinThemeColor) == (null));
        }
        // Example: a null skin gives 0x80 and the default colour. A skin whose colour is present
        // gives 0x40, then 0x400 and that colour. A skin returning null gives 0x40, then 0x800 and
        // the default.
        if ((dirtyFlags & 0x28L) != 0) {

                // read skin == null ? true : skin.SkinThemeColor == null
                if (skinIsNull) {
                    useDefaultThemeColor = true;
                }
            if ((dirtyFlags & 0x28L) != 0) {
                if (useDefaultThemeColor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            useDefaultThemeColor = false;
        }
        // themeColor.intValue() is reached only when useDefaultThemeColor is false under 0x28,
        // which needs 0x400 and a non-null first read. The value then comes from a second
        // getSkinThemeColor() call, and outside 0x28 the colour is 0 and unused.
        java.lang.Integer themeColor = ((dirtyFlags & 0x400L) != 0 && skin != null) ? skin.getSkinThemeColor() : skinSkinThemeColor;
        // fall back to @color/skinThemeColor when there is no skin theme color
        int iconTextColor = ((dirtyFlags & 0x28L) != 0) ? ((useDefaultThemeColor) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (themeColor.intValue())) : 0;
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on full rebind because the callback objects are final and never change.
            this.iconView.setOnClickListener(iconClickListener);
            this.container.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.iconView.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null cinema hides the whole container and clears both texts.
            this.container.setVisibility(cinemaVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, cinemaAddress);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs whenever 0x23 is set, so the adapter also receives null when no offer is held.
            this.tagCloud.setVisibility(tagCloudVisibility);
                BindingAdapters.setSpecialOffers(this.tagCloud, cinemaSpecialOfferGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        switch(callbackId) {
            // Container callback; forwards to primaryClickListener, and a null listener makes the
            // click do nothing.
            case 1: {
                // primaryClickListener.onClick(callbackArg)
                android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
                // primaryClickListener != null
                boolean primaryClickListenerJavaLangObjectNull = false;



                primaryClickListenerJavaLangObjectNull = (primaryClickListener) != (null);
                if (primaryClickListenerJavaLangObjectNull) {



                    primaryClickListener.onClick(callbackArg);
                }
                break;
            }
            // Icon callback; forwards to secondaryClickListener in the same way.
            case 2: {
                // secondaryClickListener.onClick(callbackArg)
                android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
                // secondaryClickListener != null
                boolean secondaryClickListenerJavaLangObjectNull = false;



                secondaryClickListenerJavaLangObjectNull = (secondaryClickListener) != (null);
                if (secondaryClickListenerJavaLangObjectNull) {


                    secondaryClickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }
    public static CinemaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CinemaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CinemaInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_cinema_info, root, attachToRoot, bindingComponent);
    }
    public static CinemaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CinemaInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind(), so the root tag is checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_cinema_info, null, false), bindingComponent);
    }
    public static CinemaInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CinemaInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {


        // Any root without this layout's tag, including one with no tag, gets a RuntimeException
        // naming the tag found.
        if (!"layout/include_mvvm_cinema_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CinemaInfoBinding(bindingComponent, view);
    }
}
