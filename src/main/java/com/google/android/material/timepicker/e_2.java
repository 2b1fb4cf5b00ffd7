package com.google.android.material.timepicker;

// A Material time picker's internal step under a short name, as the merged DispatchRunnable's library
// case (kind 27) runs it; the app posts none.
public interface e_2 {
    void m();
}
