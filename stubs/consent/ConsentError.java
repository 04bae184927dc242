// Stand-in for the consent platform's error type.
package consent;

public interface ConsentError {

    int getErrorCode();

    String getMessage();
}
