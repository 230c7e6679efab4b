// Stand-in for a Firebase concurrent class: the completer that a scheduled task uses to complete
// its future.
package com.google.firebase.concurrent;

public final class OooOo00_2$OooO00o implements OooOo00_2.OooO0O0_2 {
    public final OooOo00_2 this$0;

    public OooOo00_2$OooO00o(OooOo00_2 future) {
        this.this$0 = future;
    }
}
