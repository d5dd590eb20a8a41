package com.quanonix.ticket.biz.request;

/**
 * Asks for the films the signed-in user has seen and not commented yet.
 */
public class ToCommentFilmsRequest {
}
