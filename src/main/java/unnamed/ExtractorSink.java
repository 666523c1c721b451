package unnamed;

/** Receives an extractor's tracks, then each whole sample of a track with its time in us. */
public interface ExtractorSink {
    void track(int id, String mimeType, String language);

    void finishTracks();

    void sample(int id, long timeUs, byte[] data, int offset, int size);
}
