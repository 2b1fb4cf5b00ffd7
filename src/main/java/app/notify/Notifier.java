package app.notify;

/** Shows its message to the user. */
public interface Notifier {
    void showMessage();
}
