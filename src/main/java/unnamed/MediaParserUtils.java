/*
 * Static helpers that set named parameters on an Android MediaParser, plus casts and a
 * route-discovery builder for MediaRouter2. Each setter passes a literal key string with either
 * Boolean.TRUE or a list of formats, acts only on the parser passed in, and returns nothing.
 */
package unnamed;

import android.media.MediaParser;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 定义了播放元数据 {@linkplain MediaParser} 的参数。
 */
public abstract class MediaParserUtils {
    /**
     * 配置媒体解析，使用虚拟的 seekmap，用于提取行为控制。
     */
    public static void enableDummySeekMap(@NonNull MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    /**
     * 配置队列解析器，以生成包含索引媒体格式块的解析结果。
     */
    public static void enableChunkIndexFormat(@NonNull MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    /**
     * 启用带内字幕属性重写提取。
     */
    public static void enableCaptionOverride(@NonNull MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }

    /**
     * Unchecked cast; any object of another type throws ClassCastException here rather than at its
     * later use.
     */
    public static MediaRouter2.ControllerCallback toControllerCallback(final Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static MediaRouter2.RouteCallback toRouteCallback(final Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    @NonNull
    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(final @NonNull DiscoveryFeatures dfs) {
        // The features object is passed as the preferred-features argument, and false requests
        // discovery without active scanning.
        return new RouteDiscoveryPreference.Builder(dfs, false/* activeScan */);
    }

    public static void doNothing() {
    }

    /**
     * 禁用 Matroska 的 cues 查找。
     */
    public static void disableMatroskaCuesSeeking(@NonNull MediaParser parser) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    /**
     * The list itself is passed as the parameter value.
     */
    public static void setCaptionFormats(@NonNull MediaParser mediaParser, @NonNull ArrayList mediaFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", mediaFormats);
    }
}
