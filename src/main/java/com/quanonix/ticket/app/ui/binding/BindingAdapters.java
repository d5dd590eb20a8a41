package com.quanonix.ticket.app.ui.binding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.ErrorStateVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's binding adapters. A skin module is null until a skin is loaded; the views then keep
 * the look of their layout. Images are never fetched from the network: a local file or resource
 * URL is shown, anything else shows the placeholder.
 */
public class BindingAdapters {

    private static final Map<ListView, WeakReference<TextView>> totalPriceViews = new WeakHashMap<ListView, WeakReference<TextView>>();
    private static final Map<View, WeakReference<Dialog>> stateDialogs = new WeakHashMap<View, WeakReference<Dialog>>();

    // ---- skin -------------------------------------------------------------------------------

    /**
     * The module's state drawable as the view's background.
     */
    public static void setSkinBackground(View view, SkinSelectorModule module) {
        if (view != null && module != null) {
            view.setBackground(module.getDrawable());
        }
    }

    public static void setSkinSelector(View view, SkinSelectorModule module) {
        setSkinBackground(view, module);
    }

    public static void applySkinSelector(View view, SkinSelectorModule module) {
        setSkinBackground(view, module);
    }

    public static void setSkinSelectorModule(View view, SkinSelectorModule module) {
        setSkinBackground(view, module);
    }

    public static void setBackgroundSelector(View view, SkinSelectorModule module) {
        setSkinBackground(view, module);
    }

    /**
     * The module's state colours as the text colour.
     */
    public static void setSkinTextColor(TextView view, SkinSelectorModule module) {
        if (view != null && module != null) {
            view.setTextColor(module.getColorStateList());
        }
    }

    public static void setTextSelector(TextView view, SkinSelectorModule module) {
        setSkinTextColor(view, module);
    }

    public static void setButtonSelector(Button button, SkinSelectorModule module) {
        setSkinTextColor(button, module);
    }

    public static void applyButtonSkinSelector(Button button, SkinSelectorModule module) {
        setSkinTextColor(button, module);
    }

    // ---- images -----------------------------------------------------------------------------

    /**
     * Shows a local image (file://, content:// or android.resource:// URL, or a file path); a
     * local image that cannot be read shows error. An empty or remote URL shows placeholder, or
     * error when there is no placeholder. With neither drawable the view keeps its image.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        if (view == null) {
            return;
        }
        if (isLocal(url)) {
            Uri uri = Uri.parse(url);
            if (url.startsWith("/") || "file".equals(uri.getScheme())) {
                Bitmap bitmap = BitmapFactory.decodeFile(url.startsWith("/") ? url : uri.getPath());
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                    return;
                }
            } else {
                view.setImageURI(uri);
                if (view.getDrawable() != null) {
                    return;
                }
            }
            if (error != null) {
                view.setImageDrawable(error);
            }
            return;
        }
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        } else if (error != null) {
            view.setImageDrawable(error);
        }
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null, null);
    }

    public static void setImageUrl(ImageView view, String url, Drawable placeholder, Drawable error) {
        loadImage(view, url, placeholder, error);
    }

    public static void setAvatarUrl(ImageView view, String url) {
        loadImage(view, url, null, null);
    }

    /**
     * A local image file as the view's background; other URLs leave the background as it is.
     */
    public static void loadBackground(View view, String url) {
        if (view == null || !isLocal(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String path = url.startsWith("/") ? url : uri.getPath();
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    public static void setBackgroundImage(View view, String url) {
        loadBackground(view, url);
    }

    static boolean isLocal(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("/") || url.startsWith("file:")
                || url.startsWith("content:") || url.startsWith("android.resource:"));
    }

    public static void setStateIcon(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    // ---- text -------------------------------------------------------------------------------

    public static void setSpannedText(TextView view, Spanned text) {
        view.setText(text);
    }

    public static void setRatingText(TextView view, Spanned text) {
        view.setText(text);
    }

    public static void setTextAppearance(TextView view, int resId) {
        if (resId != 0) {
            view.setTextAppearance(resId);
        }
    }

    public static void setTitleMark(TitleMarkView view, int maxLines, String title, String mark) {
        view.setTitleMark(maxLines, title, mark);
    }

    /**
     * The price before discount, struck through; hidden when there is none.
     */
    public static void showOriginalPrice(TextView view, String price) {
        if (TextUtils.isEmpty(price)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(price);
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * A hint for the user (e.g. the cinema's phone), as a toast; null shows nothing.
     */
    public static void setTitleText(View view, String text) {
        bindMessage(view, text);
    }

    /**
     * The loading dialog, with text, while show is true.
     */
    public static void setTitleTextWithFlag(View view, boolean show, String text) {
        bindStatus(view, show, text);
    }

    /**
     * The total below the list's rows; a negative total (no rows) hides it.
     */
    public static void setTotalPrice(ListView view, int totalPrice) {
        WeakReference<TextView> footerRef = totalPriceViews.get(view);
        TextView footer = footerRef != null ? footerRef.get() : null;
        if (footer == null) {
            footer = new TextView(view.getContext());
            footer.setGravity(Gravity.END);
            int padding = (int) (12 * view.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            view.addFooterView(footer, null, false);
            totalPriceViews.put(view, new WeakReference<TextView>(footer));
        }
        footer.setText("共需" + totalPrice + "积分");
        footer.setVisibility(totalPrice < 0 ? View.GONE : View.VISIBLE);
    }

    // ---- tags -------------------------------------------------------------------------------

    public static void setSpecialOffers(TagCloudView view, CinemaSpecialOfferListVo offers) {
        view.setTags(offers == null ? null : offers.getSpecialOffers());
    }

    public static void setPrivilegeTags(TagCloudView view, List<PrivilegeTagSimpleVo> tags) {
        List<String> names = null;
        if (tags != null) {
            names = new ArrayList<String>(tags.size());
            for (PrivilegeTagSimpleVo tag : tags) {
                names.add(tag.getTagName());
            }
        }
        view.setTags(names);
    }

    // ---- plus/minus -------------------------------------------------------------------------

    public static void setSelectionCount(PlusMinusView view, int count) {
        view.setSelectionCount(count);
    }

    public static void setOnMinusClickListener(PlusMinusView view, View.OnClickListener listener) {
        view.setOnMinusClickListener(listener);
    }

    public static void setOnPlusClickListener(PlusMinusView view, View.OnClickListener listener) {
        view.setOnPlusClickListener(listener);
    }

    public static void setCanDecrease(PlusMinusView view, boolean canDecrease) {
        view.setCanDecrease(canDecrease);
    }

    // ---- comment list -----------------------------------------------------------------------

    public static void setShowRefresh(CommentListView view, boolean show) {
        view.setShowRefresh(show);
    }

    public static void setOnRefreshListener(CommentListView view, CommentListView.OnRefreshListener listener) {
        view.setOnRefreshListener(listener);
    }

    /**
     * The list's listener: refresh, and the next page when it also loads more.
     */
    public static void setListListener(CommentListView view, CommentListView.OnRefreshListener listener) {
        view.setOnRefreshListener(listener);
        if (listener instanceof CommentListView.OnLoadMoreListener) {
            view.setCommentListViewListener((CommentListView.OnLoadMoreListener) listener);
        }
    }

    /**
     * Set after each answer, which also ends the load-more request that asked for it.
     */
    public static void setHasMore(CommentListView view, boolean hasMore) {
        view.stopLoadMore();
        view.setPullLoadEnable(hasMore);
    }

    public static void setCommentAdapter(CommentListView view, CommentListView.OnLoadMoreListener listener) {
        view.setCommentListViewListener(listener);
    }

    /**
     * The loading footer shows while more pages remain; an answer ends the running load, so the
     * list can ask for its next page again.
     */
    public static void setLoading(CommentListView view, boolean loading) {
        view.setPullLoadEnable(loading);
        view.stopLoadMore();
    }

    // ---- states and messages ----------------------------------------------------------------

    /**
     * A message for the user, as a toast; empty shows nothing.
     */
    public static void bindMessage(View view, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The loading dialog, with message, while loading is true.
     */
    public static void bindStatus(View view, boolean loading, String message) {
        if (loading) {
            DialogManager.getInstance().showLoadingDialog(view.getContext(), message, false);
        } else {
            DialogManager.getInstance().dismissLoadingDialog();
        }
    }

    /**
     * An ErrorStateVo shows as a dialog whose buttons go to its listener; any other value
     * (a BlankStateVo, null) closes the dialog an earlier value opened.
     */
    public static void setBindingValue(View view, Object value) {
        WeakReference<Dialog> shownRef = stateDialogs.remove(view);
        DialogManager.getInstance().dismissDialog(shownRef != null ? shownRef.get() : null);
        if (value instanceof ErrorStateVo) {
            ErrorStateVo state = (ErrorStateVo) value;
            Context context = view.getContext();
            String confirm = state.getButtonText() != null ? state.getButtonText() : context.getString(R.string.ensure);
            Dialog dialog = DialogManager.getInstance().buildAlertDialog(context, state.getMessage(), confirm,
                    context.getString(R.string.cancel), state.getListener(), false);
            dialog.setTitle(state.getTitle());
            dialog.show();
            stateDialogs.put(view, new WeakReference<Dialog>(dialog));
        }
    }

    public static void bindGiftStock(View view, Object value) {
        setBindingValue(view, value);
    }
}
