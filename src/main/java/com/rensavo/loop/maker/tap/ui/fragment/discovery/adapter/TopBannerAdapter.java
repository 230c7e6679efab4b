/*
 * Adapts MainTopBannerBean items for the youth banner carousel, inflating one ImageView page per
 * item. A bean with a BannerMessage loads its subscribe or normal image URL depending on
 * App.isVipStatus(). A bean with only a ResponseFestival loads the festival picture. A bean with
 * neither shows a local drawable resource, also chosen by VIP status. Remote loads go through a
 * new BannerImageTarget bound to the page's holder.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import com.rensavo.loop.maker.tap.R;
import app.ads3.BannerClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.repository.beans.BannerMessage;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.beans.MainTopBannerBean;
import com.bumptech.glide.Glide;
import com.github.dranorix.beans.ResponseFestival;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class TopBannerAdapter extends BannerAdapter {

    public final Context context;

    public TopBannerAdapter(Context context, ArrayList list) {
        super(list);
        this.context = context;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        // holder and data arrive as Object, so every item must be a MainTopBannerBean and every
        // holder one created by onCreateHolder, or these casts throw.
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        MainTopBannerBean mainTopBannerBean = (MainTopBannerBean) data;
        BannerMessage bannerMessage = mainTopBannerBean.getBannerMessage();
        ResponseFestival responseFestival = mainTopBannerBean.getResponseFestival();
        BannerImageTarget target = new BannerImageTarget(bannerHolder);

        // A BannerMessage takes precedence: when a bean carries both it and a festival, the
        // festival picture is not loaded.
        if (bannerMessage != null) {
            if (App.isVipStatus()) {
                Glide.with(context)
                        .load(bannerMessage.getSubscribeImage())
                        .apply(RequestOptions.errorOf(R.mipmap.ic_banner_placeholder))
                        .placeholder(R.mipmap.ic_banner_placeholder)
                        .into(target);
            } else {
                Glide.with(context)
                        .load(bannerMessage.getNormalImage())
                        .apply(RequestOptions.errorOf(R.mipmap.ic_banner_placeholder))
                        .placeholder(R.mipmap.ic_banner_placeholder)
                        .into(target);
            }
        } else if (responseFestival != null) {
            Glide.with(context)
                    .load(responseFestival.getFestivalBannerPic())
                    .apply(RequestOptions.errorOf(R.mipmap.ic_banner_placeholder))
                    .placeholder(R.mipmap.ic_banner_placeholder)
                    .into(target);
        } else {
            bannerHolder.imageView.setImageResource(App.isVipStatus() ? mainTopBannerBean.getSubImageRes() : mainTopBannerBean.getNormalImageRes());
        }
        bannerHolder.imageView.setOnClickListener(new BannerClickListener(position, mainTopBannerBean));
    }

    @NonNull
    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false so that the banner's RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Holds only the page's ImageView, looked up once when the holder is created so that binds and
     * BannerImageTarget reuse it.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.banner_image);
        }
    }


}
