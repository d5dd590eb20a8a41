/*
 * Turns each reply into one page of FilmCommentVo items and hands it to
 * FilmCommentActivity.addComments. A failure stops the load-more spinner without advancing the
 * page count, so the same page is asked for next time.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a film's comments is added to the list; a failure says so and ends the loading.
 */
class FilmCommentsCallback extends ServiceCallback<SubCommentsMo> {
    final FilmCommentActivity activity;

    FilmCommentsCallback(FilmCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubCommentsMo result) {
        List<FilmCommentVo> page = new ArrayList<>();
        // A null result or null subComments gives an empty page; since 0 is below PAGE_SIZE, this
        // also turns off further loading.
        if (result != null && result.subComments != null) {
            for (FilmCommentMo mo : result.subComments) {
                page.add(new FilmCommentVo(mo));
            }
        }
        activity.addComments(page);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        activity.binding.commentList.stopLoadMore();
        EmptyChecker.getInstance().showToast(activity, returnMessage);
    }
}
