/*
 * Declares an empty final class in this package, with no members.
 */
package com.kochava.consent;

public final class R$bool {
}
