// Stand-in for InMobi's InMobiAudio ad: its deferred step (a) has no audio to play.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {
    }
}
