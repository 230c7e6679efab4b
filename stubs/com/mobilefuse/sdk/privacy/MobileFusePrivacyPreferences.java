/* Stand-in for MobileFuse's privacy preferences (com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences):
   holds what the builder was given. */
package com.mobilefuse.sdk.privacy;

public class MobileFusePrivacyPreferences {
    private final boolean subjectToCoppa;
    private final String usPrivacyConsentString;

    private MobileFusePrivacyPreferences(Builder builder) {
        subjectToCoppa = builder.subjectToCoppa;
        usPrivacyConsentString = builder.usPrivacyConsentString;
    }

    public boolean isSubjectToCoppa() {
        return subjectToCoppa;
    }

    public String getUsPrivacyConsentString() {
        return usPrivacyConsentString;
    }

    public static class Builder {
        private boolean subjectToCoppa;
        private String usPrivacyConsentString;

        public Builder setSubjectToCoppa(boolean subjectToCoppa) {
            this.subjectToCoppa = subjectToCoppa;
            return this;
        }

        public Builder setUsPrivacyConsentString(String usPrivacyConsentString) {
            this.usPrivacyConsentString = usPrivacyConsentString;
            return this;
        }

        public MobileFusePrivacyPreferences build() {
            return new MobileFusePrivacyPreferences(this);
        }
    }
}
