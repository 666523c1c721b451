/*
 * Detects and reads an ADTS audio stream that may begin with ID3 tags. sniff peeks past any ID3
 * headers and then looks for a run of consecutive ADTS frames. init must run before read, because
 * it stores the sink and has the AdtsStreamReader create its tracks. read then feeds chunks of up
 * to 2048 bytes into that reader.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class Id3AdtsExtractor implements ContainerExtractor {
    public final BitReader adtsScratch;

    public final ParsableBytes buffer;

    public final ParsableBytes id3Scratch;
    public ExtractorSink output;
    /**
     * Stays -1 until the first sniff records the offset where audio starts after the ID3 tags;
     * later sniffs leave it unchanged.
     */
    public long firstFramePosition = -1L;
    public final AdtsStreamReader reader;
    public boolean formatSent;
    public boolean outputStarted;

    public Id3AdtsExtractor() {
        this.reader = new AdtsStreamReader(true, null);
        this.buffer = new ParsableBytes(2048);

        this.id3Scratch = new ParsableBytes(10);
        // Reads bits from id3Scratch's array, so header bytes peeked there can be parsed bit by
        // bit without copying.
        this.adtsScratch = new BitReader(id3Scratch.data);
    }

    @Override
    public boolean sniff(ExtractorSource input) throws IOException, InterruptedException {
        int bytesSkipped = 0;
        while (true) {
            ParsableBytes id3Data = this.id3Scratch;
            input.peekFully(id3Data.data, 0, 10, false);
            id3Data.setPosition(0);
            // 0x494433 is the "ID3" tag marker
            if (id3Data.readUnsignedInt24() != 4801587) {
                break;
            }
            id3Data.skipBytes(3);
            int headerSize = id3Data.readSynchSafeInt();
            // Each tag adds its 10 header bytes plus its synchsafe size; a tag of size 100, for
            // example, adds 110. The header was already peeked, so only headerSize is advanced.
            bytesSkipped += headerSize + 10;
            input.advancePeekPosition(headerSize, false);
        }
        input.peekPosition = 0;
        input.advancePeekPosition(bytesSkipped, false);
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = bytesSkipped;
        }
        int validFramesSize = 0;
        int validFramesCount = 0;
        int position = bytesSkipped;
        while (true) {
            ParsableBytes data = this.id3Scratch;
            input.peekFully(data.data, 0, 2, false);
            data.setPosition(0);
            // ADTS sync word check
            if (!((data.readUnsignedShort() & 0xFFF6) == 0xFFF0)) {
                input.peekPosition = 0;
                position++;
                // On a mismatch, the counts are reset and the scan restarts one byte further on.
                // It gives up after 8192 bytes past the tags.
                if (position - bytesSkipped < 8192) {
                    input.advancePeekPosition(position, false);
                    validFramesSize = 0;
                    validFramesCount = 0;
                    continue;
                }
                break;
            } else {
                validFramesCount++;
                // The count includes this header, but the size covers only the frames before it.
                // For example, frames of 200 bytes return true at the fourth sync word, when the
                // size is 600.
                if (validFramesCount >= 4 && validFramesSize > 188) {
                    return true;
                }
                input.peekFully(data.data, 0, 4, false);
                BitReader adtsScratch = this.adtsScratch;
                // The 4-byte peek holds frame bytes 2 to 5, so bit 14 starts the 13-bit frame
                // length. The two peeks used 6 bytes, hence frameSize - 6 to reach the next
                // header.
                adtsScratch.setPosition(14);
                int frameSize = adtsScratch.readBits(13);
                if (frameSize <= 6) {
                    break;
                }
                input.advancePeekPosition(frameSize - 6, false);
                validFramesSize += frameSize;
            }
        }
        return false;
    }

    @Override
    public int read(ExtractorSource input) throws IOException, InterruptedException {
        ParsableBytes b = this.buffer;
        int read = input.read(b.data, 0, 2048);
        boolean readEnded = read == -1;
        if (!this.formatSent) {

            // The first read needs output to have been set by init; otherwise it throws
            // NullPointerException.
            Objects.requireNonNull(this.output);
            this.formatSent = true;
        }
        if (readEnded) {
            return -1;
        } else {
            b.setPosition(0);
            b.setLimit(read);
            AdtsStreamReader reader = this.reader;
            if (!this.outputStarted) {
                reader.sampleTime = 0;
                this.outputStarted = true;
            }
            reader.consume(b);
            return 0;
        }
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
        TrackIdGenerator trackIds = new TrackIdGenerator();
        this.reader.createTracks(output, trackIds);
        output.finishTracks();
    }
}
