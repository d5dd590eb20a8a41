/*
 * Lists member cards by handing every row to one shared CardFiller. On each getView call the
 * filler is pointed at the row view, the position and the card, and only then asked to fill the
 * view. Because the filler is shared, those three setters must run before fillView on every call.
 * The table count and action listener go to the filler at construction, and setCards replaces the
 * cards and the count together.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.listener.CardActionListener;
import com.quanonix.ticket.app.ui.viewfiller.CardFiller;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.List;

public class MemberCardAdapter extends BaseAdapter {
    CardFiller cardFiller = new CardFiller();
    private List<MemberCardVo> cards;
    private LayoutInflater inflater;
    private boolean compact = false;

    public MemberCardAdapter(Context context, List<MemberCardVo> cards, CardActionListener listener, int tableCount) {
        this.cardFiller.setTableCount(tableCount);
        this.cardFiller.setListener(listener);
        this.cards = cards;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCards(List<MemberCardVo> cards, int tableCount) {
        this.cards = cards;
        this.cardFiller.setTableCount(tableCount);
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    @Override
    public int getCount() {
        // When EmptyChecker reports the list as empty, the adapter shows no rows, and getView is
        // not called.
        return !EmptyChecker.getInstance().isEmpty(this.cards) ? this.cards.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return !EmptyChecker.getInstance().isEmpty(this.cards) ? this.cards.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The view is inflated without a parent, and a reused view is passed back to the
            // filler as is.
            convertView = this.inflater.inflate(R.layout.listitem_member_card, null);
        }
        this.cardFiller.setView(convertView);
        this.cardFiller.setPosition(position);
        this.cardFiller.setCard(this.cards.get(position));
        // The row the list shows is whatever view fillView returns.
        return this.cardFiller.fillView(null);
    }
}
