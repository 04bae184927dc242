// Stand-in for the consent platform's request parameters.
package consent;

public class ConsentRequest {

    public static class Builder {

        public Builder setUnderAge(boolean underAge) {
            return this;
        }

        public ConsentRequest build() {
            return new ConsentRequest();
        }
    }
}
