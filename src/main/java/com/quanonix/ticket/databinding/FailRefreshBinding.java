/*
 * Drives an icon, title, subtitle, action button and container from an observable LoadingState.
 * setItem() registers the item in slot 0, and each property it reports as changed sets its own
 * bit, so executeBindings() refreshes only the views that read that property. A whole-item change
 * sets 0x1, which every view mask includes. The container shows only while item.loading is true,
 * the icon only while item.empty is true, and the subtitle only while item.failed is true. The
 * button's callback reads clickListener at click time, so changing the listener needs no view
 * update.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds a LoadingState and one click listener onto include_mvvm_faill_refresh. Bits: 0x1 item, 0x2
 * listener, 0x4 to 0x80 single item properties, 0x100 full rebind. Bits from 0x200 up record the
 * branches executeBindings() took.
 */
public class FailRefreshBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id; all five views come from bound slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView iconView;
    /**
     * Shows item.title, or null when the item is null.
     */
    public final TextView titleView;
    /**
     * Shows item.message and is visible only while item.failed is true.
     */
    public final TextView subtitleView;
    /**
     * Receives the action callback on full rebind only; its clicks reach clickListener.
     */
    public final Button actionButton;
    /**
     * Root view; GONE for a null item or while item.loading is false.
     */
    public final LinearLayout container;
    // variables
    private LoadingState item;
    /**
     * Read when the button is clicked; null makes clicks do nothing.
     */
    private View.OnClickListener clickListener;
    // listeners
    private final View.OnClickListener actionClickListener;
    // dirty flags
    private long dirtyFlags = -1L;

    /**
     * One watched slot, the one setItem() uses. The closing invalidateAll() makes the first pass
     * set every view.
     */
    public FailRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x100, which every update mask in executeBindings() contains: 0x100,
            // 0x105, 0x109, 0x111, 0x121, 0x141 and 0x181.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 0x2 alone also counts as pending, though no view depends on it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing.
        switch (variableId) {
            case 156:
                setItem((LoadingState) variable);
                return true;
            case 82:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings(), and 0x1fd leaves it out. The action callback reads
     * clickListener when clicked, so no view needs updating.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setItem(LoadingState item) {
        // Registers the new item in slot 0 before storing it, so its property notifications call
        // onChangeItem().
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public LoadingState getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched slot; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LoadingState) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets its own bit so executeBindings() touches only the views that read it: 133 goes to
     * container visibility (0x105), 131 to icon visibility (0x109), 132 to the state icon (0x111),
     * 46 to the title (0x121), 47 to the message (0x141) and 48 to subtitle visibility (0x181).
     * Unknown ids return false.
     */
    private boolean onChangeItem(LoadingState Item, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for the whole item and sets 0x1, which every mask in
            // executeBindings() contains, so all views refresh.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step; bits set during the pass stay for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int subtitleViewVisibility = 0;
        com.quanonix.ticket.app.presenter.account.LoadingState item = this.item;
        boolean itemIsNull = false;
        java.lang.String itemTitle = null;
        int itemState = 0;
        java.lang.String itemMessage = null;
        int iconViewVisibility = 0;

        // 0x1fd is every input bit except the listener bit 0x2, so a pass with only 0x2 pending
        // reads nothing and writes no view.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x105 means item replaced, loading changed or full rebind. The null check sets 0x400
            // for a null item, 0x200 otherwise.
            if ((dirtyFlags & 0x105L) != 0) {

                        // read item == null
                        itemIsNull = (item) == (null);
                        if ((dirtyFlags & 0x105L) != 0) {
                            if (itemIsNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
            }
            // With a null item the title stays null and is still passed to the view.
            if ((dirtyFlags & 0x121L) != 0 && item != null) {
                        // read Item.title
                        itemTitle = item.title;
            }
            // With a null item itemState stays 0, and setStateIcon() receives 0.
            if ((dirtyFlags & 0x111L) != 0 && item != null) {
                        // read Item.state
                        itemState = item.state;
            }
            // Example: item.empty true sets 0x10000 and VISIBLE; false or a null item sets 0x8000
            // and GONE.
            if ((dirtyFlags & 0x109L) != 0) {

                        boolean itemIconVisible = false;
                        if (item != null) {
                            // read Item.empty
                            itemIconVisible = item.empty;
                        }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (itemIconVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                        // read Item.empty ? View.VISIBLE : View.GONE
                        iconViewVisibility = ((itemIconVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for item.failed: true sets 0x1000 and a visible subtitle, while false
            // or a null item sets 0x800 and GONE.
            if ((dirtyFlags & 0x181L) != 0) {

                        boolean itemMessageVisible = false;
                        if (item != null) {
                            // read Item.failed
                            itemMessageVisible = item.failed;
                        }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (itemMessageVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                        // read Item.failed ? View.VISIBLE : View.GONE
                        subtitleViewVisibility = ((itemMessageVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // A null item leaves the message null, which still reaches the view.
            if ((dirtyFlags & 0x141L) != 0 && item != null) {
                        // read Item.message
                        itemMessage = item.message;
            }
        }
        boolean containerHidden = false;
        // 0x200 is set above only for a non-null item, so item.loading is read only then.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !Item.loading
                containerHidden = ((item != null) ? (!item.loading) : (true));

        }
        int containerVisibility = 0;
        // The container is GONE for a null item or when item.loading is false. A non-null item
        // with loading true gives VISIBLE.
        if ((dirtyFlags & 0x105L) != 0) {

                // read item == null ? true : !Item.loading
                if (itemIsNull) {
                    containerHidden = true;
                }
            if ((dirtyFlags & 0x105L) != 0) {
                if (containerHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: a non-null item with loading false sets 0x200, containerHidden becomes
                // true, 0x4000 is set and the value is GONE.
                containerVisibility = ((containerHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // Each view is written only when its own mask matches, so a single property change
            // leaves the other views untouched.
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                BindingAdapters.setStateIcon(this.iconView, itemState);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemMessage);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on full rebind because the callback object is final.
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.container.setVisibility(containerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // clickListener.onClick(callbackArg)
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // There is only one callback, so callbackId is not checked; any id forwards to
        // clickListener when it is not null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg);
        }
    }
    public static FailRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FailRefreshBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh, root, attachToRoot, bindingComponent);
    }
    public static FailRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_faill_refresh, null, false), bindingComponent);
    }
    public static FailRefreshBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FailRefreshBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {


        // Any root not tagged for this layout gets a RuntimeException naming the tag found.
        if (!"layout/include_mvvm_faill_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FailRefreshBinding(bindingComponent, view);
    }
}
