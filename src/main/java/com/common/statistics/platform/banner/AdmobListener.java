/*
 * Receives AdMob banner events for one BannerAdmob and forwards them to that request's callback.
 * Each handler reads its state from the BannerAdmob instance: activity, destroyed flag, adView,
 * request, loader, adsStatus, senseName and adid. A successful load either re-attaches the view to
 * its attached parent or reports the view through onAdLoadWithAdid. A failed load destroys the
 * banner and, unless noRetry is set, passes the same request to the loader. Clicks are counted,
 * saved as a statistics record and then reported. Close and click events are dropped when the
 * activity is already destroyed.
 */
package com.common.statistics.platform.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.ClickTracker;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import crypto.StringDecoder;

public final class AdmobListener extends AdListener {
	public final BannerAdmob admob;

	public AdmobListener(BannerAdmob admob){
		this.admob=admob;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		L.log(StringDecoder.decode(-2567959403943188331L));

		// A load that arrives after the activity or the banner was destroyed releases the banner
		// instead of showing it.
		if (admob.activity.isDestroyed()||admob.destroyed) {
			admob.onDestroy();
			L.log(StringDecoder.decode(-2567959485547566955L));
			return;
		}else {
			// Detaching the view and adding it back to the same parent refreshes a banner that is
			// already on screen.
			ViewGroup parent=null;
			if(admob.adView!=null&&admob.adView.getParent()!=null){
				parent= (ViewGroup) admob.adView.getParent();
				parent.removeView(admob.adView);
			}
			if(parent!=null&&parent.isAttachedToWindow()){
				parent.addView(admob.adView);
			}else {
				// Reached when the view had no parent or its parent is no longer attached, so the
				// caller gets the view and places it.
				if (admob.request.getAdsCallback() != null) {
					admob.request.getAdsCallback().onAdLoadWithAdid(admob, admob.adView, admob.adsStatus, admob.senseName, admob.adid);
				}
			}
		}
	}
	@Override
	public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		super.onAdFailedToLoad(loadAdError);
		L.log(StringDecoder.decode(-2567959318043842411L)+ loadAdError.getMessage());
		// Destroying before the retry clears adView. The retry sends the same request to
		// loader.loadads, and any exception is printed, not thrown.
		admob.onDestroy();
		if(!admob.noRetry){

			try {
				admob.loader.loadads(admob.request);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onAdImpression() {
		super.onAdImpression();

	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		L.log(StringDecoder.decode(-2567959657346258795L));
		if(admob.activity.isDestroyed()){
			// Passes the long key and the activity class name to DestroyedActivityLog instead of
			// calling back.
			DestroyedActivityLog.log(-2567959764720441195L, admob.activity.getClass().getName());
			return;
		}
		if (admob.request.getAdsCallback() != null) {
			admob.request.getAdsCallback().onAdClose(admob,admob.adsStatus,admob.senseName,admob.adid);
		}


	}
	@Override
	public final void onAdOpened() {
		super.onAdOpened();
		L.log(StringDecoder.decode(-2567959554267043691L));
	}

	@Override
	public final void onAdClicked() {
		super.onAdClicked();
		L.log(StringDecoder.decode(-2567959794785212267L));
		if(admob.activity.isDestroyed()){
			DestroyedActivityLog.log(-2567959867799656299L, admob.activity.getClass().getName());
			return;
		}
		// The click is counted first, then saved with the network and format names taken from
		// adsStatus, and only then reported to the callback.
		ClickTracker.recordClick();
		StatUploader.saveRecordWithDefaults(admob.senseName,admob.activity, StringDecoder.decode(-2567959897864427371L)
				,PlatformName.getName(admob.adsStatus.name),PlatformType.getName(admob.adsStatus.type),admob.adid);

		if (admob.request.getAdsCallback() != null) {
			admob.request.getAdsCallback().onAdClicked(admob.adsStatus,admob.senseName,admob.adid);
		}
	}
}
