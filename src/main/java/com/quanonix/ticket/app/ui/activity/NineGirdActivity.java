/*
 * Shows a list of image urls from the intent as a grid and, on a tap, hands the same list and the
 * tapped index to PagerImageActivity. The images field is read once in onCreate and reused by the
 * click handler, so the grid adapter and the pager get the same list.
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
import com.quanonix.ticket.app.ui.adapter.ImageGridAdapter;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;

import java.util.ArrayList;

/**
 * 剧照: the images of the extra "images" (urls) in a grid under the extra "title"; a tap opens them in
 * the pager at that image.
 */
public class NineGirdActivity extends TicketActivity<ActivityNightGirdBinding> {

    ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        images = getIntent().getStringArrayListExtra("images");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_night_gird);
        super.onCreate(savedInstanceState);
        // Attaches the item listener that routes taps on gridview_film_stills to onGridItemClick.
        ButterKnife.bind(this);
        binding.setTitle(getIntent().getStringExtra("title"));
        binding.gridView.setAdapter(new ImageGridAdapter(this, images));
    }

    @OnItemClick(R.id.gridview_film_stills)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PagerImageActivity.class);
        intent.putStringArrayListExtra("images", images);
        // position is the tapped cell's zero-based index: the third cell gives 2, so the pager
        // opens there and its header reads 3 over the list size.
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
