/*
 * Full-screen transparent loading dialog whose message is chosen from AppState.loadingType at
 * construction. show() sets the static showing flag, which every instance shares, and asks the
 * current MainActivity to refresh its fragments. dismissSafely() clears the flag and drops any
 * dismiss listener. It closes the window only when its Activity is still alive and swallows any
 * exception.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

import app.callback2.SigningWindowHelper;
import config.AppState;

import org.apache.commons.R;

/**
 * 加载等待对话框
 */
public final class LoadingDialog extends Dialog {
    /**
     * 构造
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Cutout layout is applied only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            SigningWindowHelper.enableLayoutInCutout(layoutParams);
        }

        setContentView(R.layout.dialog_loading);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView loadingText = findViewById(R.id.loading_dialog_text);
        // 0 selects the song message; every other value selects the resources message.
        if (AppState.loadingType == 0) {
            loadingText.setText(context.getResources().getString(R.string.loading_song));
        }
        else {
            loadingText.setText(context.getResources().getString(R.string.loading_resources));
        }
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so the flag is raised only if showing did not throw.
        LoadingDialog.showing = true;
        MainActivity activity = MainActivity.currentInstance;
        if (activity != null) {
            activity.refreshFragments();
        }
    }

    /**
     * 消失
     */
    public void dismissSafely() {
        try {
            // Cleared first, so the flag is reset even when the dialog is not showing or dismiss()
            // fails.
            LoadingDialog.showing = false;
            // With the listener removed, a dismiss from here does not run a listener set earlier.
            setOnDismissListener(null);
            if (isShowing()) {
                // A destroyed or finishing Activity is left alone; a non-Activity context is
                // dismissed directly.
                if (context instanceof Activity) {
                    if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                        dismiss();
                    }
                }
                else {
                    dismiss();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean showing; //正在显示

    public final Context context;  //上下文环境
}
