package model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.models.NativeState
import app.models.Task
import app.settings.RepeaterApi
import com.selvalio.android.ui.home.HomeFragment

/** The selected server as the task list sees it. */
object ServerStore {

    /** Tells registered task lists when the server session changes. */
    object changes {
        /**
         * Calls the fragment's onNetworkChanged while owner is alive, when a new session comes with another server or
         * readiness; a session reset after a failed request changes neither, and the list's refresh timer tries again.
         */
        fun register(owner: LifecycleOwner, fragment: HomeFragment) {
            var last = network()
            val listener: () -> Unit = {
                val now = network()
                if (now != last) {
                    last = now
                    fragment.onNetworkChanged(RepeaterApi.isReady())
                }
            }
            RepeaterApi.listeners.add(listener)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    RepeaterApi.listeners.remove(listener)
                }
            })
        }
    }

    /** The task just added and the session it was added in, until the list shows the notice. */
    @Suppress("UNCHECKED_CAST")
    var pendingAddedTask: Pair<Long, Task>?
        get() = NativeState.shared.addedTask as Pair<Long, Task>?
        set(value) {
            NativeState.shared.addedTask = value
        }

    /** The key the sort preference is stored under. */
    fun currentServerId(): String = NativeState.currentServerId()

    fun isOnline(): Boolean = RepeaterApi.isReady()

    /** The server in use and whether a request can go out to it. */
    private fun network() = listOf(currentServerId(), RepeaterApi.serverId, RepeaterApi.port, RepeaterApi.isLocal, RepeaterApi.isReady())
}
