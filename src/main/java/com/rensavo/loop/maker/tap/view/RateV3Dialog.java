/*
 * Shows a rating prompt with four panels, of which only the main one is visible when the view is
 * created. Every button and star gets its own listener object, and each is built with this dialog.
 * Static helpers control the flow. shouldShowRateDialog checks a stored day start and a persisted
 * flag. showRateDialog records today's start and shows the dialog, which cannot be cancelled.
 * goToRating sets the flag, sends the user to the store or to in-app review, and then dismisses
 * the dialog.
 */
package com.rensavo.loop.maker.tap.view;

import app.log2.LocaleHelper;

import app.about.ContextClickListener;
import app.about.DispatchClickListener;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;
import app.callbacks3.ReviewState;
import app.callbacks3.SecondaryInitFailureListener;
import app.callbacks3.TimeUtils;

import app.analytics.CochavaEventLogger;

import app.log2.MainClickListener2;
import app.log2.MainMenuClickListener;
import app.log2.SecondaryClickListener;

import app.news.NavClickListener;
import app.news.NewsActionClickListener;
import app.news.NewsClickDispatcher;
import app.news.NewsFeedClickDispatcher;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.common.statistics.constant.StatConstants;
import com.common.statistics.utils.SharedPreferencesUtil;
import com.common.statistics.utils.UserManager;
import com.common.statistics.utils.action.Action0;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class RateV3Dialog extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * These view fields are public and only assigned in onCreateView, so they stay null until the
     * view has been created.
     */
    public View mainPanel;
    public View feedbackButton;
    public View laterButton;
    public View ratedPanel;
    public View rateButton;
    public View closeButton;
    public View thanksPanel;
    public View laterLink;
    public View errorPanel;
    public View dismissButton;
    public View noThanksButton;
    public View helpButton;

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public int clickCount = 0;

    public RateV3Dialog() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The display event is logged on every view creation, which includes a recreation of the
        // fragment.
        CochavaEventLogger.logEventWithTwoParams("normal_page", "rate_window", "page","interaction", "display");
        Context context;
        // The activity is the preferred context. The app context is used if there is no activity
        // or if looking it up throws.
        try {
            if (getActivity() != null) {
                context = getActivity();
            } else {
                context = App.getAppContext();
            }
        } catch (Exception e) {
            context = App.getAppContext();
        }
        // This runs before inflate, so whatever it sets up on the context is already in place when
        // the layout loads its resources.
        LocaleHelper.applyLocale(context);
        // The layout is inflated with no parent, so its root layout params are not applied against
        // the container. onResume sizes the window instead.
        View localInflate = inflater.inflate(R.layout.rate_v3, null);

        mainPanel = localInflate.findViewById(R.id.rate_panel);
        feedbackButton = localInflate.findViewById(R.id.feedback_button);
        laterButton = localInflate.findViewById(R.id.later_button);
        ratedPanel = localInflate.findViewById(R.id.rated_panel);
        star1 = localInflate.findViewById(R.id.rate1);
        star2 = localInflate.findViewById(R.id.rate2);
        star3 = localInflate.findViewById(R.id.rate3);
        star4 = localInflate.findViewById(R.id.rate4);
        star5 = localInflate.findViewById(R.id.rate5);
        rateButton = localInflate.findViewById(R.id.rate_button);
        closeButton = localInflate.findViewById(R.id.close_button);
        thanksPanel = localInflate.findViewById(R.id.thanks_panel);
        laterLink = localInflate.findViewById(R.id.later_link);
        noThanksButton = localInflate.findViewById(R.id.no_thanks_button);
        errorPanel = localInflate.findViewById(R.id.error_panel);
        dismissButton = localInflate.findViewById(R.id.dismiss_button);
        helpButton = localInflate.findViewById(R.id.help_link);

        //初始化布局，显示主界面
        mainPanel.setVisibility(View.VISIBLE);
        ratedPanel.setVisibility(View.GONE);
        thanksPanel.setVisibility(View.GONE);
        errorPanel.setVisibility(View.GONE);


        //评分按钮
        rateButton.setOnClickListener(new DispatchClickListener(this,2));
        //稍后链接
        laterLink.setOnClickListener(new ContextClickListener(this, 2));
        //帮助按钮
        helpButton.setOnClickListener(new NewsClickDispatcher(this, 1));

        //关闭按钮
        closeButton.setOnClickListener(new NewsFeedClickDispatcher(this, 2));
        //稍后按钮
        laterButton.setOnClickListener(new NavClickListener(this, 2));
        //反馈按钮
        feedbackButton.setOnClickListener(new NewsActionClickListener(this, 2));
        // 不评分按钮
        noThanksButton.setOnClickListener(new SecondaryClickListener(this, 4));

        // 评分星星按钮
        star1.setOnClickListener(new MainClickListener2(this, 3));
        // Star 1 uses a shared listener class with a code. Stars 2 to 5 each use their own
        // listener class that takes only the dialog.
        star2.setOnClickListener(new RateStars2Listener(this));
        star3.setOnClickListener(new RateStars3Listener(this));
        star4.setOnClickListener(new RateStars4Listener(this));
        star5.setOnClickListener(new RateStars5Listener(this));

        //关闭dialog
        dismissButton.setOnClickListener(new MainMenuClickListener(this, 2));
        return localInflate;

    }

    /**
     * The window is reconfigured on every resume: a transparent background, full width, and height
     * wrapped to the content. getDialog() must be non-null at this point.
     */
    @Override
    public final void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        super.onResume();
    }

    public static void goToRating(RateV3Dialog rateDialog) {
        CochavaEventLogger.logEventWithTwoParams("normal_page", "rate_window", "go_google","interaction", "click");
        // After this flag is saved, shouldShowRateDialog returns false on every later check,
        // because the flag is never cleared here.
        SharedPreferencesUtil.get(StatConstants.DEFAULT_SHAREPREFERENCES_FILE).saveBoolean("has_go_gp_or_feedback", true);
        Activity activity = rateDialog.getActivity();
        // This no-op action is passed to every review path, so each path always has a non-null
        // completion to call.
        Action0 postReview = new Action0() {
            @Override
            public void call() {
            }
        };
        // The static flag is reset before each new review attempt.
        ReviewState.fallbackDone = false;
        // 非会员或未开启应用内评分时直接走商店评分
        if (!UserManager.getInstance().isProUser()) {
            ReviewState.openStore();
            postReview.call();
        } else if (AppConfig2.reviewMode == 0) {
            ReviewState.openStore();
            postReview.call();
        } else {
            // This branch is reached only by pro users when reviewMode is nonzero. The failure
            // listener and the complete listener both receive postReview.
            ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnFailureListener(new SecondaryInitFailureListener(postReview))
                    .addOnCompleteListener(new com.applovin.exoplayer2.a.ReviewFlowLauncher(manager, activity, postReview));
        }
        // The dialog is dismissed right away without waiting for the review flow. The activity was
        // already read before this, so the flow does not depend on the dialog staying attached.
        rateDialog.dismiss();
    }

    /**
     * This is static and uses the application context with a custom view, so it needs no dialog
     * instance.
     */
    public static void showThanksToast() {
        final Toast toast = new Toast(App.getAppContext());
        final View view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.dialog_thanks, null);
        final TextView textView = view.findViewById(R.id.thanks_text);
        textView.setText(R.string.rate_toast_thanks_txt);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Example: if the dialog was shown earlier today, the stored value equals today's start and
     * the result is false. With nothing stored, the default 0 is compared instead.
     */
    public static boolean shouldShowRateDialog() {
        long beginTime = PrefsStore.getInstance().getLong("KEY_RATE_DIALOG_SHOW_BEGIN_TIME", 0);

        if (beginTime == TimeUtils.getTodayStart() ) {
            return false;
        }
        return !SharedPreferencesUtil.get(StatConstants.DEFAULT_SHAREPREFERENCES_FILE).getBoolean("has_go_gp_or_feedback",false);
    }

    /**
     * This method does not check shouldShowRateDialog itself; callers gate on it. putLong takes
     * the value first and the key second.
     */
    public static void showRateDialog(Activity activity) {
        try {
            // 记录显示时间
            long currentTime = TimeUtils.getTodayStart();
            // The day is saved before show. If show throws, today still counts as shown.
            PrefsStore.getInstance().putLong(currentTime,"KEY_RATE_DIALOG_SHOW_BEGIN_TIME");
            RateV3Dialog rateDialog = new RateV3Dialog();
            String t = App.getAppContext().getResources().getString(R.string.dlg_title);
            String b = App.getAppContext().getResources().getString(R.string.dlg_body);
            // Back press and outside touches do not close the dialog, so only the buttons wired in
            // onCreateView can end it.
            rateDialog.setCancelable(false);
            rateDialog.show(activity.getFragmentManager(), "RateDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
