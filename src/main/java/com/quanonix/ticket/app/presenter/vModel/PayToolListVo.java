package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PayToolMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pay tools of an order, the first one chosen.
 */
public class PayToolListVo implements Serializable {
    private List<PayToolVo> listPayToolVo = new ArrayList<PayToolVo>();

    public PayToolListVo(List<PayToolMo> payTools) {
        if (payTools != null) {
            for (PayToolMo payTool : payTools) {
                listPayToolVo.add(new PayToolVo(payTool));
            }
        }
        selectPayTool(listPayToolVo, 0);
    }

    public List<PayToolVo> getListPayToolVo() {
        return listPayToolVo;
    }

    /**
     * Marks the tool at index as chosen and every other one as not.
     */
    public static void selectPayTool(List<PayToolVo> payTools, int index) {
        if (payTools == null) {
            return;
        }
        for (int i = 0; i < payTools.size(); i++) {
            payTools.get(i).selected.set(i == index);
        }
    }
}
