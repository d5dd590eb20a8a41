package com.quanonix.ticket.app.presenter.vModel;

/**
 * The skin the user picked, stored as JSON in the preferences: its id (the folder of its icons)
 * and its two theme colours.
 */
public class SkinVO {
    private String id;
    private Integer themeColor;
    private Integer highlightColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
    }

    public Integer getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(Integer highlightColor) {
        this.highlightColor = highlightColor;
    }
}
