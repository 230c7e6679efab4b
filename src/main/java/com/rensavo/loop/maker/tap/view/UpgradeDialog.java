/*
 * Keeps upgrade info, parsed from a semicolon-separated string, in static fields and shows it in a
 * dialog that cannot be cancelled. parseUpgradeInfo must run before the dialog view is created for
 * the message and mode to take effect. showUpgradeDialog shows the dialog, wraps the caller's
 * ActivityCallback as its callback and stores the show time. onDismiss runs the wrapped action
 * when there is one.
 */
package com.rensavo.loop.maker.tap.view;

import app.callback.ActivityCallback;

import app.callbacks3.PrefsStore;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.common.statistics.utils.action.Action0;

/**
 * 升级dialog
 */
public class UpgradeDialog extends DialogFragment {

    /**
     * This is assigned just after show, which only commits a fragment transaction. It must hold an
     * UpgradeActionListener, because onDismiss casts it.
     */
    public UpgradeCallback callback;

    public TextView messageText;
    public TextView confirmButton;
    public TextView cancelButton;

    // 升级模式，为 "3" 时隐藏取消按钮
    public static String upgradeMode = "1";

    //最新版本
    public static int latestVersion = 0;

    //最低版本
    public static int minVersion = 0;

    //升级主内容
    public static String updateMessage = null;

    //下载地址
    public static String downloadUrl = null;

    /**
     * The expected format is "latest;mode;min;message;url". For example, "12;3;10;Bug fixes;x"
     * sets latestVersion 12, mode "3", minVersion 10, message "Bug fixes" and url "x". The message
     * cannot contain ';'. A null or empty input changes nothing. If parsing fails partway, earlier
     * fields keep their new values: "12;2;abc;m;u" sets 12 and "2", then stops.
     */
    public static void parseUpgradeInfo(String upgradeJsonStr){
        try {
            if (upgradeJsonStr != null && !upgradeJsonStr.equals("")) {
                String[] upgradeArray = upgradeJsonStr.split(";");
                if (upgradeArray != null && upgradeArray.length >= 4) {
                    latestVersion = Integer.parseInt(upgradeArray[0]);
                    upgradeMode = upgradeArray[1];
                    minVersion = Integer.parseInt(upgradeArray[2]);
                    updateMessage = upgradeArray[3];
                    downloadUrl = upgradeArray[4];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showUpgradeDialog(Activity activity,ActivityCallback callback){
        try {
            UpgradeDialog newUpgrade = new UpgradeDialog();
            String t = App.getAppContext().getResources().getString(R.string.dlg_title);
            String b = App.getAppContext().getResources().getString(R.string.dlg_body);
            newUpgrade.setCancelable(false);
            newUpgrade.show(activity.getFragmentManager(), "UpgradeDialog");
            newUpgrade.callback = new UpgradeActionListener(callback);
            // Unlike the rate dialog's day start, this is a raw millisecond time. It is written
            // only if show did not throw.
            long currentTime = System.currentTimeMillis();
            PrefsStore.getInstance().putLong(currentTime, "UPGRADE_LAST_SHOW");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the dialog gets its content. onCreateView
        // runs before DialogFragment sets that content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_upgrade, null);
        RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.main_layout);
        this.confirmButton = (TextView) view.findViewById(R.id.upgrade_tips);
        this.cancelButton = (TextView) view.findViewById(R.id.skip_upgrade);
        this.messageText = (TextView) view.findViewById(R.id.upgrade_content);
        // A null or empty message keeps the layout's default text.
        if(!TextUtils.isEmpty(UpgradeDialog.updateMessage)){
            this.messageText.setText(UpgradeDialog.updateMessage);
        }
        // In mode "3" the cancel button is hidden, so the confirm button is the only action left.
        if(UpgradeDialog.upgradeMode != null && UpgradeDialog.upgradeMode.equals("3")){
            cancelButton.setVisibility(View.GONE);
        }
        this.confirmButton.setOnClickListener(new PadPlayCallback(this));
        this.cancelButton.setOnClickListener(new UpgradeDismissListener(this));
        return view;
    }

    @Override
    public final void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * This runs on every dismissal, whichever button or call caused it. It does nothing if no
     * callback was set or the wrapped action is null.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.callback != null) {
            UpgradeActionListener action = (UpgradeActionListener) callback;
            if (action.action != null) {
                action.action.call();
            }
        }
    }

    /**
     * This is an empty interface, used here only as the type of the callback field.
     */
    public interface UpgradeCallback {

    }

}
