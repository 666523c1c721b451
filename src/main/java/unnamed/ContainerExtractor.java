package unnamed;

import java.io.IOException;

/** Reads one container format from an ExtractorSource into an ExtractorSink. */
public interface ContainerExtractor {
    boolean sniff(ExtractorSource input) throws IOException, InterruptedException;

    /** Returns -1 at the end of the input, else 0. */
    int read(ExtractorSource input) throws IOException, InterruptedException;

    void init(ExtractorSink output);
}
