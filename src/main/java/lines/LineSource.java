package lines;

import java.io.BufferedReader;
import java.util.Iterator;

import app.filetree.LineIterator;

import kotlin.sequences.Sequence;

/** The lines of a reader, read lazily and once. */
public final class LineSource implements Sequence {
    public final BufferedReader reader;

    public LineSource(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator iterator() {
        return new LineIterator(this);
    }
}
