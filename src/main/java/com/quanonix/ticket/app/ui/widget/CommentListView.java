package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks for the next page when it is scrolled to its end (or its footer is tapped),
 * while loading more is enabled. With a refresh listener, a pull down from the list's top refreshes,
 * and so does a tap on the refresh row on top (shown once setShowRefresh has been called). One
 * request runs at a time: the next one waits for stopLoadMore.
 */
public class CommentListView extends ListView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView footerView;
    private final TextView headerView;
    private boolean pullLoadEnable;
    private boolean loadingMore;
    private boolean refreshShown;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener refreshListener;
    /**
     * Where the touch went down while the list was at its top; MAX_VALUE when it was not.
     */
    private float pullStartY;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setText("加载更多");
        footerView.setVisibility(View.GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addFooterView(footerView, null, false);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setText("点击刷新");
        headerView.setVisibility(View.GONE);
        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pullStartY = canScrollVertically(-1) ? Float.MAX_VALUE : ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null
                && ev.getY() - pullStartY > 80 * getResources().getDisplayMetrics().density) {
            refreshListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setCommentListViewListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        headerView.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The refresh row becomes the list's first header the first time the list is told whether a
     * refresh runs (a list that never is, like the nearby one, keeps its positions).
     */
    public void setShowRefresh(boolean show) {
        if (!refreshShown) {
            refreshShown = true;
            addHeaderView(headerView, null, false);
        }
        headerView.setText(show ? "正在刷新…" : "点击刷新");
    }

    /**
     * Ends the running load-more request, so the next one can start.
     */
    public void stopLoadMore() {
        loadingMore = false;
        footerView.setText("加载更多");
    }

    void loadMore() {
        if (pullLoadEnable && !loadingMore && loadMoreListener != null) {
            loadingMore = true;
            footerView.setText("正在加载…");
            loadMoreListener.onLoadMore();
        }
    }
}
