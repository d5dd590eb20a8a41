package com.quanonix.ticket.app.presenter.vModel;

/**
 * The user's member cards as the member-card page takes them (MemberCardContract.showCardInfo).
 */
public class MemberCardInfoVo {
}
