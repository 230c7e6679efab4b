/*
 * A serializable description of one download piece: sub-task id, source URL and destination path,
 * all mutable and unchecked. DownloadTask wraps each one in a DownloadSubTask.
 */
package com.rensavo.loop.maker.tap.utils.download;

import java.io.Serializable;

public class DownloadMessage implements Serializable {
    private String path;
    private String subTaskId;
    private String url;

    public DownloadMessage(String subTaskId, String url, String path) {
        this.subTaskId = subTaskId;
        this.url = url;
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public String getSubTaskId() {
        return this.subTaskId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setSubTaskId(String str) {
        this.subTaskId = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }
}
