/*
 * Fills order rows with name, cinema, time and status text and a detail button. The button's
 * colour comes from the skin when one is set, and setSkin redraws all rows with it. A tap hands
 * that row's OrderItem to the activity, which is cast to OrderAdapterListener at that moment.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

/**
 * Order rows: what was bought, where, when and the order's state. The row's button hands the
 * order to the activity, an OrderAdapterListener.
 */
public class OrderListAdapter extends BaseAdapter {

    public interface OrderAdapterListener {
        void showOrderDetail(OrderItem orderItem);
    }

    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * May be null, which getCount shows as an empty list.
     */
    private List<OrderItem> orders;
    private Skin skin;

    public OrderListAdapter(Activity activity, List<OrderItem> orders, Skin skin) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.orders = orders;
        this.skin = skin;
    }

    /**
     * Unlike setSkin, this does not call notifyDataSetChanged, so the caller has to do that to
     * show the new orders.
     */
    public void setData(List<OrderItem> orders) {
        this.orders = orders;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_order, parent, false);
        }
        // Final so that the click listener below captures this row's order.
        final OrderItem order = orders.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_name)).setText(order.getName());
        ((TextView) convertView.findViewById(R.id.tv_order_cinema)).setText(order.getCinemaName());
        ((TextView) convertView.findViewById(R.id.tv_order_time)).setText(order.getTimeLabel());
        ((TextView) convertView.findViewById(R.id.tv_order_status)).setText(order.getStatusLabel());
        TextView action = (TextView) convertView.findViewById(R.id.btn_order_detail);
        // With no skin, the button keeps the text colour from its layout.
        if (skin != null) {
            BindingAdapters.setSkinTextColor(action, skin.getSkinBtMyOrderTextSelectorModule());
        }
        // The listener is replaced on each bind so a reused row opens its current order; the
        // activity must implement OrderAdapterListener or the cast fails on the tap.
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderAdapterListener) activity).showOrderDetail(order);
            }
        });
        return convertView;
    }
}
