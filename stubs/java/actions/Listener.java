// Stand-in for the listener type that actions.ActionHandler registers (Play services/Firebase
// internals, not served by any registry); the app calls no member of it.
package actions;

public interface Listener {
}
