/*
 * Binds the article detail screen's comment list, comment input, send button, common header and
 * fail-refresh panel to a FilmCommentView presenter and a skin. The presenter sits in observed
 * slot 0, and each pass registers its pageStyle and dataBinding objects in slots 1 and 2, so
 * notifications from all three come back through onFieldChange as dirty bits. executeBindings
 * copies the bits, reads only the presenter properties they cover, picks the send button's color
 * from the skin or a resource, and updates the list, the input and both child bindings. Send,
 * retry and header clicks reach the inner FilmCommentPresenter through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentPresenter;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;
import com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

public class NewArticleDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included directly under the root: the header binding goes to slot 4 and
        // the fail-refresh binding to slot 5.
        INCLUDES.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{4, 5}, new int[]{com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        VIEWS_WITH_IDS = null;
    }

    private Skin skin;

    // Inverse binding listener attached to the comment input's text watcher
    private android.databinding.InverseBindingListener commentListBinder = new TextChangeCallback(this);
    /**
     * Bits from setters and notifications: 0x1 presenter, 0x2 pageStyle, 0x4 dataBinding, 0x8
     * skin, 0x10 and 0x20 two single presenter properties, and 0x40 full rebind. Bits 0x80 and
     * higher are set only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;
    com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter;
    public final android.widget.EditText commentInput;
    public final android.widget.TextView sendButton;
    public final com.quanonix.ticket.app.ui.widget.CommentListView commentList;
    private final HeaderCommonMvvm2Binding headerLayout;
    private final android.widget.LinearLayout rootLayout;
    private final FailRefreshBinding failRefreshLayout;

    public NewArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 observed slots are 0 for the presenter, 1 for the page style item and 2 for the
        // loading state, matching the switch in onFieldChange.
        super(bindingComponent, root, 3);
        // The indices match the casts below: 0 root layout, 1 comment list, 2 input, 3 send
        // button, 4 header binding and 5 fail-refresh binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.commentInput = (android.widget.EditText) bindings[2];
        this.commentInput.setTag(null);
        this.sendButton = (android.widget.TextView) bindings[3];
        this.sendButton.setTag(null);
        this.commentList = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1];
        this.commentList.setTag(null);
        this.headerLayout = (HeaderCommonMvvm2Binding) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshLayout = (FailRefreshBinding) bindings[5];
        setRootTag(root);
        // These are the source ids for _internalCallbackOnClick: 3 for send, 2 for retry and 1 for the
        // header's right listener (the back icon), which calls close.
        this.onSendClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onRetryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onHeaderClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so this refreshes every view. Both children
     * keep their own flags and are invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        failRefreshLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means unapplied bits here, in the header binding or in the fail-refresh binding.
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
        if (failRefreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 148 selects the skin and 156 the presenter. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 148:
                setSkin((Skin) variable);
                break;
            case 156:
                setPresenter((com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView) variable);
                break;
            default:
                return false;
        }
        return true;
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
        return this.skin;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter) {
        // Observation moves to the new presenter before it is stored, so a replaced presenter's
        // notifications no longer mark this binding dirty.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView getPresenter() {
        return this.presenter;
    }

    /**
     * Slot 0 is the presenter, slot 1 the pageStyle object and slot 2 the dataBinding object, the
     * latter two registered during executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView) object, fieldId);
            case 1:
                return onChangeState((com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel) object, fieldId);
            case 2:
                return onChangeViewModel((com.quanonix.ticket.app.presenter.account.LoadingState) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 128 sets 0x10, which only the 0x51 mask matches, so just isLoading is read again.
     * Field id 23 sets 0x20, matched only by 0x61, so just content is read and written to the
     * input. Field id 0 sets 0x1, which refreshes every value taken from the presenter. Any other
     * id returns false.
     */
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter, int fieldId) {
        switch (fieldId) {
            case 128:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 23:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, which matches 0x77 and then only 0x43, so the pass re-reads pageStyle
     * and hands it to the header.
     */
    private boolean onChangeState(com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel state, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x4, which leads through 0x45 to a fresh read of dataBinding and a new
     * setItem on the fail-refresh binding.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.account.LoadingState viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local copy shadows the field, so the extra bits set during the pass never reach the
        // stored flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        FilmCommentView presenter = this.presenter;
        java.lang.Integer skinSkinThemeColor = null;
        java.lang.Integer skinSkinThemeColor1 = null;
        List presenterComments = null;
        me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;

        me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory presenterItemAdapter = null;
        boolean skinJavaLangObjectNull = false;
        boolean skinSkinThemeColorJavaLangObjectNull = false;
        boolean isLoading = false;
        LoadingState viewModel = null;
        java.lang.String content = null;
        TabStyleModel state = null;
        CommentListView.OnLoadMoreListener commentAdapter = null;
        int skinSkinThemeColorJavaLangObjectNullColorCommentInputSkinSkinThemeColor = 0;

        // 0x48 is the skin bit or the full bit. The skin's nullness is recorded as local bit 0x100
        // for null or 0x80 for present, and 0x80 then gates the read of skinThemeColor below.
        if ((dirtyFlags & 0x48L) != 0) {


            // read skin == null
            skinJavaLangObjectNull = (skin) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x77 matches any bit tied to the presenter or its observed objects, plus full rebinds.
        // Each inner mask combines 0x40 and 0x1 with, for most of them, one more source bit.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                FilmCommentPresenter presenterPresenter = null;

                // With a null presenter, the item binding, adapter, comments and inner presenter
                // all stay null, and the list receives nulls.
                if (presenter != null) {
                    // read presenter.itemBinding
                    presenterItemBinding = presenter.getItemBinding();
                    // read presenter.itemAdapter
                    presenterItemAdapter = presenter.getItemAdapter();
                    // read presenter.presenter
                    presenterPresenter = presenter.getPresenter();
                    // read presenter.comments
                    presenterComments = presenter.getComments();
                }

                // The load-more listener is a second hop through the inner presenter, which may
                // itself be null.
                if (presenterPresenter != null) {
                    // read presenter.presenter.commentAdapter
                    commentAdapter = presenterPresenter.getCommentAdapter();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (presenter != null) {
                    // read presenter.pageStyle
                    state = presenter.getPageStyle();
                }
                // Registering slot 1 on each pass follows whichever pageStyle object the presenter
                // now returns. A null value empties the slot.
                updateRegistration(1, state);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (presenter != null) {
                    // read presenter.dataBinding
                    viewModel = presenter.getDataBinding();
                }
                // Slot 2 likewise follows the current dataBinding object, so the fail-refresh
                // panel tracks a replaced object.
                updateRegistration(2, viewModel);
            }
            // content is read for a content change, a presenter change or a full pass. With a null
            // presenter, null is passed to the input.
            if ((dirtyFlags & 0x61L) != 0 && presenter != null) {
                // read presenter.content
                content = presenter.getContent();
            }
            // isLoading stays false when the presenter is null.
            if ((dirtyFlags & 0x51L) != 0 && presenter != null) {
                // read presenter.isLoading
                isLoading = presenter.isLoading();
            }
        }
        // Runs only when 0x80 was set above, that is, on a skin or full pass with a non-null skin.
        if ((dirtyFlags & 0x80L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            // read skin.skinThemeColor == null
            skinSkinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }
        // Example: a null skin gives 0x100 and no 0x80, so skinSkinThemeColor stays null and the
        // null flag is forced true here, which selects the resource color. A skin with a non-null
        // color gives 0x80 and then 0x200, and its own color is used.
        if ((dirtyFlags & 0x48L) != 0) {
            if (skinJavaLangObjectNull) {
                skinSkinThemeColorJavaLangObjectNull = true;
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(skinSkinThemeColorJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            // Outside skin and full passes the color is not worked out at all, and the flag is
            // reset.
            skinSkinThemeColorJavaLangObjectNull = false;
        }
        // With 0x200 set the color is read from the skin again; otherwise the value read above,
        // possibly null, is kept. The intValue call below runs only on the non-null branch, so a
        // null color takes the resource path instead.
        skinSkinThemeColor1 = (dirtyFlags & 0x200L) != 0 && skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor;
        // When 0x48 does not match, the color int stays 0, and setTextColor is skipped by the same
        // mask.
        if ((dirtyFlags & 0x48L) != 0) {
            // read (skin == null || skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
            skinSkinThemeColorJavaLangObjectNullColorCommentInputSkinSkinThemeColor = skinSkinThemeColorJavaLangObjectNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.quanonix.ticket.R.color.skinThemeColor) : skinSkinThemeColor1.intValue();
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, content);
        }
        // Wiring done only on full passes: the text watcher reports input edits to
        // commentListBinder, and the send, header and retry listeners are attached.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentListBinder);
            this.sendButton.setOnClickListener(onSendClickListener);
            this.headerLayout.setRightClickListener(onHeaderClickListener);
            this.failRefreshLayout.setClickListener(onRetryClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The resolved color applies only to the send button's text; the header receives the
            // skin object itself.
            this.sendButton.setTextColor(skinSkinThemeColorJavaLangObjectNullColorCommentInputSkinSkinThemeColor);
            this.headerLayout.setSkin(skin);
        }
        // Both list calls depend only on presenter or full changes. The load-more listener is set
        // first, then the adapter built from itemBinding, comments and itemAdapter.
        if ((dirtyFlags & 0x41L) != 0) {

            BindingAdapters.setCommentAdapter(this.commentList, commentAdapter);
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), presenterComments, presenterItemAdapter, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only a presenter change, the single-property bit 0x10 or a full pass updates the
            // loading state.
            BindingAdapters.setLoading(this.commentList, isLoading);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.headerLayout.setItemModel(state);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.failRefreshLayout.setItem(viewModel);
        }
        // Runs both children's own passes so the values handed to them above take effect in this
        // pass.
        headerLayout.executePendingBindings();
        failRefreshLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener onSendClickListener;
    private final android.view.View.OnClickListener onRetryClickListener;
    private final android.view.View.OnClickListener onHeaderClickListener;

    /**
     * Each case reads the presenter and its inner presenter at click time and does nothing if
     * either is null. Case 3 posts the presenter's current content, case 2 calls refresh and case
     * 1 calls close.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 3:
            {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        // presenter.presenter != null
                        boolean presenterPresenterJavaLangObjectNull = false;
                        // presenter.presenter
                        FilmCommentPresenter presenterPresenter = presenter.getPresenter();


                        presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
                        if (presenterPresenterJavaLangObjectNull) {


                            presenterPresenter.postComment(presenter.getContent());
                    }
                }
                break;
            }
            case 2:
            {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        // presenter.presenter != null
                        boolean presenterPresenterJavaLangObjectNull = false;
                        // presenter.presenter
                        FilmCommentPresenter presenterPresenter = presenter.getPresenter();


                        presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
                        if (presenterPresenterJavaLangObjectNull) {


                            presenterPresenter.refresh();
                    }
                }
                break;
            }
            case 1:
            {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        // presenter.presenter != null
                        boolean presenterPresenterJavaLangObjectNull = false;
                        // presenter.presenter
                        FilmCommentPresenter presenterPresenter = presenter.getPresenter();


                        presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
                        if (presenterPresenterJavaLangObjectNull) {


                            presenterPresenter.close();
                    }
                }
                break;
            }
        }
    }
    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. The ones without a
     * parent inflate a detached view and pass it to bind.
     */
    public static NewArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return ((NewArticleDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_new_article_detail, root, attachToRoot, bindingComponent));
    }
    public static NewArticleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_new_article_detail, null, false), bindingComponent);
    }
    public static NewArticleDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewArticleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or that has no tag, causes a
        // RuntimeException instead of being bound.
        if (!"layout/activity_new_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewArticleDetailBinding(bindingComponent, view);
    }
}
