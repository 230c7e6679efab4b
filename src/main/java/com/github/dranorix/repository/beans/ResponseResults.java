/*
 * Gson bean for a response whose "results" key holds a list; the status can arrive under either
 * "status" or "code".
 */
package com.github.dranorix.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseResults<T> implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    public String msg;//提示字符串说明 成功、失败 验证错误等
    @SerializedName("results")
    public List<T> data;//真正返回的数据

    public int getStatus() {
        // Prefers "status"; a zero status falls back to "code", so status 0 with code 200 reports
        // 200.
        return status != 0 ? status : code;
    }
}
