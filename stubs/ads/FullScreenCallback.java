// Stand-in for the ad network's full-screen ad callbacks.
package ads;

public interface FullScreenCallback {

    void onDismissed();

    void onFailedToShow(ShowError error);

    void onShown();
}
