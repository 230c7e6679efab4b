/* Stand-in for Smaato's redirect step (com.smaato.sdk.core.network.execution.RedirectConnection):
   follows a URL at the given redirect depth. */
package com.smaato.sdk.core.network.execution;

public interface RedirectConnection {
    TaskStepResult go(String url, int redirects);
}
