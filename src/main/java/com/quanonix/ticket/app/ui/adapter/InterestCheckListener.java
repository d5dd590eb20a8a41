/*
 * Reacts to a toggle of an interest cell's checkbox. It stores the new checked state on the item
 * the holder currently shows and switches the cell's background, check mark and selected states to
 * match.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.quanonix.ticket.databinding.InterestBinding;

class InterestCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InterestGridAdapter.InterestViewHolder holder;
    final InterestBinding binding;

    InterestCheckListener(InterestGridAdapter.InterestViewHolder holder, InterestBinding interestBinding) {
        this.holder = holder;
        this.binding = interestBinding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This writes to whatever item the holder is bound to at that moment. getView assigns
        // holder.item before calling setChecked, so a checked change fired during binding updates
        // the newly bound item.
        this.holder.item.selected = isChecked;
        if (isChecked) {
            this.binding.backgroundView.setBackgroundResource(this.holder.item.selectedBg);
            this.binding.checkMark.setVisibility(View.VISIBLE);
            this.binding.nameText.setSelected(true);
            this.binding.frameView.setSelected(true);
            return;
        }
        this.binding.backgroundView.setBackgroundResource(this.holder.item.normalBg);
        this.binding.checkMark.setVisibility(View.GONE);
        this.binding.nameText.setSelected(false);
        this.binding.frameView.setSelected(false);
    }
}
