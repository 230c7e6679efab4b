// Stand-in for Mintegral's Frame: a group of native campaigns.
package com.mbridge.msdk.out;

public class Frame {
}
