/*
 * Binds one ArticleExVo to a list row that shows a cover image, a title, a type name and a time
 * label, plus a divider that is hidden when the article is the last one. setArticle stores the
 * article, registers it as observed slot 0 and sets dirty bit 0x1. A whole-object change on that
 * article also sets 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock, and if either bit is set it re-reads every article property and pushes the
 * values to the views. Instances are made by the static inflate and bind methods, which require
 * the root view to carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ArticleTabListItemBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ImageView coverImage;
  private final View divider;
  private final TextView timeLabel;
  private final TextView typeLabel;
  /**
   * Holds the value last passed to setArticle. While it is null, the row shows empty texts and a
   * visible divider.
   */
  private ArticleExVo article;
  private final LinearLayout layoutRoot;
  public final TextView title;

  public ArticleTabListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed-object slots. Only slot 0, the article, is used.
    super(bindingComponent, root, 1);
    // Collects the layout's six tagged views into an array indexed by binding position. Index 0 is
    // the root and 1 to 5 are the child views, with no includes and no id-only views.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.coverImage = (android.widget.ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.divider = (android.view.View) bindings[5];
    this.divider.setTag(null);
    this.timeLabel = (android.widget.TextView) bindings[4];
    this.timeLabel.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.title.setTag(null);
    this.typeLabel = (android.widget.TextView) bindings[3];
    this.typeLabel.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views are filled even before any article is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with the single full-rebind bit 0x2, which the 0x3 mask in
        // executeBindings covers.
        mDirtyFlags = 2L;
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
    // Id 71 is the only variable this layout accepts. Any other id returns false, so the caller
    // can tell that the variable does not belong here.
    switch(variableId) {
      case 71 :
        setArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) variable);
        return true;
    }
    return false;
  }

  public void setArticle(ArticleExVo article) {
    // Registering before storing means a change notification from the new article reaches
    // onFieldChange through slot 0, and it replaces any earlier registration in that slot.
    updateRegistration(0, article);
    this.article = article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    // Only queues the rebind; the views change on the next binding pass, not inside this call.
    super.requestRebind();
  }
  public ArticleExVo getArticle() {
    return article;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeArticle((ArticleExVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeArticle(ArticleExVo Article, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a whole-object change, marks the row dirty. A notification for a single
      // property returns false and triggers no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Reading and clearing the bits together means a change that arrives during this pass sets
      // fresh bits and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps every read in this pass on one article, even if setArticle runs
    // meanwhile.
    com.quanonix.ticket.app.presenter.vModel.ArticleExVo article = this.article;
    java.lang.String articleTypeName = null;
    java.lang.String articleTitle = null;
    java.lang.String articleTimeLabel = null;
    boolean articleIsLast = false;
    java.lang.String articleTitleImg = null;
    int articleIsLastViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null article, every string stays null and articleIsLast stays false. The texts are
      // cleared, the image gets a null URL and the divider stays VISIBLE.
      if (article != null) {
        // read article.timeLabel
        articleTimeLabel = article.getTimeLabel();
        // read article.typeName
        articleTypeName = article.getTypeName();
        // read article.title
        articleTitle = article.getTitle();
        // read article.isLast
        articleIsLast = article.isLast();
        // read article.titleImg
        articleTitleImg = article.getTitleImg();
      }
    if((dirtyFlags & 0x3L) != 0) {
      if(articleIsLast) {
          dirtyFlags |= 0x8L;
      } else {
          dirtyFlags |= 0x4L;
      }
    }


        // read article.isLast ? View.GONE : View.VISIBLE
        articleIsLastViewGONEViewVISIBLE = articleIsLast ? View.GONE : View.VISIBLE;
    }
    // Example: setArticle gives 0x1, and 0x1 & 0x3 is nonzero, so all five views are updated
    // together. This method has no per-view updates.
    if ((dirtyFlags & 0x3L) != 0) {
      // The same default drawable is passed for both drawable arguments of loadImage.
      BindingAdapters.loadImage(this.coverImage, articleTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
      android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, articleTimeLabel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, articleTypeName);
      this.divider.setVisibility(articleIsLastViewGONEViewVISIBLE);
    }
  }

  public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ArticleTabListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item, root, attachToRoot, bindingComponent);
  }
  public static ArticleTabListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ArticleTabListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.article_tab_list_item, null, false), bindingComponent);
  }
  public static ArticleTabListItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ArticleTabListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Inflating through any path other than this layout gives a root without this tag, and the
    // method then throws instead of casting views wrongly.
    if (!"layout/article_tab_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ArticleTabListItemBinding(bindingComponent, view);
  }

  /**
   * Bit 0x1 means the article was set or changed, and 0x2 means a full rebind. The all-ones start
   * value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
