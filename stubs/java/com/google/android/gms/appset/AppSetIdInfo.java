// Stand-in for Play services' app set ID result (com.google.android.gms:play-services-appset, not
// served here): the ID and its scope (1 = app, 2 = developer).
package com.google.android.gms.appset;

public class AppSetIdInfo {
    public static final int SCOPE_APP = 1;
    public static final int SCOPE_DEVELOPER = 2;

    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return this.id;
    }

    public int getScope() {
        return this.scope;
    }
}
