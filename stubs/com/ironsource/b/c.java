// Stand-in for ironSource's event-report callback (obfuscated name c): told whether a report
// was sent.
package com.ironsource.b;

public interface c {
    void a(Object result, boolean success);
}
