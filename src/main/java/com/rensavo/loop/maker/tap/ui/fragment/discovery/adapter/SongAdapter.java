/*
 * Binds SongSelection sections, each with a label, a nested vertical list of its first three
 * songs, an all-songs button and a bottom view shown only on the last section. Every bind builds a
 * fresh OneSongAdapter and routes nested song clicks and the all-songs button back here through
 * SongSelectAction and SongItemClickListener. sectionCounts holds one int per section and setList
 * resets them. A bind posts HeightUpdater for a section whose value is still 0, and
 * getSectionOffset sums the values of the sections before a given one.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import app.ads3.SongItemClickListener;
import app.ads3.HeightUpdater;
import app.ads3.SongSelectAction;

import app.channel.SongSelection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action1;
import com.inmobi.ads.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SongAdapter extends BaseQuickAdapter<SongSelection, BaseViewHolder> {
    public final Context context;
    public final ArrayList<OneSongAdapter> innerAdapters = new ArrayList<>();

    public ArrayList sectionCounts = new ArrayList();
    public Action1<SongSelection> sectionClickListener;
    public Action1<Song> songClickListener;

    public SongAdapter(FragmentActivity activity) {

        super(R.layout.item_song_category, null);
        context = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, SongSelection songSelection) {
        TextView tvCatName = holder.getView(R.id.category_name);
        RecyclerView rvSong = holder.getView(R.id.song_list);
        TextView tvAllSong = holder.getView(R.id.btn_all_songs);
        View bottom = holder.getView(R.id.bottom);
        tvCatName.setText(songSelection.label);
        List<Song> songs = songSelection.songs;
        // subList is a view of songs capped at three entries. A section of 10 songs shows items 0
        // to 2, a section of 2 shows both, and an empty list gives an empty nested list.
        List<Song> subSongs = songs.subList(0, Math.min(songs.size(), 3));
        OneSongAdapter oneSongAdapter = new OneSongAdapter(context, subSongs);
        rvSong.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvSong.setAdapter(oneSongAdapter);
        tvAllSong.setOnClickListener(new SongItemClickListener(this, songSelection));
        oneSongAdapter.songClickListener = new SongSelectAction(this, songSelection);
        if (!innerAdapters.contains(oneSongAdapter)) {
            innerAdapters.add(oneSongAdapter);
        }
        int position = holder.getLayoutPosition();
        bottom.setVisibility(position != getItemCount() - 1 ? View.GONE : View.VISIBLE);
        if (sectionCounts != null && sectionCounts.size() > position) {
            // Entries are read back as int, so sectionCounts must hold only Integers. A 0 means no
            // value has been recorded for this section yet.
            int height = (int) sectionCounts.get(position);
            if (height == 0) {
                View itemView = holder.itemView;
                itemView.post(new HeightUpdater(this, position, itemView));
            }
        }
    }

    // Starts every item of the new data with a recorded value of 0
    @Override
    public final void setList(@Nullable Collection data) {
        sectionCounts = new ArrayList();
        // data is cast to ArrayList, so callers must pass an ArrayList. A null argument throws
        // here, before super.setList runs.
        for (int i = 0; i < ((ArrayList) data).size(); i++) {
            sectionCounts.add(0);
        }
        super.setList(data);
    }

    /**
     * Sums the recorded values for sections 0 to position - 1, skipping indexes past the end of
     * the list. Returns 0 when sectionCounts is null.
     */
    public int getSectionOffset(int position) {
        if (sectionCounts == null) {
            return 0;
        }
        // If the first section has no value yet but the second does, the first takes the second's
        // value. For example, counts [0, 240, 180] become [240, 240, 180], and getSectionOffset(2)
        // then returns 480.
        if (sectionCounts.size() > 1 && (int) sectionCounts.get(0) == 0 && (int) sectionCounts.get(1) != 0) {
            sectionCounts.set(0, sectionCounts.get(1));
        }
        int offset = 0;
        for (int i = 0; i < position; i++) {
            if (sectionCounts.size() > i) {
                offset += (int) sectionCounts.get(i);
            }
        }
        return offset;
    }

}
