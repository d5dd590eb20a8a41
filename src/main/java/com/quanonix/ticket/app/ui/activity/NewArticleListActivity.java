/*
 * Shows a list of articles, using an ArticleListPresenter as the layout's view model and returning
 * it as the activity's lifecycle callbacks. super.onCreate runs before the presenter and the
 * binding are assigned, so anything it reads from them sees null.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.ArticleListPresenter;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;

public class NewArticleListActivity extends TicketActivity<ActivityNewArticleListBinding> {

    public ArticleListPresenter getPresenter() {
        return presenter;
    }

    ArticleListPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ArticleListPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_list);
        binding.setViewModel(presenter);

    }
}
