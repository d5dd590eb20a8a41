/*
 * Supplies a ViewPager with one full-size ImageView per URL. Each page is created when the pager
 * asks for it and removed when the pager lets it go. The view itself is the key object handed back
 * to the pager.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

/**
 * One page per url: the whole image, fitted into the page.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> urls;

    public ImagePagerAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view itself as its key, so the match is by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        BindingAdapters.loadImage(image, urls.get(position));
        // The pager expects instantiateItem to attach the page to the container; destroyItem
        // removes that same view.
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
