/*
 * Sets up each debugger screen and ties its communicator subscription to the activity lifecycle.
 * Subclasses supply the SDK through getSdk() and fill communicatorTopics before onCreate runs.
 * onCreate applies the live theme when the SDK theme is missing and subscribes to those topics.
 * onDestroy unsubscribes from the same list, so it should hold the same topics at both calls.
 */
package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.sdk.AppLovinSdkCore;
import com.applovin.impl.sdk.utils.SdkThemeUtils;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

public abstract class DebuggerBaseActivity
    extends Activity
    implements AppLovinCommunicatorSubscriber
{
    /**
     * Topics this screen listens on; when null or empty, no subscribe or unsubscribe call is made.
     */
    protected List<String> communicatorTopics;

    public DebuggerBaseActivity()
    {
        communicatorTopics = new ArrayList();
    }

    public abstract AppLovinSdkCore getSdk();

    /**
     * Uses the simple class name, so every instance of the same subclass reports the same id.
     */
    public String getCommunicatorId()
    {
        return getClass().getSimpleName();
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The live theme is set only when an SDK is present and its theme is not already applied;
        // with a null SDK the activity keeps its own theme.
        if (getSdk() != null && !SdkThemeUtils.isSdkThemeApplied(this, getSdk())) {
            setTheme(R.style.com_applovin_mediation_MaxDebuggerActivity_Theme_Live);
        }
        if (communicatorTopics != null && communicatorTopics.size() > 0)
        {
            AppLovinCommunicator appLovinCommunicator = AppLovinCommunicator.getInstance(this);
            appLovinCommunicator.subscribe(this, communicatorTopics);
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
        if (communicatorTopics != null && communicatorTopics.size() > 0)
        {
            AppLovinCommunicator appLovinCommunicator = AppLovinCommunicator.getInstance(this);
            appLovinCommunicator.unsubscribe(this, communicatorTopics);
        }
    }

    /**
     * Does nothing by default; subclasses that subscribe override it to handle messages.
     */
    public void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage)
    {
    }
}
