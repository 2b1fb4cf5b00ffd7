/*
 * Bundles many unrelated callback implementations into one final class. Each instance holds a
 * target, a payload and an int tag, and each interface method casts target and payload to the
 * types it needs. The methods that several callbacks share (dispatchToListener,
 * onNavigationItemSelected, runTask, then, resolveValue) branch on tag. The tag given at
 * construction must therefore match the casts of the branch that will run, or a ClassCastException
 * follows. The other methods ignore the tag. The fields are final; any state that persists between
 * calls lives in the target objects the methods write to, such as the reader, connector or holder.
 */
package app.metrics;

import androidx.navigation.NavController;
import app.navigation.NavEvent;
import app.playback.PlayerListener;
import app.connection.SupportUtils;
import app.models.NativeState;
import app.settings.RepeaterApi;
import app.settings.Settings2;
import app.library.LibraryVersion;

import loading.LoadOptions;
import tracks.TrackUpdate;
import selection.FormatFilter;
import selection.ImageLoader;
import selection.ListItemHolder;
import scheduling.Priority;
import platform.PropertyKind;
import source.PlaybackInfo;
import source.TrackViewHolder;
import transport.EventPayload;
import transport.TransportContext;
import transport.VideoViewHolder;
import binding.ViewBinder;
import failures.FailureReason;
import config.BooleanCallback;
import config.ConfigFetcher;
import config.ConfigResult;
import config.RealtimeConnector;
import config.TaskHolder;
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;
import extractor.StreamReader;
import uploader.EventStoreHandle;
import eventstore.DatabaseFunction;
import eventstore.EventStoreConfig;
import persistence.MetadataEntry;
import eventstore.PersistedEvent;
import persistence.SqliteEventStore;
import layout.LayoutCallback;
import components.Registration;
import components.ResultTransformer;
import kotlin.jvm.internal.Intrinsics;
import checks.PendingRequest;
import drawer.DrawerParent;
import time.Clock;
import ads.AdUnitRegistry;
import requests.Request;
import com.selvalio.android.MainActivity;
import com.google.android.gms.internal.ads.Zk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;

import player.BackStackManager;
import player.ScrollListener;
import player.TrackFormat;

import listeners.BatchSelection;
import listeners.ByteRange;
import listeners.CompletionListener;
import listeners.FailureListener;

import changes.ChangeListener;

import actions.ActionHandler;
import actions.Listener;

/**
 * Shared callback; {@code tag} selects the behaviour of methods that several callbacks use.
 */
public final class CallbackAdapter implements CompletionListener, FailureListener, ChangeListener, ByteRange, ListItemHolder, BatchSelection, ResultTransformer, SuccessContinuation, Continuation, ScrollListener, LayoutCallback, DatabaseFunction, ActionHandler, OnNavigationItemSelectedListener {
   /**
    * Picks the branch in the methods that switch on it. Every switch sends unmatched values to its
    * default branch, so an unknown tag does not fail by itself but runs the default casts.
    */
   public final int tag;
   /**
    * Main object the callback acts on; its runtime type depends on which method and tag will use
    * it.
    */
   public final Object target;
   /**
    * Second captured argument, cast per method in the same way as target.
    */
   public final Object payload;

   public CallbackAdapter(Object target, int tag, Object payload) {
      this.tag = tag;
      this.target = target;
      this.payload = payload;
   }

   // The two long arguments are not stored.
   public CallbackAdapter(StateSnapshot snapshot, String value, long firstValue, long secondValue) {
      // Fixes tag 1, the branch of dispatchToListener that reports onMetadataUpdated with this
      // snapshot and string.
      this.tag = 1;
      this.target = snapshot;
      this.payload = value;
   }

   /**
    * Reads no further than the next 192-byte boundary, so one call never crosses into the next
    * block's header. Example: after the seek, a position of 386 gives misalignment 2, so 2 more
    * bytes are skipped to reach 388. If the reader then stands at 388, the read is capped at 192 -
    * 4 = 188 bytes.
    */
   @Override
   public int read(byte[] buffer, int offset, int length) {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      // A zero-length request returns 0 without moving the reader or the pending position.
      if (length == 0) {
         return 0;
      } else {
         StreamReader reader = (StreamReader) target;
         reader.peekLength = 0;
         PendingRequest pending = (PendingRequest) payload;
         // Seeks the reader to the position saved in the pending request, so each call resumes
         // where the previous one stopped; the distance is cast to int.
         reader.skip((int) (pending.position - reader.position), false);
         long position = pending.position;
         long blockSize = 192;
         // Data comes in 192-byte blocks whose first 4 bytes are skipped.
         int misalignment = (int) (position % blockSize);
         if (misalignment < 4) {
            int deficit = 4 - misalignment;
            // If the header skip fails, -1 is returned and pending.position keeps its old value.
            if (!reader.skip(deficit, true)) {
               return -1;
            }
         }
         int bytesRead = reader.readInto(buffer, offset, Math.min(length, 192 - (int) (reader.getPosition() % blockSize)));
         // Saves the reader's new position so the next call seeks from there.
         pending.position = reader.getPosition();
         return bytesRead;
      }
   }

   /**
    * Tag 1 reports a metadata update with the string payload; any other tag reports audio
    * attributes with a PlaybackInfo payload.
    */
   @Override
   public final void dispatchToListener(Object listener) {
      switch(tag) {
         case 1:
            ((PlaybackListener)listener).getClass();
            ((PlaybackListener)listener).onMetadataUpdated((StateSnapshot)target, (String)payload);
            break;
         default:
            ((PlaybackListener)listener).onAudioAttributesChanged((StateSnapshot)target, (PlaybackInfo)payload);
      }
   }

   /**
    * Passes the index and key of the TrackUpdate target, plus the PlaybackInfo payload, to the
    * holder; the tag is not consulted.
    */
   @Override
   public final void accept(Object value) {
      TrackViewHolder holder = (TrackViewHolder)value;
      TrackUpdate update = (TrackUpdate)target;
      holder.update(update.index, update.key, (PlaybackInfo)payload);
   }

   /**
    * Loads up to config.loadBatchSize events for the payload context. It then tops the list up
    * from contexts with the other priorities, in Priority.values() order. Finally it merges each
    * event's event_metadata rows into its payload. Example: with a batch size of 100 and 70 events
    * at the context's own priority, the next other priority may add up to 30 more.
    */
   @Override
   public final Object apply(Object value) {
      SQLiteDatabase db = (SQLiteDatabase) value;
      SqliteEventStore store = (SqliteEventStore) target;
      EventStoreConfig config = store.config;
      ArrayList<PersistedEvent> result = store.loadEvents(db, (TransportContext)payload, config.loadBatchSize);

      for(Priority priority : Priority.values()) {
         TransportContext context = (TransportContext)payload;
         if (priority != context.priority) {
            int remaining = config.loadBatchSize - result.size();
            // Stops once the batch is full, so later priorities are not queried.
            if (remaining <= 0) {
               break;
            }

            TransportContext filtered = context.withPriority(priority);
            result.addAll(store.loadEvents(db, filtered, remaining));
         }
      }

      Map<Long, Set<MetadataEntry>> metadataMap = new HashMap();
      // Builds the selection from the loaded ids; ids 3, 7 and 9 give event_id IN (3,7,9). With no
      // events loaded, the text is event_id IN ().
      StringBuilder queryBuilder = new StringBuilder("event_id IN (");

      for(long i = 0L; i < (long)result.size(); ++i) {
         queryBuilder.append(((PersistedEvent)result.get((int)i)).id);
         if (i < (long)result.size() - 1L) {
            queryBuilder.append(',');
         }
      }

      queryBuilder.append(')');
      Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, queryBuilder.toString(), (String[])null, (String)null, (String)null, (String)null);

      try {
         // Groups metadata rows by event id, creating that id's set on its first row.
         while(cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<MetadataEntry> set = (Set)metadataMap.get(id);
            if (set == null) {
               set = new HashSet();
               metadataMap.put(id, set);
            }

            ((Set)set).add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         // The cursor is closed even if reading a row throws.
         cursor.close();
      }

      // Replaces, in place, each event that has metadata with a copy rebuilt through its builder
      // with every entry added. Events without metadata stay as loaded, and list order is kept.
      ListIterator<PersistedEvent> iterator = result.listIterator();

      while(iterator.hasNext()) {
         PersistedEvent event = (PersistedEvent)iterator.next();
         if (metadataMap.containsKey(event.id)) {
            VideoViewHolder builderWrapper = event.event.toBuilder();
            long eventId = event.id;

            for(MetadataEntry metadataEntry : metadataMap.get(eventId)) {
               builderWrapper.addMetadata(metadataEntry.name, metadataEntry.value);
            }

            EventPayload eventPayload = builderWrapper.build();
            iterator.set(new PersistedEvent(eventId, event.transportContext, eventPayload));
         }
      }

      return result;
   }

   /**
    * Wraps the task stack and the MetricsCollector target's events in a Zk, then reports it with
    * the player payload to onTracksChanged.
    */
   @Override
   public final void dispatchResult(Object listener, BackStackManager taskStack) {
      Zk data = new Zk(taskStack, ((MetricsCollector)target).events);
      ((PlaybackListener)listener).onTracksChanged((PlayerListener)payload, data);
   }

   /**
    * Registers the same listener on both target and payload, target first, so one handler fans out
    * to two.
    */
   @Override
   public final void addListeners(Listener listener) {
      ((ActionHandler)target).addListeners(listener);
      ((ActionHandler)payload).addListeners(listener);
   }

   /**
    * Tag 3 serves a plain NavController menu: after a successful navigation it closes an enclosing
    * DrawerLayout, or else sets the state of a bottom sheet found for the view. Any other tag
    * serves the main activity's drawer. There, two fixed item ids and two ranges of generated ids
    * each trigger extra work before navigating.
    */
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      switch (this.tag) {
         case 3:
            Intrinsics.checkNotNullParameter(item, "item");
            boolean navigated = ViewBinder.navigate(item, (NavController)this.target);
            if (navigated) {
               NavigationView view = (NavigationView)this.payload;
               ViewParent parent = view.getParent();
               BottomSheetBehavior behavior;
               if (parent instanceof DrawerLayout) {
                  ((DrawerLayout)parent).close();
               } else if ((behavior = ViewBinder.findBottomSheet(view)) != null) {
                  behavior.setState(5);
               }
            }
            return navigated;
         default:
            MainActivity activity = (MainActivity)this.target;
            int menuBase = MainActivity.firstMenuIdBase;
            Intrinsics.checkNotNullParameter(item, "item");
            NavController client;
            // If the controller lookup throws, the selection is reported as unhandled and nothing
            // else runs.
            try {
               client = AdUnitRegistry.find(activity);
            } catch (Exception e) {
               return false;
            }

            boolean handled;
            if (item.getItemId() == 2131362457) {
               RepeaterApi.shared.initialize();
               NativeState.INSTANCE.events.post(new NavEvent(14));
               handled = ViewBinder.navigate(item, client);
            } else {
               int itemId = item.getItemId();
               menuBase = MainActivity.firstMenuIdBase;
               // Both bounds are inclusive. With a base of 1000 and 3 items, ids 1000 to 1003
               // match, and id 1002 selects index 2 with false. Id 1003 yields index 3, equal to
               // the item count.
               if (menuBase <= itemId && item.getItemId() <= Settings2.instance.items.size() + menuBase) {
                  int index = item.getItemId() - menuBase;
                  Settings2.instance.select(index, false);
                  Settings2.instance.save(activity);
                  RepeaterApi.shared.loadSavedServer();
                  NativeState.INSTANCE.events.post(new NavEvent(15));
                  // After the saved selection changes, navigation goes to the fixed home item
                  // rather than the tapped one; checkNotNull throws if the menu lacks it.
                  MenuItem homeItem = ((NavigationView)this.payload).getMenu().findItem(2131362457);
                  Intrinsics.checkNotNull(homeItem);
                  handled = ViewBinder.navigate(homeItem, client);
               } else {
                  itemId = item.getItemId();
                  menuBase = MainActivity.secondMenuIdBase;
                  // The second range works the same way but passes true to select and posts a
                  // different NavEvent.
                  if (menuBase <= itemId && item.getItemId() <= Settings2.instance.items.size() + menuBase) {
                     int index = item.getItemId() - menuBase;
                     Settings2.instance.select(index, true);
                     Settings2.instance.save(activity);
                     RepeaterApi.shared.loadSavedServer();
                     NativeState.INSTANCE.events.post(new NavEvent(16));
                     MenuItem homeItem = ((NavigationView)this.payload).getMenu().findItem(2131362457);
                     Intrinsics.checkNotNull(homeItem);
                     handled = ViewBinder.navigate(homeItem, client);
                  } else if (item.getItemId() == 2131362465) {
                     RepeaterApi.shared.initialize();
                     handled = ViewBinder.navigate(item, client);
                  } else {
                     handled = ViewBinder.navigate(item, client);
                  }
               }
            }

            // Only a DrawerLayout parent is closed here; unlike tag 3, no bottom sheet is looked
            // for.
            if (handled) {
               ViewParent parent = ((NavigationView)this.payload).getParent();
               if (parent instanceof DrawerLayout) {
                  ((DrawerLayout)parent).close();
               }
            }

            return handled;
      }
   }

   /**
    * Tag 14 deletes the payload's event ids in one statement and never opens the database for an
    * empty iterable. Any other tag records each payload entry's Integer count as dropped under its
    * key, with reason INVALID_PAYLOD, in the metrics store. Both branches return null.
    */
   @Override
   public final Object runTask() {
      Object result;
      switch (tag) {
         case 14:
            SqliteEventStore store = (SqliteEventStore)((EventStoreHandle)target).eventStore;
            store.getClass();
            Iterable eventIds = (Iterable)payload;
            if (eventIds.iterator().hasNext()) {
               String statement = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(eventIds);
               SQLiteDatabase db = store.getDatabase();
               db.compileStatement(statement).execute();
            }

            result = null;
            break;
         default:
            EventStoreHandle handle = (EventStoreHandle)target;
            handle.getClass();
            Iterator entries = ((HashMap)payload).entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               // Map values must be Integer; the unboxed int is widened to long.
               long count = (long)(Integer)entry.getValue();
               FailureReason reason = FailureReason.INVALID_PAYLOD;
               String key = (String)entry.getKey();
               ((SqliteEventStore)handle.metricsStore).recordDrop(count, reason, key);
            }

            result = null;
      }
      return result;
   }

   /**
    * Ends the target animator at once, then logs the payload operation only when FragmentManager
    * logging is enabled for that level.
    */
   @Override
   public final void cancelAnimator() {
      SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation)this.payload;
      Intrinsics.checkNotNullParameter(operation, "$operation");
      ((Animator)this.target).end();
      if (FragmentManager.isLoggingEnabled(2)) {
         Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
      }
   }

   /**
    * Tag 10 records a config fetch outcome in shared preferences under the metadata lock. Success
    * stores one status plus the fetch time from the payload, a throttled failure stores another
    * and any other failure a third; a failed task with no exception writes nothing. Tag 11 starts
    * a fetch with the payload parameters and zero. Any other tag completes a realtime connection
    * attempt.
    */
   @Override
   public final Object then(Task task) {
      switch(this.tag) {
         case 10:
            ConfigFetcher fetcher = (ConfigFetcher)this.target;
            Date fetchTime = (Date)this.payload;
            fetcher.getClass();
            if (task.isSuccessful()) {
               BooleanCallback metadata = fetcher.metadata;
               synchronized(metadata.lock) {
                  metadata.preferences.edit().putInt("last_fetch_status", (int)-1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
               }
            } else {
               Exception error = task.getException();
               if (error != null) {
                  if (error instanceof FirebaseRemoteConfigFetchThrottledException) {
                     BooleanCallback metadata = fetcher.metadata;
                     synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", (int)2).apply();
                     }
                  } else {
                     BooleanCallback metadata = fetcher.metadata;
                     synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                     }
                  }
               }
            }

            // The incoming task is returned as is, so later steps see the same result or failure.
            return task;
         case 11:
            HashMap fetchParams = (HashMap)this.payload;
            return ((ConfigFetcher)this.target).fetch(task, 0L, fetchParams);
         default:
            Task connectionTask = (Task)this.payload;
            RealtimeConnector connector = (RealtimeConnector)this.target;
            Clock clock = connector.clock;
            InputStream inputStream = null;
            InputStream errorStream = null;
            Integer responseCode = null;
            try {
               // A failed connection task becomes an IOException so it follows the same path as a
               // failed connect.
               if (!connectionTask.isSuccessful()) {
                  throw new IOException(connectionTask.getException());
               }

               // The connection is stored on the connector before the streams are read, so the 403
               // handling in the finally block can read its error stream.
               connector.connection = (HttpURLConnection)connectionTask.getResult();
               inputStream = connector.connection.getInputStream();
               errorStream = connector.connection.getErrorStream();
               responseCode = connector.connection.getResponseCode();
               // Only status 200 sets the state and starts the stream handler; other codes fall
               // through to the finally block, which chooses between retry and error.
               if (responseCode == 200) {
                  synchronized(connector) {
                     connector.state = 8;
                  }

                  connector.retryState.update(0, BooleanCallback.defaultValue);
                  connector.streamHandler = connector.openStream(connector.connection);
                  connector.streamHandler.start();
               }
            } catch (IOException e) {
               // With realtime disabled, an IO failure sets the same state as a successful connect
               // and is not logged.
               if (connector.disabled) {
                  synchronized(connector) {
                     connector.state = 8;
                  }
               } else {
                  Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
               }
            } finally {
               connector.closeStreams(inputStream, errorStream);
               synchronized(connector) {
                  // inProgress is cleared on every path before the retry decision.
                  connector.inProgress = false;
               }

               // Retry unless realtime is disabled or the status code is not retryable.
               boolean retry = !(connector.disabled || responseCode != null && !RealtimeConnector.isRetryable(responseCode));
               // Example: a thrown IOException leaves responseCode null, so unless the connector
               // is disabled, retry is true and a failure time is recorded.
               if (retry) {
                  clock.getClass();
                  connector.recordFailure(new Date(System.currentTimeMillis()));
               }

               // The error path runs only for a known non-200 code that will not be retried. For
               // 403 the message comes from the error stream; otherwise the formatted text is
               // used. Status 200 and a thrown IOException both end in connector.retry().
               if (!retry && responseCode != null && responseCode.intValue() != 200) {
                  String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                  String errorMessage = responseCode.intValue() == 403 ? RealtimeConnector.readErrorMessage(connector.connection.getErrorStream()) : message;
                  new FirebaseRemoteConfigServerException(errorMessage, responseCode.intValue(), 0);
                  connector.handleError();
               } else {
                  connector.retry();
               }
            }

            // Cleared after the finally block, so once this branch returns normally the connector
            // holds no connection; a completed task with null is returned.
            connector.connection = null;
            connector.streamHandler = null;
            return SupportUtils.completedTask((Object)null);
      }
   }

   /**
    * Returns 1 when the filter supports the payload format in the target context, else 0.
    */
   @Override
   public final int checkFeature(Object filter) {
      return ((FormatFilter)filter).supports((Context)this.target, (TrackFormat)this.payload) ? 1 : 0;
   }

   /**
    * Tag 8 builds a LibraryVersion for the target string, with a value read from the app or device
    * according to the payload kind; a value that cannot be read stays the empty string. Any other
    * tag delegates to the registration's transformer inside a trace section named by the target.
    */
   @Override
   public final Object resolveValue(Request request) {
      int kind = this.tag;
      String fallback = "";
      String installer;
      String value;
      switch (kind) {
         case 8:
            final Context context = (Context)request.get(Context.class);
            switch(((PropertyKind)this.payload).kind) {
               // Kind 6 reports targetSdkVersion as text, so 34 becomes "34"; kind 7 does the same
               // for minSdkVersion.
               case 6:
                  ApplicationInfo targetInfo = context.getApplicationInfo();
                  if (targetInfo != null) {
                     fallback = String.valueOf(targetInfo.targetSdkVersion);
                  }

                  value = fallback;
                  break;
               case 7:
                  ApplicationInfo minInfo = context.getApplicationInfo();
                  value = fallback;
                  if (minInfo != null) {
                     value = String.valueOf(minInfo.minSdkVersion);
                  }
                  break;
               case 8:
                  // Features are checked in a fixed order (television, watch, automotive, then
                  // embedded), so the first match wins. The embedded check runs only on API level
                  // 26 or later.
                  if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                     value = "tv";
                  } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                     value = "watch";
                  } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                     value = "auto";
                  } else {
                     value = fallback;
                     if (Build.VERSION.SDK_INT >= 26) {
                        value = fallback;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                           value = "embedded";
                        }
                     }
                  }
                  break;
               default:
                  // Any other kind looks up the installer package name; a null name leaves the
                  // value empty.
                  installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                  value = fallback;
                  if (installer != null) {
                     value = FirebaseCommonRegistrar.a(installer);
                  }
            }

            return new LibraryVersion((String)this.target, value);
         default:
            String sectionName = (String)this.target;
            Registration registration = (Registration)this.payload;
            try {
               // endSection runs in finally, so begin and end stay paired even if the transformer
               // throws.
               Trace.beginSection(sectionName);
               return registration.transformer.resolveValue(request);
            } finally {
               Trace.endSection();
            }
      }
   }

   /**
    * Runs the loader with the payload and the loader's own options, then publishes the integer
    * result through its AtomicInteger, where other threads can read it.
    */
   @Override
   public final void run() {
      ImageLoader loader = (ImageLoader)this.target;
      AtomicInteger loadResult = loader.loadResult;
      LoadOptions options = loader.options;
      loadResult.set(loader.load((Zk)this.payload, options, 0));
   }

   /**
    * Ignores the Void input and caches a completed task holding the payload result on the holder,
    * under the holder's lock. It returns a separate completed task with the same result.
    */
   @Override
   public final Task continueWithTask(Object value) {
      TaskHolder holder = (TaskHolder)this.target;
      ConfigResult result = (ConfigResult)this.payload;
      Void ignored = (Void)value;
      synchronized(holder) {
         holder.cachedTask = SupportUtils.completedTask(result);
      }
      return SupportUtils.completedTask(result);
   }
}
