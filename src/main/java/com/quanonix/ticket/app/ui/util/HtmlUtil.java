package com.quanonix.ticket.app.ui.util;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {

    /**
     * Text with HTML markup as styled text; null gives empty text.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
