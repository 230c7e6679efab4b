/* Stand-in for Vungle's banner settings (com.vungle.warren.BannerAdConfig). */
package com.vungle.warren;

public class BannerAdConfig {
}
