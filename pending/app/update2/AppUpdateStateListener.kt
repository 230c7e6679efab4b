package app.update2

import app.core.UnitValue
import app.functions.SuccessCallback
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateStateListener(
    @JvmField val delegate: InstallStateUpdatedListener,
    @JvmField val stateCallback: SuccessCallback<AppUpdateStateListener, UnitValue>
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        // The delegate always sees every state first, before the status check.
        delegate.onStateUpdate(state)
        val status = state.installStatus()
        // The callback fires only for unknown, downloaded, canceled or failed; other statuses,
        // such as downloading or installing, only reach the delegate.
        if (status in intArrayOf(InstallStatus.UNKNOWN,
                InstallStatus.DOWNLOADED,
                InstallStatus.CANCELED,
                InstallStatus.FAILED)) {
            stateCallback.invoke(this)
        }
    }
}
