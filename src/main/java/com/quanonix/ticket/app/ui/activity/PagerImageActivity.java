/*
 * Pages through a list of image urls passed in the intent, starting at a given index, and keeps a
 * one-based count of the shown page in the header. Later page changes reach onStillPageChange
 * through the listener that ButterKnife.bind attaches.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.ImagePagerAdapter;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;

import java.util.ArrayList;

/**
 * The images of the extra "images" (urls) a page each, opened at the extra "position"; the header
 * counts the page shown ("3/9").
 */
public class PagerImageActivity extends TicketActivity<ActivityPagerImageBinding> {

    ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        images = getIntent().getStringArrayListExtra("images");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_image);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        binding.viewPager.setAdapter(new ImagePagerAdapter(this, images));
        // Without the extra the pager starts at the first image.
        int position = getIntent().getIntExtra("position", 0);
        binding.viewPager.setCurrentItem(position);
        // Called directly so the header has its count from the start, before any page change is
        // reported.
        onStillPageChange(position);
    }

    public void onStillPageChange(int position) {
        // Turns the zero-based page into a one-based count: page 0 of 5 images gives 1/5.
        binding.setTitle((position + 1) + "/" + images.size());
    }
}
