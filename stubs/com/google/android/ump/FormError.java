// Stand-in for the consent platform's error type.
package com.google.android.ump;

public interface FormError {

    int getErrorCode();

    String getMessage();
}
