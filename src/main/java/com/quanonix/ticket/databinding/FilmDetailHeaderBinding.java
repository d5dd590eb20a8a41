/*
 * Binds a header layout holding an icon button, a title and a subtitle to three variables: a click
 * listener, a title string and a subtitle string. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The icon button is wired to one fixed
 * handler, which forwards each click to whatever clickListener holds at that moment, so replacing
 * the listener never needs the view to be touched again. Instances come from the static inflate
 * and bind methods, which check the root view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmDetailHeaderBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the id of the untagged divider line to slot 4 of the bindings array, so mapBindings finds
   * that view by id instead of by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line_header_bottom, 4);
  }
  // views
  public final IconfontTextView iconButton;
  public final View headerLine;
  public final RelativeLayout root;
  public final TextView subtitleView;
  public final TextView titleView;
  // variables
  private View.OnClickListener clickListener;
  private String title;
  private String subtitle;
  // dirty flags
  private long dirtyFlags = -1L;
  // listeners
  private final View.OnClickListener iconClickHandler;

  public FilmDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Collects the 5 views of the layout: slot 0 is the root, slots 1 to 3 are the tagged views
    // and slot 4 is the divider found through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.iconButton = (IconfontTextView) bindings[1];
    // The tag only served to locate this view in mapBindings, so it is cleared here; headerLine
    // was found by id and has no such tag.
    this.iconButton.setTag(null);
    this.headerLine = (View) bindings[4];
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    iconClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Schedules a first full bind, so the handler and both texts are applied even if no variable
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing because 0x8 alone already falls inside every mask tested in
      // executeBindings.
      dirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (94 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (64 == variableId) {
      setTitle((String) variable);
    }
    else if (63 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x1 appears in no mask in executeBindings: the handler reads this field on each click, so
   * storing it is enough for the change to take effect.
   */
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  public View.OnClickListener getClickListener() {
    return this.clickListener;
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
    return this.title;
  }
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  public String getSubtitle() {
    return this.subtitle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared in one locked step, so a setter that runs at the same time
      // either lands in this pass or marks the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field variables
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;

    if ((dirtyFlags & 0x8L) != 0) {
      this.iconButton.setOnClickListener(iconClickHandler);
    }
    // 0xc means the subtitle bit 0x4 or the full refresh bit 0x8; a null subtitle is passed on
    // unchanged.
    if ((dirtyFlags & 0xcL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // 0xa means the title bit 0x2 or the full refresh bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    android.view.View.OnClickListener clickListener = this.clickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // With no listener set, the click is dropped.
    if (clickListenerJavaLangObjectNull) {
      clickListener.onClick(callbackArg_0);
    }
  }
  public static FilmDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FilmDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      // Goes through DataBindingUtil, which inflates the layout and returns the binding for its
      // root.
      return (FilmDetailHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_film_detail, root, attachToRoot, bindingComponent);
  }
  public static FilmDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FilmDetailHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_film_detail, null, false), bindingComponent);
  }
  public static FilmDetailHeaderBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FilmDetailHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag; the tag found is included in the
    // exception message.
    if (!"layout/include_header_film_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new com.quanonix.ticket.databinding.FilmDetailHeaderBinding(bindingComponent, view);
  }
}
