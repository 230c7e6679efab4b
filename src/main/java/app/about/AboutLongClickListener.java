/*
 * A long press on the about screen shows a short toast with the app_name string resource.
 */
package app.about;

import android.view.View;
import android.widget.Toast;

import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity;

import org.apache.commons.R;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final MenuAboutActivity activity;

    public AboutLongClickListener(MenuAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MenuAboutActivity activity = this.activity;
        activity.getClass();
        Toast.makeText(activity, R.string.app_name, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no regular click is delivered after it.
        return true;
    }
}
