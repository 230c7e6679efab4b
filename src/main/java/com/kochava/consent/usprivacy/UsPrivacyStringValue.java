/*
 * Maps three consent states to and from the single characters 'Y', 'N' and '-'.
 */
package com.kochava.consent.usprivacy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
public enum UsPrivacyStringValue {
    YES,
    NO,
    NOT_APPLICABLE;

    @Contract(pure = true)
    public final char toChar() {
        switch (this) {
            case YES:
                return 'Y';
            case NO:
                return 'N';
            case NOT_APPLICABLE:
            default:
                return '-';
        }
    }

    @Contract(pure = true)
    public static @NonNull UsPrivacyStringValue fromChar(final char c) {
        switch (c) {
            case 'Y':
                return UsPrivacyStringValue.YES;
            case 'N':
                return UsPrivacyStringValue.NO;
            // Any character other than 'Y' or 'N' decodes to NOT_APPLICABLE, so 'y' or ' ' both
            // read as '-'. All three values round-trip through toChar and fromChar.
            case '-':
            default:
                return UsPrivacyStringValue.NOT_APPLICABLE;
        }
    }
}
