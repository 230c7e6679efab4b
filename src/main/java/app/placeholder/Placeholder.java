/*
 * Empty final class with no fields, constructors beyond the default, or methods.
 */
package app.placeholder;

public final class Placeholder {
}
