/*
 * Keeps one shared, mutable list of RssFeed objects, together with a sort order and a sort key. It
 * offers lookup by feedId and insert-or-replace by feedId. Both methods scan from the front and
 * stop at the first matching feedId, so with duplicate ids only the earliest is found or replaced.
 */
package app.models;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedList {
   public static final FeedList INSTANCE = new FeedList();
   /** The one instance, under the name the Kotlin screens use. */
   public static final FeedList shared = INSTANCE;
   public List<RssFeed> feeds = new ArrayList();
   public SortOrder2 sortOrder = SortOrder2.Unsorted;
   public RssSortKey sortKey = RssSortKey.Name;

   /**
    * Returns the position of the first feed whose feedId equals the given id. It returns null for
    * a null id or when nothing matches; for feed ids [4, 9] and id 9 it returns 1.
    */
   public final Integer findFeedIndex(Integer feedId) {
      if (feedId == null) {
         return null;
      } else {
         Iterator iterator = feeds.iterator();

         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // index only goes negative after int overflow, which throwIndexOverflow reports.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            if (((RssFeed) item).feedId == feedId.intValue()) {
               return index;
            }

            index = next;
         }

         return null;
      }
   }

   /**
    * Replaces the first feed with the same feedId in place. A feed with a new id goes to the front
    * at index 0, not to the end.
    */
   public final void upsertFeed(RssFeed feed) {
      Intrinsics.checkNotNullParameter(feed, "feed");
      Iterator iterator = feeds.iterator();
      int index = 0;

      while (true) {
         if (!iterator.hasNext()) {
            feeds.add(0, feed);
            break;
         }

         Object item = iterator.next();
         int next = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         if (((RssFeed) item).feedId == feed.feedId) {
            // set does not change the list size, and the loop breaks right after set or add, so
            // the iterator is never used after the list changes.
            feeds.set(index, feed);
            break;
         }

         index = next;
      }

   }
}
