package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.databinding.ConfirmOrderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: the seats ("lockSeatBack") and goods ("goodsParamsJson") GoodsOrderPresenter hands over, priced
 * by the back end (tickets, goods) plus the service fee per ticket, the phone the tickets go to, and the pay
 * detail; the 优惠 row opens SelectPrivilegeActivity, whose chosen privilege and coupons show on the row, price
 * the total and go with the order; confirming creates the order and pays it through PayManager, with the
 * member card when the privilege is paid by card only.
 */
public class ConfirmOrderActivity extends TicketActivity<ConfirmOrderBinding> implements View.OnClickListener {

    /**
     * The service fee the cinemas charge per ticket, in cents.
     */
    static final long SERVICE_FEE_PER_TICKET = 200;

    CinemaVo cinema;
    LockSeatsVo seats;
    String goodsParamsJson;
    OrderService orderService;
    PayInfoVo payInfo;
    /**
     * What the privilege page handed back last: its lists and flags, under the keys it reads them again.
     */
    Intent privileges;
    String couponCodes;
    long couponDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.confirm_order));
        cinema = (CinemaVo) getIntent().getSerializableExtra("selectCinema");
        seats = (LockSeatsVo) getIntent().getSerializableExtra("lockSeatBack");
        goodsParamsJson = getIntent().getStringExtra("goodsParamsJson");
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        if (LoginManager.getInstance().isLoggedIn()) {
            binding.phoneModifyEdit.setText(LoginManager.getInstance().getLoginUser().mobile);
        }
        ((View) binding.ticketPriceText.getParent()).setVisibility(seats == null ? View.GONE : View.VISIBLE);
        binding.goodLayout.setVisibility(goodsParamsJson == null ? View.GONE : View.VISIBLE);
        showPayDetail(false);
        binding.showDetailLayout.setOnClickListener(this);
        binding.darkView.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.selectFavLayout.setOnClickListener(this);
        orderService.getPayInfo(hashCode(), cinema.getCinemaLinkId(), getLockOrderId(), goodsParamsJson, new ConfirmPayInfoCallback(this));
    }

    String getLockOrderId() {
        return seats == null ? null : seats.getLockOrderId();
    }

    /**
     * The privilege chosen on the privilege page; privileges[0], the plain price, until one is chosen.
     */
    PrivilegeVo getPrivilege() {
        for (PrivilegeVo privilege : payInfo.getPrivileges()) {
            if (privilege.selected) {
                return privilege;
            }
        }
        return payInfo.getPrivileges().get(0);
    }

    /**
     * The price of the order under the chosen privilege: tickets with their service fee, goods, total (less
     * the chosen coupons).
     */
    void showPayInfo(PayInfoVo payInfo) {
        this.payInfo = payInfo;
        PrivilegeVo privilege = getPrivilege();
        MoneyFormatter formatter = MoneyFormatter.getInstance();
        long tickets = 0;
        for (PrivilegeVo.TicketInfo ticket : privilege.getTicketInfos()) {
            tickets += formatter.parseAmount(ticket.getTicketPrivilegePrice());
        }
        int seatCount = seats == null ? 0 : seats.getSeatCount();
        long fee = seatCount * SERVICE_FEE_PER_TICKET;
        long goods = formatter.parseAmount(privilege.getOriginalGoodsTotalPrice());
        StringBuilder goodsText = new StringBuilder();
        if (goodsParamsJson != null) {
            for (OrderGoodVO good : JSON.parseArray(goodsParamsJson, OrderGoodVO.class)) {
                goodsText.append(goodsText.length() > 0 ? "\n" : "").append(good.goodsName).append(" x").append(good.goodsCount);
            }
        }
        binding.ticketPriceText.setText(getString(R.string.seat_selection_label, seatCount) + " ￥" + formatter.format(tickets));
        binding.ticketFeeText.setText(getString(R.string.service_fee_label, formatter.format(fee)));
        binding.goodDetailText.setText(goodsText.toString());
        binding.goodPriceText.setText("￥" + formatter.format(goods));
        String total = "￥" + formatter.format(Math.max(0, tickets + fee + goods - couponDiscount));
        binding.totalPrice.setText(total);
        binding.setDialogTitle(getString(R.string.pay_detail));
        binding.setDialogPrice(total);
        binding.setDialogMessage(getString(R.string.ticket_price_label) + " ￥" + formatter.format(tickets) + "\n"
                + getString(R.string.service_fee_label, formatter.format(fee)) + "\n"
                + getString(R.string.goods_label) + " ￥" + formatter.format(goods));
    }

    void showPayDetail(boolean show) {
        binding.darkView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.payDetailDialog.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.confirmButton) {
            PrivilegeVo privilege = getPrivilege();
            orderService.createOrder(this, hashCode(), cinema.getCinemaLinkId(), getLockOrderId(), goodsParamsJson,
                    binding.phoneModifyEdit.getText().toString().trim(), couponCodes, privilege.getPrivilegeId(),
                    TextUtils.isEmpty(privilege.paytoolOnly.get()) ? "ALIPAY" : PayManager.PAY_METHOD_CARD, new ConfirmOrderCallback(this));
        } else if (v == binding.selectFavLayout) {
            Intent intent = new Intent(this, SelectPrivilegeActivity.class).putExtras(getIntent()).putExtra("payinfo", payInfo)
                    .putExtra("needLoadCoupon", true).putExtra("needLoadOnlineCoupon", true);
            startActivityForResult(privileges == null ? intent : intent.putExtras(privileges), 1);
        } else {
            showPayDetail(binding.darkView.getVisibility() != View.VISIBLE);
        }
    }

    /**
     * The privilege and coupons chosen on the privilege page: their names on the row, the coupons' codes for
     * the order, the total at the privilege's price less the coupons; left by its back icon, which hands back
     * the coupons as they were and no pay info, the privilege stays; after a card was bound there, the pay
     * info is read again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        privileges = data;
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        couponDiscount = 0;
        if (data.hasExtra("payinfo")) {
            payInfo = (PayInfoVo) data.getSerializableExtra("payinfo");
        }
        if (!data.getBooleanExtra("needRefresh", false) && !getPrivilege().notUsePrivilege) {
            names.add(getPrivilege().getPrivilegeName());
        }
        List<CouponVo> coupons = (List<CouponVo>) data.getSerializableExtra("allCouponCodeList");
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            if (coupons.get(i).selected && !coupons.get(i).notUseCoupon) {
                codes.add(coupons.get(i).getCouponCode());
                names.add(coupons.get(i).getName());
                couponDiscount += coupons.get(i).getDiscountPrice();
            }
        }
        List<OnlineCouponVo> onlineCoupons = (List<OnlineCouponVo>) data.getSerializableExtra("allOnlineCouponList");
        for (int i = 0; onlineCoupons != null && i < onlineCoupons.size(); i++) {
            if (onlineCoupons.get(i).selected && !onlineCoupons.get(i).notUseOnlineCoupon) {
                codes.add(onlineCoupons.get(i).getCouponCode());
                names.add(onlineCoupons.get(i).getName());
                couponDiscount += onlineCoupons.get(i).getDiscountPrice();
            }
        }
        couponCodes = codes.isEmpty() ? null : TextUtils.join(",", codes);
        binding.selectFavTypeText.setText(TextUtils.join(" ", names));
        if (data.getBooleanExtra("needRefresh", false)) {
            orderService.getPayInfo(hashCode(), cinema.getCinemaLinkId(), getLockOrderId(), goodsParamsJson, new ConfirmPayInfoCallback(this));
        } else {
            showPayInfo(payInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderService.cancel(hashCode());
    }
}
