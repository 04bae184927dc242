// Stand-in for the store's billing result: b() is the response code, a() the debug message.
package com.android.billingclient.api;

public class BillingResult {

    private final int code;
    private final String message;

    BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() {
        return code;
    }

    public String a() {
        return message;
    }
}
