// Stand-in for InMobi's internal ad configuration: no remote values.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
