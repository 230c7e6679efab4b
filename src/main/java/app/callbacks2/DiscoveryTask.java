/*
 * One object that implements three interfaces and reads first and second differently for each. As
 * Action0, it posts a type-0 DiscoveryRunnable to the UI thread of the fragment's activity. As
 * CriticalSection, it returns Uploader.OooO0OO for an Uploader and a Map. As NonNullConsumer, it
 * passes a Wrapper.Builder, a List and the ParseResult it receives to WrapperParser.OooO00o. Only
 * the method that matches the constructor arguments avoids ClassCastException.
 */
package app.callbacks2;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.Map;

public final class DiscoveryTask implements Action0, SynchronizationGuard.CriticalSection, NonNullConsumer {
    public final Object first;
    public final Object second;

    public DiscoveryTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void call() {
        DiscoveryFragment fragment = (DiscoveryFragment) first;
        Song songEntity = (Song) second;
        // The fragment must be attached when call runs; a null activity throws
        // NullPointerException.
        fragment.getActivity().runOnUiThread(new DiscoveryRunnable(0, fragment, songEntity));
    }

    @Override
    public Object execute() {
        return Uploader.OooO0OO((Uploader) first, (Map) second);
    }

    @Override
    public void accept(Object o) {
        WrapperParser.OooO00o((Wrapper.Builder) first, (List) second, (ParseResult) o);
    }
}
