/*
 * Gathers device, install and stored preference values into public fields when it is built, then
 * turns them into an encrypted, separator-joined report in describe. The constructor fills the
 * fields one by one inside nested try blocks, so a failure keeps every field set before it and
 * leaves the rest at null or 0. describe appends the fields in a fixed order, passes the builder
 * through AdSdkUtils.appendAll with trailingText, and encrypts the joined string with AesUtil.
 * toString gives a readable dump of most fields.
 */
package app.callbacks3;

import app.callback.AdSdkUtils;
import app.constants.StatConstants2;
import app.events2.DateUtils2;
import ads.crypto.StringTable;

import android.content.Context;
import android.os.Build;

import com.common.statistics.api.StatManager;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.AppUtil;
import com.common.statistics.utils.SharedPreferencesUtil;
import com.common.statistics.utils.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 设备与安装信息。
 */
public final class DeviceReport extends DateUtils2 {

    public String appName;
    public String buyChannel;    // 买量渠道
    public String productId;     // 产品识别码
    public String deviceModel;   // Android设备型号
    public String osVersion;     // Android版本
    public String appVersion;    // 应用版本
    public int installDay;       // 安装天数
    public int prefIntValue;     // 首选项值
    public int storedInt;
    public String presetValue;
    public String country;       // 国家
    public String dateTime;      // 当前时间
    public String storedText;    // 截取前500个字符
    public String numberText;
    public String extraText;     // 截取前500个字符
    public String trailingText;  // 截取前500个字符

    public DeviceReport(Context ctx) {
        StringTable.decode(-41210788637605L);
        // numberText gets a value before the try, so it is set even if every later read fails.
        numberText = StringTable.decode(-41112004389797L);
        // 任何读取失败都忽略，其余字段保持默认值
        try {
            // appName is filled with the advertising id from DeviceInfo.
            appName = app.festival.DeviceInfo.getAdvertisingId(ctx);
            buyChannel = UserManager.getInstance().getBuyUserChannel();
            productId = StatManager.getInstance().getStatisticsApi().getProductId() + StringTable.decode(-41099119487909L);
            deviceModel = Build.MODEL;
            osVersion = Build.VERSION.RELEASE;
            // Concatenating the int version code with a decoded string gives appVersion as a
            // String.
            appVersion = app.festival.DeviceInfo.getVersionCode(ctx) + StringTable.decode(-41094824520613L);
            installDay = AppUtil.getInstallDay();
            // A missing key gives -1 here and for storedInt, and that -1 is reported as it is.
            prefIntValue = PrefsStore.getInstance().getInt(StringTable.decode(-41107709422501L), -1);
            presetValue = StringTable.decode(-41043284913061L);
            country = app.festival.DeviceInfo.getLocale().getCountry();
            dateTime = new SimpleDateFormat(StringTable.decode(-39866463873957L), Locale.ENGLISH).format(new Date());
            // The inner try covers only the stored preference reads, so a failure there keeps the
            // device fields already set; its catch leaves the remaining fields at their current
            // values.
            try {
                storedInt = SharedPreferencesUtil.get(StringTable.decode(-41056169814949L))
                        .getInt(StringTable.decode(-40961680534437L), -1);
                String storedRaw = SharedPreferencesUtil.get(StringTable.decode(-40931615763365L))
                        .getString(StringTable.decode(-40768407006117L), StringTable.decode(-40798471777189L));
                // A null from getString is replaced before substring, which would otherwise throw.
                if (storedRaw == null) storedRaw = StringTable.decode(-40794176809893L);
                // Each stored text is cut to at most 500 characters: an 800-character value keeps
                // its first 500, and a 20-character value is kept whole.
                storedText = storedRaw.substring(0, Math.min(storedRaw.length(), 500));
                int storedNumber = PrefsStore.getInstance().getInt(StringTable.decode(-40703982496677L), -1);
                // A value of -1 means the key was absent, in which case a decoded default text is
                // used instead of the number.
                if (storedNumber != -1) {
                    numberText = String.valueOf(storedNumber);
                } else {
                    numberText = StringTable.decode(-40630968052645L);
                }
                String extraRaw = SharedPreferencesUtil.get(StringTable.decode(-40643852954533L))
                        .getString(StringTable.decode(-40549363674021L), StringTable.decode(-40536478772133L));
                if (extraRaw == null) extraRaw = StringTable.decode(-40515003935653L);
                extraText = extraRaw.substring(0, Math.min(extraRaw.length(), 500));
                String trailingRaw = SharedPreferencesUtil.get(StringTable.decode(-40510708968357L))
                        .getString(StringTable.decode(-40450579426213L), StringTable.decode(-40399039818661L));
                if (trailingRaw == null) trailingRaw = StringTable.decode(-40377564982181L);
                trailingText = trailingRaw.substring(0, Math.min(trailingRaw.length(), 500));
            } catch (Exception e) {
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The fields are appended in the same order every time, so that order is the field order of
     * the report; the campaign comes from UserManager at call time rather than from a field.
     */
    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        String result = AdSdkUtils.appendAll(sb.append(StringTable.decode(-40373270014885L))
                .append(appName).append(StatConstants2.separator)
                .append(buyChannel).append(StatConstants2.separator)
                .append(productId).append(StatConstants2.separator)
                .append(deviceModel).append(StatConstants2.separator)
                .append(osVersion).append(StatConstants2.separator)
                .append(appVersion)
                .append(StatConstants2.separator)
                .append(installDay)
                .append(StatConstants2.separator)
                .append(prefIntValue)
                .append(StatConstants2.separator)
                .append(storedInt)
                .append(StatConstants2.separator)
                .append(presetValue)
                .append(StatConstants2.separator)
                .append(country)
                .append(StatConstants2.separator)
                .append(dateTime)
                .append(StatConstants2.separator)
                .append(storedText)
                .append(StatConstants2.separator)
                .append(numberText)
                .append(StatConstants2.separator)
                .append(extraText)
                .append(StatConstants2.separator)
                .append(UserManager.getInstance().getCampaign())
                .append(StatConstants2.separator), trailingText, StatConstants2.separator);
        // The replace runs on the joined plain text before encryption, and the encrypted text is
        // then wrapped between two decoded strings.
        result = result.replace(StringTable.decode(-40381859949477L), StringTable.decode(-40287370668965L));
        return StringTable.decode(-40300255570853L) + AesUtil.encrypt(result) + StringTable.decode(-40274485767077L);
    }

    @Override
    public String toString() {
        // Unlike describe, toString shows the fields unencrypted and leaves out buyChannel,
        // storedText, numberText, extraText and trailingText.
        return StringTable.decode(-40283075701669L) + appName + "'" +
                StringTable.decode(-40265895832485L) + productId + "'" +
                StringTable.decode(-40162816617381L) + appVersion + "'" +
                StringTable.decode(-40171406551973L) + deviceModel +
                StringTable.decode(-40068327336869L) + osVersion + "'" +
                StringTable.decode(-40124161911717L) + installDay +
                StringTable.decode(-40012492762021L) + prefIntValue +
                StringTable.decode(-40046852500389L) + storedInt +
                StringTable.decode(-39943773285285L) + presetValue +
                StringTable.decode(-39982427990949L) + country +
                StringTable.decode(-39973838056357L) + dateTime +
                StringTable.decode(-39862168906661L);
    }
}
