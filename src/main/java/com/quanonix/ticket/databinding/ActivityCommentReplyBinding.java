/*
 * Binds the comment reply screen: an input field two-way bound to the presenter's commentContent,
 * a submit button whose text colour follows the skin, and an included back header that receives
 * the skin, the hint and the presenter. setPresenter registers the presenter as observable slot 1,
 * and each executeBindings that rereads the text registers commentContent as slot 0, so changes to
 * either raise dirty bits through onFieldChange and schedule a rebind. Text typed into the input
 * flows back through CommentReplyInverseListener into commentContent. A tap on the submit button
 * arrives in _internalCallbackOnClick, which calls submitComment on the presenter if one is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.FilmCommentPresenter;

public class ActivityCommentReplyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The five slots hold the view at index 0, the input at 1, the submit button at 2, the
     * included header binding at 3 and the comment list at 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"include_mvvm_header_back"}
            , new int[] {3}
            , new int[] {R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acr_comment_list, 4);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.CommentListView commentList;
    public final android.widget.EditText commentInput;
    // variables
    FilmCommentPresenter presenter;
    private Skin mSkin;
    private String mHint;
    private final HeaderBackBinding includeHeader;
    // writes the edited text back into presenter.commentContent
    private InverseBindingListener commentInputandroidTextAttrChanged = new CommentReplyInverseListener(this);
    /**
     * Bits: 0x1 means the commentContent value changed, 0x2 the presenter, 0x4 the skin, 0x8 the
     * hint and 0x10 the full invalidate. executeBindings also sets local-only bits on its own
     * copy: 0x20/0x40 for a non-null/null skin and 0x80/0x100 for a non-null/null theme colour.
     */
    private long mDirtyFlags = -1l;
    /**
     * Built in the constructor with source id 1; clicks routed through it reach
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener mCallback1;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView submitButton;

    public ActivityCommentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: 0 for presenter.commentContent and 1 for the
        // presenter itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentInput = (android.widget.EditText) bindings[1];
        this.commentInput.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[2];
        this.submitButton.setTag(null);
        this.commentList = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[4];
        this.includeHeader = (HeaderBackBinding) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Afterwards only 0x10 is set, and that is the flag that installs the text watcher and the
        // click listener in executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10l;
        }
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
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setSkin((Skin) variable);
        }
        else if (64 == variableId) {
            setHint((String) variable);
        }
        else if (156 == variableId) {
            setPresenter((FilmCommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }
    public void setPresenter(FilmCommentPresenter Presenter) {
        // Registering in slot 1 makes changes on the presenter notify this binding through
        // onFieldChange; a new presenter replaces whatever slot 1 observed before.
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public FilmCommentPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot (0 is the commentContent field, 1 the presenter);
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onPresenterFieldChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onPresenterChanged((FilmCommentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterFieldChanged(android.databinding.ObservableField<String> Presenter, int fieldId) {
        // Only field id 0 marks the text dirty; any other id is ignored and returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    private boolean onPresenterChanged(FilmCommentPresenter Presenter, int fieldId) {
        // For the presenter, field id 0 sets bit 0x2, which also causes commentContent to be
        // reread, because the 0x13 mask includes it.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skinJavaLangObjectNullSkin = null;
        String hint = null;
        FilmCommentPresenter presenter = null;
        String presenterCommentContentGet = null;
        boolean skinJavaLangObjectNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorJavaLangObjectNull = false;
        java.lang.Integer skinSkinThemeColor2 = null;
        int submitButtonTextColor = 0;

        skinJavaLangObjectNullSkin = mSkin;
        hint = mHint;
        presenter = this.presenter;

        // 0x14 means the skin changed or a full invalidate. Whether the skin is null picks derived
        // bit 0x40 or 0x20 on the local copy, and later steps test that bit instead of checking
        // the skin again.
        if ((dirtyFlags & 0x14l) != 0) {
                // read skin == null
                skinJavaLangObjectNull = (skinJavaLangObjectNullSkin) == (null);
            if((dirtyFlags & 0x14l) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
            }
        }
        // 0x13 covers a text change, a new presenter or a full invalidate. The field is
        // re-registered each time so that after a presenter swap slot 0 follows the new
        // presenter's commentContent; a null presenter or field registers null and leaves the text
        // null.
        if ((dirtyFlags & 0x13l) != 0) {
                ObservableField<String> presenterCommentContent = null;
                if (presenter != null) {
                    // read presenter.commentContent
                    presenterCommentContent = presenter.commentContent;
                }
                updateRegistration(0, presenterCommentContent);

                if (presenterCommentContent != null) {
                    // read presenter.commentContent.get()
                    presenterCommentContentGet = presenterCommentContent.get();
                }
        }
        // The theme colour is read only on the non-null skin branch marked by 0x20.
        if ((dirtyFlags & 0x20l) != 0) {
                if (skinJavaLangObjectNullSkin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skinJavaLangObjectNullSkin.getSkinThemeColor();
                }
                // read skin.skinThemeColor == null
                skinSkinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }
        // A null skin forces the no-colour path, so the fallback resource colour is used;
        // otherwise the theme colour's nullness picks bit 0x100 or 0x80. Outside a skin change the
        // flag is reset to false, but no colour is computed in that case.
        if ((dirtyFlags & 0x14l) != 0) {
                // skin == null || skin.skinThemeColor == null
                if (skinJavaLangObjectNull) {
                    skinSkinThemeColorJavaLangObjectNull = true;
                }
            if((dirtyFlags & 0x14l) != 0) {
                if(skinSkinThemeColorJavaLangObjectNull) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }
        }
        else {
            skinSkinThemeColorJavaLangObjectNull = false;
        }
        // With 0x80 set the colour is read again from the skin; otherwise the earlier read, which
        // may be null, is reused, and it is unboxed only when the null flag is false.
        if ((dirtyFlags & 0x80l) != 0 && skinJavaLangObjectNullSkin != null) {
            skinSkinThemeColor2 = skinJavaLangObjectNullSkin.getSkinThemeColor();
        }
        else {
            skinSkinThemeColor2 = skinSkinThemeColor;
        }
        // For example, a skin with a non-null theme colour sets 0x20 and then 0x80, so the button
        // uses that colour's int value; a null skin sets 0x40 and forces the null flag, so the
        // skinThemeColor resource is used.
        if ((dirtyFlags & 0x14l) != 0) {
                // read skin == null || skin.skinThemeColor == null ? @color/skinThemeColor : skin.skinThemeColor
                submitButtonTextColor = ((skinSkinThemeColorJavaLangObjectNull) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (skinSkinThemeColor2.intValue()));
        }

        if ((dirtyFlags & 0x13l) != 0) {
            // Pushes the presenter's text into the input. Typing comes back through the inverse
            // listener, which writes commentContent and so marks 0x1 for the next pass.
            TextViewBindingAdapter.setText(this.commentInput, presenterCommentContentGet);
        }
        if ((dirtyFlags & 0x10l) != 0) {
            // The text watcher and the click callback are installed only on a full invalidate, so
            // they are set once after construction and after each invalidateAll, not on every
            // pass.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14l) != 0) {
            this.submitButton.setTextColor(submitButtonTextColor);
            includeHeader.setSkin(skinJavaLangObjectNullSkin);
        }
        if ((dirtyFlags & 0x18l) != 0) {
            includeHeader.setTitle(hint);
        }
        if ((dirtyFlags & 0x12l) != 0) {
            // The presenter also serves as the header's back handler and is passed on whenever the
            // presenter bit or the full-invalidate bit is set.
            includeHeader.setBackHandler(presenter);
        }
        includeHeader.executePendingBindings();
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FilmCommentPresenter presenter = this.presenter;
        // presenter != null
        presenterJavaLangObjectNull = presenter != null;
        // A tap before any presenter is set does nothing, and sourceId is not checked because
        // mCallback1 is the only callback created here.
        if (presenterJavaLangObjectNull) {
            presenter.submitComment();
        }
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentReplyBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_comment_reply, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_comment_reply, null, false), bindingComponent);
    }
    public static ActivityCommentReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the view carries this layout's root tag.
        if (!"layout/activity_comment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentReplyBinding(bindingComponent, view);
    }
}
