/*
 * Drives a feedback screen with four selectable feedback types and a free-text box, and sends the
 * result by email. The option, editor-action and text-change listeners are separate classes that
 * receive this activity, and the views, icons, labels and type flags are public so that code
 * holding the activity can reach them. On a send click, onClick assembles a body from the selected
 * types, the typed text, the language, the device model, the SDK level and a feedback number. That
 * number comes from formatFeedbackNumber applied to the advertising id. onClick then opens a
 * SENDTO intent directly and finishes.
 */
package com.rensavo.loop.maker.tap.ui.activity.more.feedback;

import app.log2.LocaleHelper;

import feedback.listeners.FeedbackTab1ClickListener;
import feedback.listeners.FeedbackTab2ClickListener;
import feedback.listeners.FeedbackTab3ClickListener;
import feedback.listeners.FeedbackTab4ClickListener;
import feedback.listeners.FeedbackTextWatcher;
import feedback.listeners.FeedbackEditorActionListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import app.festival.DeviceInfo;

import org.apache.commons.R;

public class FeedBackActivity extends Activity implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    public ImageView thirdOptionIcon;
    public ImageView sendButton;
    public View backView;
    public EditText feedbackInput;
    public ImageView firstOptionIcon;
    public ImageView secondOptionIcon;
    public ImageView fourthOptionIcon;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView fourthLabel;
    public TextView thirdLabel;
    public View firstOption;
    public View secondOption;
    public View fourthOption;
    public View thirdOption;
    /**
     * The flags are only read here, in onClick; this class never writes them after initialization,
     * so any change comes from code holding this activity.
     */
    public boolean firstTypeSelected = false;
    public boolean secondTypeSelected = false;
    public boolean thirdTypeSelected = false;
    public boolean fourthTypeSelected = false;

    @Override
    public final void onBackPressed() {
        finish();
    }

    // Turns the last 12 word characters of an id into groups of 5 decimal digits.
    public static String formatFeedbackNumber(String s) {
        // \W removes every character except letters, digits and underscore, so "ab-12" becomes
        // "ab12".
        String s1 = s.replaceAll("\\W", "");
        // Keeping at most the last 12 characters limits the result to three groups, or 15 digits.
        if (s1.length() > 12){
            s1 = s1.substring(s1.length() - 12);
        }
        // The string is left-padded with zeros to a multiple of four; for example "1-f" becomes
        // "1f" and then "001f".
        int r = s1.length() % 4;
        if (r != 0){
            for (int i = 0; i < 4 - r; i++)
                s1 = "0" + s1;
        }
        StringBuilder
                s2 = new StringBuilder();
        int i = 0;
        // A null input throws in replaceAll before this try is reached. An empty input skips the
        // loop and returns an empty string.
        try {
            for (; i < s1.length(); i += 4) {
                // Each four-character chunk is parsed as hexadecimal, with a maximum of 0xffff =
                // 65535, so five decimal digits always suffice; "ab12" gives 43794.
                String v = String.valueOf(Integer.parseInt(s1.substring(i, (i + 4)), 16));
                int s3 = v.length();
                // The decimal value is left-padded to five digits, so 0x001f = 31 becomes "00031".
                for (int a = 0; a < 5 - s3; a++) v = "0" + v;
                s2.append(v);
            }
        } catch (Exception
                e) {
            e.printStackTrace();
            // A non-hex letter (g to z) or an underscore makes parseInt throw, and that collapses
            // the whole result to this run of zeros.
            return "0000000000000000000000000000000000000000";
        }
        return s2.toString();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate and setContentView, so whatever it changes is already in
        // place when the layout inflates.
        LocaleHelper.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        sendButton = findViewById(R.id.toolbar_send);
        feedbackInput = findViewById(R.id.feedback_input);
        Toolbar toolbar = findViewById(R.id.toolbar);
        backView = findViewById(R.id.feedback_back);
        firstOptionIcon = findViewById(R.id.feedback_option_icon_1);
        secondOptionIcon = findViewById(R.id.feedback_option_icon_2);
        thirdOptionIcon = findViewById(R.id.feedback_option_icon_3);
        fourthOptionIcon = findViewById(R.id.feedback_option_icon_4);
        firstLabel = findViewById(R.id.feedback_label_1);
        secondLabel = findViewById(R.id.feedback_label_2);
        thirdLabel = findViewById(R.id.feedback_label_3);
        fourthLabel = findViewById(R.id.feedback_label_4);
        firstOption = findViewById(R.id.feedback_option_1);
        secondOption = findViewById(R.id.feedback_option_2);
        thirdOption = findViewById(R.id.feedback_option_3);
        fourthOption = findViewById(R.id.feedback_option_4);
        // Each option gets its own listener instance, all bound to this activity.
        firstOption.setOnClickListener(new FeedbackTab1ClickListener(this));
        secondOption.setOnClickListener(new FeedbackTab2ClickListener(this));
        thirdOption.setOnClickListener(new FeedbackTab3ClickListener(this));
        fourthOption.setOnClickListener(new FeedbackTab4ClickListener(this));
        feedbackInput.setOnEditorActionListener(new FeedbackEditorActionListener(this));
        feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));

        // The button starts at half alpha and disabled, and this class does not enable it itself.
        sendButton.setAlpha(0.5F);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);
        // The back view and the send button share this onClick, which dispatches on the view id.
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_back:
                onBackPressed();
                break;
            case R.id.toolbar_send: {
                try {
                    StringBuffer sb = new StringBuffer();
                    // The "Feedback type : " prefix appears once, followed by the selected types
                    // in the order 2, 1, 3, 4, each followed by a blank line. With types 1 and 4
                    // selected, the result is "Feedback type : T1\n\nT4\n\n".
                    if (secondTypeSelected || firstTypeSelected || thirdTypeSelected || fourthTypeSelected) {
                        sb.append("Feedback type : ");
                        if (secondTypeSelected) {
                            sb.append(getText(R.string.feedback_type_2) + "\n");
                            sb.append("\n");
                        }
                        if (firstTypeSelected) {
                            sb.append(getText(R.string.feedback_type_1) + "\n");
                            sb.append("\n");
                        }
                        if (thirdTypeSelected) {
                            sb.append(getText(R.string.feedback_type_3) + "\n");
                            sb.append("\n");
                        }
                        if (fourthTypeSelected) {
                            sb.append(getText(R.string.feedback_type_4) + "\n");
                            sb.append("\n");
                        }
                    }
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(feedbackInput.getWindowToken(), 0);
                    // From here on lines end in CRLF, while the type section above uses LF.
                    sb.append("Feedback : " + feedbackInput.getText().toString() + "\r\n");
                    sb.append("\r\n\r\n");
                    sb.append("Language : " + Locale.getDefault().getLanguage() + "\r\n");
                    sb.append("Phone Model : " + android.os.Build.MODEL + "\r\n");
                    // Build.VERSION.SDK holds the API level as a string.
                    sb.append("System Version : " + android.os.Build.VERSION.SDK + "\r\n");
                    // A number that cannot be parsed shows as zeros rather than aborting the send.
                    // Anything this call throws falls to the outer catch, and the screen stays
                    // open.
                    sb.append("Feedback No. : " + formatFeedbackNumber(DeviceInfo.getAdvertisingId(this)) + "\r\n");
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    PackageManager packageManager = getPackageManager();
                    String versionName;
                    try {
                        versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                        versionName = "";
                    }
                    // The subject reads app name, "v", version and "Feedback", so an unreadable
                    // version yields "Name v Feedback". Both subject and body are percent-encoded
                    // for the mailto query.
                    intent.setData(Uri.parse("mailto:feedback@studio.example?subject=" + Uri.encode(getText(R.string.app_name) + " v" + versionName + " Feedback") + "&body=" + Uri.encode(sb.toString())));
                    // Unlike the creator screen, no chooser is used. If no app handles mailto,
                    // startActivity throws, the outer catch prints it, and finish is skipped.
                    startActivity(intent);
                    finish();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            // This break belongs to the send case; without it, control would fall through into
            // default.
            break;
            default:
                break;
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }
}
