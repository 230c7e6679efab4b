/*
 * Rename dialog. The constructor logs a display event, binds the four views, attaches their click
 * listeners and prefills the name field from Config2, so defaultName and useTimestamp must be set
 * before construction. SaveClickListener reads nameEdit, config and currentName back from this
 * dialog, passes the result to Config2.callback and closes the dialog through dismissIfShowing().
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.R;

import app.analytics.CochavaEventLogger;
import app.log2.SecondaryClickListener;

/**
 * 重命名对话框
 */
public final class NameEditDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    /**
     * 构造
     */
    public NameEditDialog(@NonNull Context context, Config2 config) {
        super(context, R.style.CustomDialog);
        this.config = config;
        this.context = context;
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_record_pop","page","interaction","display");
        requestWindowFeature(Window.FEATURE_NO_TITLE);      //隐藏对话框抬头
        setContentView(R.layout.dialog_name_edit);

        nameEdit = findViewById(R.id.name_edit);
        closeButton = findViewById(com.smaato.sdk.R.id.btnClose);      //关闭"X"按钮
        confirmButton = findViewById(R.id.btn_name_ok); //确认按钮 "OK"
        saveButton = findViewById(R.id.btn_name_save);    //保存按钮 "保存"

        saveButton.setOnClickListener(new SaveClickListener(this));
        //点击输入框事件
        nameEdit.setOnClickListener(new RenameClickListener());
        closeButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new SecondaryClickListener(this, 2));

        //默认文本
        if (config.useTimestamp) {
            Date time = new Date();
            // hh is a 12-hour field and the pattern has no AM/PM marker, so 14:05 is shown as
            // 02:05; the device's default locale is used.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm");
            nameEdit.setText(config.defaultName + " " + format.format(time));
        }
        else {
            // String concatenation turns a null defaultName into the text "null".
            nameEdit.setText("" + config.defaultName);
        }

        //初始化Dialog的大小
        Window dialogWindow = getWindow(); // 得到对话框
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;  //宽度尽可能大
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度和控件显示区域适配
        dialogWindow.setAttributes(lp);
    }

    /**
     * 如果处于显示状态则停止
     */
    public void dismissIfShowing() {
        // Skips dismissing when config.context is a finishing or destroyed Activity; it checks
        // config.context, not the dialog's own context.
        if (isShowing()) {
            if (config.context instanceof Activity) {
                if (!((Activity) config.context).isFinishing() &&
                        !((Activity) config.context).isDestroyed()) {
                    dismiss();
                }
            }
            else {
                dismiss();
            }
        }
    }

    /**
     * 配置数据
     */
    public static final class Config2 {
        /**
         * May be null; SaveClickListener then skips the call.
         */
        public SaveCallback callback;       //保存操作完成后，通过这个回调函数告知调用方
        public boolean useTimestamp;        //默认名字后面是否追加时间后缀
        public String defaultName;          //弹出此对话框时，输入框显示的默认文本

        /**
         * 构造
         */
        public Config2(Context c) {
            context = c;
        }

        /**
         * dismissIfShowing() checks only this context, while the dialog window is built from the
         * constructor's context.
         */
        public final Context context;     //对话框依赖的上下文环境
    }

    /**
     * 保存回调
     */
    public interface SaveCallback {
        /**
         * 用户点击了"保存"按钮后回调
         * @param newName  输入的名字
         * @param oldName  当前名字
         */
        void onSave(String newName, String oldName);
    }
    public final Config2 config;  //对话框依赖的配置数据
    public final Context context; //上下文环境

    /**
     * Read by SaveClickListener when Save is tapped.
     */
    public EditText nameEdit;
    /**
     * Passed as oldName to SaveCallback.onSave; it stays null unless a caller assigns it.
     */
    public String currentName;
    public View closeButton;  //关闭按钮
    public View confirmButton;  //确认按钮 "OK"
    public View saveButton;  //保存按钮 "保存"
}
