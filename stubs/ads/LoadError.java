// Stand-in for the ad network's load error.
package ads;

public interface LoadError {

    String getMessage();
}
