// Stand-in for ironSource's request listener type (obfuscated name d) that its request builder holds.
package com.ironsource.a;

public interface d {
}
