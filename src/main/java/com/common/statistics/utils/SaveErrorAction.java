package com.common.statistics.utils;

import android.app.Activity;

import com.common.statistics.utils.action.Action1;

import java.util.ArrayList;

/** After a failed ad-record upload, keeps the records in the local store for a later upload. */
public final class SaveErrorAction implements Action1<Exception> {
    public final Activity activity;
    public final ArrayList events;

    public SaveErrorAction(Activity activity, ArrayList events) {
        this.activity = activity;
        this.events = events;
    }

    @Override
    public void call(Exception e) {
        e.printStackTrace();
        try {
            RecordStorage.EventStore2.getInstance(activity).insertAll(events);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
