/*
 * Runs one statistics cycle on the shared AppUtils executor: store a fresh learn record, then
 * upload learn records and then general records. LOCK serialises cycles, and each cycle holds it
 * for three more seconds after the upload calls return, so back-to-back calls are spaced apart.
 */
package com.common.statistics.utils;

import android.content.Context;

/**
 * 数据上传统计工具类
 */
public class StatTools {

    public static final Object LOCK = new Object();

    /**
     * 在线程池中保存学习记录并上传待上传的数据
     */
    public static void uploadData8Hours(final Context context) {
        Runnable task = new Runnable() {
            @Override
            public void run() {

                // The learn record is saved before uploadLearnRecords loads id-21 records, so the
                // new record is included in the same cycle.
                synchronized (LOCK) {
                    StatUploader.saveLearnRecord(context);
                    StatUploader.uploadLearnRecords(context);
                    StatUploader.uploadRecords(context);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        AppUtils.executor.execute(task);

    }
}
