/*
 * Forwards configuration changes to the edge-to-edge controller that created it. It re-applies bar
 * appearance for the new orientation only while that controller is attached.
 */
package app.download;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationHandler implements ComponentCallbacks {
                public final EdgeToEdgeController owner;
    public ConfigurationHandler(EdgeToEdgeController edgeToEdgeController) {
                    owner = edgeToEdgeController;
                }
                    @Override // android.content.ComponentCallbacks
                    public final void onConfigurationChanged(Configuration newConfig) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
                        // The controller registers this callback on attach and unregisters it on
                        // detach, and this flag check skips any change delivered while it is
                        // detached.
                        if (owner.attached) {
                            this.owner.applyAppearance(newConfig.orientation);
                        }
                    }
                    @Override // android.content.ComponentCallbacks
                    public final void onLowMemory() {
                    }
                }
