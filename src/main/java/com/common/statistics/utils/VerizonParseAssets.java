/*
 * Builds a native ad view with the Yahoo Ads SDK. parseAssets inflates one of three layouts chosen
 * by type, binds each component the ad provides to its matching view, and registers the result as
 * the ad's container. Components are looked up by decoded ids, and a missing component leaves its
 * view as inflated. The media area holds the image when one is present, otherwise the video.
 */
package com.common.statistics.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yahoo.ads.VideoPlayerView;
import com.yahoo.ads.nativeplacement.NativeAd;
import com.yahoo.ads.yahoonativecontroller.NativeImageComponent;
import com.yahoo.ads.yahoonativecontroller.NativeTextComponent;
import com.yahoo.ads.yahoonativecontroller.NativeVideoComponent;

public class VerizonParseAssets {
    public static View parseAssets(NativeAd nativeAd, Context context, int type) {
        // The default layout is inflated first and replaced for types 0 and 2, so any other type,
        // such as 1, uses ad_verizon; inflating with a null parent attaches the view to nothing.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ad_verizon, null);
        if (type == 0) {
            view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ad_verizon_vertical, null);
        } else if (type == 2) {
            view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ad_verizon_big, null);
        }
        // Each component is bound only when the ad returns it; the casts assume the ad returns
        // image and text components for these ids.
        NativeImageComponent iconComponent = (NativeImageComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972233010501483L));
        if (iconComponent != null) {
            iconComponent.prepareView((ImageView) view.findViewById(R.id.iv_verizon_logo));
        }
        NativeTextComponent titleComponent = (NativeTextComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972275960174443L));
        if (titleComponent != null) {
            titleComponent.prepareView((TextView) view.findViewById(R.id.tv_verizon_title));
        }
        NativeTextComponent descComponent = (NativeTextComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972301729978219L));
        if (descComponent != null) {
            descComponent.prepareView((TextView) view.findViewById(R.id.tv_verizon_desc));
        }
        NativeTextComponent senderComponent = (NativeTextComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972348974618475L));
        if (senderComponent != null) {
            senderComponent.prepareView((TextView) view.findViewById(R.id.tv_verizon_pub));
        }
        NativeImageComponent imageComponent = (NativeImageComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972370449454955L));
        if (imageComponent != null) {
            // The image view is created in code and fills ll_verizon_media with FIT_XY scaling,
            // which stretches the image to the container's shape.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageComponent.prepareView(imageView);
            LinearLayout layout = view.findViewById(R.id.ll_verizon_media);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layout.addView(imageView, params);
        }
        NativeVideoComponent videoComponent = (NativeVideoComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972413399127915L));
        // Video is added only when no image component exists, so the media container never holds
        // both.
        if (videoComponent != null && imageComponent == null) {
            VideoPlayerView videoPlayerView = new VideoPlayerView(context);
            videoComponent.prepareView(videoPlayerView);
            LinearLayout layout = view.findViewById(R.id.ll_verizon_media);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layout.addView(videoPlayerView, params);
        }
        NativeTextComponent buttonComponent = (NativeTextComponent) nativeAd.getComponent(StringDecoder.DecodeLookup.decode(-2567972439168931691L));
        if (buttonComponent != null) {
            buttonComponent.prepareView((TextView) view.findViewById(R.id.tv_verizon_action));
        }
        // Registration comes after every component is bound, and the same view is returned for the
        // caller to attach.
        nativeAd.registerContainerView(view);
        return view;
    }
}
