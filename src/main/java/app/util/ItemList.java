package app.util;

import java.util.ArrayList;

import app.model.DomNode;

/**
 * The nodes of a tree, in the order they were added.
 */
public class ItemList extends ArrayList<DomNode> {
}
