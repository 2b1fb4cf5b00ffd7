package coroutines;

// kotlinx.coroutines' CoroutineDispatcher under a short name.
public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
