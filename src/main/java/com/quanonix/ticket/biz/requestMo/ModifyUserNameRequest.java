package com.quanonix.ticket.biz.requestMo;

/**
 * Changes the profile: only the fields of params that are set (not null) change. Its JSON is
 * {"params": {...}}.
 */
public class ModifyUserNameRequest {
    private Params params = new Params();

    /**
     * The profile fields; filmInterests and hobby join their codes with "|", gender is "M" or "F",
     * birthday "yyyy-MM-dd".
     */
    public static class Params {
        public String nickname;
        public String email;
        public String gender;
        public String birthday;
        public String stateOfLife;
        public String filmInterests;
        public String hobby;
        public String vocation;
    }

    public ModifyUserNameRequest() {
    }

    public ModifyUserNameRequest(String nickname, String email, String gender, String birthday, String stateOfLife, String filmInterests) {
        params.nickname = nickname;
        params.email = email;
        params.gender = gender;
        params.birthday = birthday;
        params.stateOfLife = stateOfLife;
        params.filmInterests = filmInterests;
    }

    public Params getParams() {
        return params;
    }
}
