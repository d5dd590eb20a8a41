/*
 * Shows the logged-in user's account page. It inflates fragment_user into a FragmentUserBinding,
 * wraps the current login user in an AccountVo held by an AccountViewModel, and gives that model
 * to a MinePresenter tied to the host activity. loadData hands both model and presenter to the
 * binding, and each onResume asks the presenter to reload the account once it exists.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.account.AccountViewModel;
import com.quanonix.ticket.app.presenter.purchase.AccountPresenter;
import com.quanonix.ticket.app.presenter.purchase.impl.MinePresenter;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.FragmentUserBinding;

/**
 * bindEvents and loadData read accountViewModel, so BaseFragment must call setupViews before them.
 * Otherwise the presenter and binding get a null view model.
 */
public class NewUserFragment extends BaseFragment<FragmentUserBinding> {

    private AccountViewModel accountViewModel;

    private AccountPresenter accountPresenter;

    @Override
    protected ViewDataBinding getContentBinding() {
        // Returns the binding that prepareView assigns.
        return binding;
    }

    @Override
    public int getToolbarResId() {
        return R.id.fu_layout;
    }

    @Override
    public int getHeaderHeightResId() {
        return R.dimen.common_layout_height_zero;
    }

    @Override
    protected void prepareView() {
        // With a null parent, the layout root's layout_ attributes are not applied against any
        // container.
        binding = FragmentUserBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_user, null));
    }

    @Override
    protected void setupViews() {
        accountViewModel = new AccountViewModel();
        // The model starts from the login user read once here; later reloads come from onResume.
        accountViewModel.setAccount(new AccountVo(LoginManager.getInstance().getLoginUser()));
    }

    @Override
    protected void bindEvents() {
        accountPresenter = new MinePresenter();
        accountPresenter.setViewModel(accountViewModel);
        accountPresenter.setActivity(getActivity());
    }

    @Override
    protected void loadData() {
        binding.setViewModel(accountViewModel);
        binding.setPresenter(accountPresenter);
    }

    @Override
    public void onResume() {
        // accountPresenter is set in bindEvents; the check skips the reload if onResume runs
        // before that.
        if (accountPresenter != null) {
            accountPresenter.loadAccount();
        }
        super.onResume();
    }
}
