// Stand-in for a Play services/Firebase listener-registration interface (not served by any registry),
// under the name the merged app.metrics.CallbackAdapter implements it by: addListeners registers one
// listener; the adapter hands it on to the two holders it joins.
package actions;

public interface ActionHandler {
    void addListeners(Listener listener);
}
