// Stand-in for Play Core's ReviewInfo: the handle of one granted review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
