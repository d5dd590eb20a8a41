package com.quanonix.ticket.app.ui.viewfiller;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.listener.CardActionListener;

/**
 * Fills one member card row (listitem_member_card). The filler is shared by all rows, so view,
 * position and card are set for each row before fillView. Table count 0 lists cards on sale,
 * which only show their data; any other count lists the user's own cards, which also get the
 * pay, recharge, lock and delete buttons.
 */
public class CardFiller {

    private int tableCount;
    private CardActionListener listener;
    private View view;
    private int position;
    private MemberCardVo card;

    public void setTableCount(int tableCount) {
        this.tableCount = tableCount;
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCard(MemberCardVo card) {
        this.card = card;
    }

    /**
     * The argument is not used; the row is the view set before.
     */
    public View fillView(Object unused) {
        ((TextView) view.findViewById(R.id.tv_card_name)).setText(card.getCardName());
        ((TextView) view.findViewById(R.id.tv_cinema_name)).setText(card.getCinemaName());
        ((TextView) view.findViewById(R.id.tv_card_no)).setText(card.getCardNo());
        ((TextView) view.findViewById(R.id.tv_card_balance)).setText(card.getBalanceLabel());
        boolean own = tableCount != 0;
        bindAction(R.id.btn_pay, own, ACTION_PAY);
        bindAction(R.id.btn_recharge, own, ACTION_RECHARGE);
        bindAction(R.id.btn_lock, own, ACTION_LOCK);
        bindAction(R.id.btn_delete, own, ACTION_DELETE);
        return view;
    }

    static final int ACTION_PAY = 0;
    static final int ACTION_RECHARGE = 1;
    static final int ACTION_DELETE = 2;
    static final int ACTION_LOCK = 3;

    private void bindAction(int id, boolean shown, final int action) {
        View button = view.findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        final int row = position;
        final CardActionListener rowListener = listener;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (action) {
                    case ACTION_PAY:
                        rowListener.payMemberCard(row);
                        break;
                    case ACTION_RECHARGE:
                        rowListener.rechargeMemberCard(row);
                        break;
                    case ACTION_LOCK:
                        rowListener.lockMemberCard(row);
                        break;
                    default:
                        rowListener.deleteMemberCard(row);
                        break;
                }
            }
        });
    }
}
