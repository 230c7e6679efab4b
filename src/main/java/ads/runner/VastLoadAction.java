/*
 * Turns a VAST XML string into ad data for a FullMobfox ad and caches the resources it names
 * before the ad is reported loaded. Empty text, a parse failure or a VAST with no creatives each
 * send an exception to the callback. Otherwise the parsed data is stored on the ad and stale files
 * are cleared from the ad's cache directory. Each resource is then fetched through the statistics
 * API, with CacheWriteAction saving the body and ErrorForwarder passing download errors to an
 * ErrorCallbackAction built around the callback.
 */
package ads.runner;

import ads.crypto.StringDecoder;
import app.callbacks2.DiscoveryAction;
import app.vast.VastParser;

import android.content.Context;
import android.text.TextUtils;

import com.common.statistics.api.StatManager;
import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.utils.action.Action1;
import com.common.statistics.utils.vast.VASTData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class VastLoadAction implements Action1
{
    public final com.common.statistics.platform.full.FullMobfox mobfox;
    public final Action1 callback; // callback

    public VastLoadAction(com.common.statistics.platform.full.FullMobfox mobfox, DiscoveryAction callback) {
        this.mobfox = mobfox;
        this.callback = callback;
    }

    @Override
    public void call(Object value0) {
            String xmlContent = (String) value0;

			HashMap cached = FullMobfox.cachedAds;
            FullMobfox mobfox = this.mobfox;

            if (TextUtils.isEmpty(xmlContent)) {
                callback.call(new Exception(StringDecoder.decode(-2567917463587542891L)));
            } else {
                VASTData vastData = null;
                // A parse exception is only printed; vastData stays null, so the check below
                // reports the failure.
                try {
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(xmlContent.getBytes(kotlin.text.Charsets.UTF_8));
                    vastData = VastParser.parse(inputStream);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Only the first creative is used later, so an empty creative list must be
                // rejected here to keep get(0) from throwing.
                if (vastData == null || vastData.getAd().getInLine().getCreatives().creativeList.isEmpty()) {
                    callback.call(new Exception(StringDecoder.decode(-2567917497947281259L)));
                } else {
                    mobfox.vastData = vastData;

                    com.applovin.exoplayer2.e.b.OooO00o_2 onSuccess = new com.applovin.exoplayer2.e.b.OooO00o_2(mobfox, 5);
					ErrorCallbackAction onError = new ErrorCallbackAction(callback, 0);

					ArrayList<String> resourceUrls = new ArrayList<>();

					VASTData.AdBean.InLine.Creatives.Creative creative = mobfox.vastData.getAd().getInLine().getCreatives().creativeList.get(0);
                    VASTData.AdBean.InLine.Creatives.Creative.Linear linear = creative.getLinear();
                    VASTData.AdBean.InLine.Creatives.Creative.Linear.Icons icons = linear.getIcons();
                    String duration = null;
                    // Only the first icon is read, and its duration field is what gets queued for
                    // download; no icon, or an empty value, leaves the list empty.
                    if (!icons.iconList.isEmpty()) {
                        VASTData.AdBean.InLine.Creatives.Creative.Linear.Icons.Icon icon = icons.iconList.get(0);
                        duration = icon.duration;
                    }

                    if (!TextUtils.isEmpty(duration)) {
                        resourceUrls.add(duration);
                    }

                    Context context = mobfox.loader.getContext();
					File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(-2567917051270682475L));
                    if (!cacheDir.exists()) {
                        // create folder only if does not exists
						cacheDir.mkdirs();
                    }

                    try {
                        // listFiles returns null when the path is not a readable directory, which
                        // this check guards against; cleanup errors are printed and loading
                        // continues.
                        if(cacheDir.listFiles() != null) {
                            // clean cached files
							for (File file : cacheDir.listFiles()) {
                                // A file survives while its age is at most 3,600,000 ms; for
                                // example, one modified 90 minutes ago is 5,400,000 ms old and is
                                // deleted.
                                if (System.currentTimeMillis() - file.lastModified() > TimeUnit.HOURS.toMillis(1))
                                    // more than 1 hour old
                                    file.delete();
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }

                    // With nothing to cache the ad is reported loaded at once; otherwise each
                    // cached resource reports it.
                    if (resourceUrls.isEmpty()) {
                        onSuccess.call();
                    }
                    // Each download gets its own CacheWriteAction keyed by the resource string,
                    // and all of them share one onSuccess and one onError.
                    for (String resourceUrl : resourceUrls) {
                        StatManager.getInstance().getStatisticsApi().get(resourceUrl,
								new HashMap<>(), new CacheWriteAction(mobfox, cacheDir, resourceUrl, onSuccess, onError), new ErrorForwarder(onError));
                    }
                }
            }
	}

}
