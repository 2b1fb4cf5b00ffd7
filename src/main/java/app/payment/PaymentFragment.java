package app.payment;

/**
 * The screen that app.settings.TaggedHolder's HTTP callback reports a failed snapshot query to: the
 * network error's text, "HTTP code message" for a failed status, a reply's "error_code" other than
 * "ok", or "Invalid snapshot query response: ..." for a reply that is not such JSON.
 */
public interface PaymentFragment {
    void onError(String message);
}
