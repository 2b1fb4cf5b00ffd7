/*
 * Configures an icon drawable for a theme mode. It tints the drawable with a colour resource
 * chosen from the mode, then passes the captured padding and a fixed value through helper calls.
 * The class runs as a Kotlin apply-style block on the drawable, with the context, mode and padding
 * captured at construction.
 */
package app.download;

import android.content.Context;

import app.settings.MediaType;
import b6.ItemClickListener;

import com.google.android.gms.internal.play_billing.m0_2;

public final class ThemeColorApplier implements kotlin.jvm.functions.Function1 {
                public final Context $context;
                public final MediaType $themeMode;
                public final int $paddingDp;
                public ThemeColorApplier(Context context, MediaType themeMode, int paddingDp) {
                    this.$context = context;
                    this.$themeMode = themeMode;
                    this.$paddingDp = paddingDp;
                }
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    u7.IconDrawable drawable = (u7.IconDrawable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "$this$apply");
                    Context context = this.$context;
                    // This default resource is kept for mode ordinals that have no case, which are
                    // 3 and any above 4; a null mode gets its own resource instead.
                    int colorRes = 2131099789;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    MediaType mode = this.$themeMode;
                    if (mode != null) {
                        // Cases key on the enum ordinal, so reordering the MediaType constants
                        // changes which colour each mode gets.
                        switch (mode.ordinal()) {
                            case 0: {
                                colorRes = 2131099793;
                                break;
                            }
                            case 1: {
                                colorRes = 2131099788;
                                break;
                            }
                            case 2: {
                                colorRes = 2131099791;
                                break;
                            }
                            case 4: {
                                colorRes = 2131099792;
                                break;
                            }
                        }
                    } else {
                        colorRes = 2131099790;
                    }

                    // context.getColor resolves the resource against the context's current theme,
                    // and the tint is applied through DrawableCompat so it works across API
                    // levels.
                    androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, context.getColor(colorRes));
                    ItemClickListener.p(drawable, m0_2.t(this.$paddingDp));
                    drawable.i(m0_2.u(1));
                    return kotlin.Unit.INSTANCE;
                }
            }
