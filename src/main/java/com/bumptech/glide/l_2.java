package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

// Glide's RequestManager under its short name. E is its lifecycle (package-private in Glide, read here from the same
// package) under a short name whose c() is addListener.
public class l_2 extends RequestManager {
    public final LifecycleRef E;

    public l_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.E = new LifecycleRef(this.lifecycle);
    }

    // Glide's manager.Lifecycle, wrapping the request manager's.
    public static final class LifecycleRef {
        public final Lifecycle lifecycle;

        public LifecycleRef(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void c(LifecycleListener listener) {
            lifecycle.addListener(listener);
        }
    }
}
