/*
 * Main tabbed screen. A LocationPresenter is the page presenter, a SwitchCityPresenterImpl is the
 * page view, and a TabPresenter is created by reflection from the module class configured in
 * AppConstants.ListDisplayMode. The back key asks for exit confirmation instead of closing. Push
 * intents are routed from here: types "2", "3" and "4" forward the same intent to
 * MyOrdersActivity, and type "5" selects the second tab. Push handling runs only after the first
 * tab has been selected on the first resume, and again on each new intent. On destroy, the updater
 * is released and the stored "Cookie" preference is removed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.app.presenter.booking.LocationPresenter;
import com.quanonix.ticket.app.presenter.contract.PageContract.PagePresenter;
import com.quanonix.ticket.app.presenter.contract.PageContract.PageView;
import com.quanonix.ticket.app.presenter.route.intent.MainIntentBuilder;
import com.quanonix.ticket.app.presenter.tab.TabPresenter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.ViewUtils;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.updater.AppUpdater;
import com.quanonix.ticket.databinding.NewMainBinding;

public class NewMainActivity extends BaseActivityMVVM<NewMainBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result;
        // Only the down event of the back key is consumed here. Every other key event, including
        // the back key's up event, goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String appName = getResources().getString(R.string.app_name);
            EmptyChecker.getInstance().confirmExit(this, appName);
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    protected void prepareBeforeCreate() {
        source = MainIntentBuilder.parse(getIntent()).source;
        ViewUtils.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);
    }

    PageView tabModel;

    PagePresenter presenter;

    TabPresenter moduleView;

    @Override
    protected void bindEvents() {
        presenter = new LocationPresenter();

        try {
            // newInstance needs an accessible no-argument constructor. If it or the cast fails,
            // the exception is printed and moduleView stays null, so setTabPresenter receives
            // null.
            moduleView = (TabPresenter) AppConstants.ListDisplayMode.getModuleClass().newInstance();
            moduleView.setActivity(this);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        presenter.setActivity(this);
        presenter.setTabPresenter(moduleView);
    }

    @Override
    protected void setupViews() {
        tabModel = new SwitchCityPresenterImpl();
    }

    @Override
    protected void loadData() {
        // The tab layout is attached and initialized before the presenter refreshes. The update
        // check runs only after that.
        moduleView.setTabLayout(binding.tabLayout);
        moduleView.init();
        tabModel.setPresenter(presenter);
        presenter.setView(tabModel);
        binding.setView(tabModel);
        presenter.refresh();

        // The update check starts only after the page wiring and the first refresh.
        AppUpdater.getInstance().check(this);

    }

    // 默认初始化选中第一个
    boolean initialized = false;

    @Override
    public void onResume() {
        super.onResume();

        // Runs only on the first resume. Later resumes keep whatever tab the user has chosen.
        if (!initialized) {
            moduleView.selectTab(0);
            initialized = true;
            // after the first tab, so a push that starts the app can still choose another
            handlePushIntent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only once the tab presenter exists, because its creation can fail.
        if (null != moduleView) {
            moduleView.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's onDestroy runs on every pause, not only when the activity is destroyed.
        presenter.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePushIntent();
    }

    private String source;

    void handlePushIntent() {
        Intent intent = getIntent();
        Bundle oBundle = getIntent().getExtras();
        // The same intent, with its extras, is retargeted to MyOrdersActivity. For example, a type
        // "2" push lands there with pushType still "2", and that screen then opens the order
        // detail itself.
        if (null != oBundle) {
            String pushType = oBundle.getString("pushType");
            if ("2".equals(pushType)||"3".equals(pushType)||"4".equals(pushType)) {
                intent.setClass(this, MyOrdersActivity.class);
                startActivity(intent);
            }

            if ("5".equals(pushType)) {
                moduleView.selectTab(1);
            }
        }
    }


    @Override
    public void onSkinChanged() {
        // Applies the skin to the tab presenter, then to each navigation item. A null item array
        // is skipped.
        moduleView.applySkin(skin);
        NavigationItemModel[] tabItems = moduleView.getTabItems();
        if (tabItems != null) {
            for (NavigationItemModel m : tabItems) {
                m.setSkin(skin);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUpdater.getInstance().release();
        // The stored "Cookie" preference is removed when the main screen is destroyed.
        PreferenceUtil.getInstance(this).remove("Cookie");
    }
}
