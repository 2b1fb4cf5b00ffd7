package i8;

// kotlinx.coroutines' CoroutineScope under its short name.
public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
