/*
 * Reports whether a playback source is ready and exposes its PlaybackData.
 */
package unnamed;

public interface PlaybackSource {

    boolean isReady();

    PlaybackData getDataSource();
}
