/*
 * Maps the header's image and two texts and refills them from a FilmCommentView whenever that view
 * reports a change. setPresenter registers the presenter in observed slot 0. When the presenter
 * notifies, the base class calls onFieldChange, onChangePresenter decides whether the field
 * matters and raises the presenter bit, and executeBindings then reads the article and the cover
 * url and rewrites all three views together. The inflate methods create the header unattached, so
 * the caller must place it.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds article_detail_header, the list header of the article detail page, to its
 * FilmCommentView (BR 156): the cover image from getHint(), the article's title and content. The
 * view is observed; a new article (field 9) or image (field 70) rebinds them all. Bits: 0x1
 * presenter, 0x2 full rebind.
 */
public class ArticleHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final ImageView coverImage;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private FilmCommentView mPresenter;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2, so the first
     * pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ArticleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the presenter.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 156 :
                setPresenter((FilmCommentView) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(FilmCommentView Presenter) {
        // Registering before storing moves the change listener from the old presenter to the new
        // one, so a replaced presenter's notifications no longer reach this binding; passing null
        // only drops the old registration.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((FilmCommentView) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(FilmCommentView Presenter, int fieldId) {
        switch (fieldId) {
            // Field 0 is the whole-object change sent by notifyChange. Returning true makes the
            // base class schedule a rebind, while any other field id returns false and leaves the
            // views as they are.
            case 0:
            case 9:
            case 70: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilmCommentView presenter = mPresenter;
        ArticleInfoExVo presenterArticleInfo = null;
        String presenterHint = null;
        String presenterArticleInfoTitle = null;
        CharSequence presenterArticleInfoContent = null;

        // 0x3 is the presenter bit 0x1 plus the full-rebind bit 0x2, so either bit enters this
        // block; for example, flags of 0x1 after a field 70 change also rewrite both texts,
        // because no bit exists per field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter.articleInfo, presenter.hint (the cover url)
                presenterArticleInfo = presenter.getArticleInfo();
                presenterHint = presenter.getHint();
            }
            // This is checked separately because a presenter may return no article yet; in that
            // case the title and content are set to null while the image still binds from the
            // hint.
            if (presenterArticleInfo != null) {
                // read presenter.articleInfo.title
                presenterArticleInfoTitle = presenterArticleInfo.getTitle();
                // read presenter.articleInfo.content
                presenterArticleInfoContent = presenterArticleInfo.getContent();
            }
            // The same default drawable goes into both drawable arguments of loadImage, and it is
            // fetched again on every pass.
            Drawable defaultArticleImg = getDrawableFromResource(R.drawable.default_article_img);
            BindingAdapters.loadImage(this.coverImage, presenterHint, defaultArticleImg, defaultArticleImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterArticleInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterArticleInfoContent);
        }
    }

    public static ArticleHeaderBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default component, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with no parent and attachToRoot false leaves the root detached and without layout
     * params from a parent, so the caller must add it somewhere.
     */
    public static ArticleHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.article_detail_header, null, false), bindingComponent);
    }

    public static ArticleHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from article_detail_header carries this tag; any other view throws.
        if (!"layout/article_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleHeaderBinding(bindingComponent, view);
    }
}
