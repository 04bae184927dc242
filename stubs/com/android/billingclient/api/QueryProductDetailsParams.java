// Stand-in for the store's product details query.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {

    List<Product> products;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> products) {
            params.products = products;
            return this;
        }

        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static class Product {

        String id;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {

            private final Product product = new Product();

            public Builder setProductId(String id) {
                product.id = id;
                return this;
            }

            /**
             * The type is ignored here, while the library keeps it and requires it when building.
             */
            public Builder setProductType(String type) {
                return this;
            }

            public Product build() {
                return product;
            }
        }
    }
}
