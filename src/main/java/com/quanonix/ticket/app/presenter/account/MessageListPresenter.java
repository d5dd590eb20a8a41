/*
 * Runs a message list screen. Each onStart requests the user's messages through AccountService,
 * and MessageListCallback fills messages, empty and loadState; refresh repeats the same request.
 * Requests are tagged with hashCode and cancelled on pause, and onStop publishes an OK
 * ActivityResult through the result field.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MessageListPresenter extends DefaultActivityCallbacks {

    // 回传数据绑定对象
    public ObservableField<ActivityResult> result = new ObservableField<>();

    public List<MessageVo> messages = new ObservableArrayList<>();

    public final ItemView itemBinding = ItemView.of(87, R.layout.listitem_my_message);

    /**
     * Starts true, so the empty state shows until a load returns rows.
     */
    public ObservableBoolean empty = new ObservableBoolean(true);

    public LoadingState loadState = new LoadingState();


    private AccountService service;

    public MessageListPresenter() {
        service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }


    @Override
    public void onStart() {
        super.onStart();
        loadMessages();
    }

    /**
     * 消息列表
     */
    public void loadMessages() {
        // A null service makes loading and cancelling do nothing.
        if (service != null) {
            service.getMyMessages(hashCode(), new MessageListCallback(this));
        }
    }

    @Override
    public void onStop() {
        // Sets an OK result with an empty intent each time the screen stops, whether or not
        // anything changed.
        result.set(new ActivityResult(Activity.RESULT_OK, new Intent()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (service != null) {
            service.cancel(hashCode());
        }
    }

    /**
     * 刷新方法
     */
    public void refresh() {
        loadMessages();
    }


}
