/*
 * Backs a grid of selectable interest cells. Each inflated cell gets one InterestViewHolder in its
 * tag, created along with an InterestCheckListener on its checkbox. On every getView the holder is
 * pointed at the item for that position, and the cell is redrawn from that item's selected flag.
 * Toggling the checkbox writes the new state back into the item, so the items list keeps the
 * user's choices. An optional item height forces the checkbox height, and a skin is applied
 * through data binding.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.databinding.InterestBinding;

import java.util.List;

public class InterestGridAdapter extends BaseAdapter {
    /**
     * A value of zero or less leaves the checkbox's inflated height unchanged.
     */
    private int itemHeight;
    private LayoutInflater inflater;
    private Activity activity;
    private List<InterestItem> items;
    private Skin skin;

    static class InterestViewHolder {
        public final InterestBinding binding;
        public InterestItem item;
        public Skin skin;
        int position;

        InterestViewHolder(InterestBinding binding, Skin skin) {
            this.binding = binding;
            this.skin = skin;
            setupCheckListener(binding);
        }

        private void setupCheckListener(InterestBinding binding) {
            binding.checkBox.setOnCheckedChangeListener(new InterestCheckListener(this, binding));
        }
    }

    public static class InterestItem {
        public int selectedBg;
        public int normalBg;
        public String name;
        public String code;
        /**
         * Later overwritten by InterestCheckListener whenever the user toggles the cell.
         */
        public boolean selected;

        /**
         * selectedBg and normalBg are background resource ids; selected is the initial checked
         * state.
         */
        public InterestItem(int selectedBg, int normalBg, String name, String code, boolean selected) {
            this.selectedBg = selectedBg;
            this.normalBg = normalBg;
            this.name = name;
            this.code = code;
            this.selected = selected;
        }
    }

    /**
     * Applies to each cell the next time getView runs for it; no redraw is requested here.
     */
    public void setItemHeight(int height) {
        this.itemHeight = height;
    }

    public InterestGridAdapter(Activity context, List<InterestItem> items) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the InterestItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InterestViewHolder holder;
        InterestBinding binding;
        View v;
        if (convertView == null) {
            // The view is inflated without a parent, so its list layout params are supplied
            // explicitly below.
            binding = DataBindingUtil.inflate(this.inflater, R.layout.grid_select_interests, null, false);
            v = binding.getRoot();
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The holder attaches the checkbox listener once, and that listener stays with this
            // view for as long as the view exists.
            holder = new InterestViewHolder(binding, this.skin);
            v.setTag(holder);
            v.setLayoutParams(params);
            if (this.skin != null) {
                binding.setSkin(this.skin);
            }
        } else {
            // A reused view's tag is the holder that was created when the view was first inflated.
            holder = (InterestViewHolder) convertView.getTag();
            v = convertView;
        }
        if (this.itemHeight > 0) {
            ViewGroup.LayoutParams layoutParams = holder.binding.checkBox.getLayoutParams();
            // Params are reassigned only when the height differs, which avoids asking for a new
            // layout when the height is already right.
            if (layoutParams.height != this.itemHeight) {
                layoutParams.height = this.itemHeight;
                holder.binding.checkBox.setLayoutParams(layoutParams);
            }
        }
        // The skin is applied again when the adapter has a non-null skin that is a different
        // object from the one the holder was built with.
        if (!(this.skin == null || holder.skin == this.skin)) {
            holder.binding.setSkin(this.skin);
        }
        holder.position = position;
        // The item must be assigned before setChecked below, because setChecked can fire
        // InterestCheckListener, which writes into holder.item.
        holder.item = this.items.get(position);
        holder.binding.nameText.setText(this.items.get(position).name);
        // These visuals must match the ones in InterestCheckListener.
        if (this.items.get(position).selected) {
            holder.binding.backgroundView.setBackgroundResource(this.items.get(position).selectedBg);
            holder.binding.checkMark.setVisibility(View.VISIBLE);
            holder.binding.nameText.setSelected(true);
            // setChecked fires the listener only when the state really changes, and the listener
            // then repeats these same visuals for the same item.
            holder.binding.checkBox.setChecked(true);
            holder.binding.frameView.setSelected(true);
        } else {
            holder.binding.backgroundView.setBackgroundResource(this.items.get(position).normalBg);
            holder.binding.checkMark.setVisibility(View.GONE);
            holder.binding.nameText.setSelected(false);
            holder.binding.checkBox.setChecked(false);
            holder.binding.frameView.setSelected(false);
        }
        return v;
    }
}
