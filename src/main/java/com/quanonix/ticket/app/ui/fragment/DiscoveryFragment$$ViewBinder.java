/*
 * Wires a DiscoveryFragment to its inflated layout. bind looks up each required view in the source
 * by id and stores the ones the fragment keeps in its fields. It gives each clickable view a
 * listener that holds this binder and the target, so a tap can reach the fragment. unbind clears
 * the fields again. bind must run before any bound field is read, and every id here must exist in
 * the layout, or the lookup fails with the description text.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class DiscoveryFragment$$ViewBinder<T extends DiscoveryFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text is only used in the error raised when the layout lacks the view.
    view = finder.findRequiredView(source, R.id.i_article_header, "field 'iArticleHeader' and method 'clickMoreArticles'");
    target.iArticleHeader = view;
    view.setOnClickListener(new DiscoveryMoreArticlesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.i_card_header, "field 'iCardHeader' and method 'clickMoreCards'");
    target.iCardHeader = view;
    view.setOnClickListener(new DiscoveryMoreCardsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.i_goods_header, "field 'iGoodsHeader' and method 'clickMoreGoods'");
    target.iGoodsHeader = view;
    view.setOnClickListener(new DiscoveryMoreGoodsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.v_article_divider, "field 'articleDivider'");
    target.articleDivider = view;
    view = finder.findRequiredView(source, R.id.v_card_padding, "field 'cardPadding'");
    target.cardPadding = view;
    view = finder.findRequiredView(source, R.id.v_card_divider, "field 'cardDivider'");
    target.cardDivider = view;
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    // The refresh layout is the only field here typed narrower than View, so it goes through
    // castView to match the field's LinearLayout type; the other fields take the found view as it
    // is.
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    // The refresh button and the cinema picker only get listeners, because the fragment keeps no
    // field for them, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'clickRefresh'");
    view.setOnClickListener(new DiscoveryRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.icf_choose_cinema, "method 'chooseCinema'");
    view.setOnClickListener(new DiscoveryChooseCinemaClickListener(this, target));
  }

  /**
   * Only the fields are cleared here. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.iArticleHeader = null;
    target.iCardHeader = null;
    target.iGoodsHeader = null;
    target.articleDivider = null;
    target.cardPadding = null;
    target.cardDivider = null;
    target.ifrRefreshLayout = null;
  }
}
