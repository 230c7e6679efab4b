package app.callbacks3;

import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.convert.PadConvert;
import com.rensavo.loop.maker.tap.repository.beans.ResponseLessionResult;
import com.rensavo.loop.maker.tap.repository.beans.ResponseSong;

import org.greenrobot.greendao.query.Query;

/**
 * Turns catalogue answers into table rows. The query, when given, finds the row already stored
 * for the same song or lesson, whose local state (download, unlock, love, lesson progress) the
 * new row keeps.
 */
public final class ResponseMapper {

    public static Song toSong(Query<Song> stored, ResponseSong response) {
        Song old = stored == null ? null : stored.unique();
        Song song = old == null ? new Song() : old;
        song.setSongId(response.songId);
        song.setCategoryId(response.categoryId);
        song.setCategoryName(response.category);
        song.setSongName(response.songName);
        song.setSinger(response.singer);
        song.setImageUrl(response.imageUrl);
        song.setAudioUrl(response.audioUrl);
        song.setPadsUrl(response.padsUrl);
        song.setPadsName(response.padsName);
        song.setPadsColor(response.padsColors);
        song.setMd5Code(response.md5Code);
        song.setDifficulty(response.difficulty);
        // isFree 1 is unlock type 1, a free song; 0 is unlocked through an ad or a purchase.
        song.setUnlockType(response.isFree);
        song.setSort(response.sort);
        return song;
    }

    public static Lesson toLesson(Query<Lesson> stored, ResponseLessionResult response) {
        Lesson old = stored == null ? null : stored.unique();
        return new Lesson(old == null ? null : old.getId(), response.songId, old != null && old.getIsFinish(),
                response.sort, PadConvert.padsFromJson(response.pads));
    }
}
