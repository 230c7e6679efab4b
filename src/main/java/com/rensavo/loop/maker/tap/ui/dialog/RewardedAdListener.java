/*
 * Feeds rewarded-ad events into GetSongDialog state. onAdViewReady() stores a rewarded task and
 * sets threadRunning, which AdLoadRunnable polls. Show, hide and an unsupported task clear that
 * flag again. Hide and an unsupported task also post a UI-thread task built from loadAction and
 * loadingDialog. onAdClose() re-enables auto play and runs the optional close action.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.View;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.o000000O_2;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.rewarded.BaseRewardedAdUtils;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callback.LessonOrDialogCallback;

/**
 * 激励广告回调
 */
public final class RewardedAdListener implements AdListener2 {
    /**
     * 构造
     */
    public RewardedAdListener(GetSongDialog dlg, o000000O_2 action, LoadingDialog loadingDlg,
            com.applovin.exoplayer2.i.OooO00o_2 action2, LessonOrDialogCallback lessonCallback) {
        // The last two actions are optional and checked for null before use; the dialog and
        // loading dialog are used unchecked.
        dialog = dlg;
        loadAction = action;
        loadingDialog = loadingDlg;
        onCloseAction = action2;
        onRewardAction = lessonCallback;
    }

    @Override
    public void onAdViewReady(@Nullable AdTask adTask, @Nullable View view) {
        // A null task changes nothing; any other non-rewarded task is destroyed right away.
        if (adTask instanceof BaseRewardedAdUtils) {
            dialog.rewardedAdUtils = (BaseRewardedAdUtils)adTask;
            dialog.threadRunning = true;   //线程在运行
        }
        else if (adTask != null) {
            dialog.threadRunning = false;
            adTask.onDestroy();
            dialog.runOnUiThread(new com.applovin.exoplayer2.m.RewardedWaitEndRunnable(1, loadAction, loadingDialog));
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdShow() {
        // Clearing the flag makes AdLoadRunnable's loop stop acting on this ad.
        dialog.threadRunning = false;
    }

    @Override
    public void onAdHidden() {
        dialog.threadRunning = false;
        dialog.runOnUiThread(new com.applovin.exoplayer2.m.RewardedWaitEndRunnable(2, loadAction, loadingDialog));
    }

    @Override
    public void onAdLoadFailed() {
        dialog.hasUnlockedByAd = true;  //已经通过广告解锁
        if (onRewardAction != null) {
            onRewardAction.call();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClose() {
        // autoPlay and suppressAutoOpen are set before onCloseAction runs, so the action sees the
        // new values.
        dialog.autoPlay = true;
        dialog.suppressAutoOpen = false;
        if (onCloseAction != null) {
            onCloseAction.call();
        }
    }

    public final GetSongDialog dialog; //父对话框
    public final LoadingDialog loadingDialog; //加载对话框
    public final Action0 loadAction; //加载动作
    public final Action0 onCloseAction;  //关闭处理动作
    public final Action0 onRewardAction;  //解锁处理动作
}
