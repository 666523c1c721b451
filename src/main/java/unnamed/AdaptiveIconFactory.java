package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

// 创建自适应图标的工具类
public abstract class AdaptiveIconFactory {

    /**
     * 从给定的URI创建自适应图标。
     * @param uri 图标位图的 URI。
     * @return 一个自适应的Icon对象。
     */
    public static Icon createAdaptiveIcon(Uri uri) {
        // 使用系统API创建自适应图标
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
