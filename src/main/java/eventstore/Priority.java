/*
 * Holds a single int value, with no other behaviour.
 */
package eventstore;

public final class Priority {
  public final int value;

  public Priority(int value) {
    this.value = value;
  }
}
