/*
 * Glide target that puts a loaded drawable into a banner holder's image view and puts the
 * placeholder back when the load is cleared. TopBannerAdapter creates a new one on each bind.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BannerImageTarget extends CustomTarget<Drawable> {

    public final TopBannerAdapter.BannerViewHolder holder;

    public BannerImageTarget(TopBannerAdapter.BannerViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        holder.imageView.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Runs when Glide clears the request, so the view shows the placeholder instead of the
        // cleared resource.
        holder.imageView.setImageDrawable(placeholder);
    }
}
