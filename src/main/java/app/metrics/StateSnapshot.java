/*
 * Captures a playback moment in ten final fields: a time, two groups of period state, index,
 * callback and position, and a total duration. CallbackAdapter passes it to listeners for metadata
 * and audio attribute events. Equality and hashing use all ten fields, so two snapshots are
 * interchangeable exactly when every field matches.
 */
package app.metrics;

import source.BooleanCallback;

import java.util.Objects;

import player.PeriodState;

public final class StateSnapshot {
   public final long time;
   public final PeriodState state;
   public final int index;
   public final BooleanCallback callback;
   public final long position;
   public final PeriodState currentState;
   public final int currentIndex;
   public final BooleanCallback currentCallback;
   public final long currentPosition;
   public final long totalDuration;

   public StateSnapshot(long time, PeriodState state, int index, BooleanCallback callback, long position, PeriodState currentState, int currentIndex, BooleanCallback currentCallback, long currentPosition, long totalDuration) {
      this.time = time;
      this.state = state;
      this.index = index;
      this.callback = callback;
      this.position = position;
      this.currentState = currentState;
      this.currentIndex = currentIndex;
      this.currentCallback = currentCallback;
      this.currentPosition = currentPosition;
      this.totalDuration = totalDuration;
   }

   /**
    * Primitives compare with == and objects with Objects.equals, so two null states or callbacks
    * count as equal. The exact class check rejects any other type.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         StateSnapshot snapshot = (StateSnapshot)other;
         return this.time == snapshot.time
            && this.index == snapshot.index
            && this.position == snapshot.position
            && this.currentIndex == snapshot.currentIndex
            && this.currentPosition == snapshot.currentPosition
            && this.totalDuration == snapshot.totalDuration
            && Objects.equals(this.state, snapshot.state)
            && Objects.equals(this.callback, snapshot.callback)
            && Objects.equals(this.currentState, snapshot.currentState)
            && Objects.equals(this.currentCallback, snapshot.currentCallback);
      } else {
         return false;
      }
   }

   /**
    * Hashes the same ten fields as equals, boxing the primitives, so equal snapshots always
    * produce equal hashes and can serve as map keys.
    */
   @Override
   public final int hashCode() {
      return Objects.hash(this.time, this.state, this.index, this.callback, this.position, this.currentState, this.currentIndex, this.currentCallback, this.currentPosition, this.totalDuration);
   }
}
