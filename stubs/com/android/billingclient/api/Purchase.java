// Stand-in for the store's purchase: b() its state (1 purchased), c() its token, e() acknowledged.
package com.android.billingclient.api;

public class Purchase {

    private final int state;
    private final String token;
    boolean acknowledged;

    Purchase(int state, String token) {
        this.state = state;
        this.token = token;
    }

    public int b() {
        return state;
    }

    public String c() {
        return token;
    }

    public boolean e() {
        return acknowledged;
    }
}
