package com.quanonix.ticket.biz.requestMo;

/**
 * Changes the password; both passwords are sent as their MD5.
 */
public class ModifyPasswordRequest {
    public String newPassword;
    public String oldPassword;

    public ModifyPasswordRequest(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
