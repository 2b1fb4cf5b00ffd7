package observe;

/**
 * A library's holder of an observable source, as the merged TaskDispatcher's library case 18 names it (no app code makes
 * one or reaches that case): the case subscribes an ObserverAdapter for the holder to its source.
 */
public interface ObservableHolder {
    Observable observable();

    /** The source: it takes observers. */
    interface Observable {
        void subscribe(ObserverAdapter observer);
    }

    /** What the source hands on to its observers. */
    void onValue(Object value);
}
