// Stand-in for the ad network's load request: no ad network here.
package ads;

public class AdLoadRequest {

    public static class Builder {

        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
