package unnamed;

import java.io.EOFException;

/**
 * Input of an extractor over the caller's bytes. Reads move position; peeks move peekPosition,
 * which counts from position and is reset by setting it to 0.
 */
public final class ExtractorSource {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public ExtractorSource(byte[] data) {
        this.data = data;
    }

    /** Copies length bytes from the peek position on; past the end: false if allowed, else EOF. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, position + peekPosition - length, target, offset, length);
        return true;
    }

    /** Skips length bytes of peeking, with peekFully's end rule. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (position + peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }

    /** Returns the count read, or -1 at the end. */
    public int read(byte[] target, int offset, int length) {
        int count = Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, position, target, offset, count);
        position += count;
        peekPosition = Math.max(0, peekPosition - count);
        return count;
    }
}
