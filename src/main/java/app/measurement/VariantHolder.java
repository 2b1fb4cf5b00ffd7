/*
 * Bundles many unrelated helpers into one holder whose int kind records which constructor built
 * it, and so what the three Object slots primary, secondary and tertiary contain. Constructors
 * pick the kind and fill the slots. Instance methods cast the slots back to the types their
 * matching constructor stored, so each method is meant for one holder kind, while clone, toString,
 * decodeBitmap, getImageType and onUploadComplete switch on kind. The static helpers
 * parseResponseHeaders, writeHttpResponse, appendQuery, deleteSpanAtCursor and readBits read no
 * slot. Methods such as getFont, observeLifecycle, copyWithNewId and logAnalyticsEvent replace
 * slot contents as they run, so a slot's value can change after construction.
 */
package app.measurement;

import android.animation.ValueAnimator;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.work.OverwritingInputMerger;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.lN;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.encoders.EncodingException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import actions.ActionRunnable;
import app.settings.TaggedHolder;
import analyticsbridge.AnalyticsEventLogger;
import analyticsbridge.AnalyticsEventReceiver;
import anim.StateAnimation;
import animlisteners.AnimatorCallback;
import api.ApiSettings;
import backnav.BackCallbackApi33;
import backnav.BackCallbackApi34;
import barcode.BitGrid;
import barcode.BitRow;
import callbacks.LoadCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import colors.ColorResources;
import compat.PaintCompat;
import crash.CrashLogger;
import datamatrix.JsonReaderDelegateBinding;
import daynight.TwilightState;
import dispatch.DispatchRunnable;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.EmojiProcessCallback;
import androidx.emoji2.text.EmojiSpan;
import emoji.GlyphChecker;
import encoders.FallbackEncoder;
import encoding.Encoder;
import encoding.ObjectEncoder;
import flatbuffers.FlatTable;
import fonts.FontResources;
import app.work.ClientResponse;
import http.HeaderList;
import imagestream.RecyclableStream;
import imageutil.ByteBufferStream;
import imageutil.ByteBufferUtil;
import imageutil.Preconditions;
import imageutil.SafeInputStream;
import inputcontent.InputContentInfoImpl;
import kotlin.jvm.internal.Intrinsics;
import listeners.TimestampListener;
import loading.LoadEngine;
import loading.LoadKey;
import emoji.RangeMatch;
import menu.LifecycleContainer;
import menu.MenuProvider;
import metrics.MetricsPayload;
import network.HttpResult;
import parsers.HeaderParser;
import parsing.BlockResult;
import parsing.MarkerCallback;
import pool.ArrayPool;
import protoenc.ProtoEncoderContext;
import resources.DrawableLoader;
import resources.ImageTypes;
import rss.DecodedChar;
import rss.DecodedInfo;
import rss.DecodedNumeric;
import rss.FieldParser;
import server.HttpStatus;
import app.transfer.EventHandler;
import app.download.ByteRange;
import app.download.CancellableOutput;
import app.download.ConnectionPool;
import stringutil.Concat;
import tasks.PendingTask;
import tasks.TaskDefaults;
import telemetry.TelemetryClient;
import telemetrydata.ApiOptions;
import telemetrydata.MethodInvocation;
import telemetrydata.TelemetryData;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import threading.ThreadChecks;
import app.metrics.ViewPosition;
import widget.DrawableManager;
import app.font.FontCallback;
import work.Constraints;
import work.ContentUriTriggers;
import work.WorkData;
import work.WorkRequestInfo;
import workspec.WorkSpec;

/**
 * Implements several callback interfaces at once, and each interface method reads the slots the
 * way one kind filled them: onUploadComplete expects kind 2 or 3, onUploadResult expects an
 * engine, a reference and a batch, and onAnalyticsEvent expects the latch that logAnalyticsEvent
 * installs.
 */
public final class VariantHolder implements UploadResultCallback, ErrorRunnable, InputContentInfoImpl, AnalyticsEventLogger, AnalyticsEventReceiver {
   public static VariantHolder cachedInstance;
   public static VariantHolder defaultInstance;
   /**
    * Set by every constructor and never changed afterwards; the switch constructor uses it to
    * choose what to store, and the kind-switching methods use it to choose how to read the slots.
    */
   public final int kind;
   /**
    * The slots are untyped and public; their meaning depends entirely on kind, and some methods
    * reassign them, so readers must cast to the type the active kind stores at that moment.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * General form for slot layouts that no dedicated constructor builds, such as kind 20 with a
    * ByteBuffer in primary for decodeBitmap and getImageType, or the Uri and ClipDescription slots
    * read by getUri, getDescription and getFallbackUri.
    */
   public VariantHolder(int kind, Object primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Leaves all three slots null; the flag argument is ignored and only tells this overload apart
    * from the one taking just the kind.
    */
   public VariantHolder(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Fills slots for kinds 17, 23 and 29; any other kind, including kinds that have their own
    * constructors, falls to the default branch with two freshly built b_2 values and an empty
    * list.
    */
   public VariantHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 17 keeps three parallel lists that insertSorted grows together: names in primary,
         // longitudes in secondary and latitudes in tertiary, all sharing one index per entry.
         case 17:
            this.primary = new ArrayList<>();
            this.secondary = new ArrayList<>();
            this.tertiary = new ArrayList<>();
            return;
         // Kind 23 pairs a list of StateAnimation entries with one AnimatorCallback built over
         // this holder, which addColorAnimation attaches to every animator it stores; secondary
         // stays null.
         case 23:
            this.primary = new ArrayList<>();
            this.secondary = null;
            this.tertiary = new AnimatorCallback(7, this);
            return;
         // Kind 29 puts the same shared Collections.EMPTY_LIST in both slots; that list is
         // immutable and tertiary is left null.
         case 29:
            this.secondary = this.primary = Collections.EMPTY_LIST;
            return;
         default:
            this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.tertiary = new ArrayList<>();
            return;
      }
   }

   /**
    * Kind 3 handles the reply to uploading one stored batch: onUploadComplete reads the app id
    * from primary, the batch id from secondary and the controller from tertiary. The null check
    * makes a null controller fail here rather than later on the worker thread.
    */
   public VariantHolder(UploadController controller, String appId, BatchInfo batch) {
      this.kind = 3;
      this.primary = appId;
      this.secondary = batch;
      Objects.requireNonNull(controller);
      this.tertiary = controller;
   }

   /**
    * Kind 2 does no handling of its own; onUploadComplete forwards the outcome, the app id and
    * this list to UploadController.handleUploadResult.
    */
   public VariantHolder(UploadController controller, String appId, ArrayList list) {
      this.kind = 2;
      this.primary = appId;
      this.secondary = list;
      Objects.requireNonNull(controller);
      this.tertiary = controller;
   }

   /**
    * Kind 5 tracks menu providers: a copy-on-write list of providers, a map from each provider to
    * its LifecycleContainer, and a Runnable that removeProvider runs after every removal.
    * Iteration over a copy-on-write list is not disturbed by removals made while it runs.
    */
   public VariantHolder(Runnable onChanged) {
      this.kind = 5;
      this.secondary = new CopyOnWriteArrayList<>();
      this.tertiary = new HashMap<>();
      this.primary = onChanged;
   }

   /**
    * Kind 0 throttles telemetry logging: primary gives throttledUpload access to the clock,
    * secondary is the TelemetryClient that sends the record, and tertiary holds the time
    * throttledUpload compares against, starting at -1 so the first call always logs.
    */
   public VariantHolder(Context context, AppMeasurement measurement) {
      this.kind = 0;
      this.tertiary = new AtomicLong(-1L);
      ApiOptions options = new ApiOptions("measurement:api");
      this.secondary = new TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT);
      this.primary = measurement;
   }

   /**
    * Kind 10 keeps the event, a separate clone of it, and an initially empty list whose entries
    * clone() copies one by one.
    */
   public VariantHolder(com.google.android.gms.internal.measurement.b_2 event) {
      this.kind = 10;
      this.primary = event;
      this.secondary = event.clone();
      this.tertiary = new ArrayList<>();
   }

   /**
    * Kind 4 keeps sessions keyed by string in a ConcurrentHashMap, so removeSession can remove an
    * entry from any thread without extra locking; tertiary holds a counter starting at zero.
    */
   public VariantHolder(EventHandler handler) {
      this.kind = 4;
      this.primary = handler;
      this.secondary = new ConcurrentHashMap<>();
      this.tertiary = new AtomicLong();
   }

   /**
    * Kind 11 backs toString: primary is the label, and the same new l_2 node is stored in both
    * secondary and tertiary; toString walks the chain that follows secondary.
    */
   public VariantHolder(String name) {
      this.kind = 11;
      com.google.android.gms.internal.play_billing.l_2 head = new com.google.android.gms.internal.play_billing.l_2();
      this.secondary = head;
      this.tertiary = head;
      this.primary = name;
   }

   /**
    * Kind 8: the no-argument Handler binds to the Looper of the constructing thread, so
    * observeLifecycle posts its work to that thread, and constructing this on a thread without a
    * Looper throws.
    */
   public VariantHolder(androidx.lifecycle.y_2 owner) {
      this.kind = 8;
      this.primary = new androidx.lifecycle.x_2(owner);
      this.secondary = new Handler();
   }

   /**
    * Kind 16 extracts the data area of a barcode symbol: the grid must be 8 to 144 rows high with
    * even height and width, a version with exactly that size must exist, and every region's
    * interior is copied into a compact grid in primary. secondary is an empty grid of the same
    * size that isPixelSet marks as modules are read; any size failure throws FormatException.
    */
   public VariantHolder(BitGrid bitMatrix) throws FormatException {
      this.kind = 16;
      int height = bitMatrix.height;
      if (height >= 8 && height <= 144) {
         int odd = height & 1;
         if (odd == 0) {
            JsonReaderDelegateBinding[] versions = JsonReaderDelegateBinding.VERSIONS;
            if (odd == 0) {
               int width = bitMatrix.width;
               if ((width & 1) == 0) {
                  JsonReaderDelegateBinding[] allVersions = JsonReaderDelegateBinding.VERSIONS;
                  // Only the first 30 entries of VERSIONS are searched, and the first whose row
                  // and column counts both equal the grid's size is used; if none matches, the
                  // loop ends and FormatException is thrown.
                  for (int versionIndex = 0; versionIndex < 30; versionIndex++) {
                     JsonReaderDelegateBinding version = allVersions[versionIndex];
                     int rows = version.symbolRows;
                     if (rows == height) {
                        int columns = version.symbolColumns;
                        if (columns == width) {
                           this.tertiary = version;
                           if (height != rows) {
                              throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                           }
                           int regionRows = version.regionRows;
                           int regionCountRows = rows / regionRows;
                           int regionColumns = version.regionColumns;
                           int regionCountColumns = columns / regionColumns;
                           // Strip the alignment patterns around each data region
                           BitGrid mapping = new BitGrid(regionCountColumns * regionColumns, regionCountRows * regionRows);
                           // Each region occupies regionRows + 2 by regionColumns + 2 modules in
                           // the source because a one-module border surrounds it, hence the stride
                           // of +2 and the offset of +1. Example: with 8-row regions, row i of
                           // region row 1 is read from source row 11 + i and written to compact
                           // row 8 + i.
                           for (int regionRow = 0; regionRow < regionCountRows; regionRow++) {
                              int rowOffset = regionRow * regionRows;
                              for (int regionColumn = 0; regionColumn < regionCountColumns; regionColumn++) {
                                 int columnOffset = regionColumn * regionColumns;
                                 for (int i = 0; i < regionRows; i++) {
                                    int readRow = (regionRows + 2) * regionRow + 1 + i;
                                    int writeRow = rowOffset + i;
                                    for (int j = 0; j < regionColumns; j++) {
                                       if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + j, readRow)) {
                                          mapping.set(columnOffset + j, writeRow);
                                       }
                                    }
                                 }
                              }
                           }
                           this.primary = mapping;
                           this.secondary = new BitGrid(mapping.width, mapping.height);
                           return;
                        }
                     }
                  }
                  throw FormatException.getFormatInstance();
               }
            }
            throw FormatException.getFormatInstance();
         }
      }
      throw FormatException.getFormatInstance();
   }

   /**
    * Kind 12 describes a GET request: the base URL, query parameters for appendQuery, and an
    * initially empty header map that putHeader fills and fetchJson sends.
    */
   public VariantHolder(String url, HashMap queryParams) {
      this.kind = 12;
      this.primary = url;
      this.secondary = queryParams;
      this.tertiary = new HashMap<>();
   }

   /**
    * Kind 25 decodes a bit row: secondary is the shared cursor whose left field is the bit
    * position and whose top field is the encodation mode, starting at bit 0 in mode 1, which
    * decodeSegment treats as numeric; tertiary is the text buffer decodeSegment reuses.
    */
   public VariantHolder(BitRow information) {
      this.kind = 25;
      ViewPosition state = new ViewPosition(9);
      state.left = 0;
      state.top = 1;
      this.secondary = state;
      this.tertiary = new StringBuilder();
      this.primary = information;
   }

   /**
    * Kind 7: secondary is a private lock object, so concurrent logAnalyticsEvent calls run one
    * after another; tertiary stays null until a call installs its latch.
    */
   public VariantHolder(TaggedHolder logger) {
      this.kind = 7;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      this.secondary = new Object();
      this.primary = logger;
   }

   /**
    * Kind 24 picks a back-callback helper by platform level: SDK 34 and above get
    * BackCallbackApi34, SDK 33 gets BackCallbackApi33, and older devices get null, so code reading
    * primary must handle null. The view is stored in both other slots.
    */
   public VariantHolder(NavigationView view) {
      this.kind = 24;
      int sdk = Build.VERSION.SDK_INT;
      this.primary = sdk >= 34 ? new BackCallbackApi34() : sdk >= 33 ? new BackCallbackApi33() : null;
      this.secondary = view;
      this.tertiary = view;
   }

   /**
    * Kind 26 wraps a TypedArray together with the Context used to resolve its resource ids;
    * tertiary starts null and getFont fills it on first use.
    */
   public VariantHolder(Context context, TypedArray array) {
      this.kind = 26;
      this.primary = context;
      this.secondary = array;
   }

   public VariantHolder(Context context, LocationManager manager) {
      this.kind = 18;
      this.tertiary = new TwilightState();
      this.primary = context;
      this.secondary = manager;
   }

   /**
    * Kind 28 starts a work request: a random id, a WorkSpec named by that id and the worker class,
    * a tag set seeded with the class name, and an overwriting input merger. copyWithNewId later
    * hands these to a request and renews the id and spec.
    */
   public VariantHolder(Class workerClass) {
      this.kind = 28;
      this.tertiary = new HashSet<>();
      this.primary = UUID.randomUUID();
      this.secondary = new WorkSpec(((UUID) this.primary).toString(), workerClass.getName());
      String name = workerClass.getName();
      ((HashSet) this.tertiary).add(name);
      ((WorkSpec) this.secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
   }

   /**
    * Kind 19 sets up emoji matching. For each exception sequence of code points it runs
    * findEmojiSpans over that text alone, allowing one match and with replaceAll set so the glyph
    * check is skipped, and gives any match to a MarkerCallback; an empty set skips the loop.
    */
   public VariantHolder(RangeMatch metadataRepo, FragmentRssFeedsBinding spanFactory, GlyphChecker glyphChecker, Set emojiAsDefaultStyleExceptions) {
      this.kind = 19;
      this.primary = spanFactory;
      this.secondary = metadataRepo;
      this.tertiary = glyphChecker;
      if (!emojiAsDefaultStyleExceptions.isEmpty()) {
         for (int[] codePoints : (Set<int[]>) emojiAsDefaultStyleExceptions) {
            String text = new String(codePoints, 0, codePoints.length);
            MarkerCallback callback = new MarkerCallback(text);
            findEmojiSpans(text, 0, text.length(), 1, true, callback);
         }
      }
   }

   /**
    * Kind 21 reads image headers from a stream; getImageType and decodeBitmap reset the
    * RecyclableStream inside the wrapper before each read. The slot order differs from kind 22:
    * here secondary holds the pool and tertiary the parser list.
    */
   public VariantHolder(SafeInputStream stream, ArrayList parsers, ArrayPool arrayPool) {
      this.kind = 21;
      Preconditions.checkNotNull("Argument must not be null", arrayPool);
      this.secondary = arrayPool;
      Preconditions.checkNotNull("Argument must not be null", parsers);
      this.tertiary = parsers;
      this.primary = new com.bumptech.glide.load.data.i_2(stream, arrayPool);
   }

   /**
    * Kind 22 reads image headers from a file descriptor: primary is the array pool, secondary the
    * parser list and tertiary the descriptor wrapper, the layout the default branches of
    * getImageType and decodeBitmap read.
    */
   public VariantHolder(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool arrayPool) {
      this.kind = 22;
      Preconditions.checkNotNull("Argument must not be null", arrayPool);
      this.primary = arrayPool;
      Preconditions.checkNotNull("Argument must not be null", parsers);
      this.secondary = parsers;
      this.tertiary = new com.bumptech.glide.load.data.i_2(descriptor);
   }

   public VariantHolder(LoadEngine engine, LoadCallback callback, LoadKey key) {
      this.kind = 15;
      this.tertiary = engine;
      this.secondary = callback;
      this.primary = key;
   }

   // Validates a proxied response and collects the headers to pass on.
   public static LinkedHashMap parseResponseHeaders(ClientResponse response, ByteRange range) throws IOException {
      // Statuses 200, 206 and 416 pass, and so does any status of 400 or more, which goes on
      // through the header checks below; any other status, such as 204 or 301, throws.
      Set allowedStatuses = SetsKt.setOf(new Integer[]{200, 206, 416});
      int status = response.code;
      if (!allowedStatuses.contains(status) && status < 400) {
         throw new IOException("Unexpected status");
      }
      HeaderList headers = response.headers;
      // Content-Length may be sent more than once and each value may be a comma list; every
      // trimmed part must parse as a non-negative long. Example: headers 10, 10 and 10 give three
      // equal parts and pass, 10, 11 throws Conflicting lengths, and -1 throws Invalid length.
      Iterable lengthHeaders = headers.values("Content-Length");
      ArrayList lengthParts = new ArrayList<>();
      for (String header : (Iterable<String>) lengthHeaders) {
         CollectionsKt.addAll(lengthParts, StringsKt.split(header, new char[]{','}, false, 0));
      }
      ArrayList lengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lengthParts, 10));
      int partCount = lengthParts.size();
      int partIndex = 0;
      while (partIndex < partCount) {
         Object part = lengthParts.get(partIndex);
         partIndex++;
         Long length = StringsKt.toLongOrNull(StringsKt.trim((String) part).toString());
         if (length != null) {
            if (length.longValue() < 0L) {
               length = null;
            }
            if (length != null) {
               lengths.add(length);
               continue;
            }
         }
         throw new IOException("Invalid length");
      }
      if (CollectionsKt.toSet(lengths).size() > 1) {
         throw new IOException("Conflicting lengths");
      }
      List transferEncodings = headers.values("Transfer-Encoding");
      // Transfer-Encoding is accepted only as one value equal to chunked, ignoring case, and only
      // when no Content-Length part was found; chunked together with a length, or a single value
      // such as gzip, chunked, throws.
      if (!transferEncodings.isEmpty()
              && (transferEncodings.size() != 1 || !StringsKt.equals((String) transferEncodings.get(0), "chunked", true) || !lengths.isEmpty())) {
         throw new IOException("Ambiguous transfer encoding");
      }
      String contentEncoding = ClientResponse.header(response, "Content-Encoding");
      // A missing Content-Encoding or identity passes; any other encoding throws, so the byte
      // counts below describe the body exactly as sent.
      if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")) {
         throw new IOException("Encoded body");
      }
      LinkedHashMap result = new LinkedHashMap<>();
      // The returned length comes from the body rather than from the header and is left out when
      // the body reports a negative length; for 206 it is later replaced by the range length.
      long contentLength = response.body.contentLength();
      if (contentLength >= 0L) {
         result.put("Content-Length", String.valueOf(contentLength));
      }
      // minimumStart stays 0; it is the start required when a suffix request asks for more bytes
      // than the whole resource holds.
      long minimumStart = 0L;
      for (String name : (List<String>) CollectionsKt.listOf(new String[]{"Content-Type", "ETag", "Last-Modified"})) {
         String value = ClientResponse.header(response, name);
         if (value != null) {
            result.put(name, value);
         }
      }
      // Lower-casing with Locale.ROOT keeps locale rules out of the comparison; only bytes or none
      // are passed on, and any other value is dropped.
      String acceptRanges = ClientResponse.header(response, "Accept-Ranges");
      if (acceptRanges != null) {
         String normalized = acceptRanges.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
         if (normalized.equals("bytes") || normalized.equals("none")) {
            result.put("Accept-Ranges", normalized);
         }
      }
      if (status == 206) {
         String contentType = ClientResponse.header(response, "Content-Type");
         // The media type is the text before any ';', trimmed and compared ignoring case, so
         // multipart/byteranges; boundary=x is rejected.
         if (StringsKt.equals(contentType != null ? StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString() : null, "multipart/byteranges", true)) {
            throw new IOException("Unexpected multipart body");
         }
         String contentRange = (String) CollectionsKt.firstOrNull(headers.values("Content-Range"));
         if (contentRange == null) {
            throw new IOException("Missing range");
         }
         Pattern pattern = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         Matcher matcher = pattern.matcher(contentRange);
         Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
         kotlin.text.MatchResult match;
         if (!matcher.matches()) {
            match = null;
         } else {
            match = new kotlin.text.Regex(pattern).matchEntire(contentRange);
         }
         if (match == null) {
            throw new IOException("Invalid range");
         }
         Long parsedStart = StringsKt.toLongOrNull((String) ((List) match.getGroupValues()).get(1));
         if (parsedStart == null) {
            throw new IOException("Range overflow");
         }
         long rangeStart = parsedStart;
         Long parsedEnd = StringsKt.toLongOrNull((String) ((List) match.getGroupValues()).get(2));
         if (parsedEnd == null) {
            throw new IOException("Range overflow");
         }
         long rangeEnd = parsedEnd;
         String totalText = (String) ((List) match.getGroupValues()).get(3);
         Long total;
         if (Intrinsics.areEqual(totalText, "*")) {
            total = null;
         } else {
            total = StringsKt.toLongOrNull(totalText);
            if (total == null) {
               throw new IOException("Size overflow");
            }
         }
         // Any break out of this block ends in Range mismatch. The reply needs end >= start, an
         // end below any known total and a non-null requested range, and must then match the
         // request: for bytes=100-199 with total 1000 it must be 100-199/1000; for an open
         // bytes=100- it must start at 100 and, when the total is known, end at total - 1.
         check: {
            if (rangeEnd >= rangeStart) {
               long span = rangeEnd - rangeStart;
               // A span equal to Long.MAX_VALUE is refused because span + 1 below would overflow.
               if (span != Long.MAX_VALUE && (total == null || rangeEnd < total) && range != null) {
                  Long requestedLast = range.last;
                  Long requestedFirst = range.first;
                  // Suffix request with no first byte: the total must be known. For last = 500 and
                  // total = 1000 the reply must be 500-999; for last = 1500 the suffix start would
                  // be -500, so the reply must start at 0.
                  if (requestedFirst == null) {
                     if (total == null) {
                        break check;
                     }
                     long totalValue = total;
                     Intrinsics.checkNotNull(requestedLast);
                     long suffixStart = totalValue - requestedLast;
                     if (rangeStart != (suffixStart >= 0L ? suffixStart : minimumStart) || rangeEnd != total.longValue() - 1L) {
                        break check;
                     }
                  } else if (requestedLast != null) {
                     if (rangeStart != requestedFirst.longValue()) {
                        break check;
                     }
                     // With both bounds requested, the expected end is clamped to total - 1 when
                     // the total is known, so bytes=0-4999 against a 1000-byte resource must come
                     // back as 0-999.
                     long expectedEnd = requestedLast;
                     if (total != null) {
                        expectedEnd = Math.min(expectedEnd, total.longValue() - 1L);
                     }
                     if (rangeEnd != expectedEnd) {
                        break check;
                     }
                  } else if (rangeStart != requestedFirst.longValue() || total != null && rangeEnd != total.longValue() - 1L) {
                     break check;
                  }
                  // Example: 100-199 gives a length of 100; a body reporting any other
                  // non-negative length throws, and this range length replaces the body length in
                  // the result.
                  long rangeLength = span + 1L;
                  if (contentLength >= 0L && contentLength != rangeLength) {
                     throw new IOException("Length mismatch");
                  }
                  result.put("Content-Range", contentRange);
                  result.put("Content-Length", String.valueOf(rangeLength));
                  return result;
               }
            }
         }
         throw new IOException("Range mismatch");
      }
      if (status == 416) {
         String contentRange = (String) CollectionsKt.firstOrNull(headers.values("Content-Range"));
         if (contentRange != null) {
            Pattern pattern = Pattern.compile("bytes \\*/(\\d+)");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(contentRange);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            kotlin.text.MatchResult match;
            if (!matcher.matches()) {
               match = null;
            } else {
               match = new kotlin.text.Regex(pattern).matchEntire(contentRange);
            }
            String totalText;
            Long total;
            if (match != null && (totalText = (String) ((List) match.getGroupValues()).get(1)) != null) {
               total = StringsKt.toLongOrNull(totalText);
            } else {
               total = null;
            }
            if (total != null) {
               result.put("Content-Range", contentRange);
            }
         }
      }
      return result;
   }

   private final void releaseResources() {
   }

   private final void resetState() {
   }

   /**
    * Throws any Throwable unchecked: the cast to type variable T is erased at runtime, so a
    * checked exception such as IOException escapes a method that does not declare it. The
    * RuntimeException return type only lets callers write throw rethrowUnchecked(e).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Writes only the status line and headers, ending with the blank line, so the caller writes any
    * body afterwards. A code found in HttpStatus uses its reason, and any other code uses Error;
    * IO failures and the invalid-header IOException escape unchecked through rethrowUnchecked.
    */
   public static void writeHttpResponse(OutputStream stream, int statusCode, Map headers) {
      try {
         HttpStatus[] statuses = HttpStatus.values();
         int count = statuses.length;
         int index = 0;
         HttpStatus match;
         while (true) {
            if (index >= count) {
               match = null;
               break;
            }
            match = statuses[index];
            if (match.code == statusCode) {
               break;
            }
            index++;
         }
         String reason = match != null ? match.reason : "Error";
         StringBuilder builder = new StringBuilder();
         builder.append("HTTP/1.1 " + statusCode + " " + reason + "\r\nConnection: close\r\n");
         for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A CR or LF in a value would end the header line early and start a new one, so such a
            // value aborts the call before any byte reaches the stream, since writing happens only
            // after the loop.
            for (int i = 0; i < value.length(); i++) {
               char charAt = value.charAt(i);
               if (charAt == '\r' || charAt == '\n') {
                  throw new IOException("Invalid response header");
               }
            }
            builder.append(key + ": " + value + "\r\n");
         }
         byte[] bytes = builder.append("\r\n").toString().getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
         stream.write(bytes);
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

  /**
   * Appends values URL-encoded as UTF-8, with spaces as +, after keys written as given, joining
   * pairs with &, and a null value gives key=. Order follows the HashMap's iteration. Example: v =
   * a?x=1 with params y: b c gives a?x=1&y=b+c, v = a gives a?y=b+c, and an empty map returns v
   * unchanged.
   */
  public static String appendQuery(String v, HashMap h) throws UnsupportedEncodingException {
      StringBuilder q = new StringBuilder();
      Iterator itr = h.entrySet().iterator();
      Map.Entry e;
      // The first pair is written before the loop so the query never starts with &.
      if(itr.hasNext())
      {
        e = (Map.Entry)itr.next();
        q.append((String)e.getKey());
        q.append("=");
        q.append(e.getValue()!=null?URLEncoder.encode((String)e.getValue(), "UTF-8"):"");
      }
      while(itr.hasNext())
      {
        e = (Map.Entry)itr.next();
        q.append("&");
        q.append((String)e.getKey());
        q.append("=");
        q.append(e.getValue()!=null?URLEncoder.encode((String)e.getValue(), "UTF-8"):"");
      }
      String query = q.toString();
      if(query.isEmpty()) return v;

      // When v already has a query, & is inserted unless v already ends with one, so a?x=1& plus
      // y=2 becomes a?x=1&y=2 rather than a?x=1&&y=2.
      if(v.contains("?")) {
          return Concat.join(v, !v.endsWith("&")?"&".concat(query):query);
      }
      return Concat.joinThree(v, "?", query);
    }

    /**
     * Deletes a whole EmojiSpan in one keystroke instead of a single char. It acts only with no
     * modifier keys and a collapsed cursor, returns true after deleting the first qualifying span,
     * and returns false when nothing was deleted, leaving the key to the caller.
     */
    public static boolean deleteSpanAtCursor(Editable content, KeyEvent event, boolean isBackspace) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }

        int selectionStart = Selection.getSelectionStart(content);
        int selectionEnd = Selection.getSelectionEnd(content);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }

        EmojiSpan[] spans = content.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }

        for (EmojiSpan span : spans) {
            int spanStart = content.getSpanStart(span);
            int spanEnd = content.getSpanEnd(span);
            // With isBackspace false a span ending exactly at the cursor qualifies, with
            // isBackspace true a span starting at the cursor qualifies, and either way a cursor
            // strictly inside a span qualifies.
            boolean spanCoversCursorForward = !isBackspace && spanEnd == selectionStart;
            boolean spanCoversCursorBackward = isBackspace && spanStart == selectionStart;
            boolean spanInCenterOfCursor = selectionStart > spanStart && selectionStart < spanEnd;

            if (spanCoversCursorBackward || spanCoversCursorForward || spanInCenterOfCursor) {
                content.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Example: bits 1, 0, 1 read with bitsToRead 3 give 4 + 0 + 1 = 5. The caller must keep start
     * + bitsToRead within the row.
     */
    public static int readBits(int start, int bitsToRead, BitRow buffer) {
        int result = 0;

        // Starting from the Most Significant Bits (MSB)
        for (int i = 0; i < bitsToRead; i++) {
            if (buffer.get(start + i)) {
                result |= 1 << (bitsToRead - i - 1);
            }
        }

        return result;
    }

    /**
     * Both factories wrap a freshly obtained TypedArray as kind 26; the caller must call
     * recycleArray when finished, because Android requires a TypedArray to be recycled after use.
     */
    public static VariantHolder obtainStyledAttributes(Context c, AttributeSet attrs, int[] attributes, int defStyle) {
        return new VariantHolder(c, c.obtainStyledAttributes(attrs, attributes, defStyle, 0));
    }

    public static VariantHolder obtainStyledValues(Context c, AttributeSet attrs, int[] attributes) {
        return new VariantHolder(c, c.obtainStyledAttributes(attrs, attributes));
    }

    /**
     * Releases the waiting logAnalyticsEvent call only for events whose origin is _ae while a
     * latch is installed; other events, and events arriving after the wait ended and the latch was
     * cleared, are ignored.
     */
    @Override
    public void onAnalyticsEvent(String origin, Bundle params) {
        CountDownLatch cd = (CountDownLatch)this.tertiary;
        if (cd != null && "_ae".equals(origin)) {
           cd.countDown();
        }

    }

    /**
     * Runs any previously scheduled DispatchRunnable at once before replacing it, so the earlier
     * event is handled before the new one, then posts the new runnable at the front of the
     * Handler's queue so it runs ahead of messages already queued.
     */
    public void observeLifecycle(androidx.lifecycle.n_2 source) {
        DispatchRunnable obs = (DispatchRunnable)this.tertiary;
        if (obs != null) {
            obs.run();
        }

        DispatchRunnable obs2 = new DispatchRunnable((androidx.lifecycle.x_2)this.primary, source);
        this.tertiary = obs2;
        ((Handler)this.secondary).postAtFrontOfQueue(obs2);
    }

   /**
    * Scans cs from start toward end through the emoji trie rooted in secondary and reports each
    * match to callback, stopping after maxEmojiCount matches or when the callback returns false.
    * Each outer pass starts a candidate span at the current position, and the inner loop
    * classifies the next code point as a restart, an advance, or a finished match ending just
    * before it. The callback's result is returned.
    */
   public Object findEmojiSpans(CharSequence cs, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiProcessCallback callback) {
      lN state = new lN((EmojiNode) ((RangeMatch) this.secondary).rootNode);
      int codePoint = Character.codePointAt(cs, start);
      boolean keepGoing = true;
      int found = 0;
      outer:
      while (true) {
         int spanStart = start;
         // The first code point is read before this bound is checked, so start must be a valid
         // index into cs on entry.
         while (start < end && found < maxEmojiCount && keepGoing) {
            SparseArray children = ((EmojiNode) state.b).children;
            EmojiNode next;
            if (children == null) {
               next = null;
            } else {
               next = (EmojiNode) children.get(codePoint);
            }
            // 1: reset, 2: advance, 3: emoji found
            int action;
            if (state.d != 2) {
               if (next == null) {
                  state.a();
                  action = 1;
               } else {
                  state.d = 2;
                  state.b = next;
                  state.f = 1;
                  action = 2;
               }
            } else if (next != null) {
               state.b = next;
               state.f++;
               action = 2;
            } else if (codePoint == 65038) {
               state.a();
               action = 1;
            } else if (codePoint != 65039) {
               EmojiNode current = (EmojiNode) state.b;
               if (current.data != null) {
                  // A match of one code point is taken only when state.b() returns true; a longer
                  // match is taken whenever its node carries metadata.
                  if (state.f == 1) {
                     if (!state.b()) {
                        state.a();
                        action = 1;
                     } else {
                        state.c = (EmojiNode) state.b;
                        state.a();
                        action = 3;
                     }
                  } else {
                     state.c = current;
                     state.a();
                     action = 3;
                  }
               } else {
                  state.a();
                  action = 1;
               }
            } else {
               action = 2;
            }
            state.e = codePoint;
            if (action != 1) {
               if (action != 2) {
                  if (action != 3) {
                     continue;
                  }
                  // Unless replaceAll is set, a match whose glyph the font already draws is left
                  // alone; either way scanning resumes right after the match, because start
                  // already points there.
                  if (!replaceAll && isGlyphSupported(cs, spanStart, start, ((EmojiNode) state.c).data)) {
                     continue outer;
                  }
                  keepGoing = callback.handleEmoji(cs, spanStart, start, ((EmojiNode) state.c).data);
                  found++;
                  continue outer;
               }
               start = Character.charCount(codePoint) + start;
               if (start < end) {
                  codePoint = Character.codePointAt(cs, start);
               }
               continue;
            }
            // A restart moves one code point past spanStart, not past start, so a failed
            // multi-code-point prefix is rescanned from its second code point. Example: if three
            // code points matched and the fourth broke the path, the next attempt begins at the
            // second.
            start = Character.charCount(Character.codePointAt(cs, spanStart)) + spanStart;
            if (start < end) {
               codePoint = Character.codePointAt(cs, start);
            }
            continue outer;
         }
         // When the text runs out mid-match, the pending match is reported if its node has
         // metadata and it passes the same single-code-point, count, callback and glyph rules used
         // inside the loop.
         if (state.d == 2 && ((EmojiNode) state.b).data != null && (state.f > 1 || state.b()) && found < maxEmojiCount && keepGoing
                 && (replaceAll || !isGlyphSupported(cs, spanStart, start, ((EmojiNode) state.b).data))) {
            callback.handleEmoji(cs, spanStart, start, ((EmojiNode) state.b).data);
         }
         return callback.getResult();
      }
   }

   /**
    * Reads one module of the compact grid in primary, wrapping negative coordinates around the
    * symbol's edges, and marks it read in secondary. Example: row -1 with numRows 10 becomes row 9
    * and shifts the column by 4 - (14 & 7) = -2; a column pushed negative by that shift is then
    * wrapped in turn.
    */
   public boolean isPixelSet(int row, int column, int numRows, int numColumns) {
      if (row < 0) {
         row += numRows;
         column += 4 - (numRows + 4 & 7);
      }
      if (column < 0) {
         column += numColumns;
         row += 4 - (numColumns + 4 & 7);
      }
      ((BitGrid)this.secondary).set(column, row);
      return ((BitGrid)this.primary).get(column, row);
   }

   // Reads the eight modules of a standard codeword shape ending at the given position.
   public int buildPixelPattern(int row, int column, int numRows, int numColumns) {
      // The eight modules go in most significant first, in this order: (row-2,col-2),
      // (row-2,col-1), (row-1,col-2), (row-1,col-1), (row-1,col), (row,col-2), (row,col-1),
      // (row,col). Example: when only the first and last are set the result is 128 + 1 = 129.
      int twoRowsUp = row - 2;
      int twoColumnsLeft = column - 2;
      int pattern = (isPixelSet(twoRowsUp, twoColumnsLeft, numRows, numColumns) ? 1 : 0) << 1;
      int oneColumnLeft = column - 1;
      pattern = (isPixelSet(twoRowsUp, oneColumnLeft, numRows, numColumns) ? pattern | 1 : pattern) << 1;
      int oneRowUp = row - 1;
      pattern = (isPixelSet(oneRowUp, twoColumnsLeft, numRows, numColumns) ? pattern | 1 : pattern) << 1;
      pattern = (isPixelSet(oneRowUp, oneColumnLeft, numRows, numColumns) ? pattern | 1 : pattern) << 1;
      pattern = (isPixelSet(oneRowUp, column, numRows, numColumns) ? pattern | 1 : pattern) << 1;
      pattern = (isPixelSet(row, twoColumnsLeft, numRows, numColumns) ? pattern | 1 : pattern) << 1;
      pattern = (isPixelSet(row, oneColumnLeft, numRows, numColumns) ? pattern | 1 : pattern) << 1;
      if (isPixelSet(row, column, numRows, numColumns)) {
         return pattern | 1;
      }
      return pattern;
   }

   /**
    * Releases the wrapped TypedArray; the attribute getters on this holder must not be called
    * afterwards.
    */
   public void recycleArray() {
      ((TypedArray)this.secondary).recycle();
   }

   /**
    * Removes a session and shuts it down: under the session's own lock it is marked closed and its
    * connection list is copied and cleared, then each copied connection is cancelled with reason
    * session-expired after the lock is released, so cancel callbacks never run while the monitor
    * is held. An unknown key does nothing.
    */
   public void removeSession(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      ConnectionPool session = (ConnectionPool)((ConcurrentHashMap)this.secondary).remove(key);
      if (session != null) {
         Iterable pending;
         synchronized (session) {
            session.closed = true;
            pending = CollectionsKt.toList(session.connections);
            session.connections.clear();
         }
         for (CancellableOutput output : (Iterable<CancellableOutput>) pending) {
            output.cancel("session-expired");
         }
      }
   }

      /**
       * Removes a provider and its lifecycle link: the container's observer is passed to
       * container.lifecycle.f and then cleared. The change Runnable runs even when the provider
       * was never registered.
       */
      public void removeProvider(androidx.core.view.MenuProvider pr) {
         CopyOnWriteArrayList providers = (CopyOnWriteArrayList)this.secondary;
         providers.remove(pr);
         LifecycleContainer container = (LifecycleContainer)((HashMap)this.tertiary).remove(pr);
         if (container != null) {
            container.lifecycle.f(container.observer);
            container.observer = null;
         }

         ((Runnable)this.primary).run();
      }

   /**
    * Inserts at the first index whose latitude is greater, or whose latitude is equal and
    * longitude greater, so entries stay sorted by latitude and then longitude and identical
    * positions keep insertion order. Example: with latitudes 1 and 3, a new latitude 2 goes to
    * index 1. The scan is linear.
    */
   public void insertSorted(String location, double lat, double lng) {
      int i = 0;
      ArrayList loclist;
      ArrayList loclat;
      ArrayList loclng;
      while(true) {
        loclist = (ArrayList)this.primary;
        int size = loclist.size();
        loclat = (ArrayList)this.tertiary;
        loclng = (ArrayList)this.secondary;

        if(i >= size) break;
        double cmpl= (Double)loclat.get(i);
        double cmpn= (Double)loclng.get(i);
        if (lat<cmpl||(cmpl==lat&&lng<cmpn))
            break;
        i++;
      }
      loclist.add(i, location);
      loclat.add(i, lat);
      loclng.add(i, lng);
  }

      /**
       * Logs one telemetry record with status, latency and start and end times, but only when the
       * stored time is -1 or more than 1,800,000 ms (30 minutes) of elapsed realtime have passed
       * since it; otherwise the call is dropped. The TimestampListener attached to the logging
       * task receives the time sampled here, and synchronization stops two callers from both
       * passing the check at once.
       */
      public synchronized void throttledUpload(int statusCode, int latencyMillis, long startTime, long endTime) {
         ((AppMeasurement)this.primary).clock.getClass();
         // elapsedRealtime is monotonic and keeps counting during sleep, so changes to the wall
         // clock cannot shorten or stretch the 30-minute gap.
         long elapsedRealtime = SystemClock.elapsedRealtime();
         AtomicLong lastLogTime = (AtomicLong)this.tertiary;
         if (lastLogTime.get() == -1L || elapsedRealtime - lastLogTime.get() > 1800000L) {
            PendingTask task = ((TelemetryClient)this.secondary).log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, statusCode, 0, startTime, endTime, null, null, 0, latencyMillis)})));
            TimestampListener listener = new TimestampListener(this, elapsedRealtime, 4);
            task.getClass();
            task.addListener(TaskDefaults.uniqueIdGenerator, listener);
         }
      }

   /**
    * Classifies an upload reply and records it: 200, 204 and 304 without an exception are success,
    * and other replies are backoff when the status appears in the backoffStatusCodes flag and
    * failure otherwise. The status is queued to the measurement service for the batch's row id,
    * then published through the AtomicReference in secondary with notifyAll, waking any thread
    * waiting on that reference.
    */
   @Override
   public void onUploadResult(int httpStatus, IOException exception, byte[] body) {
      AnalyticsEngine analyticsEngine = (AnalyticsEngine)this.primary;
      analyticsEngine.checkOnWorkerThread();
      QueuedBatch requeuedBatch = (QueuedBatch)this.tertiary;
      UploadStatus statusEnum;
      if ((httpStatus == 200 || httpStatus == 204 || httpStatus == 304) && exception == null) {
         DiagnosticsLogger logger = ((AppMeasurement)analyticsEngine.host).logger;
         AppMeasurement.checkInitialized(logger);
         logger.verbose.log("[sgtm] Upload succeeded for row_id", requeuedBatch.rowId);
         statusEnum = UploadStatus.SUCCESS;
      } else {
         DiagnosticsLogger logger = ((AppMeasurement)analyticsEngine.host).logger;
         AppMeasurement.checkInitialized(logger);
         logger.error.logTriple("[sgtm] Upload failed for row_id. response, exception", requeuedBatch.rowId, httpStatus, exception);
         // The flag is split on commas and compared as strings, so entries must not carry spaces:
         // with 429,503 a 503 reply is backoff, but with 429, 503 it is not, because the second
         // entry is " 503".
         if (Arrays.asList(((String) FlagCatalog.backoffStatusCodes.get(null)).split(",")).contains(String.valueOf(httpStatus))) {
            statusEnum = UploadStatus.BACKOFF;
         } else {
            statusEnum = UploadStatus.FAILURE;
         }
      }

      AtomicReference networkResponseCount = (AtomicReference)this.secondary;
      MeasurementService2 executorService = ((AppMeasurement)analyticsEngine.host).measurementService();
      long requeuedBatchId = requeuedBatch.rowId;
      EventListener event = new EventListener(statusEnum.code, requeuedBatchId, requeuedBatch.timestamp);
      executorService.checkOnWorkerThread();
      executorService.ensureReady();
      BatchSession batchLoader = executorService.loadSession(true);
      executorService.runOnService(new ActionRunnable(13, executorService, batchLoader, event));
      DiagnosticsLogger logger = ((AppMeasurement)analyticsEngine.host).logger;
      AppMeasurement.checkInitialized(logger);
      logger.verbose.logPair(requeuedBatchId, statusEnum, "[sgtm] Updated status for row_id");
      // Setting and notifying under the reference's monitor means a thread blocked in wait on it
      // sees the new status as soon as it wakes.
      synchronized(networkResponseCount) {
         networkResponseCount.set(statusEnum);
         networkResponseCount.notifyAll();
      }
   }

   @Override
   public Object getValue() {
      return null;
   }

   /**
    * getUri, getDescription and getFallbackUri read primary, secondary and tertiary respectively,
    * so they suit holders built with the general constructor holding a Uri, a ClipDescription and
    * a fallback Uri.
    */
   @Override
   public Uri getUri() {
      return (Uri)this.primary;
   }

   /**
    * For kind 10 the copy is a new holder built from a clone of primary, which that constructor
    * clones again into secondary, and its list holds clones of each entry rather than the same
    * objects. Other kinds fall to Object.clone.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      switch (this.kind) {
         case 10:
            VariantHolder other = new VariantHolder(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
            for (Object eventParams : (ArrayList<?>) this.tertiary) {
               com.google.android.gms.internal.measurement.b_2 event = (com.google.android.gms.internal.measurement.b_2) eventParams;
               ArrayList<com.google.android.gms.internal.measurement.b_2> eventsList = (ArrayList<com.google.android.gms.internal.measurement.b_2>) other.tertiary;
               eventsList.add(event.clone());
            }
            return other;
         default:
            return super.clone();
      }
   }

   @Override
   public void onDone() {
   }

   /**
    * Handles the reply to a batch upload. Kind 2 hands everything to handleUploadResult and
    * returns; other kinds are handled as kind 3 on the scheduler's worker thread. On 200 or 204
    * without an exception the batch is deleted and, if the clock is ready and more batches wait
    * for the app, the next upload starts at once, otherwise it is scheduled; any other outcome
    * marks the batch for retry.
    */
   @Override
   public void onUploadComplete(String appId, int httpStatus, IOException exception, byte[] body, Map headers) {
      try {
         Object error = exception;
         if (this.kind == 2) {
            ArrayList list = (ArrayList) this.secondary;
            ((UploadController)this.tertiary).handleUploadResult(true, httpStatus, exception, body, (String) this.primary, list);
            return;
         }
         UploadController uploadController = (UploadController)this.tertiary;
         uploadController.scheduler().checkOnWorkerThread();
         uploadController.ensureInitialized();
         // The finally block clears isUploading and refreshes the upload state on every path,
         // including the early returns and any thrown exception.
         try {
            byte[] bArr;
            if (body == null) {
                bArr = new byte[0];
            } else {
                bArr = body;
            }
            long j = ((BatchInfo) this.secondary).batchId;
            String batchAppId = (String) this.primary;
            if ((httpStatus == 200 || httpStatus == 204) && exception == null) {
                BackStackManager store = uploadController.store;
                UploadController.checkRegistered(store);
                store.deleteBatch(j);
                uploadController.logger().verbose.logPair(batchAppId, httpStatus, "Successfully uploaded batch from upload queue. appId, status");
                ClockTask clock = uploadController.clock;
                UploadController.checkRegistered(clock);
                if (clock.isReady()) {
                    BackStackManager store2 = uploadController.store;
                    UploadController.checkRegistered(store2);
                    if (store2.hasPendingBatches(batchAppId)) {
                        uploadController.uploadForApp(batchAppId);
                        return;
                    }
                }
                uploadController.scheduleNextUpload();
                return;
            }
            // With no exception, the first 32 characters of the body stand in as the error in the
            // log; a null body was replaced by an empty array above, so this step cannot hit null.
            String string = new String(bArr, StandardCharsets.UTF_8);
            String substring = string.substring(0, Math.min(32, string.length()));
            uploadController.logger().warning.logTriple("Network upload failed. Will retry later. appId, status, error", batchAppId, httpStatus, exception == null ? substring : error);
            BackStackManager store3 = uploadController.store;
            UploadController.checkRegistered(store3);
            store3.markForRetry(j);
            uploadController.scheduleNextUpload();
         } finally {
            uploadController.isUploading = false;
            uploadController.updateUploadState();
         }
      } catch (Throwable th3) {
         throw rethrowUnchecked(th3);
      }
   }

   @Override
   public Uri getFallbackUri() {
      return (Uri)this.tertiary;
   }

   /**
    * Attaches the shared AnimatorCallback from tertiary to the animator before storing the pair,
    * so every animator held by a kind 23 holder reports to that one callback.
    */
   public void addColorAnimation(int[] states, ValueAnimator animator) {
      StateAnimation tuple = new StateAnimation(states, animator);
      animator.addListener((AnimatorCallback)this.tertiary);
      ((ArrayList)this.primary).add(tuple);
   }

   @Override
   public ClipDescription getDescription() {
     return (ClipDescription)this.secondary;
   }

    /**
     * Returns a request holding the current id, spec and tag set, then gives this holder a new
     * random id and a field-by-field copy of the spec renamed to that id, so later changes to the
     * spec through this holder do not reach the returned request. Expedited work with content
     * triggers or battery, charging or idle constraints throws before anything is renamed.
     */
    public WorkRequestInfo copyWithNewId() {
        UUID id = (UUID) this.primary;
        WorkSpec spec = (WorkSpec) this.secondary;
        HashSet tags = (HashSet) this.tertiary;
        WorkRequestInfo request = new WorkRequestInfo();
        request.id = id;
        request.spec = spec;
        request.tags = tags;
        Constraints constraints = spec.constraints;
        boolean hasUnsupportedConstraints = constraints.contentUriTriggers.triggers.size() > 0
                || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle;
        if (((WorkSpec) this.secondary).expedited && hasUnsupportedConstraints) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        this.primary = UUID.randomUUID();
        WorkSpec source = (WorkSpec) this.secondary;
        WorkSpec copy = new WorkSpec();
        copy.state = 1;
        copy.output = copy.input = WorkData.EMPTY;
        copy.constraints = Constraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelay = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = source.id;
        copy.workerClassName = source.workerClassName;
        copy.state = source.state;
        copy.inputMergerClassName = source.inputMergerClassName;
        WorkData input = source.input;
        copy.input = new WorkData(input);
        WorkData output = source.output;
        copy.output = new WorkData(output);
        copy.initialDelay = source.initialDelay;
        copy.intervalDuration = source.intervalDuration;
        copy.flexDuration = source.flexDuration;
        Constraints sourceConstraints = source.constraints;
        // A new Constraints object receives the source's flags and network type, so changing the
        // copy's flags leaves the source's untouched; its content trigger set is the same object
        // as the source's.
        Constraints constraintsCopy = new Constraints(0);
        constraintsCopy.requiredNetworkType = 1;
        constraintsCopy.triggerContentUpdateDelay = -1L;
        constraintsCopy.triggerMaxContentDelay = -1L;
        constraintsCopy.contentUriTriggers = new ContentUriTriggers();
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
        constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType;
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
        constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = source.runAttemptCount;
        copy.backoffPolicy = source.backoffPolicy;
        copy.backoffDelay = source.backoffDelay;
        copy.periodStartTime = source.periodStartTime;
        copy.minimumRetention = source.minimumRetention;
        copy.scheduleRequestedAt = source.scheduleRequestedAt;
        copy.expedited = source.expedited;
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
        this.secondary = copy;
        // The copied spec takes the new UUID last, so its id matches the one now held in primary.
        copy.id = ((UUID) this.primary).toString();
        return request;
    }

    /**
     * Decodes segment after segment, appending each one's parsed fields to stringBuilder and
     * passing any remaining value into the next segment; it stops once a segment leaves the
     * position unchanged. The result includes anything stringBuilder already held.
     */
    public String decodeText(int position, StringBuilder stringBuilder) throws FormatException, NotFoundException {
        String remaining = null;
        while (true) {
            DecodedInfo info = decodeSegment(position, remaining);
            String block = FieldParser.parseFields(info.text);
            if (block != null) {
                stringBuilder.append(block);
            }
            remaining = info.hasRemaining ? String.valueOf(info.remainingValue) : null;
            if (position == info.newPosition) {
                break;
            }
            position = info.newPosition;
        }
        return stringBuilder.toString();
    }

   /**
    * Logs an event and blocks up to 500 ms for the matching _ae callback in onAnalyticsEvent. The
    * latch is installed before logging so a callback arriving during the log call still counts,
    * and cleared afterwards so late callbacks do nothing; holding the lock on secondary keeps one
    * latch at a time.
    */
   @Override
   public void logAnalyticsEvent(Bundle event) {
      synchronized(this.secondary) {
         CrashLogger logger = CrashLogger.INSTANCE;
         logger.debug("Logging event _ae to Firebase Analytics with params " + event);
         this.tertiary = new CountDownLatch(1);
         ((TaggedHolder)this.primary).logAnalyticsEvent(event);
         logger.debug("Awaiting app exception callback from Analytics...");

         try {
            if (((CountDownLatch)this.tertiary).await(500L, TimeUnit.MILLISECONDS)) {
               logger.debug("App exception callback received from Analytics listener.");
            } else {
               logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", (Throwable)null);
            }
         } catch (InterruptedException interrupted) {
            // An interrupt only ends the wait early; the latch is still cleared below.
            Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", (Throwable)null);
         }

         this.tertiary = null;
      }
   }

   /**
    * Case 20 rewinds the ByteBuffer and case 21 resets the wrapped stream so decoding starts at
    * the first byte; other kinds decode from the file descriptor held by the tertiary wrapper.
    */
   public Bitmap decodeBitmap(BitmapFactory.Options options) throws java.io.IOException {
      switch (this.kind) {
         case 20:
            ByteBuffer data = ByteBufferUtil.rewind((ByteBuffer) this.primary);
            return BitmapFactory.decodeStream(new ByteBufferStream(data), null, options);
         case 21:
            RecyclableStream stream2 = (RecyclableStream) ((com.bumptech.glide.load.data.i_2) this.primary).D;
            stream2.reset();
            return BitmapFactory.decodeStream(stream2, null, options);
         default:
            return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.i_2) this.tertiary).d().getFileDescriptor(), null, options);
      }
   }

    /**
     * Decodes one run of characters from the shared bit cursor, changing encodation mode as
     * latches appear, until a terminator is found or a full step moves the cursor no further. Text
     * collects in the reused buffer in tertiary, which is cleared and then seeded with remaining.
     * The result carries the new position, the text and any pending value from a numeric
     * terminator.
     */
    public DecodedInfo decodeSegment(int initialPosition, String remaining) throws FormatException {
        StringBuilder result = (StringBuilder) this.tertiary;
        result.setLength(0);
        if (remaining != null) {
            result.append(remaining);
        }
        ViewPosition position = (ViewPosition) this.secondary;
        position.left = initialPosition;
        int oldPosition;
        boolean finished;
        BlockResult block;
        int newPosition;
        // The loop condition reduces to !finished && oldPosition != newPosition: another step runs
        // only while the last one made progress without reaching a terminator.
        do {
            oldPosition = position.left;
            int encoding = position.top;
            BitRow information = (BitRow) this.primary;
            if (encoding == 2) {
                // Alphanumeric encodation
                while (true) {
                    int current = position.left;
                    int size = information.size;
                    alphaCheck: {
                        // A character is decodable when the next 5 bits are 5 to 15 or the next 6
                        // bits are 16 to 62; anything else, or too few bits, falls through to
                        // latch detection.
                        if (current + 5 <= size) {
                            int fiveBits = readBits(current, 5, information);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (current + 6 > size) {
                                    break alphaCheck;
                                }
                                int sixBits = readBits(current, 6, information);
                                if (sixBits < 16 || sixBits >= 63) {
                                    break alphaCheck;
                                }
                            }
                            int charPosition = position.left;
                            int value = readBits(charPosition, 5, information);
                            DecodedChar decoded;
                            // 15 is the '$' terminator, 5 to 14 become digits by adding 43 (5 + 43
                            // = 48, '0'), 6-bit values 32 to 57 become A to Z by adding 33, and 58
                            // to 62 map to the punctuation codes listed.
                            if (value == 15) {
                                decoded = new DecodedChar('$', charPosition + 5);
                            } else if (value >= 5 && value < 15) {
                                decoded = new DecodedChar((char) (value + 43), charPosition + 5);
                            } else {
                                int sixBitValue = readBits(charPosition, 6, information);
                                if (sixBitValue >= 32 && sixBitValue < 58) {
                                    decoded = new DecodedChar((char) (sixBitValue + 33), charPosition + 6);
                                } else {
                                    int symbol;
                                    switch (sixBitValue) {
                                        case 58:
                                            symbol = 42;
                                            break;
                                        case 59:
                                            symbol = 44;
                                            break;
                                        case 60:
                                            symbol = 45;
                                            break;
                                        case 61:
                                            symbol = 46;
                                            break;
                                        case 62:
                                            symbol = 47;
                                            break;
                                        default:
                                            throw new IllegalStateException("Decoding invalid alphanumeric value: "
                                                    .concat(String.valueOf(sixBitValue)));
                                    }
                                    decoded = new DecodedChar((char) symbol, charPosition + 6);
                                }
                            }
                            int decodedPosition = position.left = decoded.newPosition;
                            char character = decoded.value;
                            // A '$' ends the run: the text so far is returned in a finished block
                            // and the cursor stays just past the terminator.
                            if (character == '$') {
                                DecodedInfo info = new DecodedInfo(decodedPosition, result.toString());
                                block = new BlockResult(info, true);
                                break;
                            }
                            result.append(character);
                            continue;
                        }
                    }
                    // Three zero bits latch to numeric mode 1 and are skipped; otherwise the 00100
                    // pattern checked by isValidHeaderAt latches to ISO/IEC 646 mode 3 and skips
                    // five bits, or jumps to the row end if fewer remain. If neither matches, the
                    // mode is unchanged and the outer loop stops for lack of progress.
                    int checkPosition = position.left;
                    int latchEnd = checkPosition + 3;
                    latch: {
                        if (latchEnd <= information.size) {
                            while (true) {
                                if (checkPosition >= latchEnd) {
                                    position.left += 3;
                                    position.top = 1;
                                    break latch;
                                }
                                if (information.get(checkPosition)) {
                                    break;
                                }
                                checkPosition++;
                            }
                        }
                        if (isValidHeaderAt(position.left)) {
                            int next = position.left;
                            if (next + 5 < size) {
                                next += 5;
                                position.left = next;
                            } else {
                                position.left = size;
                            }
                            position.top = 3;
                        }
                    }
                    block = new BlockResult((Object) null, false);
                    break;
                }
                finished = block.finished;
            } else if (encoding == 3) {
                // ISO/IEC 646 encodation
                while (true) {
                    int current = position.left;
                    int size = information.size;
                    isoCheck: {
                        // ISO/IEC 646 characters are 5 bits worth 5 to 15, 7 bits worth 64 to 115,
                        // or 8 bits worth 232 to 252; anything else, or too few bits, falls
                        // through to latch detection.
                        if (current + 5 <= size) {
                            int fiveBits = readBits(current, 5, information);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (current + 7 > size) {
                                    break isoCheck;
                                }
                                int sevenBits = readBits(current, 7, information);
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (current + 8 > size) {
                                        break isoCheck;
                                    }
                                    int eightBits = readBits(current, 8, information);
                                    if (eightBits < 232 || eightBits >= 253) {
                                        break isoCheck;
                                    }
                                }
                            }
                            int charPosition = position.left;
                            int value = readBits(charPosition, 5, information);
                            DecodedChar decoded;
                            if (value == 15) {
                                decoded = new DecodedChar('$', charPosition + 5);
                            } else if (value >= 5 && value < 15) {
                                decoded = new DecodedChar((char) (value + 43), charPosition + 5);
                            } else {
                                // 7-bit values 64 to 89 become A to Z by adding 1 (64 + 1 = 65,
                                // 'A'), 90 to 115 become a to z by adding 7, and 8-bit values 232
                                // to 252 map to the punctuation and space codes listed.
                                int sevenBitValue = readBits(charPosition, 7, information);
                                if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                    decoded = new DecodedChar((char) (sevenBitValue + 1), charPosition + 7);
                                } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                    decoded = new DecodedChar((char) (sevenBitValue + 7), charPosition + 7);
                                } else {
                                    int symbol;
                                    switch (readBits(charPosition, 8, information)) {
                                        case 232:
                                            symbol = 33;
                                            break;
                                        case 233:
                                            symbol = 34;
                                            break;
                                        case 234:
                                            symbol = 37;
                                            break;
                                        case 235:
                                            symbol = 38;
                                            break;
                                        case 236:
                                            symbol = 39;
                                            break;
                                        case 237:
                                            symbol = 40;
                                            break;
                                        case 238:
                                            symbol = 41;
                                            break;
                                        case 239:
                                            symbol = 42;
                                            break;
                                        case 240:
                                            symbol = 43;
                                            break;
                                        case 241:
                                            symbol = 44;
                                            break;
                                        case 242:
                                            symbol = 45;
                                            break;
                                        case 243:
                                            symbol = 46;
                                            break;
                                        case 244:
                                            symbol = 47;
                                            break;
                                        case 245:
                                            symbol = 58;
                                            break;
                                        case 246:
                                            symbol = 59;
                                            break;
                                        case 247:
                                            symbol = 60;
                                            break;
                                        case 248:
                                            symbol = 61;
                                            break;
                                        case 249:
                                            symbol = 62;
                                            break;
                                        case 250:
                                            symbol = 63;
                                            break;
                                        case 251:
                                            symbol = 95;
                                            break;
                                        case 252:
                                            symbol = 32;
                                            break;
                                        default:
                                            throw FormatException.getFormatInstance();
                                    }
                                    decoded = new DecodedChar((char) symbol, charPosition + 8);
                                }
                            }
                            int decodedPosition = position.left = decoded.newPosition;
                            char character = decoded.value;
                            if (character == '$') {
                                DecodedInfo info = new DecodedInfo(decodedPosition, result.toString());
                                block = new BlockResult(info, true);
                                break;
                            }
                            result.append(character);
                            continue;
                        }
                    }
                    int checkPosition = position.left;
                    int latchEnd = checkPosition + 3;
                    latch: {
                        if (latchEnd <= information.size) {
                            while (true) {
                                if (checkPosition >= latchEnd) {
                                    position.left += 3;
                                    position.top = 1;
                                    break latch;
                                }
                                if (information.get(checkPosition)) {
                                    break;
                                }
                                checkPosition++;
                            }
                        }
                        // Here the 00100 latch leads back to alphanumeric mode 2 instead of
                        // ISO/IEC 646.
                        if (isValidHeaderAt(position.left)) {
                            int next = position.left;
                            if (next + 5 < size) {
                                next += 5;
                                position.left = next;
                            } else {
                                position.left = size;
                            }
                            position.top = 2;
                        }
                    }
                    block = new BlockResult((Object) null, false);
                    break;
                }
                finished = block.finished;
            } else {
                // Numeric encodation
                while (true) {
                    int current = position.left;
                    int size = information.size;
                    boolean stillNumeric;
                    numericCheck: {
                        // With at least 7 bits left, the next pair is numeric unless its first
                        // four bits are 0000; with fewer left, it counts as numeric only if at
                        // least 4 bits remain.
                        if (current + 7 <= size) {
                            int i = current;
                            while (true) {
                                int limit = current + 3;
                                if (i >= limit) {
                                    stillNumeric = information.get(limit);
                                    break numericCheck;
                                }
                                if (information.get(i)) {
                                    break;
                                }
                                i++;
                            }
                            stillNumeric = true;
                        } else {
                            current += 4;
                            if (current > size) {
                                stillNumeric = false;
                            } else {
                                stillNumeric = true;
                            }
                        }
                    }
                    int totalSize = information.size;
                    if (stillNumeric) {
                        int numericPosition = position.left;
                        int numericEnd = numericPosition + 7;
                        DecodedNumeric numeric;
                        // Near the row end a 4-bit value stands alone: 0 gives two FNC1 markers
                        // (10 and 10), and any other value d gives digit d - 1 followed by FNC1;
                        // the cursor moves to the row end.
                        if (numericEnd > totalSize) {
                            int digit = readBits(numericPosition, 4, information);
                            if (digit == 0) {
                                numeric = new DecodedNumeric(totalSize, 10, 10);
                            } else {
                                numeric = new DecodedNumeric(totalSize, digit - 1, 10);
                            }
                        } else {
                            // A 7-bit value minus 8 holds two base-11 digits, 10 meaning FNC1.
                            // Example: bits worth 100 give 92, so 8 and 4 and the text gains 84;
                            // bits worth 118 give 110, so FNC1 and then 0.
                            int value = readBits(numericPosition, 7, information) - 8;
                            int firstDigit = value / 11;
                            int secondDigit = value % 11;
                            numeric = new DecodedNumeric(numericEnd, firstDigit, secondDigit);
                        }
                        int decodedPosition = numeric.newPosition;
                        position.left = decodedPosition;
                        int first = numeric.firstDigit;
                        boolean firstIsFnc1 = first == 10;
                        int second = numeric.secondDigit;
                        // FNC1 first ends the run, and a real second digit becomes the pending
                        // value returned with the text; a digit followed by FNC1 appends that
                        // digit and then ends the run.
                        if (firstIsFnc1) {
                            DecodedInfo info = second == 10 ? new DecodedInfo(decodedPosition, result.toString())
                                    : new DecodedInfo(result.toString(), decodedPosition, second);
                            block = new BlockResult(info, true);
                        } else {
                            result.append(first);
                            if (second != 10) {
                                result.append(second);
                                continue;
                            }
                            DecodedInfo info = new DecodedInfo(position.left, result.toString());
                            block = new BlockResult(info, true);
                        }
                    } else {
                        // Not numeric: up to four zero bits, cut short at the row end, latch to
                        // alphanumeric mode and move the cursor 4 bits; a set bit among them
                        // leaves the mode unchanged.
                        int latchPosition = position.left;
                        if (latchPosition + 1 <= totalSize) {
                            int offset = 0;
                            while (true) {
                                if (offset < 4) {
                                    int bitIndex = offset + latchPosition;
                                    if (bitIndex < totalSize) {
                                        if (information.get(bitIndex)) {
                                            break;
                                        }
                                        offset++;
                                        continue;
                                    }
                                }
                                position.top = 2;
                                position.left += 4;
                                break;
                            }
                        }
                        block = new BlockResult((Object) null, false);
                    }
                    finished = block.finished;
                    break;
                }
            }
            newPosition = position.left;
        } while ((oldPosition != newPosition || finished) && !finished);
        // A pending value survives only from a numeric FNC1 block; every other ending returns just
        // the position and the text.
        DecodedInfo last = (DecodedInfo) block.decoded;
        if (last != null && last.hasRemaining) {
            return new DecodedInfo(result.toString(), newPosition, last.remainingValue);
        }
        return new DecodedInfo(newPosition, result.toString());
    }

   /**
    * Prefers ColorResources for a referenced resource id; a missing value, an id of 0 or a null
    * lookup falls back to the TypedArray's own getColorStateList.
    */
   public ColorStateList getColorStateListFromAttr(int index) {
      TypedArray arr = (TypedArray)this.secondary;
      if (arr.hasValue(index)) {
         int id = arr.getResourceId(index, 0);
         if (id != 0) {
            ColorStateList list = ColorResources.getColorStateList((Context)this.primary, id);
            if (list != null) {
               return list;
            }
         }
      }

      return arr.getColorStateList(index);
   }

   /**
    * With a nonzero resource id the drawable is loaded through DrawableLoader with the stored
    * context; otherwise the TypedArray resolves the value itself.
    */
   public Drawable getDrawableFromAttr(int index) {
      TypedArray arr = (TypedArray)this.secondary;
      if (arr.hasValue(index)) {
         int id = arr.getResourceId(index, 0);
         if (id != 0) {
            return DrawableLoader.load((Context)this.primary, id);
         }
      }

      return arr.getDrawable(index);
   }

   /**
    * Unlike getDrawableFromAttr this returns null when the attribute has no resource id, and it
    * looks the drawable up through the shared DrawableManager while holding that manager's lock.
    */
   public Drawable getCachedDrawable(int index) {
      if (((TypedArray)this.secondary).hasValue(index)) {
         int id = ((TypedArray)this.secondary).getResourceId(index, 0);
         if (id != 0) {
            DrawableManager m = DrawableManager.get();
            Context c = (Context)this.primary;
            Drawable drawable;
            synchronized (m) {
               drawable = m.resourceManager.getDrawable(c, id, true);
            }
            return drawable;
         }
      }

      return null;
   }

  /**
   * Kind 11 prints the label followed by the chain's values in braces, separated by commas. An
   * array value is wrapped in an Object array for deepToString and the outer brackets are trimmed,
   * so an int array holding 1 and 2 prints as [1, 2], giving text such as label{a, [1, 2]}. Other
   * kinds use Object.toString.
   */
  @Override
  public String toString() {
     switch (this.kind) {
        case 11:
           StringBuilder sb = new StringBuilder(32);
           sb.append((String) this.primary);
           sb.append('{');
           String separator = "";
           com.google.android.gms.internal.play_billing.l_2 head = (com.google.android.gms.internal.play_billing.l_2) this.secondary;
           for (com.google.android.gms.internal.play_billing.l_2 b = head.b; b != null; b = b.b) {
              Object obj = b.a;
              sb.append(separator);
              if (obj != null && obj.getClass().isArray()) {
                 String arrayToString = Arrays.deepToString(new Object[]{obj});
                 sb.append(arrayToString, 1, arrayToString.length() - 1);
              } else {
                 sb.append(obj);
              }
              separator = ", ";
           }
           sb.append('}');
           return sb.toString();

        default:
           return super.toString();
     }
  }

   /**
    * Stores a header that fetchJson adds to its request; putting the same field again replaces the
    * earlier value.
    */
   public void putHeader(String field, String headerValue) {
      ((HashMap)this.tertiary).put(field, headerValue);
   }

    /**
     * Loads the font referenced at index, or returns null when there is no resource id or the
     * context is restricted; the TypedValue in tertiary is created on first use and reused as
     * scratch space on later calls.
     */
    public Typeface getFont(int index, int style, FontCallback fontCallback) {
        TypedArray typedArray = (TypedArray)this.secondary;
        int id = typedArray.getResourceId(index, 0);
        if (id != 0) {
            if ((TypedValue)this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            TypedValue value = (TypedValue)this.tertiary;
            ThreadLocal valueCache = FontResources.typedValueCache;
            Context context = (Context)this.primary;
            if (!context.isRestricted()) {
                return FontResources.loadFont(context, id, value, style, fontCallback, true, false);
            }
        }
        return null;
    }

   /**
    * Case 20 rewinds the buffer and case 21 resets the stream so parsing starts at the first byte.
    * For a file descriptor each parser gets a fresh stream over it, released after the attempt
    * even when the parser throws; the first type other than UNKNOWN is returned, and UNKNOWN when
    * every parser declines or the list is empty.
    */
   public ImageHeaderParser.ImageType getImageType() throws IOException {
      switch (this.kind) {
         case 20: {
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer)this.primary);
            return ImageTypes.fromBuffer((ArrayList)this.secondary, buffer);
         }
         case 21: {
            RecyclableStream stream = (RecyclableStream)((com.bumptech.glide.load.data.i_2)this.primary).D;
            stream.reset();
            return ImageTypes.fromStream((ArrayList)this.tertiary, stream, (ArrayPool)this.secondary);
         }
         default: {
            com.bumptech.glide.load.data.i_2 fileSource = (com.bumptech.glide.load.data.i_2)this.tertiary;
            ArrayPool arrayPool = (ArrayPool)this.primary;
            ArrayList parsers = (ArrayList)this.secondary;
            int parserCount = parsers.size();
            for (int i = 0; i < parserCount; i++) {
               HeaderParser parser = (HeaderParser)parsers.get(i);
               RecyclableStream stream = null;
               ImageHeaderParser.ImageType type;
               try {
                  stream = new RecyclableStream(new FileInputStream(fileSource.d().getFileDescriptor()), arrayPool);
                  type = parser.getType(stream);
               } catch (Throwable e) {
                  if (stream != null) {
                     stream.release();
                  }
                  fileSource.d();
                  throw e;
               }
               stream.release();
               fileSource.d();
               if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                  return type;
               }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
         }
      }
   }

   /**
    * Caches the result in the low two bits of glyphState, 0 for not yet checked, 1 for no glyph
    * and 2 for glyph present, keeping the bit worth 4. The check asks the checker's Paint for a
    * glyph for the text from start to end, built in a thread-local StringBuilder reused across
    * calls; only state 2 returns true.
    */
   public boolean isGlyphSupported(CharSequence charSequence, int start, int end, EmojiMetadata emoji) {
      if ((emoji.glyphState & 3) == 0) {
         GlyphChecker checker = (GlyphChecker)this.tertiary;
         FlatTable table = emoji.readTable();
         int offset = table.fieldOffset(8);
         if (offset != 0) {
            ((ByteBuffer)table.buffer).getShort(offset + table.position);
         }

         checker.getClass();
         ThreadLocal builderCache = GlyphChecker.builderCache;
         if (builderCache.get() == null) {
            builderCache.set(new StringBuilder());
         }

         StringBuilder builder = (StringBuilder)builderCache.get();
         builder.setLength(0);

         for (; start < end; start++) {
            builder.append(charSequence.charAt(start));
         }

         Paint paint = checker.paint;
         String text = builder.toString();
         int compatMarker = PaintCompat.marker;
         boolean hasGlyph = paint.hasGlyph(text);
         int keptFlags = emoji.glyphState & 4;
         emoji.glyphState = hasGlyph ? keptFlags | 2 : keptFlags | 1;
      }

      return (emoji.glyphState & 3) == 2;
   }

    /**
     * Checks for the pattern 00100 at numberField, with the set bit third. Bits past the row end
     * are not checked, so a position with only 00 left still passes, while a position with no bits
     * left fails.
     */
    public boolean isValidHeaderAt(int numberField) {
        BitRow bits = (BitRow) this.primary;
        if (numberField + 1 > bits.size) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int bitIndex = i + numberField;
            if (bitIndex >= bits.size) {
                break;
            }
            if (i == 2) {
                if (!bits.get(numberField + 2)) {
                    return false;
                }
            } else if (bits.get(bitIndex)) {
                return false;
            }
        }
        return true;
    }

   /**
    * Encodes object with the ObjectEncoder registered for MetricsPayload in primary, through a
    * context that can also reach the value encoders in secondary and the fallback in tertiary;
    * with no registration it throws EncodingException.
    */
   public void encodeTo(MetricsPayload object, ByteArrayOutputStream outputStream) throws IOException {
      Object defaultField = ProtoEncoderContext.defaultField;
      HashMap valueEncoders = (HashMap) this.secondary;
      HashMap objectEncoders = (HashMap) this.primary;
      FallbackEncoder fallbackEncoder = (FallbackEncoder) this.tertiary;
      ProtoEncoderContext objectEncoderContext = new ProtoEncoderContext(outputStream, objectEncoders, valueEncoders, fallbackEncoder);
      Encoder objectEncoder = (ObjectEncoder) objectEncoders.get(MetricsPayload.class);
      if (objectEncoder == null) {
         String message = "No encoder for " + String.valueOf(MetricsPayload.class);
         throw new EncodingException(message);
      }
      objectEncoder.encode(object, objectEncoderContext);
   }

   /**
    * Must run off the main thread. Sends a GET to the URL built by appendQuery with 10-second
    * connect and read timeouts and every stored header, then reads the whole body as UTF-8 in
    * 8192-char chunks. HttpsURLConnection's getInputStream throws for error statuses, so those
    * surface as IOException rather than as an HttpResult; the finally block closes the stream and
    * disconnects on every path.
    */
   public HttpResult fetchJson() throws IOException {
      ThreadChecks.checkBackgroundThread();
      HttpsURLConnection connection = null;
      InputStream inputStream=null;
      try{
         String url = VariantHolder.appendQuery((String)this.primary, (HashMap) this.secondary);
         String requestStartMessage = "GET Request URL: " + url;
         // The full URL, query included, is logged only when verbose logging is enabled for the
         // FirebaseCrashlytics tag.
         if (Log.isLoggable("FirebaseCrashlytics", 2))
         {
            Log.v("FirebaseCrashlytics", requestStartMessage, null);
         }
         // The cast needs an https URL; an http URL opens a connection of another type and fails
         // here with ClassCastException.
         connection = (HttpsURLConnection)(new URL(url)).openConnection();
         connection.setReadTimeout(10000);
         connection.setConnectTimeout(10000);
         connection.setRequestMethod("GET");
         HashMap props = (HashMap) this.tertiary;
      for (Map.Entry entry : (Set<Map.Entry>) props.entrySet()) {
          connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
      connection.connect();
      int responseCode = connection.getResponseCode();
      inputStream=connection.getInputStream();
      String response = null;
      if(inputStream!=null)
      {
          BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
          char[] buffer = new char[8192];
          int responseLength = 0;
          StringBuilder sb = new StringBuilder();
          while(true)
          {
            responseLength = br.read(buffer);
            if(responseLength==-1)
            {
                break;
            }
            sb.append(buffer, 0, responseLength);
          }
          response = sb.toString();

     }
     return new HttpResult(responseCode,response);
    }

    finally{
      if (inputStream != null) {
                inputStream.close();
              }
      if(connection!=null)
      {
         connection.disconnect();
      }
    }
   }
}
