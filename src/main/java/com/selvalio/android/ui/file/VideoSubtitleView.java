/*
 * Draws subtitle cues as stacked full-size SubtitleView layers inside a frame. setCues splits the
 * cue list into runs of consecutive bitmap or text cues and gives each run one layer. It reuses
 * layers by position, swaps a layer whose kind no longer matches, appends new ones and trims
 * extras from the end. This keeps the layers list and the child view order aligned by index. The
 * two getters return the views of the bitmap layers or of the text layers, in stacking order.
 */
package com.selvalio.android.ui.file;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.media.SubtitleLayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.media3.common.text.Cue;

public final class VideoSubtitleView extends FrameLayout {
    /**
     * Holds SubtitleLayer entries. Index i matches child view i, because views are only removed
     * from the end or replaced in place.
     */
    public final ArrayList layers = new ArrayList();

    public VideoSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final List<SubtitleView> getBitmapLayers$app_officialRelease() {
        ArrayList allLayers = this.layers;
        ArrayList bitmapLayers = new ArrayList();
        int size = allLayers.size();
        int viewIndex = 0;
        int layerIndex = 0;
        while (layerIndex < size) {
            Object layer = allLayers.get(layerIndex);
            layerIndex++;
            if (((SubtitleLayer) layer).bitmap) {
                bitmapLayers.add(layer);
            }
        }
        // The list is presized to the number of bitmap layers found.
        ArrayList<SubtitleView> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bitmapLayers, 10));
        int bitmapCount = bitmapLayers.size();
        while (viewIndex < bitmapCount) {
            Object layer = bitmapLayers.get(viewIndex);
            viewIndex++;
            views.add(((SubtitleLayer) layer).view);
        }
        return views;
    }

    public final List<SubtitleView> getTextLayers$app_officialRelease() {
        ArrayList allLayers = this.layers;
        ArrayList textLayers = new ArrayList();
        int size = allLayers.size();
        int viewIndex = 0;
        int layerIndex = 0;
        while (layerIndex < size) {
            Object layer = allLayers.get(layerIndex);
            layerIndex++;
            if (!((SubtitleLayer) layer).bitmap) {
                textLayers.add(layer);
            }
        }
        // Same two-pass filter-then-map as the bitmap getter, with the test inverted.
        ArrayList<SubtitleView> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textLayers, 10));
        int textCount = textLayers.size();
        while (viewIndex < textCount) {
            Object layer = textLayers.get(viewIndex);
            viewIndex++;
            views.add(((SubtitleLayer) layer).view);
        }
        return views;
    }

    public final void setCues(List<Cue> cues) {
        ArrayList groups = new ArrayList();
        Iterator<Cue> cueIterator = cues.iterator();

        // consecutive cues of the same kind (bitmap or text) share one layer
        while(cueIterator.hasNext()) {
            Cue cue = cueIterator.next();
            // The kind of the current run is read from the first cue of the last group. Any cue in
            // a group would give the same answer, since every cue in a group has the same kind.
            boolean lastHasBitmap = !groups.isEmpty()
                    && ((Cue) CollectionsKt.first((List) CollectionsKt.last(groups))).bitmap != null;
            boolean hasBitmap = cue.bitmap != null;

            // Example: cues [text A, text B, bitmap C, text D] give groups [[A, B], [C], [D]], so
            // three layers are needed: text, bitmap, text.
            if (groups.isEmpty() || lastHasBitmap != hasBitmap) {
                groups.add(new ArrayList());
            }

            ((List)CollectionsKt.last(groups)).add(cue);
        }

        // Surplus layers go from the end, so indices below groups.size() stay aligned. An empty
        // cue list removes every layer.
        while(this.layers.size() > groups.size()) {
            this.removeView(((SubtitleLayer)this.layers.remove(CollectionsKt.getLastIndex(this.layers))).view);
        }

        int i = 0;
        Iterator layerIterator = groups.iterator();

        while(layerIterator.hasNext()) {
            int nextIndex = i + 1;
            Object cueItem = layerIterator.next();
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            List layer = (List)cueItem;
            boolean isBitmap;
            if (((Cue) CollectionsKt.first(layer)).bitmap != null) {
                isBitmap = true;
            } else {
                isBitmap = false;
            }

            // A layer of the wrong kind is rebuilt at the same child index, so later layers keep
            // their drawing order.
            if (i < this.layers.size() && ((SubtitleLayer)this.layers.get(i)).bitmap != isBitmap) {
                this.removeView(((SubtitleLayer)this.layers.get(i)).view);
                ArrayList currentLayers = this.layers;
                currentLayers.set(i, new SubtitleLayer(new SubtitleView(this.getContext(), null), isBitmap));
                this.addView(((SubtitleLayer)this.layers.get(i)).view, i, new LayoutParams(-1, -1));
            } else if (i == this.layers.size()) {
                this.layers.add(new SubtitleLayer(new SubtitleView(this.getContext(), null), isBitmap));
                // -1 by -1 is MATCH_PARENT, so every layer covers the whole frame, and later
                // layers draw on top.
                this.addView(((SubtitleLayer)this.layers.get(i)).view, new LayoutParams(-1, -1));
            }

            ((SubtitleLayer)this.layers.get(i)).view.setCues(layer);
            i = nextIndex;
        }

    }
}
