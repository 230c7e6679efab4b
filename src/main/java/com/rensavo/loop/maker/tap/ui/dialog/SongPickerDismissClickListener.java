/*
 * Click listener whose only job is to ask its SongPickerDialog to close through dismissIfSafe().
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.View;

/**
 * 点击后关闭对话框
 */
public final class SongPickerDismissClickListener implements View.OnClickListener {
    /**
     * 构造
     */
    public SongPickerDismissClickListener(SongPickerDialog dlg) {
        dialog = dlg;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        dialog.dismissIfSafe();  //安全消失
    }

    /**
     * Must be non-null, since onClick calls it unchecked.
     */
    public final SongPickerDialog dialog;  //父对话框
}
