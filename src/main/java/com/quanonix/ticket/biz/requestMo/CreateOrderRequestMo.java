package com.quanonix.ticket.biz.requestMo;

/**
 * Creates a level purchase order. validDate is the validity in days as text, payAmount integer
 * cents as text.
 */
public class CreateOrderRequestMo {
    public int levelGoodsId;
    public int levelId;
    public String validDate;
    public String payAmount;
    public String payToolId;

    public CreateOrderRequestMo(int levelGoodsId, int levelId, String validDate, String payAmount, String payToolId) {
        this.levelGoodsId = levelGoodsId;
        this.levelId = levelId;
        this.validDate = validDate;
        this.payAmount = payAmount;
        this.payToolId = payToolId;
    }
}
