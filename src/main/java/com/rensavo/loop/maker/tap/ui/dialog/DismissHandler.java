/*
 * Turns a dialog dismissal into deferred work: onDismiss queues a task carrying the parent
 * GetSongDialog and the dismiss action through App.post, instead of running it inside the dismiss
 * callback.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.content.DialogInterface;

import com.applovin.exoplayer2.a.o000000O_2;
import com.rensavo.loop.maker.tap.App;
import com.common.statistics.utils.action.Action0;

/**
 * 对话框消失处理
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * 构造方法
     */
    public DismissHandler(GetSongDialog dialog, o000000O_2 action) {
        this.dialog = dialog;
        onDismissAction = action;
    }

    /**
     * 对话框消失
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        //投递消失后的处理
        App.post(new com.applovin.exoplayer2.m.OooOO0_2(1, dialog, onDismissAction));
    }

    public final GetSongDialog dialog; //父对话框
    public final Action0 onDismissAction;   //消失处理动作
}
