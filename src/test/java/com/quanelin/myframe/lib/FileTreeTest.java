/*
 * Builds a small temporary directory tree and checks the order in which FileTreeWalk yields its
 * files, how a TopDownDirectoryWalk node steps through one directory, and what a plain-file or
 * missing start gives. The node is built on a FileTreeIterator over the same walk, so both read
 * one tree. The second test checks that LineSource splits text into lines. The TemporaryFolder
 * rule creates the folder before each test and deletes it afterwards.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.filetree.FileTreeIterator;
import app.filetree.FileTreeWalk;
import app.filetree.TopDownDirectoryWalk;
import lines.LineSource;

/** The file walk over a small tree, and line iteration. */
public class FileTreeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Drains the iterator and makes each File relative to root, so the start itself becomes the
     * empty string and a file in sub becomes "sub/a.txt". The cast fails if the iterator yields
     * anything but a File.
     */
    private static List<String> names(Iterator<?> files, File root) {
        List<String> out = new ArrayList<>();
        while (files.hasNext()) {
            out.add(root.toPath().relativize(((File) files.next()).toPath()).toString());
        }
        return out;
    }

    @Test
    public void walksBottomUpAndTopDown() throws Exception {
        File root = tmp.newFolder("root");
        File sub = new File(root, "sub");
        sub.mkdir();
        // One byte is enough, because the file only has to exist so that sub has an entry.
        Files.write(new File(sub, "a.txt").toPath(), new byte[] {1});
        // An empty directory checks that a directory with no entries is still yielded.
        new File(root, "empty").mkdir();

        // The walk is bottom-up: each directory comes after its entries, the start last.
        FileTreeWalk walk = new FileTreeWalk(root);
        List<String> order = names(walk.iterator(), root);
        // Root, sub, sub/a.txt and empty make four.
        assertEquals(4, order.size());
        assertEquals("", order.get(3));
        // Sub must come directly after its only entry. This pins the bottom-up order without
        // fixing where empty falls relative to sub, since directory listing order is unspecified.
        assertEquals(order.indexOf("sub/a.txt") + 1, order.indexOf("sub"));
        assertEquals(order.indexOf("sub") >= 0 && order.indexOf("empty") >= 0, true);

        // A top-down node gives its directory first, then its entries, then null for good.
        FileTreeIterator iterator = new FileTreeIterator(walk);
        // The node starts on sub rather than root, so it has a single entry to give.
        TopDownDirectoryWalk node = new TopDownDirectoryWalk(iterator, sub);
        assertEquals(sub, node.next());
        assertEquals(new File(sub, "a.txt"), node.next());
        assertNull(node.next());
        // A second null shows that the node stays exhausted rather than starting over.
        assertNull(node.next());

        // A plain file walks to itself alone; a missing start gives nothing.
        File file = new File(sub, "a.txt");
        // Made relative to itself, the single file is the empty string.
        assertEquals(List.of(""), names(new FileTreeWalk(file).iterator(), file));
        // A missing start neither throws on construction nor on hasNext; it just yields nothing.
        Iterator<?> none = new FileTreeWalk(new File(root, "missing")).iterator();
        assertFalse(none.hasNext());
        try {
            none.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            walk.iterator().remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void linesOneEachTimeWhateverHasNextCount() {
        // The input mixes \n and \r\n endings, has an empty line, and ends without a terminator.
        Iterator<?> lines = new LineSource(new BufferedReader(new StringReader("one\ntwo\r\n\nlast"))).iterator();
        assertEquals(true, lines.hasNext());
        // A second hasNext must not consume a line, or fewer than four lines would come out below.
        assertEquals(true, lines.hasNext());
        List<Object> out = new ArrayList<>();
        lines.forEachRemaining(out::add);
        assertEquals(List.of("one", "two", "", "last"), out);
        assertFalse(lines.hasNext());
    }
}
