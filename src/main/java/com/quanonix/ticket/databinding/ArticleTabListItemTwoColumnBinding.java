/*
 * Binds an ArticleGroupVo to a row with a left and a right article cell, each showing a cover
 * image, a title, a type label and a time label. Taps on a cell go to the group's listener with
 * that cell's article. setViewModel sets dirty bit 0x4, the left and right articles are observed
 * in slots 0 and 1 (bits 0x1 and 0x2), and invalidateAll sets 0x8. executeBindings redraws the
 * left cell for any of 0x1, 0x4 or 0x8 (mask 0xd) and the right cell for any of 0x2, 0x4 or 0x8
 * (mask 0xe), so a change on one article leaves the other cell alone. Click listeners are attached
 * only on the full 0x8 pass, and they look up the view model when tapped.
 */
package com.quanonix.ticket.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.StampImageView;

public class ArticleTabListItemTwoColumnBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final StampImageView coverImageLeft;
  public final StampImageView coverImageRight;
  private final RelativeLayout leftItem;
  private final RelativeLayout rightItem;
  private final TextView rightTimeLabel;
  private final TextView rightTypeLabel;
  private final TextView timeLabelLeft;
  private final TextView typeLabelLeft;
  /**
   * The view model itself is not registered for change notifications; only its left and right
   * articles are. After the group's article fields are reassigned, the row picks them up only
   * after setViewModel or another rebind.
   */
  private ArticleGroupVo viewModel;
  private final LinearLayout rootLayout;
  private final View.OnClickListener rightClickListener;
  private final View.OnClickListener leftClickListener;
  public final TextView titleLeft;
  public final TextView titleRight;

  public ArticleTabListItemTwoColumnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Two observed slots: 0 for the left article and 1 for the right.
    super(bindingComponent, root, 2);
    // Eleven views are collected: index 0 is the root, 1 to 5 belong to the left cell and 6 to 10
    // to the right cell.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.coverImageLeft = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2];
    this.coverImageLeft.setTag(null);
    this.coverImageRight = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[7];
    this.coverImageRight.setTag(null);
    this.leftItem = (android.widget.RelativeLayout) bindings[1];
    this.leftItem.setTag(null);
    this.rightItem = (android.widget.RelativeLayout) bindings[6];
    this.rightItem.setTag(null);
    this.rightTimeLabel = (android.widget.TextView) bindings[10];
    this.rightTimeLabel.setTag(null);
    this.rightTypeLabel = (android.widget.TextView) bindings[8];
    this.rightTypeLabel.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeLabelLeft = (android.widget.TextView) bindings[5];
    this.timeLabelLeft.setTag(null);
    this.titleLeft = (android.widget.TextView) bindings[4];
    this.titleLeft.setTag(null);
    this.titleRight = (android.widget.TextView) bindings[9];
    this.titleRight.setTag(null);
    this.typeLabelLeft = (android.widget.TextView) bindings[3];
    this.typeLabelLeft.setTag(null);
    setRootTag(root);
    // click callbacks dispatch back to this binding with their source id
    rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    // Source id 1 stands for the left cell and 2 for the right. _internalCallbackOnClick switches
    // on these numbers.
    leftClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask in executeBindings, so it alone redraws both cells and
        // reattaches the click listeners.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Id 71 carries the group view model here. Any other id returns false.
      case 71 :
        setViewModel((com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo) variable);
        return true;
    }
    return false;
  }

  public void setViewModel(ArticleGroupVo viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 falls in both the 0xd and 0xe masks, so both cells are redrawn, but it is outside
      // 0x8, so the listeners are not reattached.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  public ArticleGroupVo getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number tells which side changed: 0 is the left article and 1 the right.
    switch (localFieldId) {
      case 0 :
        return onChangeLeftItem((ArticleExVo) object, fieldId);
      case 1 :
        return onChangeRightItem((ArticleExVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLeftItem(ArticleExVo LeftItem, int fieldId) {
    switch (fieldId) {
      // Example: a whole-object change on the left article sets 0x1. Then 0x1 & 0xd is nonzero and
      // 0x1 & 0xe is zero, so only the left cell is redrawn. Property-level notifications return
      // false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeRightItem(ArticleExVo RightItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x2 falls only in the 0xe mask, so only the right cell refreshes.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together lets changes that arrive during this pass queue a
      // new pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one view model, even if setViewModel runs concurrently.
    com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo viewModel = this.viewModel;
    java.lang.String rightItemTypeName = null;
    boolean leftItemTypeNameIsEmpty = false;
    java.lang.String leftItemTitleImg = null;
    java.lang.String rightItemTitle = null;
    int rightItemVISIBLEINVISIBLE = 0;
    java.lang.String leftItemTypeName = null;
    int leftItemTypeNameIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String leftItemTimeLabel = null;
    com.quanonix.ticket.app.presenter.vModel.ArticleExVo rightItem = null;
    java.lang.String leftItemTitle = null;
    int rightItemTypeNameIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String rightItemTimeLabel = null;
    com.quanonix.ticket.app.presenter.vModel.ArticleExVo leftItem = null;
    boolean rightItemTypeNameIsEmpty = false;
    boolean articleGroupRightItemIsNotEmpty = false;
    java.lang.String rightItemTitleImg = null;

    // Mask 0xf is true when any of the four bits is set. The sections inside then narrow it per
    // side.
    if ((dirtyFlags & 0xfL) != 0) {



        // Example: with only 0x2 set, 0x2 & 0xd is zero, so this section is skipped. Its locals
        // stay null, which is harmless because the left views are written only under the same
        // mask.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.leftArticle
                leftItem = viewModel.leftArticle;
            }

        // Re-registering on every left pass makes the observed object follow whatever leftArticle
        // holds now. A null article empties the slot.
        updateRegistration(0, leftItem);


            // A null left article leaves every left string null. The texts are cleared, and
            // because TextUtils.isEmpty(null) is true the type label becomes GONE.
            if (leftItem != null) {
                // read viewModel.leftArticle.titleImg
                leftItemTitleImg = leftItem.getTitleImg();
            }
            if (leftItem != null) {
                // read viewModel.leftArticle.typeName
                leftItemTypeName = leftItem.getTypeName();
            }
            if (leftItem != null) {
                // read viewModel.leftArticle.title
                leftItemTitle = leftItem.getTitle();
            }
            if (leftItem != null) {
                // read viewModel.leftArticle.timeLabel
                leftItemTimeLabel = leftItem.getTimeLabel();
            }


                // read TextUtils.isEmpty(viewModel.leftArticle.typeName)
                leftItemTypeNameIsEmpty = TextUtils.isEmpty(leftItemTypeName);
            if((dirtyFlags & 0xdL) != 0) {
                if(leftItemTypeNameIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(viewModel.leftArticle.typeName) ? View.GONE : View.VISIBLE
                leftItemTypeNameIsEmptyViewGONEViewVISIBLE = leftItemTypeNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        // A null view model gives a null right article, which hides the right cell below.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.rightArticle
            rightItem = viewModel != null ? viewModel.rightArticle : null;

        // As for slot 0, this keeps the right observation on the current rightArticle.
        updateRegistration(1, rightItem);

            // read viewModel.rightArticle != null
            articleGroupRightItemIsNotEmpty = rightItem != null;
        if((dirtyFlags & 0xeL) != 0) {
            if(articleGroupRightItemIsNotEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }


            if (rightItem != null) {
                // read viewModel.rightArticle.titleImg
                rightItemTitleImg = rightItem != null ? rightItem.getTitleImg() : null;
            }
            if (rightItem != null) {
                // read viewModel.rightArticle.timeLabel
                rightItemTimeLabel = rightItem != null ? rightItem.getTimeLabel() : null;
            }
            if (rightItem != null) {
                // read viewModel.rightArticle.typeName
                rightItemTypeName = rightItem != null ? rightItem.getTypeName() : null;
            }
            if (rightItem != null) {
                // read viewModel.rightArticle.title
                rightItemTitle = rightItem != null ? rightItem.getTitle() : null;
            }


                // read viewModel.rightArticle != null ? View.VISIBLE : View.INVISIBLE
                rightItemVISIBLEINVISIBLE = articleGroupRightItemIsNotEmpty ? View.VISIBLE : View.INVISIBLE;


                // read TextUtils.isEmpty(viewModel.rightArticle.typeName)
                rightItemTypeNameIsEmpty = TextUtils.isEmpty(rightItemTypeName);
            if((dirtyFlags & 0xeL) != 0) {
                if(rightItemTypeNameIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(viewModel.rightArticle.typeName) ? View.GONE : View.VISIBLE
                rightItemTypeNameIsEmptyViewGONEViewVISIBLE = rightItemTypeNameIsEmpty ? View.GONE : View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.loadImage(this.coverImageLeft, leftItemTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
      android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabelLeft, leftItemTimeLabel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeft, leftItemTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabelLeft, leftItemTypeName);
      this.typeLabelLeft.setVisibility(leftItemTypeNameIsEmptyViewGONEViewVISIBLE);
    }
    // The listeners read the view model only at tap time, so a new view model does not need them
    // reattached.
    if ((dirtyFlags & 0x8L) != 0) {
      this.leftItem.setOnClickListener(leftClickListener);
      this.rightItem.setOnClickListener(rightClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTimeLabel, rightItemTimeLabel);
      // When the right article is null its texts are cleared as well, but the cell stays hidden.
      this.rightItem.setVisibility(rightItemVISIBLEINVISIBLE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTypeLabel, rightItemTypeName);
      this.rightTypeLabel.setVisibility(rightItemTypeNameIsEmptyViewGONEViewVISIBLE);
      BindingAdapters.loadImage(this.coverImageRight, rightItemTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleRight, rightItemTitle);
    }
  }

  /**
   * Runs on a tap, and sourceId picks the side. The call is skipped silently when the view model
   * or its listener is null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo viewModel = this.viewModel;



    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
          {
            // viewModel.listener
            com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo.OnArticleClickListener viewModelListener = viewModel.listener;
            // viewModel.listener != null
            boolean viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {
              // The article is read at tap time, so the listener gets the current rightArticle,
              // which may be null.
              viewModelListener.onArticleClick(viewModel.rightArticle);
            }
          }
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull_ = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull_) {
          {
            // viewModel.listener
            com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo.OnArticleClickListener viewModelListener = viewModel.listener;
            // viewModel.listener != null
            boolean viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {
              // Likewise this passes whatever leftArticle holds at the moment of the tap.
              viewModelListener.onArticleClick(viewModel.leftArticle);
            }
          }
        }
        break;
      }
    }
  }

  public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ArticleTabListItemTwoColumnBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item_two_column, root, attachToRoot, bindingComponent);
  }
  public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.article_tab_list_item_two_column, null, false), bindingComponent);
  }
  public static ArticleTabListItemTwoColumnBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ArticleTabListItemTwoColumnBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any root that does not carry this layout's tag, rather than casting the wrong views.
    if (!"layout/article_tab_list_item_two_column_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ArticleTabListItemTwoColumnBinding(bindingComponent, view);
  }

  /**
   * Bit 0x1 means the left article changed, 0x2 the right article, 0x4 the view model was set and
   * 0x8 a full rebind. The remaining bits are set only inside executeBindings' local copy.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
