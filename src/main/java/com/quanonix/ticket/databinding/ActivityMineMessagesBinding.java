/*
 * Connects the message-list screen to a MessageListPresenter. The presenter's item layout and
 * messages feed the ListView, and its empty flag shows or hides the empty text. Its load state
 * hides the content while loading and is passed to the fail-refresh include. Its result goes to a
 * binding adapter on the content layout. Each rebind registers the presenter's observables under
 * local field ids 0 to 3, so their change callbacks come back through onFieldChange as dirty bits.
 * A click on the retry include calls presenter.refresh().
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.binding.BindingAdapters;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.MessageListPresenter;

import java.util.List;

/**
 * Binds the message list screen: a header include, a fail-refresh include, an empty view, a list
 * and a content layout. These are driven by a presenter, a skin and a title string. Each tracked
 * input owns one bit in mDirtyFlags, as listed in the flag mapping at the end. Setters and change
 * callbacks only set bits, and executeBindings() updates just the views those bits touch.
 */
public class ActivityMineMessagesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two includes hung off view index 0: the back header goes into binding slot 4
     * and the fail-refresh layout into slot 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root, content layout, list and empty text take 0 to 3, and the two
        // includes take 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back", "include_mvvm_faill_refresh"},
                        new int[]{4, 5},
                        new int[]{R.layout.include_mvvm_header_back, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    public final TextView emptyView;
    public final ListView messageList;
    public final RelativeLayout rootLayout;
    /**
     * Include bindings keep their own dirty state, so this class sets their variables and then
     * flushes them at the end of executeBindings().
     */
    private final FailRefreshBinding failRefresh;
    private final HeaderBackBinding header;
    private final LinearLayout contentLayout;
    // variables
    private Skin skin;
    /**
     * Shown as the header's title; setting it dirties only bit 0x20.
     */
    private String content;
    private MessageListPresenter presenter;
    // listeners
    private final View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every mask tested in executeBindings() contains 0x80, so the
                // next pass rereads all inputs and sets every view.
                mDirtyFlags = 0x80L;
        }
        // The includes track their own flags, so they must be invalidated too or their views would
        // keep stale values after a full rebind.
        header.invalidateAll();
        failRefresh.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include also counts, because executeBindings() here is
        // what flushes them.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the binding from an already inflated root whose views carry the layout's binding
     * tags.
     */
    public ActivityMineMessagesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observable slots for local field ids 0 to 3: presenter, presenter.empty,
        // presenter.loadState and presenter.result.
        super(bindingComponent, root, 4);
        // Walks the tagged view tree and fills a 6-element array indexed as sIncludes and the
        // casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        this.messageList = (ListView) bindings[2];
        this.messageList.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefresh = (FailRefreshBinding) bindings[5];
        this.header = (HeaderBackBinding) bindings[4];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag word with the single full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else if (64 == variableId) {
            setContent((String) variable);
        }
        else if (156 == variableId) {
            setPresenter((MessageListPresenter) variable);
        }
        else {
            // Unknown ids are reported as not handled rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x10 is set, so the next pass reruns just header.setSkin (mask 0x90) and reads
     * nothing from the presenter.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setContent(String content) {
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getContent() {
        return content;
    }
    public void setPresenter(MessageListPresenter presenter) {
        // Moves the change listener from any previous presenter to the new one in slot 0; null
        // just unregisters.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public MessageListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered under; slots outside 0 to 3 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((MessageListPresenter) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeState((LoadingState) object, fieldId);
            case 3 :
                return onChangeError((ObservableField<ActivityResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(MessageListPresenter presenter, int fieldId) {
        // Field id 0 stands for a change to the whole object; notifications for individual
        // properties of the presenter are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LoadingState state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(ObservableField<ActivityResult> error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterEmpty = 0;
        Skin skin = this.skin;
        int loadStateLoadingViewVISIBLEViewGONE = 0;
        List presenterMessages = null;
        LoadingState loadState = null;
        boolean loadStateLoadingFalse = false;
        String content = this.content;
        me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;
        ObservableField<ActivityResult> presenterResult = null;
        MessageListPresenter presenter = this.presenter;
        ActivityResult presenterResultGet = null;
        ObservableBoolean presenterEmptyView = null;
        boolean presenterEmptyGet = false;

        // 0xcf joins every presenter-derived bit with the full-rebind bit; a pass caused only by
        // skin or content skips all presenter reads.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                    // read presenter != null
                if (presenter != null) {
                    // read presenter.itemBinding
                    presenterItemBinding = presenter.itemBinding;
                    // read presenter.messages
                    presenterMessages = presenter.messages;
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    // read presenter.empty
                if (presenter != null) {
                    // read presenter.empty
                    presenterEmptyView = presenter.empty;
                }
                // Registered on every pass through this branch, so a replaced or removed empty
                // field stops notifying and the new one starts.
                updateRegistration(1, presenterEmptyView);


                if (presenterEmptyView != null) {
                    // read presenter.empty.get()
                    presenterEmptyGet = presenterEmptyView.get();
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(presenterEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read presenter.empty.get() ? View.VISIBLE : View.GONE
                presenterEmpty = ((presenterEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc5L) != 0) {

                    // read presenter != null
                if (presenter != null) {
                    // read presenter.loadState
                    loadState = presenter.loadState;
                }
                // Slot 2 follows the current loadState object, so a new loadState on the same
                // presenter is tracked once this branch reruns.
                updateRegistration(2, loadState);


                if (loadState != null) {
                    // read presenter.loadState.loading
                    loadStateLoadingFalse = loadState.loading;
                }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(loadStateLoadingFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read presenter.loadState.loading ? View.GONE : View.VISIBLE
                loadStateLoadingViewVISIBLEViewGONE = ((loadStateLoadingFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read presenter != null
                if (presenter != null) {
                    // read presenter.result
                    presenterResult = presenter.result;
                }
                // Slot 3 follows presenter.result; when it changes, bit 0x8 reruns this read and
                // the backToFrontActivity call.
                updateRegistration(3, presenterResult);


                if (presenterResult != null) {
                    // read presenter.result.get()
                    presenterResultGet = presenterResult.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            this.emptyView.setVisibility(presenterEmpty);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The list adapter is rebuilt only when the presenter is replaced or on a full rebind;
            // updates to the messages list itself are not tracked by these flags.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.messageList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), presenterMessages, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null, (me.tatarka.bindingcollectionadapter.ItemView)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
            // The presenter also serves as the header's back handler, so it is reassigned in the
            // same step.
            this.header.setBackHandler(presenter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.header.setTitle(content);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The click listener is created once in the constructor, so it only needs setting on a
            // full rebind.
            this.failRefresh.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The load state object is handed to the retry include when the presenter or its
            // loadState field changes, not when only its loading flag changes.
            this.failRefresh.setItem(loadState);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.contentLayout.setVisibility(loadStateLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Receives whatever presenter.result holds, including null when the presenter or the
            // field is missing.
            BindingAdapters.backToFrontActivity(this.contentLayout, presenterResultGet);
        }
        // Included bindings run after their variables are set above, so they see this pass's
        // values.
        header.executePendingBindings();
        failRefresh.executePendingBindings();
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        MessageListPresenter presenter = this.presenter;
        // Clicks that arrive before a presenter is set, or after it is cleared, do nothing.
        if (presenter != null) {


            presenter.refresh();
        }
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineMessagesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mine_messages, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind() so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_mine_messages, null, false), bindingComponent);
    }
    public static ActivityMineMessagesBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineMessagesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view throws
        // RuntimeException instead of being bound against the wrong structure.
        if (!"layout/activity_mine_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineMessagesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.empty
        flag 2 (0x4L): presenter.loadState
        flag 3 (0x8L): presenter.result
        flag 4 (0x10L): skin
        flag 5 (0x20L): content
        flag 6 (0x40L): presenter.loadState.loading
        flag 7 (0x80L): null
        flag 8 (0x100L): presenter.empty.get() is false
        flag 9 (0x200L): presenter.empty.get() is true
        flag 10 (0x400L): presenter.loadState.loading is false
        flag 11 (0x800L): presenter.loadState.loading is true
    flag mapping end*/
}
