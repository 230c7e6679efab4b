/*
 * Base for parsers that turn a source plus extra arguments into a WebRouter.Operating.
 */
package com.github.soltezo.core.driver;

import com.github.soltezo.core.WebRouter;

public abstract class AbstractParser {
    public abstract WebRouter.Operating parseCommand(Object source, Object... args);
}
