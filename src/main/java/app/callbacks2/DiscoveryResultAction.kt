/*
 * Handles results whose meaning depends on `kind`. Kind 0 selects a category on the discovery
 * screen, redraws the category row, scrolls to that category's songs, refreshes layouts and
 * banners 300 ms later, and logs an event. Kind 1 prints a native ad error and hands it, with the
 * ad, to a runnable posted on the UI thread. Any other kind treats the value as a rewarded ad load
 * failure, destroys the ad and asks its loader for the next one.
 */
package app.callbacks2

import app.rewarded.overlay.AdConfigHolder
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import ads.crypto.StringDecoder2
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.common.statistics.api.StatManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.github.mitefen.rewarded.RewardedCustom
import com.github.dranorix.utils.ScreenUtils
import androidx.core.widget.NestedScrollView

class DiscoveryResultAction<T>(private val data: Any?, private val kind: Int) : Action1<T> {
    override fun call(value: T) {
        when (kind) {
            0 -> {
                val discoveryFragment: DiscoveryFragment = data as DiscoveryFragment
                val categoryBeanIndex: Int = value as Int
                // Nothing happens before the song list exists, so selections made too early are
                // dropped.
                if (discoveryFragment.songRecycler != null) {
                    val previousIndex: Int = discoveryFragment.categoryAdapter!!.selectedPosition
                    discoveryFragment.categoryAdapter!!.selectedPosition = categoryBeanIndex
                    // Both rows are refreshed, so the old one loses its highlight and the new one
                    // gains it.
                    discoveryFragment.categoryAdapter!!.notifyItemChanged(previousIndex)
                    discoveryFragment.categoryAdapter!!.notifyItemChanged(categoryBeanIndex)
                    discoveryFragment.isLoaded = true
                    // scroll down to the selected category's songs
                    val scrollView: NestedScrollView = discoveryFragment.scrollView
                    // A missing header counts as zero height.
                    val headerHeight: Int = discoveryFragment.songAdapter!!.headerLayout?.height ?: 0
                    val categoriesBottom: Int = discoveryFragment.categoryRecycler.height + headerHeight
                    val listTop: Int = ScreenUtils.dp2px(discoveryFragment.activity, 20.0f) + categoriesBottom
                    // The section index moves down by one when a "for you" section comes first.
                    // For example, category 2 becomes section 3. The scroll target is the banner
                    // height plus that section's offset, plus 20dp, the category list height and
                    // the header height.
                    val songsOffset: Int = discoveryFragment.songAdapter!!.getSectionOffset(
                        categoryBeanIndex + (if (discoveryFragment.hasForYouSongs) 1 else 0)
                    ) + listTop
                    scrollView.smoothScrollTo(0, discoveryFragment.bannerContainer.height + songsOffset)
                    // This runs 300 ms after the smooth scroll is started.
                    App.postDelayed(Runnable {
                        discoveryFragment.updateLayoutsIfLoaded()
                        discoveryFragment.checkBanner()
                        discoveryFragment.checkAdmobBanner()
                    }, 300L)
                    CochavaEventLogger.logEvent(ObfuscatedKeys.keyFour)
                }
            }
            1 -> {
                val nativeMobfoxWeb: NativeMobfoxWeb = data as NativeMobfoxWeb
                val e: Exception = value as Exception
                e.printStackTrace()
                // The runnable is built from 2, the exception and the ad, and `StatManager` runs
                // it on the UI thread.
                StatManager.getInstance().postRunOnUiThread(
                    com.applovin.exoplayer2.m.OooO0O0_2(
                        2,
                        e,
                        nativeMobfoxWeb
                    )
                )
            }
            else -> {
                val rewardedCustom: RewardedCustom = data as RewardedCustom
                val th: Throwable = value as Throwable
                StringDecoder2.decode(-93601278757117L)
                th.message
                AdConfigHolder.getInstance().adHandle
                // The failed ad is destroyed before the next load begins. A loader exception is
                // printed instead of reaching the caller.
                rewardedCustom.onDestroy()
                try {
                    rewardedCustom.loader.loadNext(rewardedCustom.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
