/*
 * Wraps another install-state listener. Each update goes to the delegate first. The callback is
 * then invoked with this wrapper when the status is unknown, downloaded, canceled or failed.
 */
package app.update2

import kotlin.Unit
import kotlin.jvm.functions.Function1
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateStateListener(
    @JvmField val delegate: InstallStateUpdatedListener,
    @JvmField val stateCallback: Function1<AppUpdateStateListener, Unit>
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        delegate.onStateUpdate(state)
        val status = state.installStatus()
        // Any other status, such as pending, downloading or installing, reaches only the delegate
        // and does not trigger stateCallback.
        if (status in intArrayOf(InstallStatus.UNKNOWN,
                InstallStatus.DOWNLOADED,
                InstallStatus.CANCELED,
                InstallStatus.FAILED)) {
            stateCallback.invoke(this)
        }
    }
}
