package search;

/**
 * The live search screen's model; it holds nothing.
 */
public class SearchModel {
}
