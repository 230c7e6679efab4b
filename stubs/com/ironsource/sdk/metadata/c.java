// Stand-in for ironSource's obfuscated cache-file class, the same thing as CacheFile.
package com.ironsource.sdk.metadata;

public class c extends CacheFile {
    public c(String directory, String name) {
        super(directory, name);
    }
}
