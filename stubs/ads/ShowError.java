// Stand-in for the ad network's show error.
package ads;

public interface ShowError {
}
