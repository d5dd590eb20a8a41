/*
 * Debug settings screen with three text fields, a check box and a history list. onResume refills
 * the fields from DebugBridge, using only non-empty values, and syncs the check box. On its first
 * run it also builds the list adapter from the keys of DebugBridge's debug map. Tapping a history
 * entry looks its key up in that map and copies its three strings into the fields. The ensure
 * button saves the fields' text and the check box saves its state, both through DebugBridge.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.DebugBridge;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.adapter.SelectItemAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;
import java.util.HashMap;

public class ModifyURLActivity extends TicketBaseActivity {

    @Bind(R.id.amu_url)
    EditText amuUrl;
    @Bind(R.id.amu_c)
    EditText amuC;
    @Bind(R.id.amu_s)
    EditText amuS;
    @Bind(R.id.amu_check)
    CheckBox box;
    @Bind(R.id.amu_list)
    ListView listView;
    /**
     * Filled once in onResume along with adapter; its keys are the list's items.
     */
    private HashMap<String, String[]> historyUrls;
    private SelectItemAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_url);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.amu_ensure)
    public void onClickEnsure() {
        DebugBridge.getInstance().saveDebugSettings((TicketApplication) TicketApplication.getInstance(), amuUrl.getText().toString(), amuC.getText().toString(), amuS.getText().toString());
        EmptyChecker.getInstance().showToast(this,"success");
    }

    @OnCheckedChanged(R.id.amu_check)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        DebugBridge.getInstance().saveDebugCheck((TicketApplication) TicketApplication.getInstance(), isChecked);
    }

    @OnItemClick(R.id.amu_list)
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        String[] texts = null;
        // Guards against a tap before the map is loaded and against positions past the map's size.
        if (historyUrls != null && historyUrls.size() > position){
            Object key = parent.getItemAtPosition(position);
            texts = historyUrls.get(key);
            if (!EmptyChecker.getInstance().isEmpty(texts)) {
                // Each map value is read at indexes 0 to 2, into amuUrl, amuC and amuS in that
                // order, so it must hold at least three strings.
                amuUrl.setText(texts[0]);
                amuC.setText(texts[1]);
                amuS.setText(texts[2]);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        String name = DebugBridge.getInstance().getUserName((TicketApplication) TicketApplication.getInstance());
        if (!EmptyChecker.getInstance().isEmpty(name))
            amuUrl.setText(name);

        name = DebugBridge.getInstance().getCompany((TicketApplication) TicketApplication.getInstance());
        if (!EmptyChecker.getInstance().isEmpty(name))
            amuC.setText(name);

        name = DebugBridge.getInstance().getSession((TicketApplication) TicketApplication.getInstance());

        if (!EmptyChecker.getInstance().isEmpty(name))
            amuS.setText(name);

        // setChecked fires the checked-change listener only when the state changes, and in that
        // case onCheckChanged writes the same value back.
        box.setChecked(DebugBridge.getInstance().isCuEnabled((TicketApplication) TicketApplication.getInstance()));

        // The adapter is built only once, so later resumes keep the first map snapshot.
        if (adapter == null) {
            historyUrls = DebugBridge.getInstance().getDebugMap();
            adapter = new SelectItemAdapter(this, new ArrayList<>(historyUrls.keySet()), -1);
            listView.setAdapter(adapter);
        }

    }
}
