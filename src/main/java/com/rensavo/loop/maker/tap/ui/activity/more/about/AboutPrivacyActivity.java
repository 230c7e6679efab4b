package com.rensavo.loop.maker.tap.ui.activity.more.about;

/**
 * The privacy page opened from About when the consent config is in CCPA mode.
 */
public class AboutPrivacyActivity extends PrivacyActivity {
}
