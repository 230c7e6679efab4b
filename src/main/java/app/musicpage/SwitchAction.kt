/*
 * Bridges callbacks into screen actions: the music fragment's song clicks log analytics, then
 * either open the song or offer a dialog to obtain it.
 */
package app.musicpage

import app.analytics.CochavaEventLogger
import com.applovin.exoplayer2.a.o000O00O
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment
import com.common.statistics.api.StatManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.full.FullMobfoxWeb

/**
 * Kind 0 handles a song click on the music page; any other kind posts the web ad's UI work.
 */
public class SwitchAction<T>(target: Any, kind: Int) : Action1<T> {
	@JvmField
	val target: Any
	@JvmField
	val kind: Int
	
	init {
		this.target = target
		this.kind = kind
	}
	
	override fun call(t: T) {
		when (kind) {
			0 -> {
				val fragment: MusicFragment = target as MusicFragment
				val song: Song? = t as Song?
				if (song != null) {
					// Two events are logged per click, the second keyed by the song name.
					CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click")
					CochavaEventLogger.logEventWithTwoParams("normal_page", "song_click", song.songName, "interaction", "click")
					if (song.canUseSong()) {
						if (fragment.getActivity() != null) {
							// A usable song opens only after showFullAdThen runs the follow-up
							// built from kind 2, the fragment and the song.
							fragment.showFullAdThen(o000O00O(2, fragment, song))
						} else {
							PadActivity.launchWithSong(fragment.getActivity(), song)
						}
					} else {
						// Locked songs go to GetSongDialog with the source tag main_song.
						GetSongDialog.launch(fragment.getActivity(), song, "main_song")
					}
				}
			}
			else -> {
				val smaato: FullMobfoxWeb = target as FullMobfoxWeb
				val url: String? = t as String?
				StatManager.getInstance().postRunOnUiThread(androidx.core.widget.OooO0O0_2(smaato, 10))
			}
		}
	}
}
