/*
 * Captures device, app and user details at construction and serialises them on demand into one
 * encrypted string. The constructor reads the Android ID, product ID and version code from the
 * statistics API, the buy channel from UserManager, the country from the default locale, and the
 * model and OS version from Build, then stamps a formatted time. describe appends each field with
 * its own key through NotificationHandler.appendDecrypted in a fixed order, ends with the
 * timestamp and encrypts the whole text with AesUtil.
 */
package app.events2;

import app.events.NotificationHandler;

import ads.crypto.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.common.statistics.api.StatManager;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DeviceInfo extends DateUtils2
{
    public final String androidId;

    public final int productId;

    public final String appId;

    public final String appName;

    public final String packageName;

	public final String installSource;

	public final String buyChannel;

    public final String country;

    public final String userId;

    public final String model;

    public final String versionCode;

    public final String osVersion;

    /**
     * The three extra fields are not final and start from decoded defaults, so callers can replace
     * them before describe is called.
     */
    public String extraFirst = StringDecoder.decode(-2567986406402578283L);

    public String extraSecond = StringDecoder.decode(-2567986410697545579L);

    public String extraThird = StringDecoder.decode(-2567986414992512875L);

    /**
     * Set once in the constructor, so describe reports the creation time, not the time of the
     * call.
     */
    public final String timestamp;

    public DeviceInfo(String appId, Context context, String appName, String packageName, String installSource, String userId) 
    {

		this.androidId = StatManager.getInstance().getStatisticsApi().getAndroidId(context);

		this.productId = StatManager.getInstance().getStatisticsApi().getProductId();
		this.appId = appId;
		this.appName = appName;
		this.packageName = packageName;
		this.installSource = installSource;
		this.buyChannel = UserManager.getInstance().getBuyUserChannel();

        // The first entry of the default locale list is the user's top preference; when it has no
        // country code, US is used, so country is never empty.
        Locale userLocale = LocaleList.getDefault().get(0);
        if (TextUtils.isEmpty(userLocale.getCountry())) {
            userLocale = Locale.US;
        }
        String userCountry = userLocale.getCountry();

        this.country = userCountry;
        this.userId = userId;
        this.model = Build.MODEL;

        this.versionCode = StringDecoder.decode(-2567986419287480171L)
                + StatManager.getInstance().getStatisticsApi().getVersionCode(context);

        this.osVersion = Build.VERSION.RELEASE;
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(-2567986552431466347L), Locale.ENGLISH);
        this.timestamp = dateFormat.format(new Date());

    }

    @Override
    public final String describe() 
    {
        StringBuilder sb = new StringBuilder();
        NotificationHandler.appendDecrypted(sb, androidId, -2567986423582447467L);
        // productId is an int, so it is appended directly with a decoded suffix instead of going
        // through appendDecrypted.
        sb.append(productId).append(StringDecoder.decode(-2567986432172382059L));
        NotificationHandler.appendDecrypted(sb, appId, -2567986440762316651L);
        NotificationHandler.appendDecrypted(sb, appName, -2567986449352251243L);
        NotificationHandler.appendDecrypted(sb, packageName, -2567986457942185835L);
		NotificationHandler.appendDecrypted(sb, installSource, -2567986466532120427L);
		NotificationHandler.appendDecrypted(sb, buyChannel, -2567986475122055019L);
        NotificationHandler.appendDecrypted(sb, country, -2567986483711989611L);
        NotificationHandler.appendDecrypted(sb, userId, -2567986492301924203L);
        NotificationHandler.appendDecrypted(sb, model, -2567986500891858795L);
        NotificationHandler.appendDecrypted(sb, versionCode, -2567986509481793387L);
        NotificationHandler.appendDecrypted(sb, osVersion, -2567986518071727979L);
        NotificationHandler.appendDecrypted(sb, extraFirst, -2567986526661662571L);
        NotificationHandler.appendDecrypted(sb, extraSecond, -2567986535251597163L);
        NotificationHandler.appendDecrypted(sb, extraThird, -2567986543841531755L);
        // The timestamp goes last with no key after it, following the fourteen appendDecrypted
        // fields and productId in the order above.
        sb.append(timestamp);
        return AesUtil.encrypt(sb.toString());
    }
}
