/*
 * Binds a header layout with a title and two text buttons to six variables: title, left and right
 * texts, left and right click listeners, and a skin. Each setter stores its value, sets its own
 * bit in dirtyFlags and requests a rebind. executeBindings takes the bits, records the null or
 * non-null branch of each derived value as extra local bits, and updates only the affected views.
 * Missing button texts fall back to string resources, and the shared button text color comes from
 * the skin's theme color or, when that is absent, from a color resource. Two fixed handlers
 * forward clicks to whichever listener is set at click time.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class TwoTextButtonHeaderBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the ids of the two untagged divider views to slots 4 and 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ihttb_head_line, 4);
    sViewsWithIds.put(R.id.ihttb_line, 5);
  }
  // views
  public final View headLine;
  public final RelativeLayout root;
  public final TextView leftButton;
  public final View line;
  public final TextView rightButton;
  public final TextView titleView;
  // variables
  private String leftText;
  private View.OnClickListener leftClickListener;
  private Skin skin;
  private String title;
  private View.OnClickListener rightClickListener;
  private String rightText;
  // dirty flags
  private long dirtyFlags = -1L;
  // listeners
  private final View.OnClickListener leftClickHandler;
  private final View.OnClickListener rightClickHandler;

  public TwoTextButtonHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Collects the 6 views: slot 0 is the root, slots 1 to 3 are the tagged views and slots 4 and
    // 5 are the dividers found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.headLine = (View) bindings[4];
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.leftButton = (TextView) bindings[1];
    this.leftButton.setTag(null);
    // The dividers were found by id, so unlike the tagged views they have no tag to clear.
    this.line = (View) bindings[5];
    this.rightButton = (TextView) bindings[3];
    this.rightButton.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    leftClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
    rightClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 falls inside every mask tested in executeBindings (0x40, 0x41, 0x44, 0x48, 0x60), so
      // it refreshes all views.
      dirtyFlags = 0x40L;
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
    // Six ids are accepted; any other id returns false, and a value of the wrong type fails at the
    // cast.
    boolean variableSet = true;
    if (76 == variableId) {
      setLeftText((String) variable);
    }
    else if (94 == variableId) {
      setLeftClickListener((View.OnClickListener) variable);
    }
    else if (148 == variableId) {
      setSkin((Skin) variable);
    }
    else if (64 == variableId) {
      setTitle((String) variable);
    }
    else if (95 == variableId) {
      setRightClickListener((View.OnClickListener) variable);
    }
    else if (136 == variableId) {
      setRightText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Every setter follows the same steps: store, set its bit under the lock, notify its id, request
   * a rebind. The listener bits 0x2 and 0x10 appear in no mask, since the handlers read the
   * listeners on each click.
   */
  public void setLeftText(String leftText) {
    this.leftText = leftText;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  public String getLeftText() {
    return this.leftText;
  }
  public void setLeftClickListener(View.OnClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  public View.OnClickListener getLeftClickListener() {
    return this.leftClickListener;
  }
  public void setSkin(Skin skin) {
    this.skin = skin;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }
  public Skin getSkin() {
    return this.skin;
  }
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  public String getTitle() {
    return this.title;
  }
  public void setRightClickListener(View.OnClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  public View.OnClickListener getRightClickListener() {
    return this.rightClickListener;
  }
  public void setRightText(String rightText) {
    this.rightText = rightText;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  public String getRightText() {
    return this.rightText;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared in one locked step so a concurrent setter's bit lands in this
      // pass or the next.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field variables
    java.lang.String leftText = this.leftText;
    android.view.View.OnClickListener leftClickListener = this.leftClickListener;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    java.lang.String title = this.title;
    android.view.View.OnClickListener rightClickListener = this.rightClickListener;
    java.lang.String rightText = this.rightText;
    // values
    java.lang.String leftTextAndroidStringClose = null;
    int skinSkinThemeColorAndroidDatabindingCompatLColorResource = 0;
    java.lang.Integer skinSkinThemeColor = null;
    java.lang.String rightTextAndroidStringEnsure = null;
    // skin == null
    boolean skinJavaLangObjectNull = false;
    // leftText != null
    boolean leftTextJavaLangObjectNull = false;
    // 1 when no theme color is available and the resource color is used
    int skinSkinThemeColorAndroidDatabindingCompatLColorCount = 0;
    // skin != null ? skin.getSkinThemeColor() : null
    java.lang.Integer skinSkinThemeColorJavaLangObjectNull = null;
    // rightText != null
    boolean rightTextJavaLangObjectNull = false;

    // Bits above 0x40 are set only on this local copy, to record branches: 0x4000 or 0x2000 left
    // text present or absent, 0x80 or 0x100 skin present or absent, 0x400 or 0x200 right text
    // present or absent, 0x800 or 0x1000 theme color or resource color.
    if ((dirtyFlags & 0x41L) != 0) {

      leftTextJavaLangObjectNull = (leftText) != (null);
      if (((dirtyFlags & 0x41L) != 0)) {
        if (leftTextJavaLangObjectNull) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x44L) != 0) {

      skinJavaLangObjectNull = (skin) == (null);
      if (((dirtyFlags & 0x44L) != 0)) {
        if (skinJavaLangObjectNull) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {

      rightTextJavaLangObjectNull = (rightText) != (null);
      if (((dirtyFlags & 0x60L) != 0)) {
        if (rightTextJavaLangObjectNull) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
    }

    // Only for a non-null skin: reads the theme color once and sets the fallback count to 1 if
    // that color is null.
    if ((dirtyFlags & 0x80L) != 0) {
      // read skin != null ? skin.getSkinThemeColor() : null
      skinSkinThemeColorJavaLangObjectNull = (((skin) != (null)) ? (skin.getSkinThemeColor()) : (null));
      // read (skin != null ? skin.getSkinThemeColor() : null) == (null)
      skinSkinThemeColorAndroidDatabindingCompatLColorCount = (((skinSkinThemeColorJavaLangObjectNull) == (null)) ? (1) : (0));
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // read rightText != null ? rightText : @string/ensure
      rightTextAndroidStringEnsure = ((rightTextJavaLangObjectNull) ? (rightText) : (getRoot().getResources().getString(R.string.ensure)));
    }
    if ((dirtyFlags & 0x41L) != 0) {
        // read leftText != null ? leftText : @string/close
      leftTextAndroidStringClose = ((leftTextJavaLangObjectNull) ? (leftText) : (getRoot().getResources().getString(R.string.close)));
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // read skin == null || skin.getSkinThemeColor() == null
      if (skinJavaLangObjectNull) {
        // A null skin forces the resource color as well, since there is no theme color to read.
        skinSkinThemeColorAndroidDatabindingCompatLColorCount = 1;
      }
      if (((dirtyFlags & 0x44L) != 0)) {
        if (skinSkinThemeColorAndroidDatabindingCompatLColorCount != 0) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }
    }
    else {
      // Skin unchanged: no color is computed and no color is applied below, so the count is just
      // reset.
      skinSkinThemeColorAndroidDatabindingCompatLColorCount = 0;
    }

    // read skin.getSkinThemeColor()
    skinSkinThemeColor = ((((dirtyFlags & 0x800L) != 0) && ((skin) != (null))) ? (skin.getSkinThemeColor()) : (skinSkinThemeColorJavaLangObjectNull));

    if ((dirtyFlags & 0x44L) != 0) {
      // read (no theme color) ? (@color/skinThemeColor) : (skin.getSkinThemeColor())
      skinSkinThemeColorAndroidDatabindingCompatLColorResource = (((skinSkinThemeColorAndroidDatabindingCompatLColorCount != 0)) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (skinSkinThemeColor));
    }

    // Handlers never change and read the listeners at click time, so they are attached only on
    // full refresh.
    if ((dirtyFlags & 0x40L) != 0) {
      this.leftButton.setOnClickListener(leftClickHandler);
      this.rightButton.setOnClickListener(rightClickHandler);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, leftTextAndroidStringClose);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // Both buttons always get the same color, recomputed whenever the skin bit or full refresh
      // is set.
      this.leftButton.setTextColor(skinSkinThemeColorAndroidDatabindingCompatLColorResource);
      this.rightButton.setTextColor(skinSkinThemeColorAndroidDatabindingCompatLColorResource);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, rightTextAndroidStringEnsure);
    }
    // 0x48 means the title bit 0x8 or the full refresh bit 0x40; a null title is passed on
    // unchanged.
    if ((dirtyFlags & 0x48L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // leftClickListener
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        // leftClickListener != null
        boolean leftClickListenerJavaLangObjectNull = false;
        // leftClickListener
        leftClickListenerJavaLangObjectNull = (leftClickListener) != (null);
        // With no left listener set, the click is dropped.
        if (leftClickListenerJavaLangObjectNull) {
          leftClickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // rightClickListener
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        // rightClickListener != null
        boolean rightClickListenerJavaLangObjectNull = false;
        // rightClickListener
        rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
        // With no right listener set, the click is dropped.
        if (rightClickListenerJavaLangObjectNull) {
          rightClickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  public static TwoTextButtonHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static TwoTextButtonHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      // Goes through DataBindingUtil, which inflates the layout and returns the binding for its
      // root.
      return (TwoTextButtonHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_two_text_button, root, attachToRoot, bindingComponent);
  }
  public static TwoTextButtonHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static TwoTextButtonHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_two_text_button, null, false), bindingComponent);
  }
  public static TwoTextButtonHeaderBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static TwoTextButtonHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag, reporting the tag found in the
    // exception.
    if (!"layout/include_header_two_text_button_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new com.quanonix.ticket.databinding.TwoTextButtonHeaderBinding(bindingComponent, view);
  }
}
