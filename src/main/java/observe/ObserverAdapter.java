package observe;

/** The observer TaskDispatcher's library case 18 subscribes: each value the source sends goes back to the holder. */
public final class ObserverAdapter {
    public final ObservableHolder holder;

    public ObserverAdapter(ObservableHolder holder) {
        this.holder = holder;
    }

    public void onNext(Object value) {
        holder.onValue(value);
    }
}
