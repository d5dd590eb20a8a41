/*
 * Turns a pay-info model into what an order's pay page picks from: privilege rows, member-card
 * rows for paying with points, and a pay tool list, plus three permission flags. The first
 * privilege is built as the plain-price row and marked selected. When there are cards, a
 * preselected no-points row goes in front of them.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What can pay an order ("payinfo" in intents). privileges[0] is the plain price: it is the
 * "no privilege" row and starts chosen. The card list starts with the "no card points" row.
 */
public class PayInfoVo implements Serializable {
    private List<PrivilegeVo> privileges = new ArrayList<PrivilegeVo>();
    private List<MemberCardVo> pointCanUseCards = new ArrayList<MemberCardVo>();
    private PayToolListVo payToolListVo;
    private boolean canUseVou;
    private boolean canUseOnlineCoupon;
    private boolean canUsePointCanUseCard;

    public PayInfoVo(PayInfoMo mo) {
        if (mo.privileges != null) {
            for (int i = 0; i < mo.privileges.size(); i++) {
                PrivilegeMo privilege = mo.privileges.get(i);
                // i == 0 marks only the first model as the plain-price row; every later one is a
                // real privilege.
                privileges.add(new PrivilegeVo(privilege, i == 0));
            }
            // Guards an empty model list, where get(0) would throw.
            if (!privileges.isEmpty()) {
                privileges.get(0).selected = true;
            }
        }
        canUseVou = mo.canUseVou;
        canUseOnlineCoupon = mo.canUseOnlineCoupon;
        // Forced to false when there are no cards, so points are never offered with an empty card
        // list.
        canUsePointCanUseCard = mo.canUsePointCanUseCard && mo.pointCanUseCards != null && !mo.pointCanUseCards.isEmpty();
        if (mo.pointCanUseCards != null && !mo.pointCanUseCards.isEmpty()) {
            MemberCardVo notUse = MemberCardVo.createNotUseMemberCardPoint();
            notUse.selected = true;
            pointCanUseCards.add(notUse);
            for (MemberCardMo card : mo.pointCanUseCards) {
                pointCanUseCards.add(new MemberCardVo(card));
            }
        }
        // Built even when payTools is null; PayToolListVo then holds an empty list.
        payToolListVo = new PayToolListVo(mo.payTools);
    }

    public List<PrivilegeVo> getPrivileges() {
        return privileges;
    }

    public List<MemberCardVo> getPointCanUseCards() {
        return pointCanUseCards;
    }

    public PayToolListVo getPayToolListVo() {
        return payToolListVo;
    }

    public boolean canUseVou() {
        return canUseVou;
    }

    public boolean canUseOnlineCoupon() {
        return canUseOnlineCoupon;
    }

    public boolean canUsePointCanUseCard() {
        return canUsePointCanUseCard;
    }
}
