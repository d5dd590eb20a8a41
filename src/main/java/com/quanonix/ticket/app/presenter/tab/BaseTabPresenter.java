/*
 * Builds a bottom tab bar and one fragment per tab in a shared container, then shows the selected
 * tab's fragments. The constructor takes tab items and tags from the subclass. init inflates one
 * navigation view per item and finds or creates each fragment. selectTab shows or hides the
 * fragments and calls the chosen one's onTabChoosed. Items, tags and fragment classes are matched
 * by array index, and setActivity and setTabLayout must precede init, which must precede selectTab
 * and dispatchActivityResult.
 */
package com.quanonix.ticket.app.presenter.tab;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.databinding.NavigationItemBinding;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.helper.ViewUtils;

import java.lang.reflect.Method;

public abstract class BaseTabPresenter implements TabPresenter {
    BaseFragment[] fragments;
    int containerId = R.id.layout_fragment_main;
    NavigationItemModel[] tabItems;
    LinearLayout tabLayout;
    String[] tabTags;
    TicketBaseActivity activity;

    public BaseTabPresenter() {
        tabItems = createTabItems();
        tabTags = getTabTags();
    }

    @Override
    public void setActivity(TicketBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setTabLayout(LinearLayout layout) {
        this.tabLayout = layout;
    }

    @Override
    public void init() {
        // 创建模板视图
        if (tabLayout != null && tabLayout.getChildCount() <= 0) {
            for (NavigationItemModel item : tabItems) {
                NavigationItemBinding tabBinding = NavigationItemBinding.inflate(activity.getLayoutInflater());
                tabBinding.setModel(item);
                // 创建布局参数 并瓦平局
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                tabLayout.addView(tabBinding.getRoot(), params);
            }
        }
        // 创建并添加显示点击模板fragment
        // 加载或创建fragment
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();
        // 初始化fragment变量
        Class<? extends BaseFragment>[] fragmentClasses = getFragmentClasses();
        fragments = new BaseFragment[fragmentClasses.length];
        // 加载fragments
        for (int i = 0; i < fragmentClasses.length; i++) {
            // Reusing a fragment found under its tag, such as one restored after activity
            // recreation, avoids adding a second copy; only missing fragments are created and
            // added.
            fragments[i] = (BaseFragment) fm.findFragmentByTag(tabTags[i]);
            if (fragments[i] == null) {
                try {
                    fragments[i] = fragmentClasses[i].newInstance();
                    transaction.add(containerId, fragments[i], tabTags[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 定义首页
        fragments[0].setSticky(true);
        // commitAllowingStateLoss does not throw if the activity state was already saved; the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void selectTab(final int index) {
        if (activity.isFinishing()) {
            return;
        }
        // 加载或创建fragment
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();
        // 显示或隐藏fragments
        for (int i = 0; i < fragments.length; i++) {
            // 状态选择
            tabItems[i].setLoading(i == index);
            // 显示或隐藏
            fragments[i].setSticky(false);
            // The selected index only sets each item's loading flag; whether a fragment is shown
            // depends on its item's isDark, and each shown fragment gets its toolbar adjusted.
            if (tabItems[i].isDark()) {
                // 显示
                transaction.show(fragments[i]);
                // fragment头部工具调整
                this.adjustToolbar(
                        fragments[i].getToolbar(),
                        fragments[i].getHeaderHeightResId());
            } else {
                // 隐藏
                transaction.hide(fragments[i]);
            }
        }
        // 标记选中页
        fragments[index].setSticky(true);
        transaction.commitAllowingStateLoss();
        // 使用反射回调tab切换函数
        try {
            // getDeclaredMethod finds only a no-argument onTabChoosed declared on the fragment's
            // own class, not an inherited one; any lookup or invocation exception is swallowed, so
            // fragments without it are skipped.
            Method onTabChoosed = fragments[index].getClass().getDeclaredMethod("onTabChoosed");
            if (onTabChoosed != null) {
                onTabChoosed.invoke(fragments[index]);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void adjustToolbar(View toolbar, int headerHeightResId) {
        ViewUtils.adjustToolbar(activity, toolbar, headerHeightResId, R.dimen.common_toolbar);
    }

    /**
     * Empty here and not overridden by CinemaTabPresenter or FilmTabPresenter, so
     * LocationPresenter's call to it changes nothing for them.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment receives every result, shown or hidden, so each must check requestCode
        // itself.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public NavigationItemModel[] getTabItems() {
        return tabItems;
    }
}
