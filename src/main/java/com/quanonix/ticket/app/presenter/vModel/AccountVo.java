/*
 * Snapshot of the signed-in user's profile for the "mine" pages, copied from a LoginMo; it is
 * Serializable so it can travel in intents. A null LoginMo gives an empty instance whose fields
 * all stay null and whose checkIsNull answers true. Gender and film interests are converted into
 * display forms, and the other getters return the copied values.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.common.login.model.LoginMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the "mine" pages show it ("accountVo" in intents). Built from null when
 * nobody is signed in; checkIsNull then answers true.
 */
public class AccountVo extends BaseObservable implements Serializable {
    /**
     * Set once in the constructor; when it is true, every string field is null.
     */
    private boolean empty;
    private String nickname;
    private String headimgUrl;
    private String gender;
    private String stateOfLife;
    private String city;
    private String mobile;
    private String email;
    private String vocation;
    private String filmInterests;
    private String birthday;
    private String hobby;

    public AccountVo(LoginMo user) {
        empty = user == null;
        if (user == null) {
            return;
        }
        nickname = user.nickname;
        headimgUrl = user.headimgUrl;
        gender = user.gender;
        stateOfLife = user.stateOfLife;
        city = user.city;
        mobile = user.mobile;
        email = user.email;
        vocation = user.vocation;
        filmInterests = user.filmInterests;
        birthday = user.birthday;
        hobby = user.hobby;
    }

    /**
     * True when nobody is signed in.
     */
    public boolean checkIsNull() {
        return empty;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Hobby tags joined by "|".
     */
    public String getHobby() {
        return hobby;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    /**
     * "男" or "女"; empty when not set.
     */
    public String getGenderName() {
        // Case is ignored, so "m" and "M" both give "男"; null or any other code gives empty text.
        if ("M".equalsIgnoreCase(gender)) {
            return "男";
        } else if ("F".equalsIgnoreCase(gender)) {
            return "女";
        }
        return "";
    }

    public String getStateOfLife() {
        return stateOfLife;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getVocation() {
        return vocation;
    }

    /**
     * The codes of the user's film interests ("SCIENCE_FICTION_FILM" ...).
     */
    public List<String> getFilmInterestList() {
        // A new list on each call, and an empty one when no interests are set.
        List<String> interests = new ArrayList<String>();
        if (filmInterests != null) {
            // Splits on a literal "|" (escaped, since split takes a regex); the length check drops
            // empty pieces, so "A||B" or "|A|B" gives [A, B].
            for (String interest : filmInterests.split("\\|")) {
                if (interest.length() > 0) {
                    interests.add(interest);
                }
            }
        }
        return interests;
    }
}
