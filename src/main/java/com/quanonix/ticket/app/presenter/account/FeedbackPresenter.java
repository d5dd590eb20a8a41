/*
 * Collects feedback text, optional contacts and a comment type from bound fields and sends them as
 * a FilmSaveSubCommentRequest. The request's target id and target type are both FEEDBACK.
 * submitFeedback validates the text first and reports problems by toast. Only valid text reaches
 * FilmService, and FeedbackCommitCallback handles the reply. The presenter's hashCode tags the
 * request, and onPause cancels it by the same tag.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;

public class FeedbackPresenter extends DefaultActivityCallbacks {
    public static final String TAG = FeedbackPresenter.class.getSimpleName();

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contacts = new ObservableField<>();
    /**
     * Defaults to SUGGESTED_USE until setCommentType changes it.
     */
    public ObservableField<String> commentType = new ObservableField<>("SUGGESTED_USE");

    /**
     * Each use below is guarded by a null check on this service.
     */
    private FilmService feedbackService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());

    public FeedbackPresenter(Activity activity) {
        super(activity);
    }

    public void setCommentType(String type) {
        commentType.set(type);
    }

    public void submitFeedback() {
        FilmSaveSubCommentRequest filmSaveSubCommentRequest = new FilmSaveSubCommentRequest();
        filmSaveSubCommentRequest.targetId = "FEEDBACK";
        filmSaveSubCommentRequest.targetType = "FEEDBACK";
        filmSaveSubCommentRequest.commentType = commentType.get();
        // Null or empty content stops here with a toast, and nothing is sent.
        if (StringUtils.isEmpty(content.get())) {
            EmptyChecker.getInstance().showToast(activity, "反馈内容不能为空");
        } else {
            // Length is measured after trimming. For example, "  abcd  " counts 4 and is rejected,
            // while "abcde" counts 5 and is sent.
            String result = content.get().trim();
            // Both bounds are inclusive, so 5 and 800 pass. Any trimmed length outside that range
            // gets the limit toast instead of a request.
            if (result.length() >= 5 && result.length() <= 800) {
                filmSaveSubCommentRequest.content = result;
                // Contacts are optional; a null or empty value leaves the request field unset.
                if (!StringUtils.isEmpty(contacts.get())) {
                    filmSaveSubCommentRequest.contacts = contacts.get();
                }
                if (feedbackService != null) {
                    feedbackService.saveSubComment(hashCode(), filmSaveSubCommentRequest, new FeedbackCommitCallback(this));
                }
            } else {
                EmptyChecker.getInstance().showToast(activity, "字数超过限制!\n" + TicketBaseApplication.getResString(R.string.problem_input_tip));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedbackService != null) {
            // Uses the same hashCode tag that submitFeedback passes to saveSubComment.
            feedbackService.cancel(hashCode());
        }
    }
}
