/*
 * Shows twelve film genres as a toggle grid, preselects those found in the AccountVo from the
 * intent extras, and saves the chosen codes through the account service. onCreate reads the extras
 * before initInterestItems, which needs accountVo, then initView attaches the adapter and confirm
 * listener. Confirming runs validateSelection to rebuild selectedInterests from the items'
 * selected flags and joins the codes with "|" into a ModifyUserNameRequest; finishWithResult
 * returns the code list to the caller. Requests carry this activity's hashCode as a tag, which
 * onDestroy cancels.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.adapter.InterestGridAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.SelectInterestBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestActivity extends TicketActivity<SelectInterestBinding> {

    /**
     * Filled by ButterKnife.bind in onCreate from R.id.ihwrt_layout.
     */
    @Bind(R.id.ihwrt_layout)
    View toolbar;

    /**
     * Null until initView creates it; onSkinChanged checks for that.
     */
    InterestGridAdapter interestAdapter;
    /**
     * Holds the twelve genres in grid order; their selected flags are what validateSelection reads
     * on confirm.
     */
    List<InterestGridAdapter.InterestItem> interestItems = new ArrayList<>();
    private AccountService userService;
    /**
     * Codes of the selected genres, rebuilt from scratch by every validateSelection call and
     * returned by finishWithResult.
     */
    private ArrayList<String> selectedInterests = new ArrayList<>();
    /**
     * Stays null when the intent has no extras or no "accountVo" entry; then nothing is
     * preselected.
     */
    private AccountVo accountVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_interest);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        userService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read before initInterestItems, which uses it to preselect genres.
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }

        initInterestItems();
        initView();
    }

    @Override
    public void onSkinChanged() {
        super.onSkinChanged();
        // interestAdapter is null until initView runs, so a skin change before then is skipped;
        // once the adapter exists it gets the new skin and redraws.
        if (interestAdapter != null) {
            interestAdapter.setSkin(skin);
            interestAdapter.notifyDataSetChanged();
        }
    }

    private void initInterestItems() {
        // Each item takes its checked icon, unchecked icon, display label, submission code and
        // initial selected flag; all start unselected.
        InterestGridAdapter.InterestItem item1 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_science_fiction_checked,
                R.mipmap.film_type_science_fiction_unchecked, getString(R.string.science_fiction_film),
                "SCIENCE_FICTION_FILM", false);
        InterestGridAdapter.InterestItem item2 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_feature_checked,
                R.mipmap.film_type_feature_unchecked, getString(R.string.feature_film),
                "FEATURE_FILM", false);
        InterestGridAdapter.InterestItem item3 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_romance_checked,
                R.mipmap.film_type_romance_unchecked, getString(R.string.romance_film),
                "ROMANCE_FILM", false);
        InterestGridAdapter.InterestItem item4 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_horror_checked,
                R.mipmap.film_type_horror_unchecked, getString(R.string.horror_film),
                "HORROR_FILM", false);
        InterestGridAdapter.InterestItem item5 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_youth_checked,
                R.mipmap.film_type_youth_unchecked, getString(R.string.youth_film),
                "YOUTH_FILM", false);
        InterestGridAdapter.InterestItem item6 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_cartoon_checked,
                R.mipmap.film_type_cartoon_unchecked, getString(R.string.cartoon_film),
                "CARTOON_FILM", false);
        InterestGridAdapter.InterestItem item7 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_suspense_checked,
                R.mipmap.film_type_suspense_unchecked, getString(R.string.suspense_film),
                "SUSPENSE_FILM", false);
        InterestGridAdapter.InterestItem item8 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_document_checked,
                R.mipmap.film_type_document_unchecked, getString(R.string.document_film),
                "DOCUMENT_FILM", false);
        InterestGridAdapter.InterestItem item9 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_comedy_checked,
                R.mipmap.film_type_comedy_unchecked, getString(R.string.comedy_film),
                "COMEDY_FILM", false);
        InterestGridAdapter.InterestItem item10 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_action_checked,
                R.mipmap.film_type_action_unchecked, getString(R.string.action_film),
                "ACTION_FILM", false);
        InterestGridAdapter.InterestItem item11 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_fiction_checked,
                R.mipmap.film_type_fiction_unchecked, getString(R.string.fiction_film),
                "FICTION_FILM", false);
        InterestGridAdapter.InterestItem item12 = new InterestGridAdapter.InterestItem(R.mipmap.film_type_war_checked,
                R.mipmap.film_type_war_unchecked, getString(R.string.war_film),
                "WAR_FILM", false);

        // 编辑信息时针对已选择的作初始化回显
        if (!EmptyChecker.getInstance().isEmpty(accountVo) && !EmptyChecker.getInstance().isEmpty(accountVo.getFilmInterestList())) {
            // Each code is checked on its own; e.g. a list of COMEDY_FILM and WAR_FILM selects
            // item9 and item12 only, and codes outside these twelve are ignored.
            List<String> filmInterestList = accountVo.getFilmInterestList();
            if (filmInterestList.contains("SCIENCE_FICTION_FILM"))
                item1.selected = true;
            if (filmInterestList.contains("FEATURE_FILM"))
                item2.selected = true;
            if (filmInterestList.contains("ROMANCE_FILM"))
                item3.selected = true;
            if (filmInterestList.contains("HORROR_FILM"))
                item4.selected = true;
            if (filmInterestList.contains("YOUTH_FILM"))
                item5.selected = true;
            if (filmInterestList.contains("CARTOON_FILM"))
                item6.selected = true;
            if (filmInterestList.contains("SUSPENSE_FILM"))
                item7.selected = true;
            if (filmInterestList.contains("DOCUMENT_FILM"))
                item8.selected = true;
            if (filmInterestList.contains("COMEDY_FILM"))
                item9.selected = true;
            if (filmInterestList.contains("ACTION_FILM"))
                item10.selected = true;
            if (filmInterestList.contains("FICTION_FILM"))
                item11.selected = true;
            if (filmInterestList.contains("WAR_FILM"))
                item12.selected = true;
        }

        // Add order fixes grid position and so the order of codes in the submitted string; item1
        // sits at index 0.
        interestItems.add(item1);
        interestItems.add(item2);
        interestItems.add(item3);
        interestItems.add(item4);
        interestItems.add(item5);
        interestItems.add(item6);
        interestItems.add(item7);
        interestItems.add(item8);
        interestItems.add(item9);
        interestItems.add(item10);
        interestItems.add(item11);
        interestItems.add(item12);
    }

    private void initView() {
        binding.setTitle(getString(R.string.film_interest));
        binding.setSubtitle(getString(R.string.ensure));
        // confirmClickListener is declared below but set at construction, so it is non-null here.
        binding.setOnConfirmClick(confirmClickListener);

        // onCreate calls initView once, so the adapter is created here; a later call would keep
        // the adapter and only refresh it.
        if (interestAdapter == null) {
            interestAdapter = new InterestGridAdapter(this, interestItems);
            binding.gridInterests.setAdapter(interestAdapter);
        } else
            interestAdapter.notifyDataSetChanged();
        // post queues the runnable for the grid on the UI thread, so it runs later rather than
        // during this call.
        binding.gridInterests.post(new InterestLayoutRunnable(this));
    }

    /**
     * Built during construction with this activity as its argument; initView hands it to the
     * binding.
     */
    private View.OnClickListener confirmClickListener = new InterestClickListener(this);

    final void submitInterests() {
        if (validateSelection()) {
            StringBuffer buffer = new StringBuffer();
            // Joins codes with "|" and no trailing separator; e.g. SCIENCE_FICTION_FILM and
            // WAR_FILM selected gives "SCIENCE_FICTION_FILM|WAR_FILM", ordered by grid position,
            // not tap order.
            for (int i = 0; i < selectedInterests.size(); i++) {
                if (i == 0) {
                    buffer.append(selectedInterests.get(i));
                } else {
                    buffer.append("|").append(selectedInterests.get(i));
                }
            }
            // Only the sixth argument, the joined codes, is set; the other five are null.
            ModifyUserNameRequest request = new ModifyUserNameRequest(null, null, null, null, null, buffer.toString());
            userService.modifyUserName(hashCode(), request, new InterestSubmitCallback(this));
        }
    }

    /**
     * Package-private so classes in this package can call it; "interestList" carries the codes
     * from the latest validateSelection.
     */
    final void finishWithResult() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("interestList", selectedInterests);
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean validateSelection() {
        // Clearing first keeps a second confirm from appending the same codes twice.
        selectedInterests.clear();
        for (int i = 0; i < interestItems.size(); i++) {
            InterestGridAdapter.InterestItem interestItem = interestItems.get(i);
            if (interestItem.selected) {
                selectedInterests.add(interestItem.code);
            }
        }

        // With nothing selected it shows the insterest_select_num_insufficient toast, and false
        // stops submitInterests from sending anything.
        if (EmptyChecker.getInstance().isEmpty(selectedInterests)) {
            EmptyChecker.getInstance().showToast(getString(R.string.insterest_select_num_insufficient));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses every dialog DialogManager holds, then cancels requests by this activity's
        // hashCode tag.
        DialogManager.getInstance().dismissAll();
        userService.cancel(hashCode());
    }

}
