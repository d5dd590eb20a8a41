/*
 * Binds a screen with an included back header above a web view, forwarding a title, a click
 * handler and a skin to the header. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind: 2 for clickHandler, 4 for skin and 8 for title, while 16 forces a full
 * refresh. executeBindings takes and clears the bits, passes only the changed values to the header
 * binding and then runs that binding's own pending work. The web view carries no expressions and
 * is exposed as a public field for callers to drive.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class WebviewActivityBinding extends ViewDataBinding {
    /**
     * Sized for the 3 slots that mapBindings fills; the header include hangs off the root at slot
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener clickHandler;
    private Skin skin;
    private String title;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final IncludeHeaderBackBinding headerView;
    public final WebView webView;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding expression, so it is located by its id into slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }

    public WebviewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed-field ids, covering only id 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root layout, 1 the header binding and 2 the web view; the casts below rely
        // on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        headerView = (IncludeHeaderBackBinding) bindings[1];
        webView = (WebView) bindings[2];
        setRootTag(root);
        // Starts from a full refresh so the first pass pushes title, listener and skin to the
        // header, even when they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x10 forces every binding to be applied again
            this.dirtyFlags = 16L;
        }
        // The header keeps its own dirty bits, so it is invalidated as well.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work waiting in the header binding also counts as pending.
        return headerView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type fails at the cast; only unknown ids return false.
        switch (variableId) {
            case 64:
                setTitle((String) variable);
                return true;
            case 94:
                setClickHandler((View.OnClickListener) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from the handler lets the base class schedule a rebind; unknown local ids
        // give false.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((IncludeHeaderBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChanged(IncludeHeaderBackBinding object, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id returns false and asks for no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps a change made during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        Skin skin = this.skin;
        String title = this.title;
        // Each mask pairs one setter bit with the full-refresh bit 0x10. For example, setTitle
        // alone leaves 0x8, so only this branch runs and the header keeps its listener and skin.
        if ((0x18L & dirtyFlags) != 0L) {
            headerView.setTitle(title);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            headerView.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            headerView.setSkin(skin);
        }
        // Runs the header's pass after its inputs were set above, so the new values show at once.
        headerView.executePendingBindings();
    }

    public static WebviewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebviewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WebviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    public static WebviewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the layout is inflated unattached and then checked by bind.
     */
    public static WebviewActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    public static WebviewActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebviewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout; any other view, one with no tag included,
        // throws a RuntimeException.
        if ("layout/activity_webview_0".equals(view.getTag())) {
            return new WebviewActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
