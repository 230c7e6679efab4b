/*
 * Activity shown as a full-screen transparent dialog offering four answers. The option views are
 * bound in initViews() and given listeners in initData(), so initViews() must run first. The first
 * tap on any option highlights it, records 1 to 4 in selectedOption, logs an event tagged with the
 * key_name extra and schedules a follow-up task 500 ms later. Every later tap is ignored because
 * selectedOption is no longer -1. The close button finishes the activity.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.smaato.sdk.R;

import app.analytics.CochavaEventLogger;
import app.callbacks.DispatchTask;

public class SongLoveDialog extends BaseActivity {
    public TextView complicatedButton;
    public TextView scrannelButton;
    public TextView chaoticButton;
    public TextView otherButton;
    /**
     * Values 1 to 4 map to the complicated, scrannel, chaotic and other buttons, in that order.
     */
    public int selectedOption = -1; // -1表示未选择

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_song_love;
    }

    @Override
    public final void initViews() {
        complicatedButton = findViewById(R.id.btn_love_complicated);
        scrannelButton = findViewById(R.id.btn_love_scrannel);
        chaoticButton = findViewById(R.id.btn_love_chaotic);
        otherButton = findViewById(R.id.btn_love_other);

        //初始化Dialog的大小
        Window dialogWindow = getWindow(); // 得到对话框
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;  //宽度尽可能大
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;   //高度尽可能大
        dialogWindow.setAttributes(lp);
        // A transparent background lets the screen behind show through around the layout.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void initData() {
        // May be null when the extra is absent; it is passed through unchanged as the event
        // parameter.
        String keyNane = getIntent().getStringExtra("key_name");
        complicatedButton.setOnClickListener(v -> {
            // Setting selectedOption here also locks out the other three buttons.
            if (selectedOption == -1) {
                complicatedButton.setBackgroundResource(R.drawable.bg_love_option_selected);
                selectedOption = 1;
                // The task is posted through App with a 500 ms delay; each button posts its own
                // task type.
                App.postDelayed(new DispatchTask(this, 1), 500);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "dislike_complicated",keyNane,"interaction","click");
            }
        });
        scrannelButton.setOnClickListener(v -> {
            if (selectedOption == -1) {
                scrannelButton.setBackgroundResource(R.drawable.bg_love_option_selected);
                selectedOption = 2;
                App.postDelayed(new androidx.core.widget.OooO00o_2(this, 1), 500);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "dislike_scrannel",keyNane,"interaction","click");
            }
        });
        chaoticButton.setOnClickListener(v -> {
            if (selectedOption == -1) {
                chaoticButton.setBackgroundResource(R.drawable.bg_love_option_selected);
                selectedOption = 3;
                App.postDelayed(new androidx.core.widget.OooO0O0_2(this, 4), 500);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "dislike_chaotic",keyNane,"interaction","click");
            }
        });
        otherButton.setOnClickListener(v -> {
            if (selectedOption == -1) {
                otherButton.setBackgroundResource(R.drawable.bg_love_option_selected);
                selectedOption = 4;
                App.postDelayed(new androidx.core.widget.OooO0OO_2(this, 3), 500);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "dislike_other",keyNane,"interaction","click");
            }
        });

        findViewById(R.id.btnClose).setOnClickListener(v -> {
            finish();
            // Called after finish() so the given transition applies to this closing activity.
            SongLoveDialog.this.overridePendingTransition(2130772012, 2130771999);
        });
    }
}
