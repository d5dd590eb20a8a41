/*
 * Forwards each item click of a list to the given SelectGenderActivity's onOptionItemSelected, so
 * the activity handles the choice.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class GenderItemClickListener implements AdapterView.OnItemClickListener {
    final SelectGenderActivity$$ViewBinder binder;
    final SelectGenderActivity activity;

    GenderItemClickListener(SelectGenderActivity$$ViewBinder binder, SelectGenderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Parent, row view, position and id go on unchanged, so the activity reads the chosen row
        // as the adapter reports it.
        activity.onOptionItemSelected(parent, view, position, id);
    }
}
