package app.text;

/**
 * Looks up the char for an index (CommonUtils.charFromTriple).
 */
public interface CharLookup {
    char lookup(int index);
}
