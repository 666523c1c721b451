/*
 * Reads big-endian integers from a fixed byte array, and each read advances position. Reads do not
 * consult limit; the caller keeps them within it.
 */
package unnamed;

/** A byte array read big-endian from position; limit ends the valid bytes. */
public final class ParsableBytes {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedShort() {
        // Masking with 0xFF turns each signed byte into 0-255: 0x12 0x34 gives 0x1234 = 4660.
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readUnsignedInt24() {
        // Puts a third byte below a short: 0x01 0x02 0x03 gives 66051.
        return readUnsignedShort() << 8 | (data[position++] & 0xFF);
    }

    public int readSynchSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Keeps the low seven bits of each of the four bytes, giving 28 bits: 0x00 0x00 0x01
            // 0x7F gives 1<<7 | 127 = 255.
            value = value << 7 | (data[position++] & 0x7F);
        }
        return value;
    }
}
