/* Part of the Yahoo Mobile SDK stand-in: the one native component it serves, which fills a text
   view with "Ad", an image view with the placeholder colour and leaves a video view's placeholder. */
package com.yahoo.ads.yahoonativecontroller;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.yahoo.ads.Placeholder;
import com.yahoo.ads.VideoPlayerView;

public class PlaceholderComponent implements NativeImageComponent, NativeTextComponent, NativeVideoComponent {
    @Override
    public boolean prepareView(ImageView view) {
        if (view == null) {
            return false;
        }
        view.setImageDrawable(new ColorDrawable(Placeholder.COLOR));
        return true;
    }

    @Override
    public boolean prepareView(TextView view) {
        if (view == null) {
            return false;
        }
        view.setText("Ad");
        return true;
    }

    @Override
    public boolean prepareView(VideoPlayerView view) {
        return view != null;
    }
}
