/*
 * Converts a tree of HashMaps, Lists and plain values into DOM nodes under a given element, and
 * keeps one DocumentBuilder configured at class load. writeValue recurses through the tree. Map
 * keys starting with '@' become attributes, and '#text', '#cdata-section' and '#comment' become
 * text, CDATA and comment nodes. Other keys become child elements, a List repeats the current
 * element, and any other non-null value becomes the element's text content.
 */
package app.io;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class XmlBuilder {

    /**
     * Created once by the static initializer; if creation fails, a RuntimeException is thrown
     * while the class loads.
     */
    public static final DocumentBuilder DOCUMENT_BUILDER;

    public static void writeValue(Document document, Element parent, Object value) {
        // Only HashMap instances take the map path; other Map types fall to the final branch and
        // become text through toString.
        if (value instanceof HashMap) {

            Set<Map.Entry> entries = ((HashMap) value).entrySet();

            for (Map.Entry entry : entries) {
                String key = (String) entry.getKey();

                if (key.startsWith("@")) {
                    parent.setAttribute(key.substring(1), entry.getValue().toString());
                } else if (key.startsWith("#")) {
                    // Keys starting with '#' that match none of these three names are dropped.
                    if (key.equals("#text")) {
                        if (entry.getValue() instanceof List) {
                            List<String> textValues = (List) entry.getValue();
                            StringBuilder sb = new StringBuilder();
                            // List items under '#text' are joined into one text node, whereas
                            // CDATA and comment lists below produce one node per item.
                            for (String textValue : textValues) {
                                sb.append(textValue);
                            }
                            parent.appendChild(document.createTextNode(sb.toString()));
                        } else {
                            parent.appendChild(document.createTextNode(entry.getValue().toString()));
                        }
                    } else if (key.equals("#cdata-section")) {
                        if (entry.getValue() instanceof List) {
                            List<String> cdata = (List) entry.getValue();
                            for (String value1 : cdata) {
                                parent.appendChild(document.createCDATASection(value1));
                            }
                        } else {
                            parent.appendChild(document.createCDATASection(entry.getValue().toString()));
                        }
                    } else if (key.equals("#comment")) {
                        if (entry.getValue() instanceof List) {
                            List<String> comments = (List) entry.getValue();
                            for (String value1 : comments) {
                                parent.appendChild(document.createComment(value1));
                            }
                        } else {
                            parent.appendChild(document.createComment(entry.getValue().toString()));
                        }
                    }
                } else {
                    // The element is attached before recursing, so a List value for this key can
                    // find the element's parent and add siblings there.
                    Element element = document.createElement(key);
                    parent.appendChild(element);
                    writeValue(document, element, entry.getValue());
                }
            }
        } else if (value instanceof List) {
            // a list repeats the current element as siblings, one per item
            List valueList = (List) value;
            // The first item fills the existing element, and each later item gets a new element of
            // the same name appended to the parent's parent. The list needs at least one item
            // because get(0) is called unconditionally. Example: key "a" with [1, 2] yields two a
            // elements holding 1 and 2.
            Node siblingParent = parent.getParentNode();
            writeValue(document, parent, valueList.get(0));
            for (Object value1 : valueList.subList(1, valueList.size())) {
                Element element = document.createElement(parent.getNodeName());
                siblingParent.appendChild(element);
                writeValue(document, element, value1);
            }
        } else {
            // A null value leaves the element empty.
            if (value != null) {
                parent.setTextContent(value.toString());
            }
        }
    }

    static {
        new ArrayPool(29);
        new ObjectPool(20);
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Entity references are left unexpanded, and external general and parameter entities are
        // turned off for documents this builder parses.
        documentBuilderFactory.setExpandEntityReferences(false);
        try {
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // not supported by every parser implementation
        }
        try {
            DOCUMENT_BUILDER = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        }
    }
}
