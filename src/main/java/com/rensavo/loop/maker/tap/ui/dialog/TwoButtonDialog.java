/*
 * Confirm/cancel dialog in which each button runs the matching optional Builder action and then
 * dismisses. The window is sized to full width and content height.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import com.rensavo.loop.maker.tap.R;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.common.statistics.utils.action.Action0;

/**
 * 双按钮对话框
 */
public final class TwoButtonDialog extends Dialog {
    /**
     * 构造
     */
    public TwoButtonDialog(@NonNull Context context, Builder builder) {
        // Uses the default dialog theme, unlike the loading and rename dialogs.
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_two_button);

        confirmButton = findViewById(R.id.btn_dialog_confirm);//确定、肯定 按钮
        cancelButton = findViewById(R.id.btn_dialog_cancel);//取消、否定 按钮

        // The anonymous listeners keep the Builder itself, so an action assigned after
        // construction is still used at click time.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //执行确定文本的点击事件
                if (builder.positiveAction != null) {
                    // The action runs before dismiss(); if it throws, the dialog stays open.
                    builder.positiveAction.call();
                }
                // Dismisses whether or not an action was set.
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //执行取消文本的点击事件
                if (builder.negativeAction != null) {
                    builder.negativeAction.call();
                }
                dismiss();
            }
        });

        //初始化Dialog的大小
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 构造类
     */
    public static final class Builder {
        public final Context context;
        //对话框确定文本的点击事件
        public Action0 positiveAction;
        //对话框取消文本的点击事件
        public Action0 negativeAction;

        /**
         * 构造
         */
        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Context context;
    /**
     * Both buttons are looked up once in the constructor and never reassigned.
     */
    public final View confirmButton;  //确定、肯定 按钮
    public final View cancelButton;   //取消、否定 按钮
}
