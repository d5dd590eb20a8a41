/*
 * Binds a screen whose root holds an included back-header layout and a scroll view found by id.
 * Three variables (a click handler, a skin and a header title) are passed through to the included
 * header binding. Each setter stores its value and sets one dirty bit (0x1, 0x2 or 0x4), while
 * invalidateAll sets 0x8 and also invalidates the header. executeBindings forwards only the values
 * whose own bit or 0x8 is set, then runs the header's pending bindings in the same pass. No
 * objects are observed, so changes inside the variables are not watched.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class DiscoveryArticleDetailBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes include_header_back as binding index 1, which becomes
    // includeHeader.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
    sViewsWithIds = new SparseIntArray();
    // The layout_content id is given binding index 2, and the constructor casts that entry to the
    // scroll view.
    sViewsWithIds.put(R.id.layout_content, 2);
  }
  public final ScrollView scrollView;
  private final LinearLayout rootLayout;
  private final IncludeHeaderBackBinding includeHeader;
  private View.OnClickListener clickHandler;
  private Skin skin;
  private String headerTitle;

  public DiscoveryArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observed slots, which is why onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.scrollView = (android.widget.ScrollView) bindings[2];
    this.includeHeader = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    // Invalidating the header too makes its next pass rebuild everything, not only the values
    // forwarded from here.
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
        }
    }
    // The screen counts as pending while the included header still has work, even when this
    // binding's own bits are clear.
    return includeHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 94 is the click handler, 148 the skin and 64 the header title. Unknown ids return false.
    switch(variableId) {
      case 94 :
        setClickHandler((android.view.View.OnClickListener) variable);
        return true;
      case 148 :
        setSkin((com.quanonix.ticket.app.base.Skin) variable);
        return true;
      case 64 :
        setHeaderTitle((java.lang.String) variable);
        return true;
    }
    return false;
  }

  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }
  public void setSkin(Skin skin) {
    this.skin = skin;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }
  public Skin getSkin() {
    return skin;
  }
  public void setHeaderTitle(String headerTitle) {
    this.headerTitle = headerTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  public String getHeaderTitle() {
    return headerTitle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared under the lock, so a setter running during this pass queues another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    java.lang.String headerTitle = this.headerTitle;

    // Example: setHeaderTitle sets 0x4. Then 0x4 & 0xc is nonzero, so the title is forwarded,
    // while 0x4 & 0x9 and 0x4 & 0xa are zero, so the listener and skin are not re-sent.
    if ((dirtyFlags & 0xcL) != 0) {
      this.includeHeader.setTitle(headerTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.includeHeader.setClickListener(clickHandler);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.includeHeader.setSkin(skin);
    }
    // Applies the header's bindings now, so the forwarded values reach its views in this same
    // pass.
    includeHeader.executePendingBindings();
  }

  public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (DiscoveryArticleDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.discovery_article_detail, root, attachToRoot, bindingComponent);
  }
  public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.discovery_article_detail, null, false), bindingComponent);
  }
  public static DiscoveryArticleDetailBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DiscoveryArticleDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view without this layout's root tag before the binding is built.
    if (!"layout/discovery_article_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DiscoveryArticleDetailBinding(bindingComponent, view);
  }

  /**
   * Bit 0x1 is the click handler, 0x2 the skin, 0x4 the header title and 0x8 a full rebind. The
   * constructor's invalidateAll replaces the all-ones start with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
