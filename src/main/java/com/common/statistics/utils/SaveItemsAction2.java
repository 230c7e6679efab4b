package com.common.statistics.utils;

import android.content.Context;

import com.common.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.ArrayList;

/** After a successful upload, drops the records that were loaded for it from the local store. */
public final class SaveItemsAction2 implements Action1<InputStream> {
    public final Context context;
    public final ArrayList records;

    public SaveItemsAction2(Context context, ArrayList records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public void call(InputStream inputStream) {
        try {
            RecordStorage.EventStore2.getInstance(context).deleteAll(records);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
