/*
 * Holds a few stateless static helpers and three callback implementations in one class. The static
 * methods attach a protobuf tag to a field descriptor, join version pieces into one string, and
 * pass a prefixed message with a tag to a logger. The instance methods forward bundle restoring to
 * ab.OooO00o, unwrap a response result, and get a version string from a Context through
 * FirebaseCommonRegistrar.OooO0OO.
 */
package app.remote.config;

import android.content.Context;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g_2;
import com.github.mitefen.beans.PlatformMessage;
import com.github.dranorix.repository.beans.ResponseResult;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.mbridge.msdk.foundation.tools.y;

import io.reactivex.rxjava3.functions.Function;

/**
 * Small helpers for proto field tags, string building and logging, plus
 * callback implementations for bundle restoring, result unwrapping and
 * version extraction.
 */
public final class MiscAdapters implements g_2.a_2, Function, LibraryVersionComponent.VersionExtractor {

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Returns whatever ab.OooO00o builds from the bundle, unchanged.
        return ab.OooO00o(bundle);
    }

    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        // Finishes the given builder after adding an AtProtobuf property that carries the tag.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static String versionString(String prob, int a, String sep, int b, String tail) {
        // Appends the five parts in order with no separators of their own, so ("v", 2, ".", 5, "")
        // gives "v2.5".
        return new StringBuilder(prob).append(a).append(sep).append(b).append(tail).toString();
    }

    public static void logMessage(String prefix, String message, String tag) {
        // The prefix and message are joined with nothing between them before being passed on with
        // the tag.
        y.a(tag, new StringBuilder(prefix).append(message).toString());
    }

    /** Returns the PlatformMessage of a successful (status 200) result, else null. */
    @Override
    public Object apply(Object o) {
        ResponseResult result = (ResponseResult) o;
        // A non-ResponseResult argument throws ClassCastException at the cast above; with status
        // 200, data of another type also throws, while null data is returned as null.
        return result.status == 200 ? (PlatformMessage) result.data : null;
    }

    @Override
    public String extract(Object ctx) {
        // The argument must be a Context, or the cast throws ClassCastException.
        return FirebaseCommonRegistrar.OooO0OO((Context) ctx);
    }
}
