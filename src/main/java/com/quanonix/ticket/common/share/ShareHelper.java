/*
 * Starts a chooser for sharing mail content, picking the builder by the runtime type of the
 * ShareContent. SingleMailContent becomes an ACTION_SEND intent, and MailContent an
 * ACTION_SEND_MULTIPLE intent. Any other content type, or a null context, does nothing.
 */
package com.quanonix.ticket.common.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

public class ShareHelper {
	
	/**
	 * Passed to startActivityForResult when the context is an Activity, so that Activity can
	 * recognise the chooser's result.
	 */
	public static final int SHARE_REQUEST_CODE = 2001;
	
	/**
	 * 多平台/分享融合 分享操作
	 *
	 * @param shareContent 分享内容
	 * @param shareTitle   分享标题
	 * @param typeName     分享类型 @attr {@link android.content.Intent#setType(String)}
	 * @param context      context
	 */
	public static void share(ShareContent shareContent, String shareTitle, String typeName, Context context) {

		Intent intent = null;
		if (shareContent instanceof SingleMailContent) {// 邮箱类型分享
			intent = SingleMailIntentBuilder
					.create()
					.setContent((SingleMailContent) shareContent)
					.build();
			intent.setAction(Intent.ACTION_SEND);

		} else if (shareContent instanceof MailContent) {// 邮箱类型分享
			intent = MailIntentBuilder
					.create()
					.setContent((MailContent) shareContent)
					.build();
			intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		}

		if (intent != null && context != null) {
			intent.setType(typeName);
			// Lets the chosen app read content URIs the intent refers to.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (!(context instanceof Activity)) {
				// Starting an activity from a non-Activity context requires
				// FLAG_ACTIVITY_NEW_TASK.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			try {
				if (TextUtils.isEmpty(shareTitle)) {
					// A null or empty title falls back to the share_to string resource.
					shareTitle = TicketBaseApplication.getResString(AppResources.StringIds.share_to);
				}
				if (context instanceof Activity) {
					((Activity) context).startActivityForResult(Intent.createChooser(intent, shareTitle), SHARE_REQUEST_CODE);
				} else {
					context.startActivity(Intent.createChooser(intent, shareTitle));
				}
			} catch (Exception e) {
				// Any exception while starting the chooser is shown as a toast of its message
				// rather than thrown.
				EmptyChecker.getInstance().showToast(context, "" + e.getMessage());
			}
		}
	}

}
