package unnamed;

/**
 * Hears how an emoji font load ended.
 */
public interface LoaderCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
