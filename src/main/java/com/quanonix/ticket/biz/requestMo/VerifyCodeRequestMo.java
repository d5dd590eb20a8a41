package com.quanonix.ticket.biz.requestMo;

/**
 * Sends an SMS code to a mobile: type "QUICK_LOGIN", "REGISTER", "RESET_PASSWORD" or
 * "BIND_MOBILE"; countryCode digits ("86").
 */
public class VerifyCodeRequestMo {
    public String mobile;
    public String type;
    public String countryCode;

    public VerifyCodeRequestMo(String mobile, String type, String countryCode) {
        this.mobile = mobile;
        this.type = type;
        this.countryCode = countryCode;
    }
}
