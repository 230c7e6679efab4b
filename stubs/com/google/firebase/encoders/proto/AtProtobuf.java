// Stand-in for Firebase encoders' AtProtobuf: builds the protobuf tag property of a field.
package com.google.firebase.encoders.proto;

public final class AtProtobuf {
    private int tag;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        this.tag = tag;
        return this;
    }

    public Tag build() {
        return new Tag(tag);
    }

    /** The protobuf field number of a field. */
    public static final class Tag {
        public final int tag;

        Tag(int tag) {
            this.tag = tag;
        }
    }
}
