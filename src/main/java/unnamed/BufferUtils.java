package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Maps font files and reads the emoji metadata out of them.
 */
public final class BufferUtils {
    /** The OpenType tag of the metadata table, 'meta'. */
    private static final int META_TAG = 0x6D657461;

    /** Maps the whole file, through the channel of its descriptor, read-only; null when it can't be. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(uri)) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Finds the 'meta' table in the font's OpenType table directory (numTables at offset 4, then
     * 16-byte records of tag, checksum, offset, length from offset 12) and returns its bytes.
     */
    public static ByteBuffer readMetadata(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate();
        int numTables = b.getShort(4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + 16 * i;
            if (b.getInt(record) == META_TAG) {
                int offset = b.getInt(record + 8);
                b.limit(offset + b.getInt(record + 12));
                b.position(offset);
                return b.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
