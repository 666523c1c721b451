/*
 * Holds one Uri in a final field set at construction.
 */
package unnamed;

import android.net.Uri;

// 包装 Uri 对象的辅助类。
public final class UriHolder {
    public final Uri uri;

    public UriHolder(Uri uri) {
        this.uri = uri;
    }
}
