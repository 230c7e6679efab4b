// Stand-in for ironSource's ImpressionData: what a shown ad reports; no revenue.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adUnit;
    private final String instanceName;

    public ImpressionData(String adUnit, String instanceName) {
        this.adUnit = adUnit;
        this.instanceName = instanceName;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return "stub";
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Double getRevenue() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "ImpressionData{adUnit=" + adUnit + ", instanceName=" + instanceName + ", network=stub}";
    }
}
