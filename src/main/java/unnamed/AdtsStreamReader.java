package unnamed;

/**
 * Finds the ADTS frames and ID3 tags in the bytes it is given, which may split them anywhere, and
 * hands each whole one to the sink with its time: a frame lasts 1024 samples at the sample rate
 * its header names.
 */
public final class AdtsStreamReader {
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000,
            22050, 16000, 12000, 11025, 8000, 7350};

    /** Whether ID3 tags go to a track of their own; otherwise they are skipped. */
    public final boolean exposeId3;
    public final String language;
    /** Time of the next frame, in microseconds. */
    public long sampleTime;
    public ExtractorSink output;
    public int audioTrack;
    public int id3Track;
    /** Bytes not yet handed on: pending[start, end). */
    public byte[] pending = new byte[0];
    public int start;
    public int end;

    public AdtsStreamReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }

    public void createTracks(ExtractorSink output, TrackIdGenerator ids) {
        this.output = output;
        audioTrack = ids.nextId();
        output.track(audioTrack, "audio/mp4a-latm", language);
        if (exposeId3) {
            id3Track = ids.nextId();
            output.track(id3Track, "application/id3", null);
        }
    }

    /** Takes data's bytes from its position to its limit. */
    public void consume(ParsableBytes data) {
        int kept = end - start;
        int length = data.limit - data.position;
        byte[] b = kept + length > pending.length ? new byte[kept + length] : pending;
        System.arraycopy(pending, start, b, 0, kept);
        System.arraycopy(data.data, data.position, b, kept, length);
        data.position = data.limit;
        pending = b;
        start = 0;
        end = kept + length;
        while (end - start >= 6) {
            int s = start;
            int size;
            if (b[s] == 'I' && b[s + 1] == 'D' && b[s + 2] == '3') {
                if (end - s < 10) {
                    return;
                }
                size = 10 + ((b[s + 6] & 0x7F) << 21 | (b[s + 7] & 0x7F) << 14
                        | (b[s + 8] & 0x7F) << 7 | b[s + 9] & 0x7F);
                if (end - s < size) {
                    return;
                }
                if (exposeId3) {
                    output.sample(id3Track, sampleTime, b, s, size);
                }
            } else if ((b[s] & 0xFF) == 0xFF && (b[s + 1] & 0xF6) == 0xF0) {
                int rate = (b[s + 2] >> 2) & 0xF;
                size = (b[s + 3] & 3) << 11 | (b[s + 4] & 0xFF) << 3 | (b[s + 5] & 0xFF) >> 5;
                if (size < 7 || rate >= SAMPLE_RATES.length) {
                    // Not a frame header after all: search on from the next byte.
                    size = 1;
                } else if (end - s < size) {
                    return;
                } else {
                    output.sample(audioTrack, sampleTime, b, s, size);
                    sampleTime += 1024 * 1000000L / SAMPLE_RATES[rate];
                }
            } else {
                size = 1;
            }
            start += size;
        }
    }
}
