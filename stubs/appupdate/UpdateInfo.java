// Stand-in for the store's update info: availability 2 (available) or 1 (not available).
package appupdate;

public class UpdateInfo {

    private final int availability;

    UpdateInfo(int availability) {
        this.availability = availability;
    }

    public int getAvailability() {
        return availability;
    }

    public boolean isTypeAllowed(int updateType) {
        return availability == 2;
    }
}
