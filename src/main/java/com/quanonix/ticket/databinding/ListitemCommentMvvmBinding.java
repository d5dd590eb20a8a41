package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds listitem_comment_mvvm: one comment (BR 24): the author's nickname, the content and the like
 * count, whose icon is filled once the user liked it. Tapping the like count reports the row's
 * position (BR 72) to the like listener (BR 102); the user's own reply (sub-comment) also offers a
 * delete text that reports it to the delete listener (BR 101). Bits: 0x1 commentVo, 0x2 position,
 * 0x4 likeListener, 0x8 deleteListener, 0x10 full rebind.
 */
public class ListitemCommentMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final IconfontTextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // variables
    private FilmCommentVo mCommentVo;
    private Integer mPosition;
    private OnItemSelectedListener mLikeListener;
    private OnItemSelectedListener mDeleteListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ListitemCommentMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the commentVo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (IconfontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners: 1 likeListener, 2 deleteListener
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            case 24 :
                setCommentVo((FilmCommentVo) variable);
                return true;
            case 72 :
                setPosition((Integer) variable);
                return true;
            case 102 :
                setLikeListener((OnItemSelectedListener) variable);
                return true;
            case 101 :
                setDeleteListener((OnItemSelectedListener) variable);
                return true;
        }
        return false;
    }

    public void setCommentVo(FilmCommentVo CommentVo) {
        updateRegistration(0, CommentVo);
        this.mCommentVo = CommentVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings: the click callback reads it when the click
     * happens.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask of executeBindings: the click callback reads it when the click
     * happens.
     */
    public void setLikeListener(OnItemSelectedListener LikeListener) {
        this.mLikeListener = LikeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask of executeBindings: the click callback reads it when the click
     * happens.
     */
    public void setDeleteListener(OnItemSelectedListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any change the commentVo reports rebinds every view that reads it.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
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
        FilmCommentVo commentVo = mCommentVo;
        CharSequence commentVoNickname = null;
        CharSequence commentVoContent = null;
        CharSequence commentVoTimeLabel = null;
        boolean commentVoLikeStatus = false;
        CharSequence commentVoLikeCount = null;
        boolean commentVoSubCommentCommentVoMine = false;

        if ((dirtyFlags & 0x11L) != 0) {
            if (commentVo != null) {
                // read commentVo.nickname
                commentVoNickname = commentVo.getNickname();
                // read commentVo.content
                commentVoContent = commentVo.getContent();
                // read commentVo.timeLabel
                commentVoTimeLabel = commentVo.getTimeLabel();
                // read commentVo.likeStatus
                commentVoLikeStatus = commentVo.getLikeStatus();
                // read commentVo.likeCount
                commentVoLikeCount = commentVo.getLikeCount();
                // read commentVo.subComment && commentVo.mine
                commentVoSubCommentCommentVoMine = commentVo.isSubComment() && commentVo.isMine();
            }
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentVoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentVoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentVoTimeLabel);
            this.mboundView4.setText(commentVoLikeStatus ? R.string.iconf_roundcheckfill : R.string.iconf_round);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentVoLikeCount);
            this.mboundView6.setVisibility(commentVoSubCommentCommentVoMine ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click without a listener or before a position is bound is ignored.
        Integer position = mPosition;
        OnItemSelectedListener listener = null;
        switch (sourceId) {
            case 1:
                listener = mLikeListener;
                break;
            case 2:
                listener = mDeleteListener;
                break;
        }
        if (listener != null && position != null) {
            listener.onItemSelected(position);
        }
    }

    public static ListitemCommentMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_comment_mvvm carries this tag; any other view throws.
        if (!"layout/listitem_comment_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemCommentMvvmBinding(bindingComponent, view);
    }
}
