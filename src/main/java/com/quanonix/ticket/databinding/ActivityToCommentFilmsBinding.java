/*
 * Binds a film list screen: a list view fed from the presenter's adapter, a shared header include
 * and a fail/refresh include, and routes list item clicks, the header's right button and the retry
 * button back to the presenter. Setters and observed-field callbacks only record bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes just the affected values into the views and the two included bindings.
 * Bit 1 marks the presenter, 2 its toolbar item, 4 its loading state, 8 selectedIndex, 16 skin and
 * 32 a full refresh.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.BindingAdapters;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.FilmCommentListPresenter;
import com.quanonix.ticket.app.presenter.account.SelectableItem;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public class ActivityToCommentFilmsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener,
        android.databinding.generated.callback.OnItemClickListener.Listener {
    /**
     * Sized for the same 5 slots that mapBindings fills below; both includes hang off the root at
     * slot 0, the header at slot 2 and the fail/refresh view at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private Integer selectedIndex;
    private Skin skin;
    private FilmCommentListPresenter viewModel;
    private long dirtyFlags = -1L;
    public final TextView emptyView;
    public final ListView listView;
    private final HeaderCommonMvvm2Binding headerView;
    private final LinearLayout rootLayout;
    private final FailRefreshBinding failRefreshView;
    private final AdapterView.OnItemClickListener itemClickCallback;
    private final View.OnClickListener retryClickCallback;
    private final View.OnClickListener backClickCallback;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // The empty text view has no binding expression, so it is located by its id and placed in
        // slot 4.
        sViewsWithIds.put(R.id.empty, 4);
    }

    public ActivityToCommentFilmsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observed-field ids this binding uses: 0 for the presenter, 1 for its
        // toolbar item and 2 for its loading state.
        super(bindingComponent, root, 3);
        // Slot 0 is the root layout, 1 the list view, 2 and 3 the included bindings and 4 the
        // empty view; each cast below relies on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        emptyView = (TextView) bindings[4];
        listView = (ListView) bindings[1];
        listView.setTag(null);
        headerView = (HeaderCommonMvvm2Binding) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        failRefreshView = (FailRefreshBinding) bindings[3];
        setRootTag(root);
        // Callback ids are 1 back, 2 retry and 3 item click. The switch in _internalCallbackOnClick handles 1
        // and 2; the item-click method handles 3 without checking the id.
        itemClickCallback = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        retryClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        backClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts from a full refresh, and only a full refresh attaches the three callbacks to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x20 forces every binding to be applied again
            this.dirtyFlags = 32L;
        }
        // The included bindings keep their own dirty bits, so they are invalidated as well.
        headerView.invalidateAll();
        failRefreshView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still waiting in either included binding also counts as pending here.
        return headerView.hasPendingBindings() || failRefreshView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so a caller can tell the variable is not used by this layout; a
        // value of the wrong type fails at the cast instead.
        switch (variableId) {
            case 25:
                setSelectedIndex((Integer) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            case 156:
                setViewModel((FilmCommentListPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSelectedIndex(Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized (this) {
            // Bit 8 only reaches setAdapterViewLayoutId on the list view.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public Integer getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 16 only reaches headerView.setSkin; the list and the fail/refresh view are left
            // alone.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setViewModel(FilmCommentListPresenter ViewModel) {
        // Moves observed field 0 to the new presenter, so its whole-object change notifications
        // set bit 1 through onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public FilmCommentListPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((FilmCommentListPresenter) object, fieldId);
            case 1:
                return onViewModelHeaderChanged((SelectableItem) object, fieldId);
            case 2:
                return onViewModelLoadingStateChanged((LoadingState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(FilmCommentListPresenter object, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; any other property id is ignored and returns
        // false, so it causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onViewModelHeaderChanged(SelectableItem ViewModelHeader, int fieldId) {
        // Same rule for the toolbar item, recorded as bit 2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onViewModelLoadingStateChanged(LoadingState ViewModelLoadingState, int fieldId) {
        // Same rule for the loading state, recorded as bit 4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps a change that arrives during
        // this pass for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableListModel<FilmSimpleVo> viewModelFilms = null;
        Integer selectedIndex = this.selectedIndex;
        Skin skin = this.skin;
        FilmCommentListPresenter viewModel = this.viewModel;
        SelectableItem viewModelHeader = null;
        LoadingState viewModelLoadingState = null;
        // 0x27 covers the presenter, toolbar, loading-state and full-refresh bits, the only ones
        // that need values read from the presenter.
        if ((0x27L & dirtyFlags) != 0L) {
            // A null presenter leaves the list data null, and that null is still handed to
            // setAdapterViewListData.
            if ((0x21L & dirtyFlags) != 0L && viewModel != null) {
                viewModelFilms = viewModel.adapter;
            } else {
                viewModelFilms = null;
            }
            // For example, a toolbar change sets only bit 2: 0x23 matches, so the toolbar is read
            // again and later passed to headerView.setItemModel, while 0x21 and 0x25 do not, so
            // list data and loading state are left as they were.
            if ((0x23L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelHeader = viewModel.toolbar;
                }
                // Re-registering observed field 1 each time makes notifications follow the
                // presenter's current toolbar object, including when it becomes null.
                updateRegistration(1, viewModelHeader);
            } else {
                viewModelHeader = null;
            }
            if ((0x25L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Same for the loading state under observed field 2, so its changes set bit 4.
                updateRegistration(2, viewModelLoadingState);
            }
        }
        // The callbacks are fixed objects made in the constructor, so attaching them once per full
        // refresh is enough.
        if ((0x20L & dirtyFlags) != 0L) {
            listView.setOnItemClickListener(itemClickCallback);
            headerView.setRightClickListener(backClickCallback);
            failRefreshView.setClickListener(retryClickCallback);
        }
        if ((0x28L & dirtyFlags) != 0L) {
            // selectedIndex is unboxed here, so it must be set to a non-null value before any pass
            // that carries bit 8 or 32, the first pass included.
            BindingAdapters.setAdapterViewLayoutId(listView, selectedIndex.intValue());
        }
        if ((0x21L & dirtyFlags) != 0L) {
            BindingAdapters.setAdapterViewListData(listView, viewModelFilms);
        }
        if ((0x23L & dirtyFlags) != 0L) {
            headerView.setItemModel(viewModelHeader);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            headerView.setSkin(skin);
        }
        if ((0x25L & dirtyFlags) != 0L) {
            failRefreshView.setItem(viewModelLoadingState);
        }
        // Runs the included bindings after their inputs were set above, so this pass's values show
        // in them at once.
        headerView.executePendingBindings();
        failRefreshView.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnItemClick(int callbackId, AdapterView parent, View view, int position, long id) {
        // The presenter is read at click time and the position is passed as given; with no
        // presenter the click does nothing.
        FilmCommentListPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openFilmComment(position);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // As with item clicks, the presenter is read when the click happens, so one set after
        // construction still receives it.
        switch (callbackId) {
            case 1: {
                FilmCommentListPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStop();
                }
                break;
            }
            case 2: {
                FilmCommentListPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadFilms();
                }
                break;
            }
            default:
                break;
        }
    }

    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityToCommentFilmsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_to_comment_films, root, attachToRoot, bindingComponent);
    }

    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the layout is inflated unattached and then checked by bind.
     */
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_to_comment_films, null, false), bindingComponent);
    }

    public static ActivityToCommentFilmsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityToCommentFilmsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other view, one with no tag
        // included, throws a RuntimeException.
        if ("layout/activity_to_comment_films_0".equals(view.getTag())) {
            return new ActivityToCommentFilmsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
