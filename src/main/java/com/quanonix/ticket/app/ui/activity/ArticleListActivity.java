/*
 * Lists articles supplied by an ArticleListContract presenter and opens the one tapped. onCreate
 * wires the list to ArticleRowAdapter and then hands the intent to ArticleListPresenterImpl. The
 * presenter calls back showArticles, showProgress and hideProgress through this view interface.
 * The articles field is shared: showArticles replaces its contents, the adapter reads its count,
 * items and rows from it, and onItemClick maps a position back into the same list.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.booking.ArticleListPresenterImpl;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.viewfiller.ViewFillerFactory;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.ArticleListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表 (activity_article_list), the discovery tab's "more" articles: the rows of
 * ArticleListContract's presenter, each shown like a discovery row; a tapped row opens its article.
 */
public class ArticleListActivity extends TicketActivity<ArticleListBinding>
        implements ArticleListContract.ArticleListView, AdapterView.OnItemClickListener {

    final List<ArticleVo> articles = new ArrayList<>();
    final ArticleRowAdapter adapter = new ArticleRowAdapter();
    ArticleListContract.ArticleListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_list);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.articles_title));
        // The adapter and the click listener are attached before the presenter is created, so rows
        // it delivers during handleIntent land in a list that is already wired.
        binding.listArticles.setAdapter(adapter);
        binding.listArticles.setOnItemClickListener(this);
        presenter = new ArticleListPresenterImpl(this, this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showArticles(List<ArticleVo> beans) {
        // Clearing and then adding copies the delivered rows into the list the adapter reads; an
        // empty list leaves the view with no rows.
        articles.clear();
        articles.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        DialogManager.getInstance().showLoading(this, null, false);
    }

    @Override
    public void hideProgress() {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes articles directly, which matches what was tapped because getItem
        // and getCount use the same list.
        presenter.openArticle(articles.get(position));
    }

    class ArticleRowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public ArticleVo getItem(int position) {
            return articles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return ViewFillerFactory.create(getItem(position)).createView(LayoutInflater.from(parent.getContext()));
        }
    }
}
