// Stand-in for Firebase Crashlytics' analytics event listener (com.google.firebase:firebase-crashlytics, not
// served here): it registers the breadcrumb receiver with analytics, which delivers no events.
package app.adevents;

import app.settings.TaggedHolder;
import events.OnEventListener;

public final class EventAdapter implements OnEventListener {
    public final TaggedHolder receiver;

    public EventAdapter(TaggedHolder receiver) {
        this.receiver = receiver;
    }
}
