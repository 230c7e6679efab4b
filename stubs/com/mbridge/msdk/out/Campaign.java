// Stand-in for Mintegral's Campaign: one native ad, here with plain texts and no images.
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return "Ad";
    }

    public String getAppDesc() {
        return "";
    }

    public String getAdCall() {
        return "Open";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public int getVideoLength() {
        return 0;
    }

    public int getAdchoiceSizeWidth() {
        return 0;
    }

    public int getAdchoiceSizeHeight() {
        return 0;
    }
}
