/*
 * Binds the problem-submission success screen to three plain variables: a click listener, a Skin
 * and a title. None of them is observed; each setter sets its own dirty bit and requests a rebind.
 * executeBindings passes the title, listener and skin to the included back-header and styles the
 * submit button with the skin's button selector. On the first full pass it also attaches a
 * listener to the submit button that forwards each click to the current clickListener. The root,
 * the submit button, the header and three views located by id are exposed as public fields.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ProblemCommitSuccessBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The header include is at binding slot 2 under the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final RelativeLayout root;
    public final Button submitButton;
    public final IncludeHeaderBackBinding header;
    public final TextView successTipText;
    public final TextView feedbackTipText;
    public final IconfontTextView finishIcon;
    // variables
    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;
    // listeners
    private final View.OnClickListener internalClickListener;
    /**
     * Pending-change bits: 0x1 header, 0x2 click listener, 0x4 skin, 0x8 title and 0x10 full
     * refresh. invalidateAll in the constructor replaces the starting -1 with 0x10.
     */
    private long dirtyFlags = -1;

    static {
        // Six slots: the root at 0, the submit button at 1, the header at 2 and the three
        // id-located views at 3 to 5.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[]{"include_header_back"},
                new int[]{2},
                new int[]{R.layout.include_header_back});
        // The views with these ids land in slots 3 to 5. They receive no bound values and, unlike
        // the root and submit button, are not passed through setTag(null).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_iconf_finish, 3);
        viewsWithIds.put(R.id.tv_commit_success_tip, 4);
        viewsWithIds.put(R.id.tv_feedback_tip, 5);
    }

    public ProblemCommitSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // One observable local field, id 0, handled by onChangeHeader.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, includes, viewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.submitButton = (Button) bindings[1];
        this.submitButton.setTag(null);
        this.header = (IncludeHeaderBackBinding) bindings[2];
        this.successTipText = (TextView) bindings[4];
        this.feedbackTipText = (TextView) bindings[5];
        this.finishIcon = (IconfontTextView) bindings[3];
        setRootTag(view);
        // listeners
        internalClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 64:
                setTitle((String) variable);
                break;
            case 94:
                setClickListener((View.OnClickListener) variable);
                break;
            case 148:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // The 0x2 bit matches only the 0x12 mask, which hands the listener to the header. The
        // submit button needs no rebind for a new listener, because internalClickListener reads
        // this field at click time.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(Skin skin) {
        // The 0x4 bit matches the 0x14 masks, which restyle the submit button and pass the skin to
        // the header.
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setTitle(String title) {
        // The 0x8 bit matches only the 0x18 mask, which passes the title to the header.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; other field ids return false.
     */
    private boolean onChangeHeader(IncludeHeaderBackBinding header, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        SkinSelectorModule skinPulseViewStrokeColorSkinBtNextSelector = null;
        String title = this.title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x14 covers skin or full refresh. A null skin gives a null selector for the submit
        // button.
        if ((dirtyFlags & 0x14L) != 0) {

                // read skin.skinBtNextSelectorModule
                skinPulseViewStrokeColorSkinBtNextSelector = ((skin) != null) ? skin.getSkinBtNextSelectorModule() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The button gets only the selector module, while the header receives the whole Skin
            // object.
            BindingAdapters.setSkinSelector(this.submitButton, skinPulseViewStrokeColorSkinBtNextSelector);
            this.header.setSkin(skin);
        }
        // Only a full refresh attaches internalClickListener; it is final, so once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(internalClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 covers title or full refresh; for example, setTitle alone gives 0x8 & 0x18 =
            // 0x8, so only this block and the header update run.
            this.header.setTitle(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The header receives the caller's listener directly, while the submit button goes
            // through internalClickListener.
            this.header.setClickListener(clickListener);
        }
        // Applies the header's pending title, listener and skin before this pass returns.
        header.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        View.OnClickListener clickListener = ProblemCommitSuccessBinding.this.clickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_problem_commit_success under the given parent and
        // create the binding.
        return (ProblemCommitSuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_problem_commit_success, root, attachToRoot, bindingComponent);
    }
    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProblemCommitSuccessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds, so the tag check below applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_problem_commit_success, null, false), bindingComponent);
    }
    public static ProblemCommitSuccessBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProblemCommitSuccessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root raises RuntimeException rather than being
        // bound.
        if (!"layout/activity_problem_commit_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProblemCommitSuccessBinding(bindingComponent, view);
    }
}
