/* Stand-in for Smaato's MRAID bridge error callback (com.smaato.sdk.richmedia.mraid.bridge.ErrorListener). */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public interface ErrorListener {
    void onError(MraidException exception);
}
