// Stand-in for the store's acknowledge parameters: the token of the purchase to acknowledge.
package billing;

public class AcknowledgeParams {

    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class Builder {

        private final AcknowledgeParams params = new AcknowledgeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgeParams build() {
            return params;
        }
    }
}
