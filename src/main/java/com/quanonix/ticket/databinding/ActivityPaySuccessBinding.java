/*
 * Binds a layout of ten views found by id and an included header with right-hand text. A Skin, a
 * title, a click listener and a message are stored and forwarded to the header, while the ten
 * views are public fields the caller fills directly. Each setter ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then clears the bits and pushes only the changed values into
 * the header.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityPaySuccessBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots: 0 is the root, 1 the included header, and 2 to 11 the views found
        // by id, in the order they are listed.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(
                12);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_mvvm_header_width_right_text"},
                new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aps_pay_result_icon, 2);
        sViewsWithIds.put(R.id.aps_pay_result_tips, 3);
        sViewsWithIds.put(R.id.aps_pay_tip_message, 4);
        sViewsWithIds.put(R.id.aps_film_detail_layout, 5);
        sViewsWithIds.put(R.id.aps_film_name, 6);
        sViewsWithIds.put(R.id.aps_cinema_name, 7);
        sViewsWithIds.put(R.id.aps_show_time_version, 8);
        sViewsWithIds.put(R.id.aps_seat, 9);
        sViewsWithIds.put(R.id.aps_good, 10);
        sViewsWithIds.put(R.id.aps_pay_detail_bt, 11);
    }

    /**
     * Bits: 0x1 skin, 0x2 title, 0x4 click listener, 0x8 message, 0x10 full refresh. This order
     * differs from the other bindings here, so their masks do not carry over. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long dirtyFlags = -1;

    public final android.widget.TextView cinemaName;

    public final android.widget.LinearLayout filmDetailLayout;

    public final android.widget.TextView filmName;

    public final android.widget.TextView goodText;

    private final RightTextHeaderBinding includeHeader;

    public final android.widget.Button payDetailButton;

    public final com.quanonix.ticket.common.widget.IconfontTextView payResultIcon;

    public final android.widget.TextView payResultTips;

    public final android.widget.TextView payTipMessage;

    private final android.widget.LinearLayout root;

    public final android.widget.TextView seatText;

    public final android.widget.TextView showTimeVersion;

    private android.view.View.OnClickListener clickListener;

    private String message;

    private Skin skin;

    private String title;

    public ActivityPaySuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed slots; onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds);
        this.payResultIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        this.cinemaName = (android.widget.TextView) bindings[7];
        this.filmDetailLayout = (android.widget.LinearLayout) bindings[5];
        this.filmName = (android.widget.TextView) bindings[6];
        this.goodText = (android.widget.TextView) bindings[10];
        this.includeHeader = (RightTextHeaderBinding) bindings[1];
        this.payDetailButton = (android.widget.Button) bindings[11];
        this.payResultTips = (android.widget.TextView) bindings[3];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.payTipMessage = (android.widget.TextView) bindings[4];
        this.seatText = (android.widget.TextView) bindings[9];
        this.showTimeVersion = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit 0x10, which every mask in executeBindings includes, and
        // invalidates the header's own flags as well.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 136:
                setMessage((String) variable);
                break;
            case 95:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 148:
                setSkin((Skin) variable);
                break;
            case 64:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    /**
     * The listener is handed to the header as its second click listener in executeBindings.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The message is shown as the header's right-hand text.
     */
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public String getMessage() {
        return message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called mid-pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Skin skin = this.skin;
        final String title = this.title;
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final String message = this.message;

        // Each mask is one value's bit plus 0x10. For example, setMessage sets 0x8: only 0x18
        // matches (0x12, 0x11 and 0x14 give 0), so only setRightText runs. After invalidateAll all
        // four run.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeHeader.setSecondClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeHeader.setRightText(message);
        }
        // Flushes the header so its views update in this pass.
        this.includeHeader.executePendingBindings();
    }

    public static ActivityPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root view's tag.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    public static ActivityPaySuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws a RuntimeException that includes the tag it
        // had.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
}
