/* Stand-in for Smaato's resource loader (com.smaato.sdk.core.resourceloader.ResourceLoader): no
   network; OooO00o reads a file: or content: address with the app's resolver and reports its bytes,
   and reports any other address as failed. */
package com.smaato.sdk.core.resourceloader;

import android.content.Context;
import android.net.Uri;

import com.smaato.sdk.core.framework.SomaApiContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader {
    private final Context context;

    public ResourceLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void OooO00o(ResourceLoader loader, String url, Listener listener, SomaApiContext apiContext) {
        Uri uri = Uri.parse(url);
        if (!"file".equals(uri.getScheme()) && !"content".equals(uri.getScheme())) {
            listener.onFailure(url, new IOException("No network in this build: " + url));
            return;
        }
        try (InputStream in = loader.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            listener.onResourceLoaded(url, out.toByteArray());
        } catch (IOException e) {
            listener.onFailure(url, e);
        }
    }

    public interface Listener {
        void onResourceLoaded(String url, byte[] data);

        void onFailure(String url, Exception error);
    }
}
