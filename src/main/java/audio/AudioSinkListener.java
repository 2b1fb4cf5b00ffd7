/*
 * Lets implementers handle media3 audio sink callbacks under the renamed methods: each default
 * override forwards the library callback, with the same argument, to its counterpart. The track
 * config callbacks first wrap the library config in an AudioFormatInfo, so the overloads taking
 * AudioFormatInfo are the ones to implement.
 */
package audio;

import androidx.media3.exoplayer.audio.AudioSink;

// media3's AudioSink.Listener under an invented name: setFlag() is onAudioSessionIdChanged, arrive()
// onPositionAdvancing, onCapabilitiesChanged() onAudioCapabilitiesChanged, playback() onOffloadBufferFull,
// triggerHide() onOffloadBufferEmptying; the sink reaches them through the real names.
public interface AudioSinkListener extends AudioSink.Listener {
    void setFlag(int audioSessionId);

    void arrive(long playoutStartSystemTimeMs);

    void onCapabilitiesChanged();

    void playback();

    void triggerHide();

    void onAudioTrackInitialized(AudioFormatInfo config);

    void onAudioTrackReleased(AudioFormatInfo config);

    @Override
    default void onAudioSessionIdChanged(int audioSessionId) {
        setFlag(audioSessionId);
    }

    @Override
    default void onPositionAdvancing(long playoutStartSystemTimeMs) {
        arrive(playoutStartSystemTimeMs);
    }

    @Override
    default void onAudioCapabilitiesChanged() {
        onCapabilitiesChanged();
    }

    @Override
    default void onOffloadBufferFull() {
        playback();
    }

    @Override
    default void onOffloadBufferEmptying() {
        triggerHide();
    }

    @Override
    default void onAudioTrackInitialized(AudioSink.AudioTrackConfig config) {
        // A new AudioFormatInfo is made on each call; because the argument type differs, overload
        // resolution picks the abstract method, and this default does not call itself.
        onAudioTrackInitialized(new AudioFormatInfo(config));
    }

    @Override
    default void onAudioTrackReleased(AudioSink.AudioTrackConfig config) {
        onAudioTrackReleased(new AudioFormatInfo(config));
    }
}
