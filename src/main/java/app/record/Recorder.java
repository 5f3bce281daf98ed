package app.record;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps text entries in order, each tagged with the index current when it was recorded.
 */
public class Recorder {
    public final List<String> entries = new ArrayList<>();
    public int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public void record(String label1, String label2, int entry, String value) {
        entries.add(index + " " + label1 + label2 + entry + value);
    }

    public void addEntry(int line, String text) {
        entries.add(line + " " + text);
    }
}
