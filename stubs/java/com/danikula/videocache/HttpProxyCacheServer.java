// Stand-in for danikula's videocache HttpProxyCacheServer (com.danikula:videocache), which no
// registry here serves. It is a plain pass-through: no local proxy is started and nothing is
// cached, so getProxyUrl hands the source URL on unchanged and the player reads the source itself.
package com.danikula.videocache;

import android.content.Context;

public final class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
