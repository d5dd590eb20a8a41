/*
 * Binds the article list screen: it holds an ArticleListPresenter and a Skin, observes the
 * presenter, its selectable item and its loading status, and pushes their values into a comment
 * list view and two included layouts, a header and a failure/refresh panel. Each setter or
 * observed change ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. Clicks on the
 * header's right control and on the refresh panel come back through _internalCallbackOnClick,
 * which forwards them to the presenter.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.ArticleListPresenter;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

public class ActivityNewArticleListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the comment list, 2 and 3 the included
        // header and failure layouts, and 4 the scroll view found by its id.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(
                5);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_scroll_view, 4);
    }

    /**
     * Bits of pending work: 0x1 presenter replaced or wholly changed, 0x2 selectable item changed,
     * 0x4 status changed, 0x8 skin set, 0x10 presenter field 128 changed, 0x20 full refresh. It
     * starts with all bits set, and the constructor's invalidateAll narrows it to 0x20, which
     * every mask in executeBindings includes.
     */
    private long dirtyFlags = -1;

    public final com.quanonix.ticket.app.ui.widget.CommentListView commentListView;
    private final android.view.View.OnClickListener refreshClickListener;
    public final android.widget.ScrollView scrollView;

    private final android.view.View.OnClickListener retryClickListener;

    private final FailRefreshBinding includeFailRefresh;

    private final HeaderCommonMvvm2Binding includeHeader;

    private final android.widget.LinearLayout root;
    /**
     * Refresh listener created on the first bind that has a presenter and reused on later binds,
     * so the comment list keeps receiving the same object.
     */
    private ActivityNewArticleListBinding.RefreshListener commentListener;

    private Skin skin;

    private ArticleListPresenter viewModel;

    public ActivityNewArticleListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observed slots, matching the local ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[4];
        this.commentListView = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1];
        this.commentListView.setTag(null);
        this.includeHeader = (HeaderCommonMvvm2Binding) bindings[2];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.includeFailRefresh = (FailRefreshBinding) bindings[3];
        setRootTag(root);
        // listeners
        this.refreshClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        this.includeHeader.invalidateAll();
        this.includeFailRefresh.invalidateAll();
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
        if (this.includeFailRefresh.hasPendingBindings()) {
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
                setViewModel((ArticleListPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only bit 0x8 is set, so the next bind touches just the header skin: 0x8 & 0x37 is 0, so
     * nothing is read from the presenter.
     */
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

    public void setViewModel(ArticleListPresenter viewModel) {
        // Registers the new presenter in observed slot 0 before storing it, so its property
        // changes reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public ArticleListPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ArticleListPresenter) object, fieldId);
            case 1:
                return onChangeViewModelItems((SelectableItem) object, fieldId);
            case 2:
                return onChangeViewModelStatus((LoadingState) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole presenter changed and sets 0x1, which reaches every presenter
     * read. fieldId 128 sets only 0x10, which executeBindings uses solely to re-read
     * isShowRefresh. Any other id is ignored.
     */
    private boolean onChangeViewModel(ArticleListPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) counts; it sets 0x2, which only re-reads the
     * selectable item and re-sets it on the header.
     */
    private boolean onChangeViewModelItems(SelectableItem ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(LoadingState ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Skin skin = this.skin;
        final ArticleListPresenter viewModel = this.viewModel;
        RefreshListener viewModelRefreshListener = null;
        boolean viewModelShowRefresh = false;
        LoadingState viewModelStatus = null;
        SelectableItem viewModelSelectableItem = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        List viewModelItems = null;

        // 0x37 is every bit except the skin bit 0x8, so a change to the skin alone skips all
        // presenter reads. When the presenter is null the locals keep their null or false
        // defaults, and those defaults are what the views then receive.
        if ((dirtyFlags & 0x37L) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {

                if (viewModel != null) {
                    // reuse the cached refresh listener
                    if (((this.commentListener) == (null))) {
                        viewModelRefreshListener = new RefreshListener();
                        this.commentListener = viewModelRefreshListener;
                    } else {
                        viewModelRefreshListener = this.commentListener;
                    }
                    // setViewModel returns null for a null presenter; otherwise it returns the
                    // same listener, now pointing at this presenter.
                    viewModelRefreshListener = viewModelRefreshListener.setViewModel(viewModel);
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.getSelectableItem()
                    viewModelSelectableItem = viewModel.getSelectableItem();
                }
                // Runs even when the presenter is null, so the slot always follows the item just
                // read, and later changes to that item arrive as local id 1.
                updateRegistration(1, viewModelSelectableItem);
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(2, viewModelStatus);
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isShowRefresh()
                    viewModelShowRefresh = viewModel.isShowRefresh();
                }
            }
        }

        // Writes come after all reads, and each is gated by the same mask as its read, so a view
        // is touched only when one of its inputs changed. For example, a status change sets 0x4;
        // 0x4 & 0x25 is nonzero while every other mask gives 0, so only the failure panel is
        // updated.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setShowRefresh(this.commentListView, viewModelShowRefresh);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdapters.setOnRefreshListener(this.commentListView, viewModelRefreshListener);
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentListView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);

        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.includeHeader.setItemModel(viewModelSelectableItem);
        }
        // The click listeners are fixed at construction, so they are handed to the included
        // layouts only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeHeader.setRightClickListener(this.retryClickListener);

            this.includeFailRefresh.setClickListener(this.refreshClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.includeFailRefresh.setItem(viewModelStatus);
        }
        // Flushes both included bindings so their views change in this same pass instead of on
        // their own later rebind.
        this.includeHeader.executePendingBindings();
        this.includeFailRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 2: {

                viewModelNotNull = ((viewModel) != (null));
                if (viewModelNotNull) {


                    viewModel.refresh();
                }
                break;
            }
            case 1: {

                viewModelNotNull = ((viewModel) != (null));
                if (viewModelNotNull) {


                    viewModel.onRightClick();
                }
                break;
            }
        }
    }

    public static ActivityNewArticleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewArticleListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_article_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewArticleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind, which checks the root view's tag.
     */
    public static ActivityNewArticleListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_article_list, null, false), bindingComponent);
    }

    public static ActivityNewArticleListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout fails with a
        // RuntimeException naming the tag it had.
        if (!"layout/activity_new_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewArticleListBinding(bindingComponent, view);
    }
    /**
     * Adapts the comment list's refresh callback to the presenter's refresh. The binding holds one
     * instance and re-points it at each new presenter.
     */
    public static class RefreshListener implements com.quanonix.ticket.app.ui.widget.CommentListView.OnRefreshListener{
        private ArticleListPresenter viewModel;
        public RefreshListener setViewModel(ArticleListPresenter viewModel) {
            this.viewModel = viewModel;
            // The null result lets executeBindings give the comment list no listener while there
            // is no presenter.
            return viewModel == null ? null : this;
        }
        @Override
        public void onRefresh(){
            this.viewModel.refresh();
        }
    }
}
