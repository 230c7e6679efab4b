// Stand-in for the player's timed metadata (obfuscated name g.a_2 in AppLovin's SDK): the entries
// that arrive with a media sample. The stand-in player reads no metadata, so it is never built.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
