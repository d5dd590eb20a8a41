package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/**
 * The signed-in user, as the sign-in answer carries it.
 */
public class LoginMo implements Serializable
{
    public String userId;
    public String mobile;
    public String nickname;
    public String headimgUrl;
    /** "M" or "F" */
    public String gender;
    /** "yyyy-MM-dd" */
    public String birthday;
    public String email;
    /** hobby tags joined by "|" */
    public String hobby;
    public String stateOfLife;
    public String city;
    public String vocation;
    /** film interest codes joined by "|" */
    public String filmInterests;
}
