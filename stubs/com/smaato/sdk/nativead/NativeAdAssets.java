/* Stand-in for Smaato's native assets (com.smaato.sdk.nativead.NativeAdAssets). */
package com.smaato.sdk.nativead;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class NativeAdAssets {
    private final String title;
    private final String text;
    private final String sponsored;
    private final String cta;
    private final Image icon;
    private final List<Image> images;

    NativeAdAssets(String title, String text, String sponsored, String cta, Image icon, List<Image> images) {
        this.title = title;
        this.text = text;
        this.sponsored = sponsored;
        this.cta = cta;
        this.icon = icon;
        this.images = images;
    }

    public String title() {
        return title;
    }

    public String text() {
        return text;
    }

    public String sponsored() {
        return sponsored;
    }

    public String cta() {
        return cta;
    }

    public Image icon() {
        return icon;
    }

    public List<Image> images() {
        return images;
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable drawable() {
            return drawable;
        }
    }
}
