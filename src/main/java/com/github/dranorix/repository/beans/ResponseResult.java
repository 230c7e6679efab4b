/*
 * Generic Gson bean for one API response: a status code, a message, and a typed payload read from
 * the "result" key.
 */
package com.github.dranorix.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseResult<T> implements Serializable{
    @SerializedName("status")
    public int status;//状态码
    @SerializedName("msg")
    public String msg;//提示字符串说明 成功、失败 验证错误等
    @SerializedName("result")
    public T data;//真正返回的数据
}
