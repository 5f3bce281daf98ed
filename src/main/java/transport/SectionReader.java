package transport;

/** Gathers a PID's table sections for the reader it wraps. */
public final class SectionReader {
    public final PmtReader reader;

    public SectionReader(PmtReader reader) {
        this.reader = reader;
    }
}
