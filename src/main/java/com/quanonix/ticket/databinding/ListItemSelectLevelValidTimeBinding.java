/*
 * Keeps the row in step with two ObservableBoolean fields of the item as well as with the plain
 * setters. When executeBindings recomputes them it registers item.last under local id 0 and
 * item.selected under local id 1, so when either flag flips, onFieldChange sets bit 0x1 or 0x2 and
 * only the divider or the check icon is rebound. The level, listener and item setters set bits
 * 0x4, 0x8 and 0x10, and 0x20 is the full-rebind bit. Title and subtitle are plain reads,
 * refreshed only when the item is replaced or everything is invalidated.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ValidTimeVo;

/**
 * Binds one valid-time row: title and subtitle text, a check icon whose glyph and colour follow
 * item.selected, and a divider hidden while item.last is true. Clicking the check icon reports
 * the level, not the item, to the select listener.
 */
public class ListItemSelectLevelValidTimeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views, so
     * the bindings array holds just the five tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final com.quanonix.ticket.common.widget.IconfontTextView checkIcon;
    private final android.view.View divider;
    // variables
    private Integer mLevel;
    private OnItemSelectedListener mSelectListener;
    private ValidTimeVo mItem;
    /**
     * Starts at -1 so every bit counts as set until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ListItemSelectLevelValidTimeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed fields: local id 0 is item.last and 1 is item.selected.
        super(bindingComponent, root, 2);
        // Indexes 0 to 4 map to the root, title, subtitle, check icon and divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.checkIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.checkIcon.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside masks 0x30, 0x31 and 0x32 and alone gates attaching the click
                // callback, so a full rebind redoes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three BR ids map to setters; any other id returns false and changes nothing.
        switch (variableId) {
            case 100 :
                setSelectListener((OnItemSelectedListener) variable);
                return true;
            case 157 :
                setItem((ValidTimeVo) variable);
                return true;
            case 72 :
                setLevel((Integer) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in no mask in executeBindings; the new level applies to the next click because
     * the callback reads mLevel then.
     */
    public void setLevel(Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public Integer getLevel() {
        return mLevel;
    }
    /**
     * Bit 0x8 likewise updates no view; the callback picks up the new listener on the next click.
     */
    public void setSelectListener(OnItemSelectedListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public OnItemSelectedListener getSelectListener() {
        return mSelectListener;
    }
    /**
     * Bit 0x10 falls inside masks 0x30, 0x31 and 0x32, so a new item recomputes the texts, the
     * divider and the check icon and moves the flag listeners to its two fields.
     */
    public void setItem(ValidTimeVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public ValidTimeVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is item.last, 1 is
        // item.selected.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabled(android.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableBoolean.set sends; it marks bit
            // 0x1 so only the divider is redone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemChecked(android.databinding.ObservableBoolean ItemChecked, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x2 so only the check icon's glyph and colour are redone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps bits set during the bind, including flag
            // changes, for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.last.get() ? View.GONE : View.VISIBLE
        int dividerVisibility = 0;
        // item.last
        ObservableBoolean itemEnabled = null;
        // item.title
        String itemTitle = null;
        // level
        Integer level = mLevel;
        // item.subtitle
        String itemSubtitle = null;
        // selectListener
        OnItemSelectedListener selectListener = mSelectListener;
        // item
        com.quanonix.ticket.app.presenter.vModel.ValidTimeVo Item = mItem;
        // item.selected.get() ? iconf_roundcheckfill : iconf_round
        String checkIconText;
        // item.selected.get() ? iconf_trash_color : fourth_text
        int checkIconTextColor;
        // -------------------
        if ((dirtyFlags & 0x33L) != 0) {
            // Mask 0x31: item.last changed, the item was replaced, or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                if (Item != null) {
                    // read item.last
                    itemEnabled = Item.last;
                }
                // Called even with null, which drops any listener still on a previous item's flag.
                updateRegistration(0, itemEnabled);
                boolean itemEnabledGet;
                // A null item or null flag counts as false, so the divider stays visible.
                if (itemEnabled != null) {
                    itemEnabledGet = itemEnabled.get();
                } else {
                    itemEnabledGet = false;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (itemEnabledGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: item.last set to true gives View.GONE, hiding the divider under that
                // row.
                dividerVisibility = itemEnabledGet ? View.GONE : View.VISIBLE;
            }
            // Mask 0x30: only a new item or a full rebind reloads title and subtitle; flag changes
            // skip them.
            if ((dirtyFlags & 0x30L) != 0 && Item != null) {
                // read item.title
                itemTitle = Item.getTitle();
                // read item.subtitle
                itemSubtitle = Item.getSubtitle();
            }
            // Mask 0x32: item.selected changed, the item was replaced, or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                // item.selected
                ObservableBoolean itemChecked;
                if (Item != null) {
                    itemChecked = Item.selected;
                } else {
                    itemChecked = null;
                }
                // Registered even with null, which drops any listener still on a previous item's
                // flag.
                updateRegistration(1, itemChecked);
                boolean itemCheckedGet;
                if (itemChecked != null) {
                    itemCheckedGet = itemChecked.get();
                } else {
                    itemCheckedGet = false;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (itemCheckedGet) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // Selected gives the filled-check glyph in iconf_trash_color, otherwise the round
                // glyph in fourth_text; both are resources looked up through the root view.
                checkIconTextColor = itemCheckedGet ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.iconf_trash_color)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.fourth_text);
                checkIconText = itemCheckedGet ? getRoot().getResources().getString(R.string.iconf_roundcheckfill)
                        : getRoot().getResources().getString(R.string.iconf_round);
            } else {
                // Mask 0x32 is clear, so the icon is skipped below and these values go unused.
                checkIconText = null;
                checkIconTextColor = 0;
            }
        } else {
            // Nothing item-related is dirty; none of these defaults reach a view.
            checkIconText = null;
            itemSubtitle = null;
            itemTitle = null;
            checkIconTextColor = 0;
            dividerVisibility = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkIcon, checkIconText);
            this.checkIcon.setTextColor(checkIconTextColor);
        }
        // The click callback is attached only on a full rebind, which covers the first bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // listener callback
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // read level
        Integer level = mLevel;
        // read selectListener
        OnItemSelectedListener selectListener = mSelectListener;
        // With no listener the click is ignored.
        if (selectListener != null) {
            // Passes mLevel, not the item; it is null if setLevel was never called.
            selectListener.onItemSelected(level);
        }
    }

    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_select_level_valid_time, optionally attaches it to
        // root, and returns its binding.
        return (ListItemSelectLevelValidTimeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_select_level_valid_time, root, attachToRoot, bindingComponent);
    }

    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.list_item_select_level_valid_time, null, false), bindingComponent);
    }

    public static ListItemSelectLevelValidTimeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSelectLevelValidTimeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the list_item_select_level_valid_time layout tag; any other view, or
        // one with no tag, is rejected with a RuntimeException.
        if (!"layout/list_item_select_level_valid_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSelectLevelValidTimeBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.last
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): level
        flag 3 (0x8L): selectListener
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): item.last is false
        flag 7 (0x80L): item.last is true
        flag 8 (0x100L): item.selected is false
        flag 9 (0x200L): item.selected is true
        flag 10 (0x400L): item.selected is false
        flag 11 (0x800L): item.selected is true
    flag mapping end*/
}
