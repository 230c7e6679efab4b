// Stand-in for ironSource's CacheFile: a file of its download cache.
package com.ironsource.sdk.metadata;

import java.io.File;

public class CacheFile extends File {
    public CacheFile(String directory, String name) {
        super(directory, name);
    }
}
