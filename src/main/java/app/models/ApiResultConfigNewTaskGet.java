/*
 * Carries the new-task configuration: a list of save folders and a maximum torrent size. The
 * deserializing constructor reads a bit mask to choose between given values and the defaults, an
 * empty list and 0. The folders field and the getSavePaths and getConfig accessors all hand out
 * the saveFolders list object itself, so they stay in step with it. Equality, hashing and toString
 * look only at saveFolders and torrentMaxSize.
 */
package app.models;

import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultConfigNewTaskGet {
    public static final ApiResultConfigNewTaskGetCompanion Companion = new ApiResultConfigNewTaskGetCompanion();

    /**
     * Holds two entries: the first is built in the static block from a ServiceProvider and
     * LazyThreadSafetyMode.PUBLICATION, and the second is left null.
     */
    public static final I7.e_2[] childSerializers;

    public final List saveFolders;

    public final int torrentMaxSize;

    /** saveFolders under the name the add screens read (the same list). */
    public final List<SaveFolder> folders;

    static {
        ServiceProvider serviceProvider = new ServiceProvider(3);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new I7.e_2[]{I7.a_2.c(mode, serviceProvider), null};
    }

    /**
     * Builds an instance with a new empty folder list and a size of 0.
     */
    public ApiResultConfigNewTaskGet(int flags) {
        this.saveFolders = new ArrayList();
        this.torrentMaxSize = 0;
        this.folders = getSavePaths();
    }

    /**
     * Bit 1 of seenFields selects list for saveFolders, and bit 2 selects torrentMaxSize; a clear
     * bit gives the default. For example, seenFields 2 yields an empty list with the given size.
     */
    public ApiResultConfigNewTaskGet(int seenFields, int torrentMaxSize, List list) {
        if ((seenFields & 1) == 0) {
            this.saveFolders = new ArrayList();
        } else {
            this.saveFolders = list;
        }
        if ((seenFields & 2) == 0) {
            this.torrentMaxSize = 0;
        } else {
            this.torrentMaxSize = torrentMaxSize;
        }
        // This must run after saveFolders is assigned, because getSavePaths reads that field; if
        // it ran earlier it would store null.
        this.folders = getSavePaths();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultConfigNewTaskGet)) {
            return false;
        }
        ApiResultConfigNewTaskGet apiResultConfigNewTaskGet = (ApiResultConfigNewTaskGet) obj;
        // folders is left out because it is the same object as saveFolders.
        return Intrinsics.areEqual(this.saveFolders, apiResultConfigNewTaskGet.saveFolders) && this.torrentMaxSize == apiResultConfigNewTaskGet.torrentMaxSize;
    }

    public final int hashCode() {
        // With an empty list, whose List hash is 1, and a size of 5, this gives 31 + 5 = 36.
        return Integer.hashCode(this.torrentMaxSize) + (this.saveFolders.hashCode() * 31);
    }

    public final String toString() {
        return "ApiResultConfigNewTaskGet(save_folders=" + this.saveFolders + ", torrent_max_size=" + this.torrentMaxSize + ")";
    }

    /** saveFolders under the name the RSS item screen reads. */
    @SuppressWarnings("unchecked")
    public final List<SaveFolder> getSavePaths() {
        // The cast neither copies the list nor checks its elements.
        return (List<SaveFolder>) saveFolders;
    }

    /** saveFolders under the name the add screens read. */
    public final List<SaveFolder> getConfig() {
        return getSavePaths();
    }

    /** torrentMaxSize under the name the torrent tab reads. */
    public final int getSizeLimit() {
        return torrentMaxSize;
    }
}
