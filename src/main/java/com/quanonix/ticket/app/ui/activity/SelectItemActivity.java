/*
 * A thin view for a single-choice list whose logic lives in SelectItemPresenterImpl: onCreate
 * hands the presenter this view, the saved state and the launch intent, and row taps forward only
 * their position. The interface methods fill the list, set a title from a resource name and return
 * a result intent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.mvp.SelectItemPresenter;
import com.quanonix.ticket.app.presenter.mvp.impl.SelectItemPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.ASelectItemVInterface;
import com.quanonix.ticket.app.ui.adapter.SelectItemAdapter;
import com.quanonix.ticket.databinding.SelectItemBinding;

import java.util.ArrayList;

public class SelectItemActivity extends TicketActivity<SelectItemBinding> implements
        ASelectItemVInterface {

    private SelectItemAdapter adapter;
    /**
     * Created in onCreate and relied on as non-null by the click and onDestroy paths.
     */
    private SelectItemPresenter itemPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so the base class binds its back listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_item);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initPresenter(savedInstanceState, getIntent());
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        itemPresenter = new SelectItemPresenterImpl();
        itemPresenter.init(this, savedInstanceState, intent);
    }

    @OnItemClick(R.id.asi_list)
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemPresenter.onItemClick(position);
    }

    @Override
    public void initAdapter(ArrayList<String> itemList, int selectedItemPos) {
        // The first call creates and attaches the adapter; later calls swap in the new list and
        // selected position and refresh it.
        if (adapter == null) {
            adapter = new SelectItemAdapter(this, itemList, selectedItemPos);
            binding.listItems.setAdapter(adapter);
        } else {
            adapter.update(itemList, selectedItemPos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initTitle(String flag) {
        // Looks up a string named "flag_title_" plus flag; e.g. flag "abc" needs
        // R.string.flag_title_abc, and getIdentifier returns 0 when none exists, leaving the title
        // unchanged.
        int id = getResources().getIdentifier("flag_title_" + flag, "string",
                getPackageName());
        if (id != 0) {
            binding.setTitle(getString(id));
        }
    }

    @Override
    public void back(Intent intent) {
        // RESULT_OK and the intent are set before finish so the caller receives them.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        itemPresenter.sendUpdate(false);
    }
}
