/* Stand-in for the kinds of VAST beacon (com.smaato.sdk.video.vast.model.VastBeaconEvent): the
   non-Tracking URLs a VAST ad fires. */
package com.smaato.sdk.video.vast.model;

public enum VastBeaconEvent {
    IMPRESSION, ERROR, CLICK_TRACKING, ICON_CLICK_TRACKING, ICON_VIEW_TRACKING, COMPANION_CLICK_TRACKING
}
