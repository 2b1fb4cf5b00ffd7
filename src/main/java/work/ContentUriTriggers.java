package work;

import androidx.work.Constraints;

import java.util.HashSet;
import java.util.Set;

// WorkManager's content URI trigger set (Constraints.getContentUriTriggers()) under an invented name; the lines read its set.
public final class ContentUriTriggers {
    public final Set<Constraints.ContentUriTrigger> triggers = new HashSet<>();
}
