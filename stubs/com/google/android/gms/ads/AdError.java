// Stand-in for the ad network's show error.
package com.google.android.gms.ads;

public interface AdError {
}
