/*
 * Tracks child fragments as they attach to the owning registry. If a child's tag is still in the
 * owner's pending tag collection, the tag is removed and the owner's cleanup observer is added to
 * the child's lifecycle; the tag is also removed from the owner's child fragment map.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.Collection;
import java.util.LinkedHashMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import fragment.FragmentAttachListener;

public final class ChildFragmentListener
        implements FragmentAttachListener {
    public final FragmentRegistry owner;

    public ChildFragmentListener(FragmentRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "<unused var>");
        Intrinsics.checkNotNullParameter(f, "childFragment");
        Collection tags = owner.fragmentTags;
        String tag = f.getTag();
        // A Kotlin read-only collection here raises ClassCastException, because the tag is removed
        // from it below.
        if (tags instanceof KMappedMarker && !(tags instanceof KMutableCollection)) {
            TypeIntrinsics.throwCce(tags, "kotlin.collections.MutableCollection");
            throw null;
        }
        // remove returns true only while the tag is still listed, so the cleanup observer is added
        // once per listed tag, not on every attach.
        if (tags.remove(tag)) {
            f.getLifecycle().addObserver(owner.cleanupCallback);
        }
        LinkedHashMap map = owner.childFragmentMap;
        String tag2 = f.getTag();
        TypeIntrinsics.asMutableMap(map);
        // The map entry for this tag is removed whether or not the tag was in the pending
        // collection.
        map.remove(tag2);
    }
}
