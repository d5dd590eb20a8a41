package com.quanonix.ticket.app.presenter.vModel;

/**
 * What the app tells a web page about itself, sent as JSON: {"client": "Android-V2.1.0"}.
 */
public class DataToH5Vo {
    private String client;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
