/*
 * Makes the keyboard's send action, or an Enter key event, trigger the feedback send button as if
 * it were tapped.
 */
package feedback.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rensavo.loop.maker.tap.ui.activity.more.feedback.FeedBackActivity;

public final class FeedbackEditorActionListener implements TextView.OnEditorActionListener {
    public final FeedBackActivity activity;

    public FeedbackEditorActionListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event can be null when the action comes from the keyboard rather than a key, hence
        // the check; true consumes the action, and false leaves other actions to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.sendButton.performClick();
            return true;
        }
        return false;
    }
}
