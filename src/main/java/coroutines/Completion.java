package coroutines;

// kotlinx.coroutines' CompletionHandler (a Function1 of the cause) under a short name.
public interface Completion extends kotlin.jvm.functions.Function1 {
}
