/*
 * Maps the banner header's root and its BannerView and exposes the banner so other code can fill
 * it directly. The skin and presenter setters store their values, raise a dirty bit and request a
 * rebind. executeBindings only clears the bits, so setting either variable writes no view. Nothing
 * is observed, so changes inside the skin or the presenter never trigger a pass either.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.ArticlePresenter;
import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Binds article_tab_header, the banner header of the article tab. The banner is filled by the
 * ArticlePresenter through the bannerView field; the skin (BR 148) and the presenter (BR 156) are
 * only held, no view of the layout reads them. Bits: 0x1 skin, 0x2 presenter, 0x4 full rebind.
 */
public class ArticleHeaderBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The banner carries no binding tag, so it is found by its id and placed in slot 1; for that
     * reason the constructor does not clear its tag as it does for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
    }
    // views
    private final LinearLayout mboundView0;
    public final BannerView bannerView;
    // variables
    private Skin mSkin;
    private ArticlePresenter mPresenter;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ArticleHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // There are zero observed slots: neither variable is watched for field changes, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerView = (BannerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Each cast throws ClassCastException for a value of another type, so a presenter of
            // any class other than ArticlePresenter or its subclasses is rejected here.
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 156 :
                setPresenter((ArticlePresenter) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches callbacks registered on this binding itself, so outside
        // observers learn of the new skin even though no view changes.
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPresenter(ArticlePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished: no view of this layout is bound to an expression
    }

    public static ArticleHeaderBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleHeaderBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, the root comes back detached, and the
        // caller must add it to a parent.
        return bind(inflater.inflate(R.layout.article_tab_header, null, false), bindingComponent);
    }

    public static ArticleHeaderBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from article_tab_header carries this tag; any other view throws.
        if (!"layout/article_tab_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleHeaderBinding2(bindingComponent, view);
    }
}
