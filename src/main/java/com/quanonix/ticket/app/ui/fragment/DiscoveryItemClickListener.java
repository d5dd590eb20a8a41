/*
 * Routes a click on a discovery item to the presenter by the type of the object stored under the
 * view's R.id.object_tag tag: ArticleVo, MemberCardVo or GoodVo. A missing tag or any other type
 * matches no branch, so the click does nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

class DiscoveryItemClickListener implements View.OnClickListener {
  final DiscoveryFragment fragment;

  DiscoveryItemClickListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Object tag = view.getTag(R.id.object_tag);
    if (tag instanceof ArticleVo) {
      fragment.presenter.clickArticle((ArticleVo) tag);
    } else if (tag instanceof MemberCardVo) {
      fragment.presenter.clickMemberCard((MemberCardVo) tag);
    } else if (tag instanceof GoodVo) {
      fragment.presenter.clickGood((GoodVo) tag);
    }

  }
}
