/*
 * Recomputes the price when a row is tapped in one discount list. Up to three other calculators
 * are attached in order, each given the one attached before it, its own list's rows, the pay info
 * and the seat count. The tapped list's calculator, fourth, is attached last. The tap's hint and
 * any error code are then read from fourth and published to the presenter.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.app.presenter.coupon.BasePresenter;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.helper.EmptyChecker;

class PriceSelectListener implements OnItemSelectedListener {
    final SelectPrivilegePresenter presenter;
    final BasePresenter first;
    final ObservableListModel list1;
    final PayInfoVo payInfo;
    final int seatCount;
    final BasePresenter second;
    final ObservableListModel list2;
    final BasePresenter third;
    final ObservableListModel list3;
    final BasePresenter fourth;
    final ObservableListModel list4;

    PriceSelectListener(SelectPrivilegePresenter presenter, BasePresenter first, ObservableListModel list1, PayInfoVo payInfo,
                        int seatCount, BasePresenter second, ObservableListModel list2, BasePresenter third,
                        ObservableListModel list3, BasePresenter fourth, ObservableListModel list4) {
        this.presenter = presenter;
        this.first = first;
        this.list1 = list1;
        this.payInfo = payInfo;
        this.seatCount = seatCount;
        this.second = second;
        this.list2 = list2;
        this.third = third;
        this.list3 = list3;
        this.fourth = fourth;
        this.list4 = list4;
    }

    @SuppressWarnings ("unchecked")
    @Override
    public void onItemSelected(int position) {
        // Null until a calculator is attached, so a missing kind is skipped and the next one links
        // to the last present one.
        BasePresenter presenter = null;
        if (this.first != null) {
            this.first.attach(presenter, this.list1.items);
            this.first.setPayInfo(payInfo, seatCount);
            presenter = this.first;
        }
        if (this.second != null) {
            this.second.attach(presenter, this.list2.items);
            this.second.setPayInfo(payInfo, seatCount);
            presenter = this.second;
        }
        if (this.third != null) {
            this.third.attach(presenter, this.list3.items);
            this.third.setPayInfo(payInfo, seatCount);
            presenter = this.third;
        }
        this.fourth.attach(presenter, this.list4.items);
        this.fourth.setPayInfo(payInfo, seatCount);
        //强制修改
        this.presenter.toggleFlag = ~this.presenter.toggleFlag;
        // ~0 is -1 and ~-1 is 0, and neither equals the starting -100, so each tap changes
        // selectedIndex and notifies observers even on the same row.
        this.presenter.selectedIndex.set(this.presenter.toggleFlag);
        String price = this.fourth.getItemHint(position);
        if (!EmptyChecker.getInstance().isEmpty(price)) {
            this.presenter.priceText.set(price);
        }

        int messageCode = this.fourth.getErrorCode();
        // -1 means no error; resetting to null first makes a repeated code notify again.
        if (messageCode != -1) {
            this.presenter.selectedMessage.set(null);
            this.presenter.selectedMessage.set(this.presenter.messageTable.get(messageCode));
        }
        this.fourth.detach();
    }
}
