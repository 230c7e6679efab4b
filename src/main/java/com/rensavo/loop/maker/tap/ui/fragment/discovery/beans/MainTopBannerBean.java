/*
 * Holds the data for one top banner entry: a normal and a sub drawable resource id, a
 * BannerMessage and a ResponseFestival payload, an optional click listener and a shown flag. The
 * constructor fills every field except the shown flag, which starts false and changes only through
 * setShow.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.beans;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.repository.beans.BannerMessage;
import com.github.dranorix.beans.ResponseFestival;

import java.io.Serializable;

public class MainTopBannerBean implements Serializable {
    /**
     * Five int codes, 0 to 4; nothing in this class reads them.
     */
    public static final int TO_SUBSCRIBE = 0;
    public static final int TO_SKIN = 1;
    public static final int TO_LOTTERY = 2;
    public static final int URL_JUMP = 3;
    public static final int SONG_JUMP = 4;
    @DrawableRes
    private int normalImageRes;
    @DrawableRes
    private int subImageRes;
    private BannerMessage bannerMessage;
    private ResponseFestival responseFestival;
    private View.OnClickListener listener;
    /**
     * Not set by the constructor, so it is false until setShow(true) is called.
     */
    private boolean isShow;

    /**
     * Only the listener is marked nullable; the other arguments are stored as given, without any
     * checks.
     */
    public MainTopBannerBean(@DrawableRes  int normalImageRes, @DrawableRes  int subImageRes, BannerMessage bannerMessage, ResponseFestival responseFestival,@Nullable  View.OnClickListener listener) {
        this.normalImageRes = normalImageRes;
        this.subImageRes = subImageRes;
        this.bannerMessage = bannerMessage;
        this.responseFestival = responseFestival;
        this.listener = listener;
    }

    public BannerMessage getBannerMessage() {
        return bannerMessage;
    }

    /**
     * Returns null when the bean was built without a listener or after setListener(null).
     */
    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    public int getNormalImageRes() {
        return normalImageRes;
    }

    public ResponseFestival getResponseFestival() {
        return responseFestival;
    }

    public int getSubImageRes() {
        return subImageRes;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBannerMessage(BannerMessage bannerMessage) {
        this.bannerMessage = bannerMessage;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setNormalImageRes(int normalImageRes) {
        this.normalImageRes = normalImageRes;
    }

    public void setResponseFestival(ResponseFestival responseFestival) {
        this.responseFestival = responseFestival;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSubImageRes(int subImageRes) {
        this.subImageRes = subImageRes;
    }
}
