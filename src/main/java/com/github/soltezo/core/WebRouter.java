package com.github.soltezo.core;

import com.github.soltezo.core.converter.ValueConverter;
import com.github.soltezo.core.driver.AbstractParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes commands (a host, a path and arguments, parsed from a source such as a URI) to the host
 * parser classes registered through WebRouterBuilder.
 */
public class WebRouter {
    final AbstractParser parser;
    final List<Class<?>> hostParsers;
    final Map<Class<?>, ValueConverter> converters;
    boolean debug;

    WebRouter(AbstractParser parser, List<Class<?>> hostParsers, Map<Class<?>, ValueConverter> converters) {
        this.parser = parser;
        this.hostParsers = hostParsers;
        this.converters = converters;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * One parsed command: where it came from, the host and path it names, and its arguments.
     */
    public static class Operating {
        public final Object source;
        public final String host;
        public final String path;
        public final Map<String, String> arguments = new LinkedHashMap<>();

        public Operating(Object source, String host, String path) {
            this.source = source;
            this.host = host;
            this.path = path;
        }

        public void addArgument(String key, String value) {
            arguments.put(key, value);
        }
    }
}
