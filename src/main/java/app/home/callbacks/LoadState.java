/*
 * Four states of a load, declared in the order None, Working, OK, Failed, which is also their
 * ordinal order.
 */
package app.home.callbacks;

public enum LoadState {
    None,
    Working,
    OK,
    Failed,
    ;

    LoadState() {
    }
}
