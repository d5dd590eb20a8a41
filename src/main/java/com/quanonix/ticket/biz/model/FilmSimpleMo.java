package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * A film in short form. status "HOT" (showing) or "COMING"; presale marks a coming film whose
 * tickets are already sold; score is text ("8.6"); releaseDate and showTime epoch milliseconds
 * (showTime only in the films waiting for the user's comment: when the user saw it).
 */
public class FilmSimpleMo {
    public String filmId;
    public String filmName;
    public String poster;
    public String director;
    public String actors;
    public String filmVersion;
    public String score;
    public String description;
    public String status;
    public boolean presale;
    public long releaseDate;
    public int wantCount;
    public boolean wanted;
    public long showTime;
    public List<ActivityMo> activities;
}
