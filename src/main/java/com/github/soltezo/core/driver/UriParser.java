/*
 * Turns a string or URI passed in args[0] into a WebRouter.Operating holding the source, the host
 * and the path without its leading slash, then adds each decoded query pair as an argument. Bad
 * URI syntax, a missing host or path, and malformed query pairs all end as ParserException
 * carrying the args. htmlEscape is a separate static helper that rewrites HTML-special characters,
 * spaces and newlines.
 */
package com.github.soltezo.core.driver;

import android.text.TextUtils;

import com.github.soltezo.core.WebRouter;

import java.net.URI;
import java.net.URLDecoder;

public class UriParser extends AbstractParser {
    public static String htmlEscape(String value) {
        // TextUtils.isEmpty is true for null as well, so both null and "" come back as given.
        if (TextUtils.isEmpty(value)) return value;
        String result = value;
        // Ampersands must be replaced first; otherwise the entities added below would be escaped
        // again, turning &lt; into &amp;lt;.
        result = result.replaceAll("&", "&amp;");
        result = result.replaceAll("<", "&lt;");
        result = result.replaceAll(">", "&gt;");
        result = result.replaceAll(" ", "&nbsp;");
        result = result.replaceAll("'", "&#39;");
        result = result.replaceAll("\"", "&quot;");
        // Runs after the angle brackets are escaped, so the inserted tag keeps its literal
        // brackets.
        result = result.replaceAll("\n", "<br/>");
        return result;
    }

    @Override
    public WebRouter.Operating parseCommand(Object source, Object... args) {
        URI uri;
        // At least one argument is required; only args[0] is read, while the whole array goes into
        // any error message.
        Object arg = args[0];
        if (arg instanceof String) {
            try {
                uri = URI.create((String) arg);
            } catch (IllegalArgumentException e) {
                throw new ParserException("URI Parsing Error", e, args);
            }
        } else if (arg instanceof URI) {
            uri = (URI) arg;
        } else {
            throw new ParserException("Unknown URI Error", args);
        }

        // getHost is null for hostless forms such as "/a/b" or "mailto:x", which leads to the
        // error below.
        String host = uri.getHost();//拿到host
        if (TextUtils.isEmpty(host)) {
            throw new ParserException("Host No Found", args);
        }

        String path = uri.getPath();//拿到path
        if (TextUtils.isEmpty(path)) {
            throw new ParserException("Path No Found", args);
        }
        //截取path开头的/
        path = path.substring(1);
        WebRouter.Operating operating = new WebRouter.Operating(source, host, path);//构建一个返回命令对象

        //获取uri中的参数并添加到operating中
        String queryString = uri.getRawQuery();
        if (queryString != null) {
            try {
                // The raw, still-encoded query is split, so an encoded ampersand stays inside its
                // value: "a=x%26y" gives a = "x&y".
                String[] querys = queryString.split("&");
                for (int i = 0; i < querys.length; i++) {
                    // The negative limit keeps trailing empty parts, so "k=" yields value "". A
                    // part without '=' has no pair[1], and the resulting index error is turned
                    // into a ParserException. The key itself is not decoded.
                    String[] pair = querys[i].split("=", -2);
                    String key = pair[0];
                    String value = URLDecoder.decode(pair[1], "utf-8");
                    operating.addArgument(key, value);
                }
            } catch (Exception e) {
                throw new ParserException("Error Parsing Query In URI", e, args);
            }
        }
        return operating;
    }
}
