/* Stand-in for Smaato's viewability plug-in type (com.smaato.sdk.openmeasurement.ViewabilityPlugin). */
package com.smaato.sdk.openmeasurement;

public interface ViewabilityPlugin {
}
