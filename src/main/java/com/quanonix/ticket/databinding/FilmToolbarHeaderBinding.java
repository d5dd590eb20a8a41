/*
 * Binds a toolbar layout holding a back button, a location text, an icon button and left and right
 * buttons to a single observable presenter variable. setPresenter registers the presenter in
 * observable slot 0, so both replacing it and its own property change events set bits in
 * dirtyFlags through onFieldChange. executeBindings shows presenter.getVersion() in the location
 * text and attaches five fixed click handlers once, on a full refresh. Each click is routed by
 * source id in _internalCallbackOnClick to a method of presenter.getPresenter(), read at click
 * time. Instances come from the static inflate and bind methods, which check the root view's tag.
 */
package com.quanonix.ticket.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.SettingsContract;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmToolbarHeaderBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the untagged location layout's id to slot 6, so mapBindings finds it by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_location, 6);
  }
  // views
  public final IconfontTextView backButton;
  public final LinearLayout locationLayout;
  private final IconfontTextView iconButton;
  private final Button leftButton;
  private final Button rightButton;
  public final Toolbar toolbar;
  private final TextView locationText;
  // variables
  private SettingsContract.SettingsView presenter;
  // dirty flags
  private long dirtyFlags = -1L;
  // listeners
  private final View.OnClickListener iconClickHandler;
  private final View.OnClickListener rightClickHandler;
  private final View.OnClickListener leftClickHandler;
  private final View.OnClickListener locationIconClickHandler;
  private final View.OnClickListener locationClickHandler;

  public FilmToolbarHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observable slot in the base class; setPresenter uses slot 0.
    super(bindingComponent, root, 1);
    // Collects the 7 views: slot 0 is the toolbar root, slots 1 to 5 are the tagged views and slot
    // 6 is the location layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.backButton = (IconfontTextView) bindings[5];
    this.backButton.setTag(null);
    // Found by id rather than by tag, so there is no tag to clear.
    this.locationLayout = (LinearLayout) bindings[6];
    this.locationText = (TextView) bindings[1];
    this.locationText.setTag(null);
    this.iconButton = (IconfontTextView) bindings[2];
    this.iconButton.setTag(null);
    this.leftButton = (Button) bindings[3];
    this.leftButton.setTag(null);
    this.rightButton = (Button) bindings[4];
    this.rightButton.setTag(null);
    this.toolbar = (Toolbar) bindings[0];
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    iconClickHandler = new android.databinding.generated.callback.OnClickListener(this, 5);
    rightClickHandler = new android.databinding.generated.callback.OnClickListener(this, 4);
    leftClickHandler = new android.databinding.generated.callback.OnClickListener(this, 3);
    locationIconClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
    locationClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough for a full refresh because it falls inside both masks used for views,
      // 0x4 and 0x7.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only the presenter's id is accepted; any other id returns false so the caller knows this
    // layout does not own that variable.
    boolean variableSet = true;
    if (156 == variableId) {
      setPresenter((SettingsContract.SettingsView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPresenter(SettingsContract.SettingsView presenter) {
    // Registers the new presenter in observable slot 0 before storing it, which stops listening to
    // the previous one, so later property changes come back through onFieldChange.
    this.updateRegistration(0, presenter);
    this.presenter = presenter;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  public SettingsContract.SettingsView getPresenter() {
    return this.presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only slot, so changes reported for any other slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((SettingsContract.SettingsView) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 means every property changed and sets the same bit as replacing the presenter; field
   * 39 sets 0x2. Returning true asks the base class to rebind, false leaves the change unhandled.
   */
  private boolean onChangePresenter(SettingsContract.SettingsView object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      case 39: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared together under the lock so no setter's bit is lost between the
      // read and the reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field variables
    com.quanonix.ticket.app.presenter.contract.SettingsContract.SettingsView presenter = this.presenter;
    // values
    java.lang.String presenterVersion = null;

    // Any of the three bits re-reads the version; with no presenter it stays null and null is
    // passed to the text view.
    if ((dirtyFlags & 0x7L) != 0 && presenter != null) {
      // read presenter.getVersion()
      presenterVersion = presenter.getVersion();
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on full refresh: the handlers never change and read the presenter at click time,
      // so attaching them once is enough.
      this.backButton.setOnClickListener(iconClickHandler);
      this.locationText.setOnClickListener(locationClickHandler);
      this.iconButton.setOnClickListener(locationIconClickHandler);
      this.leftButton.setOnClickListener(leftClickHandler);
      this.rightButton.setOnClickListener(rightClickHandler);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, presenterVersion);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads the presenter at click time and does nothing if it, or its getPresenter()
    // result, is null. Ids 1 and 2 both call onCheckUpdate, 3 calls onClearCache, 4 onExit and 5
    // onLogout.
    switch(sourceId) {
      case 1: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SettingsContract.SettingsView presenter = this.presenter;
        // presenter.getPresenter() != null
        boolean presenterPresenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // presenter.getPresenter()
          com.quanonix.ticket.app.presenter.contract.SettingsContract.SettingsPresenter presenterPresenter = presenter.getPresenter();
          // presenter.getPresenter() != null
          presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
          if (presenterPresenterJavaLangObjectNull) {
            // Location text click (id 1).
            presenterPresenter.onCheckUpdate();
          }
        }
        break;
      }
      case 4: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SettingsContract.SettingsView presenter = this.presenter;
        // presenter.getPresenter() != null
        boolean presenterPresenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // presenter.getPresenter()
          com.quanonix.ticket.app.presenter.contract.SettingsContract.SettingsPresenter presenterPresenter = presenter.getPresenter();
          // presenter.getPresenter() != null
          presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
          if (presenterPresenterJavaLangObjectNull) {
            // Right button click (id 4).
            presenterPresenter.onExit();
          }
        }
        break;
      }
      case 2: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SettingsContract.SettingsView presenter = this.presenter;
        // presenter.getPresenter() != null
        boolean presenterPresenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // presenter.getPresenter()
          com.quanonix.ticket.app.presenter.contract.SettingsContract.SettingsPresenter presenterPresenter = presenter.getPresenter();
          // presenter.getPresenter() != null
          presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
          if (presenterPresenterJavaLangObjectNull) {
            // Icon button click (id 2), same action as the location text.
            presenterPresenter.onCheckUpdate();
          }
        }
        break;
      }
      case 5: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SettingsContract.SettingsView presenter = this.presenter;
        // presenter.getPresenter() != null
        boolean presenterPresenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // presenter.getPresenter()
          com.quanonix.ticket.app.presenter.contract.SettingsContract.SettingsPresenter presenterPresenter = presenter.getPresenter();
          // presenter.getPresenter() != null
          presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
          if (presenterPresenterJavaLangObjectNull) {
            // Back button click (id 5).
            presenterPresenter.onLogout();
          }
        }
        break;
      }
      case 3: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SettingsContract.SettingsView presenter = this.presenter;
        // presenter.getPresenter() != null
        boolean presenterPresenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // presenter.getPresenter()
          com.quanonix.ticket.app.presenter.contract.SettingsContract.SettingsPresenter presenterPresenter = presenter.getPresenter();
          // presenter.getPresenter() != null
          presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
          if (presenterPresenterJavaLangObjectNull) {
            // Left button click (id 3).
            presenterPresenter.onClearCache();
          }
        }
        break;
      }
    }
  }
  public static FilmToolbarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FilmToolbarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      // Goes through DataBindingUtil, which inflates the layout and returns the binding for its
      // root.
      return (FilmToolbarHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_film_hengda, root, attachToRoot, bindingComponent);
  }
  public static FilmToolbarHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FilmToolbarHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_film_hengda, null, false), bindingComponent);
  }
  public static FilmToolbarHeaderBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FilmToolbarHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag, reporting the tag found.
    if (!"layout/include_header_film_hengda_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new com.quanonix.ticket.databinding.FilmToolbarHeaderBinding(bindingComponent, view);
  }
}
