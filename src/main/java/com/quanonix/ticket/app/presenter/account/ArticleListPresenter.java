package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 文章列表
 * The chosen city's articles, loaded when the screen is made and again on pull-to-refresh or the
 * fail state's refresh. The header's back closes.
 */
public class ArticleListPresenter extends DefaultActivityCallbacks {

    static final int PAGE_SIZE = 20;

    public List<ArticleExVo> items = new ObservableArrayList<>();

    public ItemView itemView = ItemView.of(71, R.layout.article_tab_list_item);

    public LoadingState status = new LoadingState();

    SelectableItem selectableItem = new SelectableItem(View.VISIBLE, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getResString(R.string.articles_title));

    boolean showRefresh;

    CommentService commentService;

    public ArticleListPresenter(Activity activity) {
        super(activity);
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
        refresh();
    }

    public SelectableItem getSelectableItem() {
        return selectableItem;
    }

    /**
     * True while a load runs, which the list shows as refreshing.
     */
    @Bindable
    public boolean isShowRefresh() {
        return showRefresh;
    }

    void setShowRefresh(boolean showRefresh) {
        if (this.showRefresh != showRefresh) {
            this.showRefresh = showRefresh;
            notifyPropertyChanged(128);
        }
    }

    public void refresh() {
        String cityCode = PreferenceUtil.getString(TicketBaseApplication.getContext(), "selectCityCode");
        commentService.getArticles(hashCode(), cityCode, 1, PAGE_SIZE, new ArticleListCallback(this));
    }

    /**
     * The header's icon that the binding calls its right click; it is the back icon.
     */
    public void onRightClick() {
        onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        commentService.cancel(hashCode());
    }
}
