/*
 * Eagerly created singleton that builds one shared WebRouter. The router uses a URI parser, three
 * host parsers and the general value converters. Debug output is switched off. The browser config
 * helper's dependency setup then runs inside the constructor. Because this runs while the static
 * field is still being assigned, any call from that setup back into getInstance would see null.
 */
package com.github.dranorix.route;

import com.github.dranorix.route.common.CommonHostParser;
import com.github.dranorix.route.data.DataHostParser;
import com.github.dranorix.route.subscribe.SubscribeHostParser;
import com.github.soltezo.core.WebRouter;
import com.github.soltezo.core.WebRouterBuilder;
import com.github.soltezo.core.driver.UriParser;

import app.core.BrowserConfigHelper;

public class WebRouterManager {

    private static WebRouterManager webRouterManager = new WebRouterManager();
    private WebRouter webRouter;

    private WebRouterManager() {
        webRouter = new WebRouterBuilder()
                .setParser(new UriParser())
                .addHostParser(CommonHostParser.class)
                .addHostParser(DataHostParser.class)
                .addHostParser(SubscribeHostParser.class)
                .addGeneralValueConverters()
                .build();
        webRouter.setDebug(false);
        //在初始化之后调用
        BrowserConfigHelper.getInstance().requireDependency();
    }

    public static WebRouterManager getInstance() {
        return webRouterManager;
    }

    public WebRouter getWebRouter() {
        return webRouter;
    }
}
