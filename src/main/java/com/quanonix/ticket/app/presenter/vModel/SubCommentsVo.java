/*
 * Wraps one page of a comments answer. The page number, page size and total count are copied, and
 * each comment model becomes a FilmCommentVo row in the answer's order.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of comments as rows, with the paging numbers.
 */
public class SubCommentsVo {
    private int currentPage;
    private int pageSize;
    private int totalCount;
    private List<FilmCommentVo> subComments = new ArrayList<FilmCommentVo>();

    public SubCommentsVo(SubCommentsMo mo) {
        // A null answer leaves all three numbers at 0 and the list empty, never null.
        if (mo == null) {
            return;
        }
        currentPage = mo.currentPage;
        pageSize = mo.pageSize;
        totalCount = mo.totalCount;
        // A null list in the answer likewise gives an empty list.
        if (mo.subComments != null) {
            for (FilmCommentMo comment : mo.subComments) {
                subComments.add(new FilmCommentVo(comment));
            }
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<FilmCommentVo> getSubComments() {
        return subComments;
    }
}
