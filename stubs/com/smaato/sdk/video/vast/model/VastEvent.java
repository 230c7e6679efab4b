/* Stand-in for the VAST tracking event names (com.smaato.sdk.video.vast.model.VastEvent), as the VAST
   spec writes them in a Tracking element's event attribute; parse maps that text back. */
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    CREATIVE_VIEW("creativeView"), START("start"), FIRST_QUARTILE("firstQuartile"), MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"), COMPLETE("complete"), MUTE("mute"), UNMUTE("unmute"), PAUSE("pause"),
    RESUME("resume"), REWIND("rewind"), SKIP("skip"), PLAYER_EXPAND("playerExpand"),
    PLAYER_COLLAPSE("playerCollapse"), PROGRESS("progress"), CLOSE_LINEAR("closeLinear"),
    LOADED("loaded"), ACCEPT_INVITATION("acceptInvitation"), ADVERTISE_EXPAND("adExpand"),
    AD_COLLAPSE("adCollapse"), MINIMIZE("minimize"), OTHER_AD_INTERACTION("otherAdInteraction"),
    VERIFICATION_NOT_EXECUTED("verificationNotExecuted");

    public final String key;

    VastEvent(String key) {
        this.key = key;
    }

    /** The event named by text, or null when the text names none. */
    public static VastEvent parse(String text) {
        for (VastEvent event : values()) {
            if (event.key.equalsIgnoreCase(text == null ? "" : text.trim())) {
                return event;
            }
        }
        return null;
    }
}
