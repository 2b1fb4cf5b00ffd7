/*
 * Menu actions for the video screen, chosen by kind. Kinds 0 and 1 reopen the subtitle or audio
 * track list. Kind 2 builds and shows the subtitle track menu. Kind 3 opens the subtitle style
 * menu, and kind 4 shows the video info popup. Kind 5 and any other kind reopen the subtitle track
 * list. Kinds 2 to 4 all draw into the fragment's audioMenu popup and do nothing when it is null.
 * Kinds 2 and 3 build new instances of this class (kinds 5 and 6) that lead back to the subtitle
 * track list.
 */
package app.media;

import androidx.media3.exoplayer.ExoPlayer;

import android.content.Context;
import android.view.View;

import com.selvalio.android.ui.file.VideoFragment;
import com.google.android.gms.internal.ads.Fd;

import ads.AdUnitRegistry;
import callbacks.TrackSelectAction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import app.models.LazyReflectionProvider;
import kotlin.text.StringsKt;
import app.task.RunnableTask;
import kotlin.Unit;
import app.work.TaskDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackMenuAction implements Function0 {
    public final int kind;
    public final VideoFragment fragment;
    public final View view;

    public TrackMenuAction(VideoFragment fragment, View anchor, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = anchor;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 return here; every other kind falls through to the second switch.
        switch (kind) {
            case 0:
                this.fragment.showSubtitleTracks(view);
                return Unit.INSTANCE;
            case 1:
                this.fragment.showAudioTracks(view);
                return Unit.INSTANCE;
            default:
                break;
        }

        switch (this.kind) {
            case 2: {
                ExoPlayer player = this.fragment.player;
                // If there is no player, no selector or no subtitle track, nothing is shown, but
                // Unit is still returned.
                if (player != null) {
                    Fd selector = this.fragment.trackSelectionParameters;
                    if (selector != null) {
                        List subtitleTracks = Fd.w(player);
                        if (!subtitleTracks.isEmpty()) {
                            // The labels line up with subtitleTracks by index, and each label may
                            // carry a second line after a newline.
                            List trackLabels = this.fragment.buildTrackLabels(subtitleTracks);
                            boolean supported = player.isCommandAvailable(29);
                            AutoHideMode currentMode = (AutoHideMode) selector.E;
                            
                            Iterator iterator = subtitleTracks.iterator();
                            // Finds the position of the first selected track, or -1 if none is
                            // selected. For tracks [A, B, C] with B selected, the result is 1.
                            int selectedIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    selectedIndex = -1;
                                    break;
                                }
                                VideoSubtitleTrack track = (VideoSubtitleTrack) iterator.next();
                                if (track.group.isTrackSelected(track.index)) break;
                                selectedIndex++;
                            }
                            
                            String autoText = this.fragment.getString(2132017405);
                            Intrinsics.checkNotNullExpressionValue(autoText, "getString(...)");
                            AutoHideMode autoMode = AutoHideMode.AUTOMATIC;
                            
                            boolean autoChecked = currentMode == autoMode;
                            // The Auto item shows the selected track's label as its detail only in
                            // automatic mode and only when some track is selected.
                            String autoDetail = (currentMode == autoMode && selectedIndex >= 0) 
                                    ? (String) trackLabels.get(selectedIndex) : null;
                            
                            // Auto and Off are enabled only when the player reports command 29 as
                            // available; their checked state follows the current mode.
                            VideoMenuItem autoItem = new VideoMenuItem(
                                autoText, autoChecked, supported, autoDetail, null, null, 
                                new SubtitleSelectAction(selector, player, this.fragment, 0), 232
                            );
                            
                            String offText = this.fragment.getString(2132018035);
                            Intrinsics.checkNotNullExpressionValue(offText, "getString(...)");
                            AutoHideMode offMode = AutoHideMode.OFF;
                            
                            VideoMenuItem offItem = new VideoMenuItem(
                                offText, currentMode == offMode, supported, null, null, null,
                                new SubtitleSelectAction(selector, player, this.fragment, 1), 248
                            );
                            
                            List listOfItems = CollectionsKt.listOf(new VideoMenuItem[]{autoItem, offItem});
                            
                            // The capacity hint is the collection's size, or 10 when the size is
                            // unknown.
                            ArrayList specificItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitleTracks, 10));
                            Iterator trackIter = subtitleTracks.iterator();
                            int index = 0;
                            while (trackIter.hasNext()) {
                                Object obj = trackIter.next();
                                int count = index;
                                int nextIndex = index + 1;
                                // The index turns negative only after Integer.MAX_VALUE items;
                                // throwIndexOverflow then throws.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                VideoSubtitleTrack track = (VideoSubtitleTrack) obj;
                                Tracks.Group group = track.group;
                                Format format = group.getTrackFormat(track.index);
                                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                                
                                boolean isSupported = group.isTrackSupported(track.index);
                                
                                String forcedText = this.fragment.getString(2132018030);
                                String captionText = this.fragment.getString(2132018031);
                                String unsupportedText = this.fragment.getString(2132018033);
                                // Builds tag strings for a set selection bit, set role bits and an
                                // unsupported track; listOfNotNull drops the tags that do not
                                // apply and keeps this order.
                                ArrayList flags = (ArrayList) CollectionsKt.listOfNotNull(new String[]{
                                    (format.selectionFlags & 2) != 0 ? forcedText : null,
                                    (format.roleFlags & 1088) != 0 ? captionText : null,
                                    !isSupported ? unsupportedText : null
                                });
                                
                                String delimiter = (String) trackLabels.get(count);
                                // Splits at the first newline only, so the list has at most two
                                // parts: "English\nSDH" gives ["English", "SDH"].
                                List lines = StringsKt.split(delimiter, new char[]{'\n'}, false, 2);
                                
                                // Joins the first line and the tags with " · " and no length
                                // limit. For example, "English" plus the unsupported tag gives
                                // "English · " followed by that tag.
                                delimiter = CollectionsKt.joinToString(CollectionsKt.plus(AdUnitRegistry.listOf(lines.get(0)), flags), " · ", "", "", -1, "...", null);
                                
                                // A track item shows as checked only in MANUAL mode; in automatic
                                // mode the Auto item carries the check instead.
                                boolean activeState = currentMode == AutoHideMode.MANUAL ? group.isTrackSelected(track.index) : false;
                                // A track is enabled only when command 29 is available and the
                                // track itself is supported.
                                boolean enable = supported && isSupported;
                                // The second line of the label, or null, becomes the item's detail
                                // text.
                                String line2 = (String) CollectionsKt.getOrNull(lines, 1);
                                
                                TrackSelectAction selectAction = new TrackSelectAction(3, selector, player, track);
                                specificItems.add(new VideoMenuItem(delimiter, activeState, enable, line2, null, null, selectAction, 232));
                                
                                index = nextIndex;
                            }
                            
                            // Menu order is Auto, Off, then each track in list order, so track i
                            // sits at position i+2.
                            List finalMenu = CollectionsKt.plus(listOfItems, specificItems);
                            MenuPopup popup = this.fragment.audioMenu;
                            if (popup != null) {
                                // The highlight position is null in Off mode or when no track is
                                // selected.
                                String title = this.fragment.getString(2132018034);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                // +2 skips the Auto and Off entries at the top of the menu
                                Integer activePos = (currentMode == AutoHideMode.OFF || selectedIndex < 0) 
                                        ? null : Integer.valueOf(selectedIndex + 2);
                                View anchor = this.view;
                                
                                // A kind-5 instance is passed in, and it calls showSubtitleTracks
                                // with the same anchor.
                                MenuPopup.show(popup, anchor, title, finalMenu, 0.65F, activePos, null,
                                        new TrackMenuAction(this.fragment, anchor, 5),
                                        null, null, false, null, null, 32416);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // When there is no popup, the style menu is not built.
                MenuPopup popup = this.fragment.audioMenu;
                if (popup != null) {
                    Context context = this.fragment.requireContext();
                    LazyReflectionProvider managerProvider = new LazyReflectionProvider(8);
                    // A kind-1 SettingsAction stores, saves and applies each appearance it
                    // receives.
                    SettingsAction changeHandler = new SettingsAction(this.fragment, 1);
                    // Kind 6 reaches the default branch, which reopens the subtitle track list.
                    TrackMenuAction restore = new TrackMenuAction(this.fragment, this.view, 6);
                    TaskDispatcher fullSettings = new TaskDispatcher(7, this.fragment);
                    new SubtitleStyleMenu(context, popup, this.view, managerProvider, changeHandler, restore, fullSettings).showMenu();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The title is read before the popup check and is used as the popup's title.
                String videoTitle = this.fragment.getString(2132018027);
                Intrinsics.checkNotNullExpressionValue(videoTitle, "getString(...)");
                
                MenuPopup popup = this.fragment.audioMenu;
                if (popup != null) {
                    VideoMenuItem copyAll = new VideoMenuItem(
                        this.fragment.getString(2132017996),
                        null, false, null, null, null,
                        new RunnableTask(this.fragment, 4, videoTitle),
                        246
                    );
                    
                    VideoMenuItem copyStats = new VideoMenuItem(
                        this.fragment.getString(2132017995),
                        null, false, null, null, null,
                        new LazyReflectionProvider(7),
                        254
                    );
                    
                    List menu = CollectionsKt.listOf(new VideoMenuItem[]{copyAll, copyStats});
                    // Builds the info text once, for this showing of the popup.
                    String info = this.fragment.buildInfoText();
                    
                    MenuPopup.show(popup, this.view, videoTitle, menu, 0.85F, null, null, null,
                            info, null, false, null, null, 32624);
                }
                return Unit.INSTANCE;
            }
            // Kind 5 and the default branch both reopen the subtitle track list.
            case 5:
                this.fragment.showSubtitleTracks(view);
                return Unit.INSTANCE;
            default: {
                this.fragment.showSubtitleTracks(view);
                return Unit.INSTANCE;
            }
        }
    }
}
