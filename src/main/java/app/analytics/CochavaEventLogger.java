/*
 * Sends analytics events through Analytics.logEvent, or holds them in a local LogData store until
 * a stored preference flag allows sending. Every public method builds its own parameter map with a
 * user_type entry. Then, under syncLock, it reads the flag "key_cochava_call_back". When the flag
 * is true, each stored row is replayed as its own event, the current event follows, and the
 * replayed rows are deleted; when it is false, the current event is saved as a new row instead.
 * Rows hold a timestamp, the event name and up to four key/value pairs, with empty strings in
 * unused slots, and any exception is caught and dropped, so callers never see a failure.
 */
package app.analytics;

import app.callbacks3.PrefsStore;
import app.callbacks3.Analytics;

import app.songdb.SongDataAccess;

import android.text.TextUtils;

import com.rensavo.loop.maker.tap.greendao.LogData;
import com.common.statistics.utils.UserManager;

import java.util.HashMap;
import java.util.List;

public final class CochavaEventLogger {

    /**
     * Shared by all four methods so that the flag check, the listing of stored rows, their replay
     * and their deletion run as one step; without it two threads could list the same rows and send
     * them twice, or save a row between another thread's listing and deletion.
     */
    public static final Object syncLock = new Object();

    /**
     * Logs an event whose only parameter is user_type, taken here from UserManager.getUserType()
     * rather than from the buy channel the other three methods use.
     */
    public static void logEvent(String eventName) {
        try {
            HashMap<String, String> params = new HashMap<>();


            String userType = UserManager.getInstance().getUserType();
            params.put("user_type", userType);
            synchronized (syncLock) {
                // The flag defaults to false, so until true is stored under this key every call
                // only queues its event.
                boolean canCallBack = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);

                if (canCallBack) {
                    List<LogData> logDatas = SongDataAccess.listLogData();
                    for (LogData logData : logDatas) {
                        HashMap<String, String> param = new HashMap<>();
                        // Only the first pair whose key and value are both non-empty is sent,
                        // checked in slot order A1/A2, A3/A4, A5/A6, A7/A8; a row saved by
                        // logEventWithTwoParams as ("a","1","b","2") replays here as a=1 plus
                        // user_type, without b.
                        if (!TextUtils.isEmpty(logData.getA1()) && !TextUtils.isEmpty(logData.getA2())) {
                            param.put(logData.getA1(), logData.getA2());
                        } else if (!TextUtils.isEmpty(logData.getA3()) && !TextUtils.isEmpty(logData.getA4())) {
                            param.put(logData.getA3(), logData.getA4());
                        } else if (!TextUtils.isEmpty(logData.getA5()) && !TextUtils.isEmpty(logData.getA6())) {
                            param.put(logData.getA5(), logData.getA6());
                        } else if (!TextUtils.isEmpty(logData.getA7()) && !TextUtils.isEmpty(logData.getA8())) {
                            param.put(logData.getA7(), logData.getA8());
                        }
                        // Put after the stored pair, so a stored key named user_type is
                        // overwritten by the current value.
                        param.put("user_type", userType);
                        Analytics.logEvent(logData.getName(), param);
                    }

                    // The current event goes out after the backlog, and only the rows listed above
                    // are deleted; if any send throws, the catch skips the deletion and those rows
                    // stay stored for the next replay.
                    Analytics.logEvent(eventName, params);
                    SongDataAccess.deleteLogDatas(logDatas);
                } else {
                    // Saves the name with all eight slots empty, so when logEvent replays it no
                    // pair qualifies and only user_type is sent; the other methods put A1/A2
                    // regardless, which here is an empty key with an empty value.
                    SongDataAccess.saveLogData(new LogData(System.currentTimeMillis(), eventName, "", "", "", "", "", "", "", ""));
                }
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Logs an event with one key/value pair; user_type comes from the buy channel mapping below
     * instead of the user type.
     */
    public static void logEventWithParam(String eventName, String key, String value) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(key, value);

            // Maps the channel to a UserManager constant: null or empty gives userFileName, and
            // "fb", "adwords" and "test", matched ignoring case, give campaignFileName,
            // userTypeFileName and statusFileName, so "FB" maps like "fb"; any other channel is
            // sent unchanged.
            String logVal = UserManager.getInstance().getBuyUserChannel();
            if (TextUtils.isEmpty(logVal)) {
                logVal = UserManager.userFileName;
            } else {
                if (logVal.toLowerCase().equals("fb")) {
                    logVal = UserManager.campaignFileName;
                } else if (logVal.toLowerCase().equals("adwords")) {
                    logVal = UserManager.userTypeFileName;
                } else if (logVal.toLowerCase().equals("test")) {
                    logVal = UserManager.statusFileName;
                }
            }
            params.put("user_type", logVal);
            synchronized (syncLock) {
                boolean canCallBack = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);

                if (canCallBack) {
                    List<LogData> logDatas = SongDataAccess.listLogData();
                    for (LogData logData : logDatas) {
                        HashMap<String, String> param = new HashMap<>();
                        // Unlike logEvent, A1/A2 is always put, even when empty, followed by at
                        // most one more pair: the first of A3/A4, A5/A6, A7/A8 with both parts
                        // non-empty. A row holding all four pairs therefore replays with A1/A2 and
                        // A3/A4 only.
                        param.put(logData.getA1(), logData.getA2());
                        if (!TextUtils.isEmpty(logData.getA3()) && !TextUtils.isEmpty(logData.getA4())) {
                            param.put(logData.getA3(), logData.getA4());
                        } else if (!TextUtils.isEmpty(logData.getA5()) && !TextUtils.isEmpty(logData.getA6())) {
                            param.put(logData.getA5(), logData.getA6());
                        } else if (!TextUtils.isEmpty(logData.getA7()) && !TextUtils.isEmpty(logData.getA8())) {
                            param.put(logData.getA7(), logData.getA8());
                        }
                        param.put("user_type", logVal);
                        Analytics.logEvent(logData.getName(), param);
                    }

                    Analytics.logEvent(eventName, params);
                    SongDataAccess.deleteLogDatas(logDatas);
                } else {
                    // Keeps the pair in slots A1/A2 and leaves the other six slots empty.
                    SongDataAccess.saveLogData(new LogData(System.currentTimeMillis(), eventName, key, value, "", "", "", "", "", ""));
                }
            }

        } catch (Exception ex) {

        }
    }


    /**
     * Same flow as logEventWithParam with two pairs; if key1 equals key, value1 replaces value,
     * and a key named user_type is overwritten by the channel value put afterwards.
     */
    public static void logEventWithTwoParams(String eventName, String key, String value, String key1, String value1) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(key, value);
            params.put(key1, value1);

            String logVal = UserManager.getInstance().getBuyUserChannel();
            if (TextUtils.isEmpty(logVal)) {
                logVal = UserManager.userFileName;
            } else {
                if (logVal.toLowerCase().equals("fb")) {
                    logVal = UserManager.campaignFileName;
                } else if (logVal.toLowerCase().equals("adwords")) {
                    logVal = UserManager.userTypeFileName;
                } else if (logVal.toLowerCase().equals("test")) {
                    logVal = UserManager.statusFileName;
                }
            }
            params.put("user_type", logVal);
            synchronized (syncLock) {
                boolean canCallBack = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);

                if (canCallBack) {
                    List<LogData> logDatas = SongDataAccess.listLogData();
                    for (LogData logData : logDatas) {
                        HashMap<String, String> param = new HashMap<>();
                        param.put(logData.getA1(), logData.getA2());
                        if (!TextUtils.isEmpty(logData.getA3()) && !TextUtils.isEmpty(logData.getA4())) {
                            param.put(logData.getA3(), logData.getA4());
                        } else if (!TextUtils.isEmpty(logData.getA5()) && !TextUtils.isEmpty(logData.getA6())) {
                            param.put(logData.getA5(), logData.getA6());
                        } else if (!TextUtils.isEmpty(logData.getA7()) && !TextUtils.isEmpty(logData.getA8())) {
                            param.put(logData.getA7(), logData.getA8());
                        }
                        param.put("user_type", logVal);
                        Analytics.logEvent(logData.getName(), param);
                    }

                    Analytics.logEvent(eventName, params);
                    SongDataAccess.deleteLogDatas(logDatas);
                } else {
                    // Stores the pairs in A1/A2 and A3/A4; a replay by logEvent sends only the
                    // first, while the other methods send both when the second pair's parts are
                    // non-empty.
                    SongDataAccess.saveLogData(new LogData(System.currentTimeMillis(), eventName, key, value, key1, value1, "", "", "", ""));
                }
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Same flow with four pairs, except that the replay loop here adds no user_type, so the stored
     * events it sends carry only their stored pairs.
     */
    public static void logEventWithFourParams(String eventName, String key, String value, String key1, String value1, String key2, String value2, String key3, String value3) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(key, value);
            params.put(key1, value1);
            params.put(key2, value2);
            params.put(key3, value3);

            String logVal = UserManager.getInstance().getBuyUserChannel();
            if (TextUtils.isEmpty(logVal)) {
                logVal = UserManager.userFileName;
            } else {
                if (logVal.toLowerCase().equals("fb")) {
                    logVal = UserManager.campaignFileName;
                } else if (logVal.toLowerCase().equals("adwords")) {
                    logVal = UserManager.userTypeFileName;
                } else if (logVal.toLowerCase().equals("test")) {
                    logVal = UserManager.statusFileName;
                }
            }
            params.put("user_type", logVal);
            synchronized (syncLock) {
                boolean canCallBack = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);

                if (canCallBack) {
                    List<LogData> logDatas = SongDataAccess.listLogData();
                    for (LogData logData : logDatas) {
                        HashMap<String, String> param = new HashMap<>();
                        param.put(logData.getA1(), logData.getA2());
                        if (!TextUtils.isEmpty(logData.getA3()) && !TextUtils.isEmpty(logData.getA4())) {
                            param.put(logData.getA3(), logData.getA4());
                        } else if (!TextUtils.isEmpty(logData.getA5()) && !TextUtils.isEmpty(logData.getA6())) {
                            param.put(logData.getA5(), logData.getA6());
                        } else if (!TextUtils.isEmpty(logData.getA7()) && !TextUtils.isEmpty(logData.getA8())) {
                            param.put(logData.getA7(), logData.getA8());
                        }
                        Analytics.logEvent(logData.getName(), param);
                    }

                    Analytics.logEvent(eventName, params);
                    SongDataAccess.deleteLogDatas(logDatas);
                } else {
                    // Fills all eight slots, yet a replay sends at most two of the four pairs,
                    // A1/A2 plus A3/A4 when both parts are non-empty, or just one pair when
                    // logEvent replays it.
                    SongDataAccess.saveLogData(new LogData(System.currentTimeMillis(), eventName, key, value, key1, value1, key2, value2, key3, value3));
                }
            }
        } catch (Exception ex) {

        }
    }
}
