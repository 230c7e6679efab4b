/* Stand-in for a VAST ViewableImpression (com.smaato.sdk.video.vast.model.ViewableImpression): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class ViewableImpression {
    public final String id;
    public final List viewable;
    public final List notViewable;
    public final List viewUndetermined;

    private ViewableImpression(Builder builder) {
        id = builder.id;
        viewable = builder.viewable == null ? new ArrayList<>() : builder.viewable;
        notViewable = builder.notViewable == null ? new ArrayList<>() : builder.notViewable;
        viewUndetermined = builder.viewUndetermined == null ? new ArrayList<>() : builder.viewUndetermined;
    }

    public static final class Builder {
        private String id;
        private List viewable;
        private List notViewable;
        private List viewUndetermined;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setViewable(List viewable) {
            this.viewable = viewable;
            return this;
        }

        public Builder setNotViewable(List notViewable) {
            this.notViewable = notViewable;
            return this;
        }

        public Builder setViewUndetermined(List viewUndetermined) {
            this.viewUndetermined = viewUndetermined;
            return this;
        }

        public ViewableImpression build() {
            return new ViewableImpression(this);
        }
    }
}
