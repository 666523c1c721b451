package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * A loaded emoji font: its typeface and the bytes of its 'meta' table.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer metaTable;

    public EmojiMetadata(Typeface typeface, ByteBuffer metaTable) {
        this.typeface = typeface;
        this.metaTable = metaTable;
    }
}
