/*
 * Keeps the feedback send button disabled and half transparent while the text field is empty, and
 * enabled at full opacity once it holds any text.
 */
package feedback.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensavo.loop.maker.tap.ui.activity.more.feedback.FeedBackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public FeedbackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts. Whitespace-only text counts as non-empty, so a single space
        // enables sending.
        if (s == null || s.toString().isEmpty()) {
            activity.sendButton.setAlpha(0.5f);
            activity.sendButton.setEnabled(false);
        } else {
            activity.sendButton.setAlpha(1.0f);
            activity.sendButton.setEnabled(true);
        }
    }
}
