package com.common.statistics.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean of a Mobfox native ad response (OpenRTB native markup in "adm").
 */
public class MobfoxNativeData {
    public String error;
    public Adm adm;

    public static class Adm {
        @SerializedName("native")
        public NativeE nativeE;
    }

    public static class NativeE {
        public List<Assets> assets;
        public List<String> imptrackers;
        public Link link;
    }

    public static class Link {
        public String url;
        public List<String> clicktrackers;
    }

    public static class Assets {
        public long id;
        public Title title;
        public Img img;
        public Data data;
    }

    public static class Title {
        public String text;
    }

    public static class Img {
        public String url;
    }

    public static class Data {
        public String value;
    }
}
