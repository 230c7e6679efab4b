/*
 * Launches the lesson pad screen from a PlayRequest by copying its fields into intent extras. It
 * also logs an analytics click event with the one-based lesson number, so index 0 logs "lesson 1".
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.contract;

import app.model.PlayRequest;

import app.analytics.CochavaEventLogger;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

public class LessonContract extends ActivityResultContract {
  @Override
  @NonNull
  public final Intent createIntent(@NonNull Context context, Object input) {
    PlayRequest param = (PlayRequest) input;
    Intent activity = new Intent(context, LessonPadActivity.class);
    activity.putExtra("key_song", param.song);
    int position = param.index;
    activity.putExtra("key_position", position);
    activity.putExtra("key_lesson", param.lesson);
    activity.putExtra("key_is_last", param.locked);
    activity.putExtra("key_show_rate", param.trialFlag);
    CochavaEventLogger.logEventWithTwoParams(
            "normal_page",
            "tutorial_choice",
            "lesson " + (position + 1),
            "interaction",
            "click");


    return activity;
  }

  @Override
  public final Object parseResult(int result, @Nullable Intent data) {
    // Returns the key_code extra (default -1) only for a RESULT_OK (-1) result that has data; a
    // cancelled result or missing data yields null.
    return data != null && result == -1 ? data.getIntExtra("key_code", -1) : null;
  }
}
