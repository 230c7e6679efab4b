/*
 * Same contract as the free-song one but opens RandomSongActivity, passing the Song under
 * "key_song" and reading "key_is_finish". The Boolean result defaults to true both when no intent
 * comes back and when the extra is absent, and resultCode is not read.
 */
package com.rensavo.loop.maker.tap.ui.activity.random_lottery.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity;

public class RandomSongContract extends ActivityResultContract<Object, Object> {
    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context, Object input) {
        // Casting fails with ClassCastException if the caller passes anything but a Song.
        Song song = (Song) input;
        Intent intent = new Intent(context, RandomSongActivity.class);
        intent.putExtra("key_song", song);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, @Nullable Intent intent) {
        if (intent == null) {
            return true;
        }
        return intent.getBooleanExtra("key_is_finish", true);
    }
}
