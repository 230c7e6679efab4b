/*
 * Holds two strings that are set once in the constructor and can't be reassigned.
 */
package ads.ui;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
