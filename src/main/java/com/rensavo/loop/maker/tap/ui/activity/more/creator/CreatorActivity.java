/*
 * Collects three free-text entries on a form screen and sends them as an email through a chooser.
 * initViews looks up the views, logs a page-display event and attaches a watcher to each field.
 * Those watchers share three emptiness flags, and they use them to decide whether the send button
 * should be full opacity and enabled or dimmed and disabled. On a send click, onClick hides the
 * keyboard, writes a labelled line for each field, builds a mailto URI with the app version in the
 * subject, launches the chooser and closes the screen.
 */
package com.rensavo.loop.maker.tap.ui.activity.more.creator;

import app.analytics.CochavaEventLogger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import org.apache.commons.R;

public class CreatorActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_creator;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onPostSuperCreate() {
    }

    public ImageView sendButton;
    public EditText firstField, secondField, thirdField;
    public ImageView backButton;
    /**
     * Each flag starts true and is set false only by its own field's watcher once that field holds
     * text. The other two watchers read it before dimming the button.
     */
    public boolean firstEmpty = true;
    public boolean secondEmpty = true;
    public boolean thirdEmpty = true;

    @Override
    public final void initViews() {
        firstField = findViewById(R.id.creator_field_1);
        secondField = findViewById(R.id.creator_field_2);
        thirdField = findViewById(R.id.creator_field_3);
        sendButton = findViewById(R.id.toolbar_send);
        backButton = findViewById(R.id.creator_back);

        // Records the page-display event each time initViews runs.
        CochavaEventLogger.logEventWithTwoParams(
                "normal_page", "creator_program",
                "page", "interaction", "display"
        );

        firstField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text counts as present only when it is non-null and non-empty, so a single space
                // still enables sending.
                if (s != null && !s.toString().isEmpty()) {
                    firstEmpty = false;
                    sendButton.setAlpha(1.0F);
                    sendButton.setEnabled(true);
                } else {
                    // The button is dimmed only when both other flags are still true; for example,
                    // if the second field has ever held text, clearing this one leaves the button
                    // enabled.
                    if (secondEmpty && thirdEmpty) {
                        sendButton.setAlpha(0.5F);
                        sendButton.setEnabled(false);
                    }
                }
            }
        });

        secondField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().isEmpty()) {
                    secondEmpty = false;
                    sendButton.setAlpha(1.0F);
                    sendButton.setEnabled(true);
                } else {
                    // This is the same rule as the first watcher, with the first and third flags
                    // standing in for the other two fields.
                    if (firstEmpty && thirdEmpty) {
                        sendButton.setAlpha(0.5F);
                        sendButton.setEnabled(false);
                    }
                }
            }
        });

        thirdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().isEmpty()) {
                    thirdEmpty = false;
                    sendButton.setAlpha(1.0F);
                    sendButton.setEnabled(true);
                } else {
                    // This is the same rule again, checking the first and second flags.
                    if (firstEmpty && secondEmpty) {
                        sendButton.setAlpha(0.5F);
                        sendButton.setEnabled(false);
                    }
                }
            }
        });

        // The back arrow goes through onBackPressed, which just finishes the activity.
        backButton.setOnClickListener(view -> onBackPressed());

        // This runs after the watchers are attached, so the screen opens with the button dimmed to
        // half alpha and disabled until a watcher sees text.
        sendButton.setAlpha(0.5F);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the send button is registered with this listener; any other id is ignored.
        if (v.getId() == R.id.toolbar_send) {
            CochavaEventLogger.logEventWithTwoParams(
                    "normal_page", "creator_program", "send", "interaction", "click"
            );

            // Any failure while building or launching the email is printed and swallowed. Because
            // finish comes after startActivity, the screen stays open when the launch fails.
            try {
                // The keyboard is hidden through each field's window token before the activity is
                // replaced.
                StringBuffer sb = new StringBuffer();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(firstField.getWindowToken(), 0);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(secondField.getWindowToken(), 0);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(thirdField.getWindowToken(), 0);
                // Each body line is a localized label followed by the field text; an empty field
                // leaves only the label.
                sb.append(getResources().getString(R.string.creator_label_name) + firstField.getText().toString() + "\n");
                sb.append(getResources().getString(R.string.creator_label_link) + secondField.getText().toString() + "\n");
                sb.append(getResources().getString(R.string.creator_label_message) + thirdField.getText().toString() + "\n");
                // Two blank lines end the body after the three entries.
                sb.append("\n\n");
                Intent i = new Intent("android.intent.action.SENDTO");
                PackageManager packageManager = getPackageManager();
                String versionName;
                // If the package lookup throws, the version becomes empty, giving a subject such
                // as "Name V  subject" with two spaces.
                try {
                    versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                    versionName = "";
                }
                // Uri.encode percent-encodes the subject and body, so spaces, newlines and
                // ampersands cannot break the mailto query.
                i.setData(Uri.parse("mailto:" + "feedback@studio.example" + "?subject=" +
                        Uri.encode(getText(R.string.app_name) + " V" + versionName + " " + getText(R.string.creator_mail_subject)) +
                        "&body=" + Uri.encode(sb.toString())));
                // SENDTO with a mailto URI restricts the chooser to apps that handle mail
                // addresses.
                startActivity(Intent.createChooser(i, "Send Email"));
                finish();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Only delegates to the superclass; being final, it cannot be overridden further down.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
