// Stand-in for the store's purchase flow parameters: a() builder, b(list) products, a() build.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {

    List<ProductDetailsParams> products;

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {

        private final BillingFlowParams params = new BillingFlowParams();

        public Builder b(List<ProductDetailsParams> products) {
            params.products = products;
            return this;
        }

        public BillingFlowParams a() {
            return params;
        }
    }

    public static class ProductDetailsParams {

        ProductDetails details;

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {

            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder b(ProductDetails details) {
                params.details = details;
                return this;
            }

            public ProductDetailsParams a() {
                return params;
            }
        }
    }
}
