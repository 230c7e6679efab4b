package com.github.soltezo.core;

import com.github.soltezo.core.converter.BooleanConverter;
import com.github.soltezo.core.converter.FloatConverter;
import com.github.soltezo.core.converter.IntegerConverter;
import com.github.soltezo.core.converter.LongConverter;
import com.github.soltezo.core.converter.StringConverter;
import com.github.soltezo.core.converter.ValueConverter;
import com.github.soltezo.core.driver.AbstractParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects a WebRouter's command parser, host parser classes and value converters.
 */
public class WebRouterBuilder {
    private AbstractParser parser;
    private final List<Class<?>> hostParsers = new ArrayList<>();
    private final Map<Class<?>, ValueConverter> converters = new HashMap<>();

    public WebRouterBuilder setParser(AbstractParser parser) {
        this.parser = parser;
        return this;
    }

    public WebRouterBuilder addHostParser(Class<?> hostParser) {
        hostParsers.add(hostParser);
        return this;
    }

    /** The converters for the plain value types a path's parameters take. */
    public WebRouterBuilder addGeneralValueConverters() {
        converters.put(String.class, new StringConverter());
        converters.put(Integer.class, new IntegerConverter());
        converters.put(int.class, new IntegerConverter());
        converters.put(Long.class, new LongConverter());
        converters.put(long.class, new LongConverter());
        converters.put(Float.class, new FloatConverter());
        converters.put(float.class, new FloatConverter());
        converters.put(Boolean.class, new BooleanConverter());
        converters.put(boolean.class, new BooleanConverter());
        return this;
    }

    public WebRouter build() {
        return new WebRouter(parser, hostParsers, converters);
    }
}
