package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One page of the comments on a target, oldest first. currentPage counts from 1.
 */
public class SubCommentsMo {
    public int currentPage;
    public int pageSize;
    public int totalCount;
    public List<FilmCommentMo> subComments;
}
