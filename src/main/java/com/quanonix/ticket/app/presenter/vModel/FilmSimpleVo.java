package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A film as a row of the film lists ("film" in intents). A showing film offers "购票" and shows its
 * score; a coming film shows how many want to see it and offers "预售" when tickets are already
 * sold, else "想看" (then "已想看"). updateAsWanted notifies 129 (score/want count) and 14 (button
 * text).
 */
public class FilmSimpleVo extends BaseObservable implements Serializable {
    private String filmId;
    private String filmName;
    private String poster;
    private String director;
    private String actors;
    private String filmVersion;
    private String score;
    private String description;
    private boolean coming;
    private boolean presale;
    private long releaseDate;
    private int wantCount;
    private boolean wanted;
    private long showTime;
    private String growthValue;
    private List<ActivitySimpleVo> activities = new ArrayList<ActivitySimpleVo>();

    public FilmSimpleVo(FilmSimpleMo mo) {
        filmId = mo.filmId;
        filmName = mo.filmName;
        poster = mo.poster;
        director = mo.director;
        actors = mo.actors;
        filmVersion = mo.filmVersion;
        score = mo.score;
        description = mo.description;
        coming = "COMING".equals(mo.status);
        presale = mo.presale;
        releaseDate = mo.releaseDate;
        wantCount = mo.wantCount;
        wanted = mo.wanted;
        showTime = mo.showTime;
        if (mo.activities != null) {
            for (ActivityMo activity : mo.activities) {
                activities.add(new ActivitySimpleVo(activity));
            }
        }
    }

    public String getFilmId() {
        return filmId;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * "导演：林远", empty without a director.
     */
    public String getDirector() {
        return director != null && director.length() > 0 ? "导演：" + director : "";
    }

    /**
     * "主演：陈星,王月", empty without actors.
     */
    public String getActors() {
        return actors != null && actors.length() > 0 ? "主演：" + actors : "";
    }

    /**
     * The one-line description.
     */
    public String getComment() {
        return description;
    }

    public String getVersionTag() {
        return filmVersion;
    }

    public boolean isComing() {
        return coming;
    }

    public boolean isPresale() {
        return presale;
    }

    /**
     * Director and actors show when there is any of them.
     */
    public int getInfoVisibility() {
        boolean hasInfo = (director != null && director.length() > 0) || (actors != null && actors.length() > 0);
        return hasInfo ? View.VISIBLE : View.GONE;
    }

    /**
     * "MM月dd日上映".
     */
    public String getFormatedShowDate() {
        return releaseDate > 0 ? DateUtils.formatWithPattern(releaseDate, "MM月dd日") + "上映" : "";
    }

    /**
     * When the user saw the film, "yyyy-MM-dd HH:mm".
     */
    public String getFormatedShowTime() {
        return showTime > 0 ? DateUtils.formatWithPattern(showTime, DateUtils.DATETIME_MINUTE_SHORT) : "";
    }

    /**
     * A showing film: its score with a smaller "分" ("8.6分"), or "暂无评分". A coming film: "15230人想看".
     */
    public Spanned getRatingOrLikeNumber() {
        if (coming) {
            return new SpannableString(wantCount + "人想看");
        }
        if (score == null || score.length() == 0) {
            return new SpannableString("暂无评分");
        }
        SpannableString text = new SpannableString(score + "分");
        text.setSpan(new RelativeSizeSpan(0.7f), score.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public String getBuyBtnText() {
        if (!coming) {
            return "购票";
        } else if (presale) {
            return "预售";
        }
        return wanted ? "已想看" : "想看";
    }

    public int getBuyBtnVisibility() {
        return View.VISIBLE;
    }

    /**
     * Text appearance of the button: larger for buying, smaller for wanting.
     */
    public int getBuyBtnTextAppearance() {
        return !coming || presale ? android.R.style.TextAppearance_Medium : android.R.style.TextAppearance_Small;
    }

    /**
     * The button's background colour (a colour value, which the row turns into a ColorDrawable):
     * the theme colour, grey once a coming film is wanted.
     */
    public int getBuyBtnBackgroundRes() {
        boolean grey = coming && !presale && wanted;
        return TicketBaseApplication.getInstance().getResources()
                .getColor(grey ? R.color.fourth_text : R.color.skinThemeColor);
    }

    public List<ActivitySimpleVo> getActivities() {
        return activities;
    }

    public int getActivityCount() {
        return activities.size();
    }

    /**
     * Marks a coming film as wanted by the user: one more wants it. A film already wanted, or a
     * showing one, stays as it is.
     */
    public void updateAsWanted() {
        if (!coming || wanted) {
            return;
        }
        wanted = true;
        wantCount++;
        notifyPropertyChanged(129);
        notifyPropertyChanged(14);
    }

    /**
     * The growth a comment on this film earns (films waiting for the user's comment).
     */
    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * "+10成长值", empty when a comment earns nothing.
     */
    public String getGrowthValueLabel() {
        if (growthValue == null || growthValue.length() == 0 || "0".equals(growthValue)) {
            return "";
        }
        return "+" + growthValue + "成长值";
    }
}
