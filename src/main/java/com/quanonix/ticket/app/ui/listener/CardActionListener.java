package com.quanonix.ticket.app.ui.listener;

/**
 * Actions on the member card in the given list row.
 */
public interface CardActionListener {

    void payMemberCard(int position);

    void lockMemberCard(int position);

    void viewMemberCard(int position);

    void rechargeMemberCard(int position);

    void deleteMemberCard(int position);
}
