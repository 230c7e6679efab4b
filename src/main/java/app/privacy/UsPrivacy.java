/*
 * Holds one object supplied at construction, which ConsentManager sets to its shared lock, plus a
 * static logging section labelled "UsPrivacy".
 */
package app.privacy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.log4.ConsentSection;

import logging.AdConfig3;

@AnyThread
public final class UsPrivacy {
    public static final @NonNull ConsentSection logger = new ConsentSection(AdConfig3.getLogger(), "UsPrivacy");

    public final @NonNull Object value;

    public UsPrivacy(final @NonNull Object value) {
        this.value = value;
    }
}
