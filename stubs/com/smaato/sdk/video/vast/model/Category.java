/* Stand-in for a VAST Category (com.smaato.sdk.video.vast.model.Category): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class Category {
    public final String categoryCode;
    public final String authority;

    private Category(Builder builder) {
        categoryCode = builder.categoryCode;
        authority = builder.authority;
    }

    public static final class Builder {
        private String categoryCode;
        private String authority;

        public Builder setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }

        public Builder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public Category build() {
            return new Category(this);
        }
    }
}
