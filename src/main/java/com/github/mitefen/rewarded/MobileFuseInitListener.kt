/*
 * Receives the MobileFuse SDK's initialization result; both the success and the error callbacks do
 * nothing.
 */
package com.github.mitefen.rewarded

import com.mobilefuse.sdk.SdkInitListener

/**
 * MobileFuse SDK initialization listener
 */
class MobileFuseInitListener : SdkInitListener {

    override fun onInitSuccess() {
    }

    override fun onInitError() {
    }
}
