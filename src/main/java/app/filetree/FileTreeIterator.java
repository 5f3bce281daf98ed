/*
 * Walks a file tree lazily as an Iterator of File values, driven by a stack of WalkNode objects
 * whose top is asked for its next file. A null from a node pops it. A directory other than the
 * node's own root is pushed as a new node, which enterDirectory picks from walk.direction.
 * Anything else becomes the next value. hasNext computes and caches one value; next hands it out
 * and resets state so the following hasNext computes again.
 */
package app.filetree;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import checks.CurrentRoomHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.markers.KMappedMarker;
import utils.StringUtils;

public final class FileTreeIterator implements Iterator, KMappedMarker {
   public Object nextValue;
   public final FileTreeWalk walk;
   // 1 = value ready, 2 = not computed yet, 3 = finished, 4 = computing
   public int state;
   /**
    * Stack of open nodes with the deepest on top; its size is the current depth compared with
    * walk.maxDepth.
    */
   public final ArrayDeque stack;

   public FileTreeIterator(FileTreeWalk walk) {
      this.walk = walk;
      this.state = 2;
      this.stack = new ArrayDeque();
      if(this.walk.start.isDirectory()) {
         this.stack.push(this.enterDirectory(this.walk.start));
      } else if(this.walk.start.isFile()) {
         this.stack.push(new SingleFileNode(this.walk.start));
      } else {
         // A start that is neither a directory nor a file, such as a missing path, yields nothing.
         this.state = 3;
      }

   }

   public final boolean computeHasNext() {
      boolean notComputing;
      if(this.state != 4) {
         notComputing = true;
      } else {
         notComputing = false;
      }

      // Calling hasNext while a computation is under way, state 4, fails this requirement.
      if(!notComputing) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         int ordinal = StringUtils.ordinalOf(this.state);
         File file;
         switch(ordinal) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            this.state = 4;

            while(true) {
               WalkNode node = (WalkNode)this.stack.peek();
               if(node == null) {
                  file = null;
                  break;
               }

               file = node.next();
               if(file == null) {
                  this.stack.pop();
               } else {
                  // Stop when the file is the node's own root, is not a directory, or the stack is
                  // already at maxDepth; only these are yielded without descending. With maxDepth
                  // at Integer.MAX_VALUE, the depth test does not stop the walk in practice.
                  if(CurrentRoomHolder.areEqual(file, node.root) || !file.isDirectory() || this.stack.size() >= this.walk.maxDepth) {
                     break;
                  }

                  this.stack.push(this.enterDirectory(file));
               }
            }

            if(file != null) {
               this.nextValue = file;
               this.state = 1;
            } else {
               this.state = 3;
            }
            return this.state == 1;
         }
      }
   }

   public final Object nextFile() {
      if(!this.computeHasNext()) {
         throw new NoSuchElementException();
      }
      // State 2 makes the next hasNext compute a fresh value instead of returning this one again.
      this.state = 2;
      return this.nextValue;
   }

   public final DirectoryNode enterDirectory(File directory) {
      switch(StringUtils.ordinalOf(this.walk.direction)) {
      case 0:
         return new TopDownDirectoryWalk(this, directory);
      case 1:
         return new BottomUpDirectoryWalk(this, directory);
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public final boolean hasNext() {
      return this.computeHasNext();
   }

   @Override
   public final Object next() {
      return this.nextFile();
   }

   @Override
   public final void remove() {
      this.throwReadOnly();
      throw null;
   }

   public final void throwReadOnly() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
