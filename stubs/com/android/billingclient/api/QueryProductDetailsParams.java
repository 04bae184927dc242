// Stand-in for the store's product details query: a() builder, b(list) products, a() build.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {

    List<Product> products;

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {

        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder b(List<Product> products) {
            params.products = products;
            return this;
        }

        public QueryProductDetailsParams a() {
            return params;
        }
    }

    public static class Product {

        String id;

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {

            private final Product product = new Product();

            public Builder b(String id) {
                product.id = id;
                return this;
            }

            public Builder c(String type) {
                return this;
            }

            public Product a() {
                return product;
            }
        }
    }
}
