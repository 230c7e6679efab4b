/* Stand-in for the IAB Open Measurement SDK's session registry (com.iab.omid.library.vungle.b.a_2):
   a() the one registry, b() the started sessions, c() all sessions. */
package com.iab.omid.library.vungle.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a_2 {
    private static final a_2 instance = new a_2();
    private final ArrayList<com.iab.omid.library.vungle.adsession.a_2> sessions = new ArrayList<>();

    public static a_2 a() {
        return instance;
    }

    public void a(com.iab.omid.library.vungle.adsession.a_2 session) {
        sessions.add(session);
    }

    public Collection<com.iab.omid.library.vungle.adsession.a_2> b() {
        ArrayList<com.iab.omid.library.vungle.adsession.a_2> started = new ArrayList<>();
        for (com.iab.omid.library.vungle.adsession.a_2 session : sessions) {
            if (session.e()) {
                started.add(session);
            }
        }
        return started;
    }

    public Collection<com.iab.omid.library.vungle.adsession.a_2> c() {
        return Collections.unmodifiableCollection(sessions);
    }
}
