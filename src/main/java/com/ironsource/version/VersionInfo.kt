/*
 * Exposes the SDK, OMID library and protocol version strings as static accessors. The protocol
 * version is a fixed literal.
 */
package com.ironsource.version

import com.ironsource.sdk.omid.constants.OmidConstants
import com.ironsource.sdk.utils.SDKUtils

object VersionInfo {

    @JvmStatic
    fun getSdkVersion(): String = SDKUtils.getSDKVersion()

    @JvmStatic
    fun getOmidVersion(): String = OmidConstants.OMID_LIB_VERSION

    @JvmStatic
    fun getProtocolVersion(): String = "7"
}
