package com.google.android.material.datepicker;

// Material's date-picker internal under its shrunk name (k), as ActionClickListener's case 14 (a click inside the
// picker, the library's case) names it; the code keeps only the one member it calls, so only that is here, compiled only.
public class k_2 {
    public void f0() {
    }
}
