// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served here): the
// trace's name F, start M and end N, counters G, subtraces J, session records I and attributes. It
// is never sent anywhere.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.perf.util.Timer;

public class Trace {
    public final String F;
    public final Timer M = new Timer();
    public Timer N;
    public final Map G = new ConcurrentHashMap();
    public final ArrayList J = new ArrayList();
    public final List I = new ArrayList();
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        this.F = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
