/*
 * Tracks buy-user and pro status, keeping values in StatPreferences with fallbacks to
 * SharedPreferencesUtil stores and files in app storage. The constructor reads one file once into
 * savedUserData and then calls persistBuyUser. When the stored channel matches one of
 * buyUserChannels, persistBuyUser sets the buy-user flag and writes a file. getInstance lazily
 * builds the singleton from the statistics API's application, so StatManager must have an API
 * before first use. isProUser combines a time-limited mode with stored flags and savedUserData.
 */
package com.common.statistics.utils;

import android.content.Context;
import android.text.TextUtils;

import com.common.statistics.api.StatManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** User status and campaign manager*/
public class UserManager {

    public static final String userFileName = StringDecoder.DecodeLookup.decode(-2567966945905760107L);
    public static final String campaignFileName = StringDecoder.DecodeLookup.decode(-2567966975970531179L);
    public static final String userTypeFileName = StringDecoder.DecodeLookup.decode(-2567966988855433067L);

    static {
        StringDecoder.DecodeLookup.decode(-2567967006035302251L);
    }

    public static final String statusFileName = StringDecoder.DecodeLookup.decode(-2567967044690007915L);
    /**
     * Set by initSingleton; each call to it replaces the previous instance.
     */
    public static UserManager instance;
    /**
     * Whole content of the user file read at construction, or null when the file does not exist;
     * an empty string when reading fails before any bytes arrive.
     */
    public final String savedUserData;
    public final Context context;
    /**
     * Channel names that mark a buy-user; persistBuyUser compares them ignoring case.
     */
    public final static String[] buyUserChannels = new String[]{StringDecoder.DecodeLookup.decode(-2567967066164844395L), StringDecoder.DecodeLookup.decode(-2567967100524582763L)};

    public UserManager(Context context) {
        this.context = context;
        // reading the field initializes DefaultFlags
        int flag = DefaultFlags.defaultFlag;
        File userFile = new File(context.getFilesDir(), StringDecoder.DecodeLookup.decode(-2567983159407302507L));
        if (userFile.exists()) {
            FileInputStream userFileIOs = null;
            StringBuffer stringBuffer = new StringBuffer();
            try {
                userFileIOs = context.openFileInput(StringDecoder.DecodeLookup.decode(-2567983223831811947L));
                // Reads in 1024-byte chunks, turning each chunk into a String with the platform
                // charset.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = userFileIOs.read(buffer)) != -1) {
                    stringBuffer.append(new String(buffer, 0, read));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // close
                if (null != userFileIOs) {
                    try {
                        userFileIOs.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // If opening or reading fails, whatever was read so far is kept, possibly an empty
            // string.
            savedUserData = stringBuffer.toString();
        } else {
            savedUserData = null;
        }
        // Runs after context is set, because persistBuyUser writes through it.
        persistBuyUser();
    }

    /**
     * Lazily builds the instance from the statistics API's application; with no API registered
     * this throws a NullPointerException.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            initSingleton(StatManager.getInstance().getStatisticsApi().getApplication());
        }
        return instance;
    }

    /**
     * Each call replaces the singleton and rereads the user file.
     */
    public static void initSingleton(Context context) {
        instance = new UserManager(context);
    }

    /**
     * Only a match has effects; a non-matching channel neither clears the buy-user flag nor
     * removes the file.
     */
    public final void persistBuyUser() {
        String channel = getBuyUserChannel();
        boolean buyUserChannelLevel = false;
        for (String s : buyUserChannels) {
            // A null or empty channel never matches; the loop stops at the first match.
            if (!TextUtils.isEmpty(channel) && channel.equalsIgnoreCase(s)) {
                buyUserChannelLevel = true;
                break;
            }
        }
        if (buyUserChannelLevel) {
            setIsBuyUser(true);
            try {
                String data = StringDecoder.DecodeLookup.decode(-2567965412602435435L);
                // reading the field initializes DefaultFlags
                int flag = DefaultFlags.defaultFlag;
                FileOutputStream fp = null;
                try {
                    // MODE_PRIVATE truncates and rewrites the file, so repeated matches leave the
                    // same content.
                    fp = context.openFileOutput(StringDecoder.DecodeLookup.decode(-2567983094982793067L), Context.MODE_PRIVATE);
                    fp.write(data.getBytes());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // close
                    if (null != fp) {
                        try {
                            fp.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the channel from StatPreferences; when it equals one fixed sentinel value, falls back
     * to a key in a SharedPreferencesUtil store.
     */
    public String getBuyUserChannel() {
        String local = StatPreferences.getInstance().getString(StringDecoder.DecodeLookup.decode(-2567966409034848107L), StringDecoder.DecodeLookup.decode(-2567966469164390251L));
        if (StringDecoder.DecodeLookup.decode(-2567966499229161323L).equals(local)) {
            local = new SharedPreferencesUtil(StringDecoder.DecodeLookup.decode(-2567966529293932395L)).getSharedPreferences().getString(StringDecoder.DecodeLookup.decode(-2567966598013409131L), StringDecoder.DecodeLookup.decode(-2567966640963082091L));
        }

        return local;
    }

    /**
     * Same two-level lookup as getBuyUserChannel, but the fallback is taken when the
     * StatPreferences value is null or empty.
     */
    public String getCampaign() {
        String localCampaign = StatPreferences.getInstance().getString(StringDecoder.DecodeLookup.decode(-2567965489911846763L), StringDecoder.DecodeLookup.decode(-2567965545746421611L));
        if (TextUtils.isEmpty(localCampaign)) {
            localCampaign = new SharedPreferencesUtil(StringDecoder.DecodeLookup.decode(-2567965550041388907L)).getSharedPreferences().getString(StringDecoder.DecodeLookup.decode(-2567965618760865643L), StringDecoder.DecodeLookup.decode(-2567965657415571307L));
        }
        return localCampaign;
    }

    /**
     * Maps the singleton's channel, not necessarily this instance's, onto a user type: empty gets
     * a default, four specific channels are renamed, and any other value is returned unchanged.
     */
    public String getUserType() {
        String userType = UserManager.getInstance().getBuyUserChannel();
        if (TextUtils.isEmpty(userType)) {
            userType = StringDecoder.DecodeLookup.decode(-2567966744042297195L);
        } else if (userType.toLowerCase().equals(StringDecoder.DecodeLookup.decode(-2567966774107068267L))) {
            userType = StringDecoder.DecodeLookup.decode(-2567966786991970155L);
        } else if (userType.toLowerCase().equals(StringDecoder.DecodeLookup.decode(-2567966799876872043L))) {
            userType = StringDecoder.DecodeLookup.decode(-2567966834236610411L);
        } else if (userType.toLowerCase().equals(StringDecoder.DecodeLookup.decode(-2567966851416479595L))) {
            userType = StringDecoder.DecodeLookup.decode(-2567966872891316075L);
        } else if (userType.equalsIgnoreCase(StringDecoder.DecodeLookup.decode(-2567966894366152555L))) {
            userType = StringDecoder.DecodeLookup.decode(-2567966907251054443L);
        }
        return userType;
    }


    public void lockAsBuyUser() {
        // Stores a fixed channel through saveBuyUserChannel, which then reruns persistBuyUser.
        UserManager.getInstance().saveBuyUserChannel(StringDecoder.DecodeLookup.decode(-2567966731157395307L));
    }

    public void saveBuyUserChannel(String userType) {
        // Empty input leaves the stored channel unchanged, yet persistBuyUser still runs against
        // the existing value.
        if (!TextUtils.isEmpty(userType)) {
            StatPreferences.getInstance().putString(StringDecoder.DecodeLookup.decode(-2567966671027853163L), userType);
        }
        persistBuyUser();
    }

    public void saveCampaign(String campaign) {
        // Empty campaigns are ignored, and unlike saveBuyUserChannel no follow-up step runs.
        if (!TextUtils.isEmpty(campaign)) {
            StatPreferences.getInstance().putString(StringDecoder.DecodeLookup.decode(-2567965661710538603L), campaign);
        }
    }

    public void setIsBuyUser(boolean isBuyUser) {
        StatPreferences.getInstance().putBoolean(StringDecoder.DecodeLookup.decode(-2567965421192370027L), isBuyUser);
    }

    /**
     * Branches on a stored end time in milliseconds: when it reads 0 or has passed, pro status
     * comes from flags; before it, from stored type, logic and state values.
     */
    public boolean isProUser() {
        long endTime = StatPreferences.getInstance().getLong(StringDecoder.DecodeLookup.decode(-2567965717545113451L));
        boolean isProUser;
        // Example: endTime 1000 at current time 2000 takes this branch; endTime 5000 at time 2000
        // takes the else branch.
        if (endTime == 0 || System.currentTimeMillis() >= endTime) {
            boolean proUser = StatPreferences.getInstance().getBoolean(StringDecoder.DecodeLookup.decode(-2567966121272039275L));
            boolean buyer = new SharedPreferencesUtil(StringDecoder.DecodeLookup.decode(-2567966189991516011L)).getSharedPreferences().getBoolean(StringDecoder.DecodeLookup.decode(-2567966258710992747L), false);
            // Any one of the first StatPreferences flag, the SharedPreferencesUtil flag, a second
            // StatPreferences flag or other savedUserData makes the user pro.
            isProUser = proUser || buyer;
            if (!isProUser) {
                isProUser = StatPreferences.getInstance().getBoolean(StringDecoder.DecodeLookup.decode(-2567966327430469483L));
                // saved user data other than the two known values also counts as pro
                if (!isProUser && null != savedUserData && !savedUserData.equals(StringDecoder.DecodeLookup.decode(-2567966396149946219L)) && !savedUserData.equals(StringDecoder.DecodeLookup.decode(-2567966404739880811L))) {
                    isProUser = true;
                }
            }
        } else {
            int proType = StatPreferences.getInstance().getInt(StringDecoder.DecodeLookup.decode(-2567965803444459371L), 0);
            int logic = StatPreferences.getInstance().getInt(StringDecoder.DecodeLookup.decode(-2567965880753870699L), 0);
            boolean state = StatPreferences.getInstance().getBoolean(StringDecoder.DecodeLookup.decode(-2567965953768314731L));
            boolean ygState = StatPreferences.getInstance().getBoolean(StringDecoder.DecodeLookup.decode(-2567966052552562539L));
            // Any proType other than 1 forces state true, so only type 1 relies on the stored
            // state.
            if (proType != 1) {
                state = true;
            }
            // With logic 1 both state and ygState must hold, e.g. proType 1, state true, ygState
            // false gives false; any other logic uses state alone.
            if (logic == 1) {
                isProUser = state && ygState;
            } else {
                isProUser = state;
            }
        }
        return isProUser;
    }
}
