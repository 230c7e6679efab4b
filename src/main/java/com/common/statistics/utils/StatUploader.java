/*
 * Stores statistics as StatEvent rows in RecordStorage.EventStore2 and posts them to URLs supplied
 * by StatManager's statistics API. saveRecord stores device descriptions as id 1000 and
 * saveLearnRecord stores learn descriptions as id 21. uploadRecords and uploadLearnRecords load
 * each id, build a body and post it with SaveItemsAction on success and printing on failure.
 * uploadAdRecords posts events handed to it and passes them to SaveErrorAction on failure.
 * Exceptions are printed and swallowed.
 */
package com.common.statistics.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.common.statistics.api.StatManager;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.events2.DateUtils2;
import app.events2.DeviceInfo;
import app.events2.StatEvent;
import decoder.StringDecoder;

public final class StatUploader {

    /**
     * Joins the titles of at most the six newest records, newest first, between a fixed prefix and
     * suffix. Example: 10 records give indices 9 down to 4. A null list returns a fixed string.
     * Each element must be a StatEvent or the cast throws.
     */
    public static String buildPreview(ArrayList records) {
        if (records == null) return StringDecoder.decode(-2567968161381504875L);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(StringDecoder.decode(-2567968165676472171L));
        // 从最新的记录倒序取最多 6 条
        for (int i = records.size() - 1; i >= Math.max(0, records.size() - 6); i--) {
            // The separator goes before every title except the first one written, which is the
            // newest.
            if (i != records.size() - 1) {
                stringBuffer.append(StringDecoder.decode(-2567968174266406763L));
            }
            stringBuffer.append(((StatEvent) records.get(i)).title);
        }
        stringBuffer.append(StringDecoder.decode(-2567968182856341355L));
        return stringBuffer.toString();
    }


    /**
     * The argument order differs from saveRecord, with dataType first and context second;
     * extraThird is left as DeviceInfo sets it.
     */
    public static void saveRecordWithDefaults(String dataType, Context context, String dataType1, String dataType2, String dataType3, String dataType4) {
        saveRecord(context, dataType, dataType1, dataType2, dataType3, dataType4, null);
    }

    public static void saveRecord(Context context, String dataType, String dataType1, String dataType2, String dataType3, String dataType4, String dataType5) {
        try {
            // The description is stored as one event with id 1000, the current date in url,
            // duration 0 and offset 1.
            DeviceInfo deviceInfo = new DeviceInfo(dataType, context, dataType1, dataType2, dataType3, dataType4);
            // Only a non-null dataType5 overrides extraThird.
            if (dataType5 != null) {
                deviceInfo.extraThird = dataType5;
            }
            String describeBean = deviceInfo.describe();
            StatEvent event = new StatEvent();
            event.id = 1000;
            event.title = describeBean;
            event.url = DateUtils2.currentDate();
            event.duration = 0;
            event.offset = 1;
            ArrayList events = new ArrayList();
            events.add(event);
            RecordStorage.EventStore2.getInstance(context).insertAll(events);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static void saveLearnRecord(Context context) {
        try {
            // Throws, and the catch swallows it, when StatManager or its API is not set up, so
            // nothing is stored.
            String describe = StatManager.getInstance().getStatisticsApi().getDataStatLearnBean(context).describe();
            StatEvent event = new StatEvent();
            event.id = 21;
            event.title = describe;
            event.url = DateUtils2.currentDate();
            ArrayList events = new ArrayList();
            events.add(event);
            RecordStorage.EventStore2.getInstance(context).insertAll(events);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public synchronized static void uploadLearnRecords(Context context) {
        try {
            ArrayList loadResult = RecordStorage.EventStore2.getInstance(context).loadEvents(21);
            // The body holds the titles of at most the six newest records, while SaveItemsAction
            // receives every loaded record.
            String describe = buildPreview(loadResult).toString();
            if (TextUtils.isEmpty(describe)) return;
            HashMap headers = new HashMap();
            try {
                headers.put(StringDecoder.decode(-2567967457006868331L), StringDecoder.decode(-2567967512841443179L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A millisecond timestamp is appended to the day-live URL after a fixed separator.
            String url = StatManager.getInstance().getStatisticsApi().getDayLiveUrl() + StringDecoder.decode(-2567967585855887211L) + System.currentTimeMillis();
            StatManager
                    .getInstance()
                    .getStatisticsApi()
                    .post(url, describe, headers, new SaveItemsAction(context, loadResult), Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static void uploadRecords(Context context) {
        try {
            ArrayList loadResult = RecordStorage.EventStore2.getInstance(context).loadEvents(1000);
            if (loadResult == null || loadResult.isEmpty()) return;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(-2567967637395494763L), Locale.ENGLISH);
            // Each event's url timestamp is parsed with this format and zone, both from decoded
            // constants.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-2567967749064644459L)));
            // 先按 duration 降序，再按时间降序
            Collections.sort(loadResult, new Comparator() {
                @Override
                public final int compare(Object d1, Object d2) {
                    StatEvent first = (StatEvent) d1;
                    StatEvent second = (StatEvent) d2;
                    DateFormat format = simpleDateFormat;

                    // Parsing runs before the duration check. If either parse fails, durations are
                    // skipped and these defaults give Long.compare(0, 1) = -1, so the first record
                    // sorts earlier. Example: durations 5 and 2 return -1, putting the longer one
                    // first. Equal durations with times 100 and 200 return Long.compare(200, 100)
                    // = 1, putting the later one first.
                    long firstTime = 1L;
                    long secondTime = 0L;

                    try {
                        Date firstDate = format.parse(first.url);
                        Date secondDate = format.parse(second.url);
                        if (first.duration < second.duration) {
                            return 1;
                        }
                        if (first.duration > second.duration) {
                            return -1;
                        }
                        if (firstDate != null) {
                            firstTime = firstDate.getTime();
                        }
                        if (secondDate != null) {
                            secondTime = secondDate.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    return Long.compare(secondTime, firstTime);
                }
            });
            // A limit of 0 from the API means 50. Example: 80 loaded records with limit 0 send the
            // first 50 after sorting.
            int loadNumber = StatManager.getInstance().getStatisticsApi().getLimitNumber() == 0 ? 50 : StatManager.getInstance().getStatisticsApi().getLimitNumber();
            // subList is a view of loadResult. The full sorted loadResult, not only the sent
            // slice, is handed to SaveItemsAction.
            List limitedRecords = loadResult.subList(0, Math.min(loadNumber, loadResult.size()));
            // Only titles are sent, serialised by Gson as a JSON array of strings.
            ArrayList<String> records = new ArrayList<>();
            if (limitedRecords != null && !limitedRecords.isEmpty()) {
                Iterator iterator = limitedRecords.iterator();

                while (iterator.hasNext()) {
                    StatEvent event = (StatEvent) iterator.next();
                    records.add(event.title);
                }
            }

            if (records.isEmpty()) return;

            Gson gson = new Gson();
            String jsonRecords = gson.toJson(records);

            if (TextUtils.isEmpty(jsonRecords)) return;

            HashMap headers = new HashMap();
            try {
                headers.put(StringDecoder.decode(-2567967774834448235L), StringDecoder.decode(-2567967830669023083L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
            StatManager
                    .getInstance()
                    .getStatisticsApi()
                    .post(url, jsonRecords, headers, new SaveItemsAction(context, loadResult), Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null events list throws at isEmpty; the catch prints it and nothing is posted.
     */
    public synchronized static void uploadAdRecords(Activity context, @Nullable ArrayList events) {
        try {
            if (events.isEmpty()) return;

            ArrayList<String> records = new ArrayList<>();
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                StatEvent event = (StatEvent) iterator.next();
                records.add(event.title);
            }


            Gson gson = new Gson();
            String jsonRecords = gson.toJson(records);
            if (TextUtils.isEmpty(jsonRecords)) return;

            HashMap headers = new HashMap();
            try {
                headers.put(StringDecoder.decode(-2567968032532485995L), StringDecoder.decode(-2567968088367060843L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
            // Success is ignored through NoOpAction. On failure, SaveErrorAction receives the
            // activity and the original events.
            StatManager
                    .getInstance()
                    .getStatisticsApi()
                    .post(url, jsonRecords, headers, new NoOpAction(), new SaveErrorAction(context, events));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
