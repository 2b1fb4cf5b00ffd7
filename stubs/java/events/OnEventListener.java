// Stand-in for Firebase Analytics' event listener interface (play-services-measurement-api, not served here):
// analytics records nothing, so no event is ever delivered to a registered listener.
package events;

public interface OnEventListener {
}
