/*
 * Screen for entering a phone number, with a picker of earlier numbers. onCreate sets the title
 * texts and the finish listener and binds views. It then loads the stored list from the
 * "phoneList" preference and shows it, or hides the list when it is empty. Tapping an entry copies
 * it into the phone field, and the clear button empties the field. saveList and loadList store a
 * list as one preference string joined by a separator.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ModifyPhoneBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModifyPhoneActivity extends TicketActivity<ModifyPhoneBinding> {

	/**
	 * Replaced by showHistory; item clicks index into it by position, which matches the adapter
	 * built from this same list.
	 */
	ArrayList<String> phoneList = new ArrayList<String>();
	private View.OnClickListener finishClickListener = new ModifyPhoneConfirmClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
		super.onCreate(savedInstanceState);
		binding.setRightText(getString(R.string.modify_phone));
		binding.setLeftText(getString(R.string.cancel));
		binding.setButtonText(getString(R.string.finish));
		binding.setRightClickListener(finishClickListener);
		ButterKnife.bind(this);
		showHistory();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	
	private void showHistory() {
		phoneList = loadList("phoneList");
		if (EmptyChecker.getInstance().isEmpty(phoneList)) {
			// INVISIBLE keeps the list's layout space, unlike GONE.
			binding.lvHistory.setVisibility(View.INVISIBLE);
		} else {
			binding.lvHistory.setAdapter(new ArrayAdapter<String>(this,R.layout.list_item,phoneList));
		}
	}
	@OnClick(R.id.tx_clean)
	public void onCleanClick(){
		binding.etPhone.setText("");
	}

	@OnItemClick(R.id.listview_history)
	public  void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id){
		String phone = phoneList.get(position);
		binding.etPhone.setText(phone);
	}
	
	// The list is stored as a single preference string, joined by a separator
	public void saveList(String param,ArrayList<String> list){
		String arrays[] = list.toArray(new String[list.size()]);
        // loadList splits on this same separator, so an entry that itself contains it comes back
        // as several entries.
        PreferenceUtil.getInstance(this).putString(param, TextUtils.join("‚‗‚", arrays));
    }
   
    public ArrayList<String> loadList(String param){
    	String[] arrays = TextUtils.split(PreferenceUtil.getInstance(this).getString(param),"‚‗‚");
    	// Copied into an ArrayList because Arrays.asList returns a fixed-size list.
    	List<String> strings = new ArrayList<String>(Arrays.asList(arrays));
        return new ArrayList<String>(strings);
    }


}
