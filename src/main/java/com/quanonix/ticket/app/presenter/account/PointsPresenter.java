/*
 * Backs a points screen. loadPoints asks AccountService for the account's points with a
 * PointsCallback, which fills pointsInfo, totalPointsText and points, and refresh repeats the same
 * request. Requests are tagged with hashCode and cancelled on pause. On stop the activity is given
 * an OK result and finished, and on destroy the points home page is started.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class PointsPresenter extends DefaultActivityCallbacks {

    public ObservableField<AccountPointsVo> pointsInfo = new ObservableField<>();

    public ObservableField<String> totalPointsText = new ObservableField<>();

    public List<PointVo> points = new ObservableArrayList<>();

    public final ItemView itemBinding = ItemView.of(120, R.layout.listitem_my_points);

    public LoadingState loadState = new LoadingState();


    private AccountService service;

    public PointsPresenter() {
        service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    public void loadPoints() {
        if (service != null) {
            service.getAccountPoints(hashCode(), new PointsCallback(this));
        }
    }


    /**
     * Sets the month only on the first item of each run of equal created months, so each run
     * starts with a labelled item. Example: the months A, A, B set the month on the first and
     * third items. Equal months that are not adjacent each start a new run and get labelled again.
     */
    List<PointVo> toPointVos(List<AccountPointDetail> mos) {
        List<PointVo> vos = new ArrayList<>();
        String month = "";
        for (AccountPointDetail mo : mos) {
            PointVo vo = new PointVo(mo);
            if (!month.equals(vo.getCreatedMonth())) {
                month = vo.getCreatedMonth();
                vo.setMonth(month);
            }
            vos.add(vo);
        }
        return vos;
    }

    /**
     * 刷新方法
     */
    public void refresh() {
        loadPoints();
    }

    @Override
    public void onStop() {
        // Any onStop, including one caused by another page covering this one, sets RESULT_OK and
        // finishes the activity.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        service.cancel(hashCode());
    }

    @Override
    public void onDestroy() {
        if (activity != null) {
            ActivityStarter.startActivity(new Intent(), activity, PointsHomeActivity.class, null);
        }
    }
}
