/* Stand-in for Smaato's native repository (com.smaato.sdk.nativead.repository.NativeAdRepository):
   the steps that hand a response or a failure to the waiting consumer and put an image into its view.
   No network: an image comes only from a local URI. */
package com.smaato.sdk.nativead.repository;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;

public class NativeAdRepository {
    @SuppressWarnings("unchecked")
    public static void OooO0O0(Consumer consumer, NativeAdResponse response) {
        consumer.accept(response);
    }

    @SuppressWarnings("unchecked")
    public static void OooO0Oo(Consumer consumer, AdLoaderException error) {
        consumer.accept(error);
    }

    public static void OooO0o0(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @SuppressWarnings("unchecked")
    public static void OooO0oo(Consumer consumer, Exception error) {
        consumer.accept(error);
    }

    public static void OooOO0O(Consumer<NativeAdResponse> consumer, NativeAdResponse response) {
        if (consumer != null) {
            consumer.accept(response);
        }
    }

    public static void OooOO0o(NativeAdRepository repository, Uri uri, ImageView view) {
        String scheme = uri.getScheme();
        if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
            view.setImageURI(uri);
        }
    }
}
