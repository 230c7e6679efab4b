/* Stand-in for Smaato's MRAID state holder (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor):
   handleVisibilityParamsCheck asks its callback to check the ad's visibility now; handleExpand and
   handlePlayVideo pass the ad's requests on; the static members each pass one MRAID property or
   event to a callback. */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

public class MraidInteractor {
    private final Callback callback;

    public MraidInteractor(Callback callback) {
        this.callback = callback;
    }

    public void handleVisibilityParamsCheck() {
        callback.processVisibilityParamsCheck();
    }

    public void handleExpand(String url) {
        callback.processExpand(url);
    }

    public void handlePlayVideo(String url) {
        callback.processPlayVideo(url);
    }

    public static void OooO00o(PlacementType placementType, Callback callback) {
        callback.processPlacementType(placementType);
    }

    public static void OooO0OO(MraidAppOrientation orientation, Callback callback) {
        callback.processAppOrientation(orientation);
    }

    public static void OooO0o(MraidOrientationProperties properties, Callback callback) {
        callback.processOrientationProperties(properties);
    }

    public static void OooOooo(MraidAudioVolumeLevel volume, Callback callback) {
        callback.processAudioVolume(volume);
    }

    public static void OooOooO(MraidLocationProperties location, Callback callback) {
        callback.processLocation(location);
    }

    public static void OooO0O0(Boolean viewable, Callback callback) {
        callback.processViewable(viewable);
    }

    public static void OooO0oO(Rect currentPosition, Callback callback) {
        callback.processCurrentPosition(currentPosition);
    }

    public static void OooOoo(Rect defaultPosition, Callback callback) {
        callback.processDefaultPosition(defaultPosition);
    }

    public static void OooO(Rect maxSize, Callback callback) {
        callback.processMaxSize(maxSize);
    }

    public static void OooO0o0(String state, Callback callback) {
        callback.processState(state);
    }

    public static void OooOO0O(Callback callback) {
        callback.processLoadCompleted();
    }

    public static void OooOOOO(Callback callback) {
        callback.processVisibilityParamsCheck();
    }

    public static void OooOOo(Callback callback) {
        callback.processCollapse();
    }

    /** The ad asked to close. */
    public static void OooOo(MraidInteractor interactor, Callback callback) {
        callback.processClose();
    }

    /** The ad asked to unload. */
    public static void Oooo000(MraidInteractor interactor, Callback callback) {
        callback.processUnload();
    }

    public interface Callback {
        void processVisibilityParamsCheck();

        void processLoadCompleted();

        void processCollapse();

        default void processExpand(String url) {
        }

        default void processPlayVideo(String url) {
        }

        default void processPlacementType(PlacementType placementType) {
        }

        default void processAppOrientation(MraidAppOrientation orientation) {
        }

        default void processOrientationProperties(MraidOrientationProperties properties) {
        }

        default void processAudioVolume(MraidAudioVolumeLevel volume) {
        }

        default void processLocation(MraidLocationProperties location) {
        }

        default void processViewable(Boolean viewable) {
        }

        default void processCurrentPosition(Rect position) {
        }

        default void processDefaultPosition(Rect position) {
        }

        default void processMaxSize(Rect maxSize) {
        }

        default void processState(String state) {
        }

        default void processClose() {
        }

        default void processUnload() {
        }
    }
}
