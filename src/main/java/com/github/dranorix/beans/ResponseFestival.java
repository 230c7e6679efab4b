/*
 * Holds one festival campaign configuration as returned by the server, shaped for Gson: every
 * field carries a @SerializedName key spelled exactly like the field, so renaming a Java field
 * leaves the JSON key it reads unchanged. The object is a plain mutable carrier with no logic of
 * its own. Values arrive in one of three ways: Gson writes the fields directly, the all-argument
 * constructor sets them, or the setters do, and callers read them back through the getters. Codes,
 * switches and limits stay raw ints and times stay raw longs, so interpreting them and comparing
 * times is left to callers. Implementing Serializable lets an instance pass through Java
 * serialization, which every field type here (int, long, String) supports.
 */
package com.github.dranorix.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取当前节日后台返回的配置
 */
public class ResponseFestival implements Serializable {
    //活动ID
    @SerializedName("festivalId")
    private int festivalId;
    //活动开始时间
    @SerializedName("festivalBeginDate")
    private long festivalBeginDate;
    //活动结束时间
    @SerializedName("festivalEndDate")
    private long festivalEndDate;
    //活动名称
    @SerializedName("festivalName")
    private String festivalName;
    //节日主题页头部banner
    @SerializedName("festivalBannerPic")
    private String festivalBannerPic;
    //首页Gif标题文本
    @SerializedName("festivalNoticeTitle")
    private String festivalNoticeTitle;
    //首页Gif介绍文本
    @SerializedName("festivalNoticeDescription")
    private String festivalNoticeDescription;
    //首页Gif显示时间段开始
    @SerializedName("festivalNoticeBegin")
    private long festivalNoticeBegin;
    //首页Gif显示时间段结束
    @SerializedName("festivalNoticeEnd")
    private long festivalNoticeEnd;
    //首页Gif动图链接
    @SerializedName("festivalNoticePic")
    private String festivalNoticePic;
    //1：传统节日，2：商业节日
    @SerializedName("festivalType")
    private int festivalType;
    //主题页背景图
    @SerializedName("festivalPageBackground")
    private String festivalPageBackground;
    //主题页文字颜色 字符串 #FFFFFF
    @SerializedName("festivalTextColor")
    private String festivalTextColor;
    //0:全免费
    //1：有免费但涉及到折扣的时候不用参加折扣
    //2:全收费活动
    @SerializedName("festivalPriceType")
    private int festivalPriceType;
    //节日主次内购id
    @SerializedName("festivalSubscribeId")
    private String festivalSubscribeId;
    //节日主题页链接
    @SerializedName("festivalUrl")
    private String festivalUrl;
    //图标开关0:关闭 1：打开
    @SerializedName("festivalIconSwitch")
    private int festivalIconSwitch;
    //横幅开关0:关闭 1：打开
    @SerializedName("festivalBannerSwitch")
    private int festivalBannerSwitch;
    //首页开关0:关闭 1：打开
    @SerializedName("festivalNoticeSwitch")
    private int festivalNoticeSwitch;
    //弹窗开关0:关闭 1：打开
    @SerializedName("festivalDialogSwitch")
    private int festivalDialogSwitch;
    //主次弹窗开关0:关闭 1：打开
    @SerializedName("festivalMainToSubSwitch")
    private int festivalMainToSubSwitch;
    //Gif链接
    @SerializedName("festivalDialogPic")
    private String festivalDialogPic;
    //弹窗样式
    @SerializedName("festivalDialogStyle")
    private int festivalDialogStyle;
    //用户类型 0：未登录  1：免费用户 2：已订阅
    @SerializedName("festivalUserType")
    private int festivalUserType;
    //图标URL
    @SerializedName("festivalIconPic")
    private String festivalIconPic;
    //首页banner一天显示次数
    @SerializedName("festivalBannerLimit")
    private int festivalBannerLimit;
    //首页gif一天限制用户看次数
    @SerializedName("festivalDialogLimit")
    private int festivalDialogLimit = 3;
    //主次弹窗一天显示次数
    @SerializedName("festivalMainToSubLimit")
    private int festivalMainToSubLimit = 3;
    //节日主题页头部主次样式数据
    @SerializedName("festivalPageHeader")
    private String festivalPageHeader;
    //周套餐ID
    @SerializedName("festivalWeekId")
    private String festivalWeekId;
    //月套餐ID
    @SerializedName("festivalMonthId")
    private String festivalMonthId;
    //年套餐ID
    @SerializedName("festivalYearId")
    private String festivalYearId;
    //周套餐主订阅
    @SerializedName("festivalWeekSub")
    private String festivalWeekSub;
    //月套餐主订阅
    @SerializedName("festivalMonthSub")
    private String festivalMonthSub;
    //年套餐主订阅
    @SerializedName("festivalYearSub")
    private String festivalYearSub;
    //周套餐折扣文本
    @SerializedName("festivalWeekDesc")
    private String festivalWeekDesc;
    //月套餐折扣文本
    @SerializedName("festivalMonthDesc")
    private String festivalMonthDesc;
    //年套餐折扣文本
    @SerializedName("festivalYearDesc")
    private String festivalYearDesc;
    //周套餐目前金额文本
    @SerializedName("festivalWeekPriceDesc")
    private String festivalWeekPriceDesc;
    //月套餐目前金额文本
    @SerializedName("festivalMonthPriceDesc")
    private String festivalMonthPriceDesc;
    //年套餐目前金额文本
    @SerializedName("festivalYearPriceDesc")
    private String festivalYearPriceDesc;
    //颜色配置
    @SerializedName("festivalColorConfig")
    private String festivalColorConfig;

    /**
     * This constructor leaves every field at its Java default except the two limits initialised to
     * 3. Gson uses a no-argument constructor when one exists, so those initializers run before the
     * JSON values are written. A response that omits festivalDialogLimit or festivalMainToSubLimit
     * therefore keeps 3, while any other missing number reads as 0 and any missing string as null.
     * Without this constructor, Gson would allocate the object without running initializers, and
     * both limits would drop to 0 when absent.
     */
    public ResponseFestival() {
    }

    /**
     * The daily banner limit has no initializer, unlike the dialog and main-to-sub limits. An
     * absent key therefore yields 0 here rather than 3, and what 0 means is left to the caller.
     */
    public int getFestivalBannerLimit() {
        return festivalBannerLimit;
    }

    /**
     * String getters like this one return null when the key is missing or sent as JSON null. Any
     * caller that loads an image or opens a link from the value must allow for null.
     */
    public String getFestivalBannerPic() {
        return festivalBannerPic;
    }

    /**
     * Returns the raw switch value. An absent key gives 0, which the field comment defines as off,
     * and values other than 0 or 1 are passed through unchanged rather than rejected.
     */
    public int getFestivalBannerSwitch() {
        return festivalBannerSwitch;
    }

    /**
     * Returned exactly as received, with no unit conversion. Nothing in this class checks that it
     * precedes festivalEndDate, and an absent key gives 0.
     */
    public long getFestivalBeginDate() {
        return festivalBeginDate;
    }

    public String getFestivalColorConfig() {
        return festivalColorConfig;
    }

    /**
     * Reads 3 when the object came from Gson through the empty constructor and the key was absent.
     * When the full constructor or the setter supplied a value, that value wins, including 0.
     */
    public int getFestivalDialogLimit() {
        return festivalDialogLimit;
    }

    public String getFestivalDialogPic() {
        return festivalDialogPic;
    }

    /**
     * The style is an opaque int with no mapping in this class, so the meaning of each number
     * lives wherever the dialog is built.
     */
    public int getFestivalDialogStyle() {
        return festivalDialogStyle;
    }

    public int getFestivalDialogSwitch() {
        return festivalDialogSwitch;
    }

    /**
     * Pairs with festivalBeginDate to form the campaign window. Any comparison against the current
     * time happens outside this class, and a missing key makes this 0.
     */
    public long getFestivalEndDate() {
        return festivalEndDate;
    }

    public String getFestivalIconPic() {
        return festivalIconPic;
    }

    public int getFestivalIconSwitch() {
        return festivalIconSwitch;
    }

    public int getFestivalId() {
        return festivalId;
    }

    /**
     * The getter appears above its field, which Java allows because method bodies may refer to
     * fields declared later in the class.
     */
    public String getFestivalIntroductionText() {
        return festivalIntroductionText;
    }

    /**
     * This annotation belongs to the festivalIntroductionText field two lines down. The blank line
     * and the comment between them do not detach it, because an annotation attaches to the next
     * declaration. Inserting another member between them would move the JSON key mapping onto that
     * member instead.
     */
    @SerializedName("festivalIntroductionText")

    //主次弹窗入口文案
    private String festivalIntroductionText;

    /**
     * Like the dialog limit, this starts at 3 under Gson deserialization when the key is absent.
     * It is independent of festivalMainToSubSwitch, so a nonzero limit does nothing by itself if
     * the switch is 0.
     */
    public int getFestivalMainToSubLimit() {
        return festivalMainToSubLimit;
    }

    public int getFestivalMainToSubSwitch() {
        return festivalMainToSubSwitch;
    }

    public String getFestivalMonthDesc() {
        return festivalMonthDesc;
    }

    public String getFestivalMonthId() {
        return festivalMonthId;
    }

    public String getFestivalMonthPriceDesc() {
        return festivalMonthPriceDesc;
    }

    public String getFestivalMonthSub() {
        return festivalMonthSub;
    }

    public String getFestivalName() {
        return festivalName;
    }

    /**
     * The notice window is a separate pair from the festival begin and end dates. The class does
     * not require it to fall inside the festival window.
     */
    public long getFestivalNoticeBegin() {
        return festivalNoticeBegin;
    }

    public String getFestivalNoticeDescription() {
        return festivalNoticeDescription;
    }

    public long getFestivalNoticeEnd() {
        return festivalNoticeEnd;
    }

    public String getFestivalNoticePic() {
        return festivalNoticePic;
    }

    public int getFestivalNoticeSwitch() {
        return festivalNoticeSwitch;
    }

    public String getFestivalNoticeTitle() {
        return festivalNoticeTitle;
    }

    public String getFestivalPageBackground() {
        return festivalPageBackground;
    }

    public String getFestivalPageHeader() {
        return festivalPageHeader;
    }

    /**
     * Returns the raw price-type code described at the field. No enum or range check exists, so an
     * unexpected code from the server reaches callers unchanged.
     */
    public int getFestivalPriceType() {
        return festivalPriceType;
    }

    public String getFestivalSubscribeId() {
        return festivalSubscribeId;
    }

    /**
     * The color stays a string such as "#FFFFFF" and is not parsed here. A malformed value only
     * fails where a caller converts it into a color.
     */
    public String getFestivalTextColor() {
        return festivalTextColor;
    }

    /**
     * Returns the code as sent. Values outside 1 and 2 are neither rejected nor mapped.
     */
    public int getFestivalType() {
        return festivalType;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }

    /**
     * The user type comes from the server response, not from local login state, so it reflects
     * whatever the server assumed when it built this payload.
     */
    public int getFestivalUserType() {
        return festivalUserType;
    }

    public String getFestivalWeekDesc() {
        return festivalWeekDesc;
    }

    /**
     * Week, month and year each have four parallel string fields: Id, Sub, Desc and PriceDesc.
     * Callers choose a plan by period and read the matching four getters.
     */
    public String getFestivalWeekId() {
        return festivalWeekId;
    }

    public String getFestivalWeekPriceDesc() {
        return festivalWeekPriceDesc;
    }

    public String getFestivalWeekSub() {
        return festivalWeekSub;
    }

    public String getFestivalYearDesc() {
        return festivalYearDesc;
    }

    public String getFestivalYearId() {
        return festivalYearId;
    }

    public String getFestivalYearPriceDesc() {
        return festivalYearPriceDesc;
    }

    public String getFestivalYearSub() {
        return festivalYearSub;
    }

    /**
     * Each setter assigns its argument directly with no validation. Negative limits, unknown codes
     * or null strings are stored as given.
     */
    public void setFestivalBannerLimit(int festivalBannerLimit) {
        this.festivalBannerLimit = festivalBannerLimit;
    }

    public void setFestivalBannerPic(String festivalBannerPic) {
        this.festivalBannerPic = festivalBannerPic;
    }

    public void setFestivalBannerSwitch(int festivalBannerSwitch) {
        this.festivalBannerSwitch = festivalBannerSwitch;
    }

    public void setFestivalBeginDate(long festivalBeginDate) {
        this.festivalBeginDate = festivalBeginDate;
    }

    public void setFestivalColorConfig(String festivalColorConfig) {
        this.festivalColorConfig = festivalColorConfig;
    }

    /**
     * Calling this replaces the initial value of 3. Passing 0 here is stored as 0, not treated as
     * "use the default".
     */
    public void setFestivalDialogLimit(int festivalDialogLimit) {
        this.festivalDialogLimit = festivalDialogLimit;
    }

    public void setFestivalDialogPic(String festivalDialogPic) {
        this.festivalDialogPic = festivalDialogPic;
    }

    public void setFestivalDialogStyle(int festivalDialogStyle) {
        this.festivalDialogStyle = festivalDialogStyle;
    }

    public void setFestivalDialogSwitch(int festivalDialogSwitch) {
        this.festivalDialogSwitch = festivalDialogSwitch;
    }

    public void setFestivalEndDate(long festivalEndDate) {
        this.festivalEndDate = festivalEndDate;
    }

    public void setFestivalIconPic(String festivalIconPic) {
        this.festivalIconPic = festivalIconPic;
    }

    public void setFestivalIconSwitch(int festivalIconSwitch) {
        this.festivalIconSwitch = festivalIconSwitch;
    }

    public void setFestivalId(int festivalId) {
        this.festivalId = festivalId;
    }

    public void setFestivalIntroductionText(String festivalIntroductionText) {
        this.festivalIntroductionText = festivalIntroductionText;
    }

    /**
     * Same behaviour as setFestivalDialogLimit: it overwrites the default of 3 with whatever value
     * is supplied.
     */
    public void setFestivalMainToSubLimit(int festivalMainToSubLimit) {
        this.festivalMainToSubLimit = festivalMainToSubLimit;
    }

    public void setFestivalMainToSubSwitch(int festivalMainToSubSwitch) {
        this.festivalMainToSubSwitch = festivalMainToSubSwitch;
    }

    public void setFestivalMonthDesc(String festivalMonthDesc) {
        this.festivalMonthDesc = festivalMonthDesc;
    }

    public void setFestivalMonthId(String festivalMonthId) {
        this.festivalMonthId = festivalMonthId;
    }

    public void setFestivalMonthPriceDesc(String festivalMonthPriceDesc) {
        this.festivalMonthPriceDesc = festivalMonthPriceDesc;
    }

    public void setFestivalMonthSub(String festivalMonthSub) {
        this.festivalMonthSub = festivalMonthSub;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }

    public void setFestivalNoticeBegin(long festivalNoticeBegin) {
        this.festivalNoticeBegin = festivalNoticeBegin;
    }

    public void setFestivalNoticeDescription(String festivalNoticeDescription) {
        this.festivalNoticeDescription = festivalNoticeDescription;
    }

    public void setFestivalNoticeEnd(long festivalNoticeEnd) {
        this.festivalNoticeEnd = festivalNoticeEnd;
    }

    public void setFestivalNoticePic(String festivalNoticePic) {
        this.festivalNoticePic = festivalNoticePic;
    }

    public void setFestivalNoticeSwitch(int festivalNoticeSwitch) {
        this.festivalNoticeSwitch = festivalNoticeSwitch;
    }

    public void setFestivalNoticeTitle(String festivalNoticeTitle) {
        this.festivalNoticeTitle = festivalNoticeTitle;
    }

    public void setFestivalPageBackground(String festivalPageBackground) {
        this.festivalPageBackground = festivalPageBackground;
    }

    public void setFestivalPageHeader(String festivalPageHeader) {
        this.festivalPageHeader = festivalPageHeader;
    }

    public void setFestivalPriceType(int festivalPriceType) {
        this.festivalPriceType = festivalPriceType;
    }

    public void setFestivalSubscribeId(String festivalSubscribeId) {
        this.festivalSubscribeId = festivalSubscribeId;
    }

    public void setFestivalTextColor(String festivalTextColor) {
        this.festivalTextColor = festivalTextColor;
    }

    public void setFestivalType(int festivalType) {
        this.festivalType = festivalType;
    }

    public void setFestivalUrl(String festivalUrl) {
        this.festivalUrl = festivalUrl;
    }

    public void setFestivalUserType(int festivalUserType) {
        this.festivalUserType = festivalUserType;
    }

    public void setFestivalWeekDesc(String festivalWeekDesc) {
        this.festivalWeekDesc = festivalWeekDesc;
    }

    public void setFestivalWeekId(String festivalWeekId) {
        this.festivalWeekId = festivalWeekId;
    }

    public void setFestivalWeekPriceDesc(String festivalWeekPriceDesc) {
        this.festivalWeekPriceDesc = festivalWeekPriceDesc;
    }

    public void setFestivalWeekSub(String festivalWeekSub) {
        this.festivalWeekSub = festivalWeekSub;
    }

    public void setFestivalYearDesc(String festivalYearDesc) {
        this.festivalYearDesc = festivalYearDesc;
    }

    public void setFestivalYearId(String festivalYearId) {
        this.festivalYearId = festivalYearId;
    }

    public void setFestivalYearPriceDesc(String festivalYearPriceDesc) {
        this.festivalYearPriceDesc = festivalYearPriceDesc;
    }

    /**
     * The setters cover all 43 fields, so a value built with the empty constructor can be filled
     * completely without Gson.
     */
    public void setFestivalYearSub(String festivalYearSub) {
        this.festivalYearSub = festivalYearSub;
    }

    /**
     * Sets all 43 fields positionally. Parameters follow field declaration order, except
     * festivalIntroductionText, which comes last even though it is declared among the getters.
     * Many neighbouring parameters share a type (runs of String, int and long), so swapped
     * arguments still compile and only show up as wrong values at runtime. Passing 0 for either
     * limit here replaces the default of 3.
     */
    public ResponseFestival(int festivalId, long festivalBeginDate, long festivalEndDate, String festivalName, String festivalBannerPic, String festivalNoticeTitle, String festivalNoticeDescription, long festivalNoticeBegin, long festivalNoticeEnd, String festivalNoticePic, int festivalType, String festivalPageBackground, String festivalTextColor, int festivalPriceType, String festivalSubscribeId, String festivalUrl, int festivalIconSwitch, int festivalBannerSwitch, int festivalNoticeSwitch, int festivalDialogSwitch, int festivalMainToSubSwitch, String festivalDialogPic, int festivalDialogStyle, int festivalUserType, String festivalIconPic, int festivalBannerLimit, int festivalDialogLimit, int festivalMainToSubLimit, String festivalPageHeader, String festivalWeekId, String festivalMonthId, String festivalYearId, String festivalWeekSub, String festivalMonthSub, String festivalYearSub, String festivalWeekDesc, String festivalMonthDesc, String festivalYearDesc, String festivalWeekPriceDesc, String festivalMonthPriceDesc, String festivalYearPriceDesc, String festivalColorConfig, String festivalIntroductionText) {
        this.festivalId = festivalId;
        this.festivalBeginDate = festivalBeginDate;
        this.festivalEndDate = festivalEndDate;
        this.festivalName = festivalName;
        this.festivalBannerPic = festivalBannerPic;
        this.festivalNoticeTitle = festivalNoticeTitle;
        this.festivalNoticeDescription = festivalNoticeDescription;
        this.festivalNoticeBegin = festivalNoticeBegin;
        this.festivalNoticeEnd = festivalNoticeEnd;
        this.festivalNoticePic = festivalNoticePic;
        this.festivalType = festivalType;
        this.festivalPageBackground = festivalPageBackground;
        this.festivalTextColor = festivalTextColor;
        this.festivalPriceType = festivalPriceType;
        this.festivalSubscribeId = festivalSubscribeId;
        this.festivalUrl = festivalUrl;
        this.festivalIconSwitch = festivalIconSwitch;
        this.festivalBannerSwitch = festivalBannerSwitch;
        this.festivalNoticeSwitch = festivalNoticeSwitch;
        this.festivalDialogSwitch = festivalDialogSwitch;
        this.festivalMainToSubSwitch = festivalMainToSubSwitch;
        this.festivalDialogPic = festivalDialogPic;
        this.festivalDialogStyle = festivalDialogStyle;
        this.festivalUserType = festivalUserType;
        this.festivalIconPic = festivalIconPic;
        this.festivalBannerLimit = festivalBannerLimit;
        // This overwrites the initializer's 3 with the argument, so this path never falls back to
        // a default for an absent value.
        this.festivalDialogLimit = festivalDialogLimit;
        this.festivalMainToSubLimit = festivalMainToSubLimit;
        this.festivalPageHeader = festivalPageHeader;
        this.festivalWeekId = festivalWeekId;
        this.festivalMonthId = festivalMonthId;
        this.festivalYearId = festivalYearId;
        this.festivalWeekSub = festivalWeekSub;
        this.festivalMonthSub = festivalMonthSub;
        this.festivalYearSub = festivalYearSub;
        this.festivalWeekDesc = festivalWeekDesc;
        this.festivalMonthDesc = festivalMonthDesc;
        this.festivalYearDesc = festivalYearDesc;
        this.festivalWeekPriceDesc = festivalWeekPriceDesc;
        this.festivalMonthPriceDesc = festivalMonthPriceDesc;
        this.festivalYearPriceDesc = festivalYearPriceDesc;
        this.festivalColorConfig = festivalColorConfig;
        // The last assignment sets the field annotated apart from the others. Every field declared
        // in the class is covered by this constructor, so no value is left at its initializer on
        // this path.
        this.festivalIntroductionText = festivalIntroductionText;
    }

}
