/*
 * Shows an article's comments with an article header whose cover image is sized to the screen
 * width. Two presenters are used: the view presenter feeds the bindings, and the data presenter
 * loads comments for the article id taken from the intent. loadData uses values set in the other
 * hooks: the header binding from prepareBeforeCreate, the view presenter from setupViews, and the
 * data presenter and title from bindEvents. Those hooks must therefore run before it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.account.ArticleDetailPresenter;
import com.quanonix.ticket.app.presenter.booking.CommentPresenter;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentPresenter;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ArticleParams;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.ArticleHeaderBinding;
import com.quanonix.ticket.databinding.NewArticleDetailBinding;

public class NewArticleDetailActivity extends BaseActivityMVVM<NewArticleDetailBinding> {

    /**
     * The cover height is the screen width times this ratio. For example, a 1080 px wide screen
     * gives 1080 × 0.4063 = 438.8, which the int cast truncates to 438.
     */
    private static final float IMAGE_ASPECT_RATIO = 0.4063F;

    FilmCommentView presenter;

    FilmCommentPresenter dataPresenter;

    @Override
    protected void prepareBeforeCreate() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_detail);

        // The header is inflated here but added to the list only in loadData.
        headerBinding = ArticleHeaderBinding.inflate(getLayoutInflater());
        DisplayMetrics displayMetrics = EmptyChecker.getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = headerBinding.coverImage.getLayoutParams();
        layoutParams.height = (int) (displayMetrics.widthPixels * IMAGE_ASPECT_RATIO);
        headerBinding.coverImage.setLayoutParams(layoutParams);

    }

    @Override
    protected void setupViews() {
        presenter = new ArticleDetailPresenter();
    }

    @Override
    protected void bindEvents() {
        ArticleParams params = ArticleIntentBuilder.fromIntent(getIntent());
        articleId = params.articleId;
        // The title is null when the intent carries no article object.
        articleTitle = params.articleVo != null ? params.articleVo.getTitle() : null;
        // Loads the comments for the article id from the intent.
        dataPresenter = new CommentPresenter(this, articleId);
    }

    @Override
    protected void loadData() {
        // The view and data presenters are wired to each other before refresh(), so results have a
        // view to reach.
        presenter.setPresenter(dataPresenter);
        presenter.setTitle(articleTitle);
        dataPresenter.setView(presenter);
        binding.commentList.addHeaderView(headerBinding.getRoot());
        binding.setPresenter(presenter);
        headerBinding.setPresenter(presenter);
        dataPresenter.refresh();
    }

    ArticleHeaderBinding headerBinding;

    String articleId;

    String articleTitle;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending comment requests are cancelled after super.onDestroy so that no result reaches
        // the closed screen.
        dataPresenter.cancelRequests();
    }
}
