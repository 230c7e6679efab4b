package com.ironsource.sdk.metadata;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetadataStore {

    /*
     * The directory of the metadata.json file
     */
    public final String directory;

    public MetadataStore(final String directory) {
        this.directory = directory;
    }

    /*
     * Replaces the contents of the metadata.json file with the given @param {JSONObject} metadata.
     */
    public final boolean saveMetadata(final JSONObject metadata) throws IOException {
        // A zero result from saveFile counts as failure; any other value counts as success. The
        // whole file is replaced, so callers pass the complete object.
        return IronSourceStorageUtils.saveFile(metadata.toString().getBytes(), getMetadataFile().getPath()) != 0;
    }

    /*
     * The metadata.json file, created with an empty JSON object if it does not exist yet.
     */
    public final CacheFile getMetadataFile() throws IOException {
        final CacheFile file = new CacheFile(directory, "metadata.json");
        // Seeding a missing file with an empty object lets readMetadata parse it without a
        // missing-file case. The result of this save is not checked.
        if (!file.exists()) {
            IronSourceStorageUtils.saveFile(new JSONObject().toString().getBytes(), file.getPath());
        }
        return file;
    }

    /*
     * Returns the metadata.json file as a JSONObject.
     */
    public final synchronized JSONObject readMetadata() throws IOException, JSONException {
        final String content = IronSourceStorageUtils.readFile(getMetadataFile());
        return new JSONObject(content);
    }

    /*
     * Merges the key value pairs from @param {JSONObject} dataFromAd into the metadata stored under campaignId.
     */
    public final synchronized boolean mergeMetadata(String campaignId, JSONObject dataFromAd) throws IOException, JSONException {

        // The read, change and save happen under this object's lock, the same lock removeMetadata
        // and readMetadata take. saveMetadata takes no lock itself.
        JSONObject metadata = readMetadata();

        JSONObject metadataForAd = metadata.optJSONObject(campaignId);
        // optJSONObject gives null when the id is absent or its value is not an object. In either
        // case dataFromAd replaces the entry whole.
        if (metadataForAd != null) {
            Iterator<String> keys = dataFromAd.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys from dataFromAd overwrite matching keys. Keys already stored but absent
                // from dataFromAd are kept.
                metadataForAd.putOpt(key, dataFromAd.opt(key));
            }
        } else {
            metadata.putOpt(campaignId, dataFromAd);
        }

        return saveMetadata(metadata);
    }

    /*
     * Removes the key-value pairs with key == @param {String} campaignId.
     */
    public final synchronized boolean removeMetadata(String campaignId) throws IOException, JSONException {
        JSONObject metadata = readMetadata();

        // An id that is not stored counts as success and skips the write.
        if (!metadata.has(campaignId)) {
            return true;
        }

        metadata.remove(campaignId);
        return saveMetadata(metadata);
    }

    /*
     * Removes the key-value pairs with key == cacheFile.getName() for all cacheFiles.
     */
    public final boolean removeAllMetadata(final ArrayList<CacheFile> cacheFiles) throws IOException, JSONException {
        boolean hasNotErrors = true;
        for (CacheFile cacheFile : cacheFiles) {
            // A false result does not stop the loop, so every file is still tried. An exception
            // does stop it.
            if (!removeMetadata(cacheFile.getName())) {
                hasNotErrors = false;
            }
        }
        return hasNotErrors;
    }


}
