/*
 * Holds a web page's request as an action number plus a nested ShareData of title and url, each
 * with a getter and setter so it can be filled from JSON.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * A request of a web page, read from its JSON: {"action": 1, "data": {"title": ..., "url": ...}}
 * (action 1 = share the page).
 */
public class DataBaseVo2 {
    private int action;
    private ShareData data;

    public static class ShareData {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public ShareData getData() {
        return data;
    }

    public void setData(ShareData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Reads the nested class's private fields directly. When data is null it prints null for
        // both title and url instead of throwing.
        return "DataBaseVo2{action=" + action + ", title=" + (data != null ? data.title : null)
                + ", url=" + (data != null ? data.url : null) + "}";
    }
}
