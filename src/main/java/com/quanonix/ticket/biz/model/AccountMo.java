package com.quanonix.ticket.biz.model;

/**
 * The profile of the signed-in account. birthday is "yyyy-MM-dd"; filmInterests and hobby join
 * their codes with "|".
 */
public class AccountMo {
    public String userId;
    public String nickname;
    public String headimgUrl;
    public String mobile;
    public String email;
    public String gender;
    public String birthday;
    public String stateOfLife;
    public String city;
    public String filmInterests;
    public String hobby;
    public String vocation;
    public String countryCode;
}
