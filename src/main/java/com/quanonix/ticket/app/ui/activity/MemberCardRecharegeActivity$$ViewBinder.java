/*
 * Wires MemberCardRecharegeActivity's layout to its handlers. bind looks up each required view by
 * id and attaches debounced click listeners for the five preset amount buttons and the confirm
 * button. It also sets an item-click listener on the pay method list that passes all its arguments
 * through. unbind has nothing to clear because no view is kept in a field.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MemberCardRecharegeActivity$$ViewBinder<T extends MemberCardRecharegeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for each lookup. Each required lookup fails if its id is missing
        // from the layout, and the failure message names the handler.
        View view;
        view = finder.findRequiredView(source, R.id.amcr_money_bt_1, "method 'onClickMoneyBt1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMoneyBt1();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_2, "method 'onClickMoneyBt2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMoneyBt2();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_3, "method 'onClickMoneyBt3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMoneyBt3();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_4, "method 'onClickMoneyBt4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMoneyBt4();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_money_bt_5, "method 'onClickMoneyBt5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMoneyBt5();
            }
        });
        view = finder.findRequiredView(source, R.id.amcr_ensure_bt, "method 'onClickRecharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickRecharge();
            }
        });
        // The list is cast to AdapterView so that an item-click listener, rather than a click
        // listener, can be set. The parent, item view, position and id reach the handler
        // unchanged.
        view = finder.findRequiredView(source, R.id.amcr_pay_method_list, "method 'onPayMethodItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onPayMethodItemClick(parent, itemView, position, id);
            }
        });
    }

    @Override
    public void unbind(T target) {

    }
}
