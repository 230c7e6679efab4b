/*
 * Runnable whose action is picked by the integer given at construction: 0 reads the current
 * full-screen ad and writes a log line, and every other value calls n3.A().
 */
package ads.fullscreen;

import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.ui.MobfoxFullActivity;
import com.common.statistics.utils.L;
import com.inmobi.media.n3;

import ads.crypto.StringDecoder;

public final class FullAdDispatchTask implements Runnable {

    public final int type;

    public FullAdDispatchTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {

        // Only 0 has its own branch, so any other value, negative ones included, takes the
        // default.
        switch(type) {

            case 0:
                FullMobfox instance = MobfoxFullActivity.currentAd;

                L.log(StringDecoder.decode(-2567897079672756075L));
                break;

            default:
                n3.A();

        }

    }
}
