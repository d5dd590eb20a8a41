/*
 * Hosts a bridged web view inside a data-bound fragment and hands it to an ActivityPresenter that
 * loads the page. prepareView inflates the layout and stores the binding, and setupViews creates
 * the presenter. loadData then builds the web view helper over the binding's progress view and
 * container, attaches it to the presenter, starts loading and finally binds the presenter to the
 * layout. Tab selection and activity results go straight to the presenter, so setupViews must have
 * run before either arrives.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.account.ActivityPresenter;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class ActivityFragment extends BaseFragment<FragmentActivityBinding> {
    ActivityPresenter presenter;
    SimpleBridgeWebViewUtil webViewUtil;


    @Override
    public ViewDataBinding getContentBinding() {
        return getBinding();
    }

    @Override
    protected void prepareView() {
        // Inflated with a null parent, so the root's own layout_ attributes are not applied.
        binding = FragmentActivityBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_activity, null));
    }

    @Override
    protected void setupViews() {
        presenter = new ActivityPresenter(getActivity());
    }

    protected void initWebView() {
        webViewUtil = new SimpleBridgeWebViewUtil(getActivity());
        webViewUtil.setFaProgress(getBinding().progress);
        webViewUtil.init(getBinding().webViewContainer);
    }

    public FragmentActivityBinding getBinding() {
        return binding;
    }

    @Override
    protected void loadData() {
        initWebView();
        // The web view is attached before load so the presenter has it when loading starts.
        presenter.attachWebView(webViewUtil);
        presenter.load();
        getBinding().setPresenter(presenter);
    }

    public void onTabChoosed() {
        presenter.onTabSelected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        Logger.info("ActivityFragment", "onActivityResult-->resultCode=" + resultCode + ",requestCode=" + requestCode + ",data=" + data);
    }


}
