/*
 * Dialog that offers an ad button and a purchase button for the record carried in its Params. The
 * ad button only dismisses. The purchase button first posts the record on EventBus through
 * ConfirmClickListener, then dismisses. The close button is routed to NavigationClickRouter. Both
 * listeners shown dismiss through dismissIfPossible, which leaves the dialog alone while its
 * activity is finishing or destroyed.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import app.callback.NavigationClickRouter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.smaato.sdk.R;

public final class UnlockDialog extends Dialog {

    //region <- constants ->
    public static final int DEFAULT_FLAG = 0;
    //endregion ->

    //region <- fields ->
    public final Params params;
    public View adButton;
    public View purchaseButton;
    //endregion ->

    //region <- constructors ->
    public UnlockDialog(@NonNull final Context context, final Params params) {
        super(context);
        this.params = params;
        // The window feature must be requested before setContentView; requesting it after content
        // is added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_unlock);

        this.adButton = findViewById(R.id.adArea);
        this.purchaseButton = findViewById(R.id.btn_purchase);
        // TouchScaleListener handles touch feedback only; clicks are handled by the separate
        // listeners set below.
        this.adButton.setOnTouchListener(new TouchScaleListener());
        this.purchaseButton.setOnTouchListener(new TouchScaleListener());

        this.adButton.setOnClickListener(
                new DismissClickListener(this));

        this.purchaseButton.setOnClickListener(
                new ConfirmClickListener(this));

        findViewById(R.id.btnClose).setOnClickListener(
                new NavigationClickRouter(this, 3));

        final Window window = this.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width and content height on a transparent background, so only the layout's own
        // shape shows.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    //endregion ->

    //region <- public methods ->
    /**
     * 如果有条件关闭对话框, 则关闭对话框
     */
    public final void dismissIfPossible() {
        if (this.isShowing()) {
            // Only an Activity context is checked; for any other context the dialog is dismissed
            // whenever it is showing.
            if (this.params.context instanceof Activity) {
                if (((Activity) this.params.context).isFinishing()) {
                    return;
                }
                if (((Activity) this.params.context).isDestroyed()) {
                    return;
                }
            }
            this.dismiss();
        }
    }
    //endregion ->

    //region <- inner classes ->
    public static final class Params {
        //region <- fields ->
        public final Context context;
        /**
         * Optional; when it is null, the purchase button only dismisses.
         */
        public Record record;
        //endregion ->

        public Params(final Activity context) {
            // The constructor takes an Activity, so the instanceof check in dismissIfPossible
            // always passes for Params built here.
            super();
            this.context = context;
        }
    }
    //endregion ->
}
