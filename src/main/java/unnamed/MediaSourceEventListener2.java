/*
 * Receives media source events, each keyed by window index and period id. The events are a period
 * being created, read from and released; loads starting, completing, being canceled or failing;
 * and downstream format changes. Load callbacks also receive the load info, and errors add the
 * IOException and a fatal flag.
 */
package unnamed;

import java.io.IOException;

public interface MediaSourceEventListener2 {
    void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, IndexedItem mediaLoadData);

    void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, UriHolder loadEventInfo, IndexedItem mediaLoadData);

    void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, UriHolder loadEventInfo, IndexedItem mediaLoadData);

    void onLoadError(int windowIndex, PeriodId mediaPeriodId, UriHolder loadEventInfo, IndexedItem mediaLoadData, IOException error, boolean isFatal);

    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, UriHolder loadEventInfo, IndexedItem mediaLoadData);

    void onMediaPeriodCreated(int windowIndex, PeriodId mediaPeriodId);

    void onMediaPeriodReleased(int windowIndex, PeriodId mediaPeriodId);

    void onReadingStarted(int windowIndex, PeriodId mediaPeriodId);
}
