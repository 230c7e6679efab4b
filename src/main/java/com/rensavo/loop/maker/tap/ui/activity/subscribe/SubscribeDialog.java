/*
 * Shows the yearly subscription dialog with its formatted price. A tap on the container goes to
 * SubscribeDialogClickListener, the close button goes to ClickDispatcher, and dismissal releases
 * billing through SubscribeDialogDismissListener. Each show starts billing setup and logs a
 * display event. The static pageSource, set whenever a DialogParams is built, is shared by show
 * and the click listener, so the most recently built params decide the source reported for every
 * open dialog.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import app.callback.ActionDispatcher;

import app.callbacks3.AppConfig2;

import ads.tasks.ClickDispatcher;

import app.analytics.CochavaEventLogger;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.view.RoundRelativeLayout;
import com.github.dranorix.utils.ScreenUtils;

import org.apache.commons.R;

public final class SubscribeDialog extends Dialog {

    /**
     * Read by show and by SubscribeDialogClickListener; each new DialogParams overwrites it.
     */
    public static String pageSource;

    public static final class DialogParams {
        public final Activity activity;
        /**
         * productId, closeAction and purchaseAction must be set before show, which hands productId
         * and purchaseAction to BillingUtils.initBilling.
         */
        public String productId;
        public Action0 closeAction;
        public Action0 purchaseAction;

        public DialogParams(Activity activity, String pageSource) {
            this.activity = activity;
            // The source page is kept globally for billing and analytics calls.
            SubscribeDialog.pageSource = pageSource;
        }


    }

    public final DialogParams params;
    public final Activity activity;
    /**
     * The same helper is passed to initBilling from show and from the click listener.
     */
    public final ActionDispatcher billingHelper = new ActionDispatcher(this, 2);
    public ImageView closeButton;
    public RoundRelativeLayout dialogContainer;
    public TextView priceText;

    public SubscribeDialog(@NonNull Activity context, DialogParams params) {
        super(context, R.style.CustomDialog);
        this.params = params;
        this.activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_subscribe);

        closeButton = findViewById(com.smaato.sdk.R.id.btnClose);
        dialogContainer = findViewById(R.id.dialogContainer);
        // A 10 dp corner radius, converted to pixels for this screen's density.
        dialogContainer.setRadius(ScreenUtils.dp2px(context, 10.0F));
        priceText = findViewById(R.id.lblPrice);


        // The year price from BillingUtils is put into the plan_year_price format string.
        priceText.setText(String.format(context.getString(R.string.plan_year_price), BillingUtils.getYearPrice()));


        TextView textView = findViewById(R.id.lblOk);
        closeButton.setOnClickListener(new ClickDispatcher(this, params,1));
        dialogContainer.setOnClickListener(new SubscribeDialogClickListener(this, params, context));
        SubscribeDialogDismissListener listener = new SubscribeDialogDismissListener(this);
        setOnDismissListener(listener);
    }

    @Override
    public final void onBackPressed() {
        // While configFlag4 equals 1, back presses are ignored and the dialog stays open.
        if (AppConfig2.configFlag4 == 1) {
            return;
        }
        // A set closeAction replaces the default dismiss, so that action must close the dialog
        // itself if it should go away.
        Action0 action0 = params.closeAction;
        if (action0 != null) {
            action0.call();
        } else {
            dismiss();
        }
    }

    @Override
    public final void show() {
        super.show();
        // Billing setup and the display event run on every show call, not once per dialog
        // instance.
        BillingUtils.initBilling(pageSource, params.productId, activity, billingHelper, params.purchaseAction);
        CochavaEventLogger.logEventWithTwoParams("subscribe_page", pageSource, params.productId, "interaction", "display");
    }

}
