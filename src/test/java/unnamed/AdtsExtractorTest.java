/*
 * Builds a synthetic ID3-plus-ADTS stream and checks that Id3AdtsExtractor recognises it, declares
 * an audio track and an ID3 track, and emits the tag and each frame as timed samples. It also
 * checks that the extractor rejects zero bytes. The loop keeps calling read while it returns 0, so
 * the count is the number of calls that had more to do.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AdtsExtractorTest {
    /** An ID3 tag of 20 bytes, then 30 ADTS frames of 100 bytes at 16 kHz (rate index 8). */
    static byte[] stream() {
        byte[] b = new byte[30 + 30 * 100];
        // The last ID3 size byte is 20, so the tag is its 10-byte header plus 20 bytes, and frames
        // start at offset 30.
        b[0] = 'I'; b[1] = 'D'; b[2] = '3'; b[3] = 4; b[9] = 20;
        for (int f = 30; f < b.length; f += 100) {
            b[f] = (byte) 0xFF; b[f + 1] = (byte) 0xF1; b[f + 2] = 0x60; b[f + 3] = (byte) 0x80;
            // The 13-bit frame length 100 is split over two bytes: 100 >> 3 = 12 goes in byte 4,
            // and (100 & 7) << 5 = 128 goes in the top bits of byte 5.
            b[f + 4] = 100 >> 3; b[f + 5] = (byte) ((100 & 7) << 5 | 0x1F); b[f + 6] = (byte) 0xFC;
        }
        return b;
    }

    @Test
    public void sniffsAndReadsFramesAcrossReads() throws Exception {
        List<String> log = new ArrayList<>();
        ExtractorSource input = new ExtractorSource(stream());
        Id3AdtsExtractor extractor = new Id3AdtsExtractor();
        assertTrue(extractor.sniff(input));
        extractor.init(new ExtractorSink() {
            public void track(int id, String mime, String language) { log.add(id + " " + mime); }
            public void finishTracks() { log.add("end"); }
            public void sample(int id, long timeUs, byte[] data, int offset, int size) {
                log.add(id + "@" + timeUs + ":" + size + ":" + (data[offset] & 0xFF));
            }
        });
        int reads = 0;
        while (extractor.read(input) == 0) {
            reads++;
        }
        assertEquals(2, reads);
        // The ID3 sample is the whole 30-byte tag, starting with 'I' (73). Frame timestamps step
        // by 64000 µs.
        assertEquals("[0 audio/mp4a-latm, 1 application/id3, end, 1@0:30:73, 0@0:100:255,"
                + " 0@64000:100:255]", log.subList(0, 6).toString());
        // Three setup entries, one ID3 sample and 30 frames make 34 entries. The last frame, index
        // 29, is at 29 × 64000 = 1856000 µs.
        assertEquals(34, log.size());
        assertEquals("0@1856000:100:255", log.get(33));
    }

    @Test
    public void sniffRejectsOtherBytes() throws Exception {
        // 9000 zero bytes hold neither an ID3 header nor an ADTS frame start.
        assertFalse(new Id3AdtsExtractor().sniff(new ExtractorSource(new byte[9000])));
    }
}
