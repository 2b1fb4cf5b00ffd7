package app.dispatch2

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

/**
 * The fragment navigator's state that CallbackDispatcher kind 0 reads when a fragment's view
 * lifecycle owner arrives: the pending operations as (fragment tag, popped) pairs, and the factory
 * of the observer that follows the fragment view's lifecycle for its back-stack entry.
 */
class NoopClickListener(
    val items: List<Pair<String?, Boolean>>,
    val observerFactory: ObserverFactory,
) {
    fun interface ObserverFactory {
        fun create(entry: NavBackStackEntry): LifecycleObserver
    }
}
