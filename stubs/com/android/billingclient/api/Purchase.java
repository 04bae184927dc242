// Stand-in for the store's purchase: its state (1 purchased), its token and whether it is acknowledged.
package com.android.billingclient.api;

public class Purchase {

    private final int state;
    private final String token;
    boolean acknowledged;

    Purchase(int state, String token) {
        this.state = state;
        this.token = token;
    }

    public int getPurchaseState() {
        return state;
    }

    public String getPurchaseToken() {
        return token;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
