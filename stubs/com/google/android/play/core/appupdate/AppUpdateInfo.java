// Stand-in for the store's update info: availability 2 (available) or 1 (not available).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == 2;
    }
}
