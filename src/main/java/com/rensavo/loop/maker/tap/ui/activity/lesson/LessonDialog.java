/*
 * Builds a full-screen, dimmed, non-cancelable dialog that shows a success or failure result,
 * switching its animation, buttons, title and action label according to the Config2 it receives.
 * All layout choices are made once in the constructor, so the config must be filled in before the
 * dialog is built. Clicks on the three buttons go to helper listener objects that each receive the
 * dialog itself. dismissAndNotify is the shared exit that closes the dialog and then runs the
 * config's onDismiss action.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson;

import app.callback.ActionRunnable;
import app.callback.ClickDispatcher;
import app.callback.ContextClickListener;
import app.callback.ViewClickRouter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.ScreenUtils;

import org.apache.commons.R;

public final class LessonDialog extends Dialog {

    public RelativeLayout container;
    public TextView actionText;
    public TextView titleView;

    public LottieAnimationView lottieSuccess;
    public LottieAnimationView lottieFailure;

    public View contentView;
    public View primaryButton;
    public View secondaryButton;

    /**
     * Read in the constructor for every layout choice, and again in dismissAndNotify for the
     * context and the onDismiss action.
     */
    public final Config2 config;

    public LessonDialog(@NonNull Context context, Config2 config) {
        super(context, R.style.CustomDialog);
        this.config = config;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lesson);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The 0.7 dim only takes effect together with FLAG_DIM_BEHIND on the next line;
        // windowAnimations is set on the same attributes object, so setAttributes applies all of
        // it at once.
        params.dimAmount = 0.7f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setAttributes(params);
        // Neither touching outside nor the back key cancels the dialog, so back handling is left
        // to onBackPressed below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        lottieSuccess = findViewById(R.id.lottie_success);
        lottieFailure = findViewById(R.id.lottie_fail);
        contentView = findViewById(R.id.dialogContent);
        titleView = findViewById(com.inmobi.ads.R.id.title);
        actionText = findViewById(R.id.actionText);
        primaryButton = findViewById(R.id.primaryButton);
        secondaryButton = findViewById(R.id.secondaryButton);
        // ad_banner_layout must exist as a LinearLayout or this throws; a missing fl_container
        // only leaves container null, which the custom-view step checks.
        container = (RelativeLayout) ((LinearLayout) findViewById(R.id.ad_banner_layout)).findViewById(R.id.fl_container);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        // Content height follows a 600:548 aspect ratio of the available width
        int width = (int) ((ScreenUtils.getScreenWidth(this.config.context) - ScreenUtils.dp2px(this.config.context, 112.0f)) * 548.0f / 600.0f);
        // For example, a 1080 px wide screen at density 3 gives (1080 - 336) * 548 / 600 = 679.52,
        // truncated to 679 px.
        layoutParams.height = width;
        contentView.setLayoutParams(layoutParams);
        lottieSuccess.setVisibility(config.success ? View.VISIBLE : View.GONE);
        lottieFailure.setVisibility(config.success ? View.GONE : View.VISIBLE);
        // Success hides the secondary button and shows actionText, failure does the reverse, and
        // each branch posts a different task to run 250 ms later.
        if (config.success) {
            lottieSuccess.setVisibility(View.VISIBLE);
            lottieFailure.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
            actionText.setVisibility(View.VISIBLE);
            App.postDelayed(new ActionRunnable(this, 0), 250L);
        } else {
            lottieSuccess.setVisibility(View.GONE);
            lottieFailure.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.GONE);
            App.postDelayed(new com.applovin.exoplayer2.m.a.OooO00o_2(this, 1), 250L);
        }
        // primaryButton gets no touch listener, unlike actionText and secondaryButton.
        primaryButton.setOnClickListener(new ViewClickRouter(this, 0));
        actionText.setOnTouchListener(new TouchScaleListener());
        actionText.setOnClickListener(new ClickDispatcher(this, 0));
        secondaryButton.setOnTouchListener(new TouchScaleListener());
        secondaryButton.setOnClickListener(new ContextClickListener(this, 0));
        if (this.config.success) {
            // The format string receives the one-based lesson number, so index 0 shows as 1.
            titleView.setText(String.format(this.config.context.getString(R.string.lesson_complete_title), String.valueOf(config.index + 1)));
        } else {
            titleView.setText(R.string.lesson_failed_title);
        }
        // finalStep picks the finish or next label in both cases, though actionText is hidden on
        // failure.
        actionText.setText(config.finalStep ? R.string.lesson_finish : R.string.lesson_next);
        View customView = this.config.customView;
        // A view can have only one parent, so the custom view's former layout is cleared before it
        // is added here; a failed cast to RelativeLayout is caught and printed, and the add still
        // runs.
        if (customView != null && container != null) {
            try {
                ViewGroup parent = (RelativeLayout) this.config.customView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.removeAllViews();
            container.addView(this.config.customView);
        }
    }

    @Override
    public final void onBackPressed() {
        // Because the dialog is not cancelable, the base Dialog call does not cancel it; the real
        // dismissal and the onDismiss call come from dismissAndNotify.
        super.onBackPressed();
        dismissAndNotify();
    }

    /**
     * Does nothing when the dialog is not showing; for an Activity context it also skips both
     * dismiss and onDismiss while that activity is finishing or destroyed. Since isShowing turns
     * false after dismiss, onDismiss runs at most once per showing.
     */
    public final void dismissAndNotify() {
        if (isShowing()) {
            if (this.config.context instanceof Activity) {
                Activity activity = (Activity) this.config.context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dismiss();
                    if (this.config.onDismiss != null) {
                        this.config.onDismiss.call();
                    }
                }
            } else {
                dismiss();
                if (this.config.onDismiss != null) {
                    this.config.onDismiss.call();
                }
            }
        }
    }

    /**
     * Settings for the dialog: context is fixed at construction, and the other fields are assigned
     * directly by the caller. Of the five actions, only onDismiss is used by LessonDialog itself.
     */
    public static final class Config2 {
        public View customView;
        public int index;
        public final Context context;
        public boolean success;
        public boolean finalStep;
        public Action0 onRetry;
        public Action0 onConfirm;
        public Action0 onDismiss;
        public Action0 onSkip;
        public Action0 onClose;

        public Config2(Context context) {
            this.context = context;
        }
    }
}
