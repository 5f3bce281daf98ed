/*
 * Yields a directory's entries in listing order and then the directory itself. FileTreeIterator
 * pushes a node for each child directory, so a directory's contents come out before it. Children
 * are listed lazily on the first next call, and null is returned once the root has been yielded.
 */
package app.filetree;

import java.io.File;

import checks.CurrentRoomHolder;

public final class BottomUpDirectoryWalk extends DirectoryNode {
   public final FileTreeIterator iterator;
   public File[] children;
   public int index;
   public boolean childrenListed;
   public boolean rootVisited;

   public BottomUpDirectoryWalk(FileTreeIterator iterator, File rootDir) {
      super(rootDir);
      CurrentRoomHolder.checkNotNullParameter(rootDir, "rootDir");
      this.iterator = iterator;
   }

   @Override
   public final File next() {
      File result;
      File[] files;
      // childrenListed records a failed listing, so a null from listFiles is not retried on later
      // calls.
      if(!this.childrenListed && this.children == null) {
         this.iterator.walk.getClass();
         this.children = this.root.listFiles();
         if(this.children == null) {
            this.iterator.walk.getClass();
            this.childrenListed = true;
         }
      }

      if(this.children != null) {
         files = this.children;
         CurrentRoomHolder.checkNotNull(files);
         if(this.index < files.length) {
            files = this.children;
            CurrentRoomHolder.checkNotNull(files);
            return files[this.index++];
         }
      }

      if(!this.rootVisited) {
         this.rootVisited = true;
         result = this.root;
      } else {
         this.iterator.walk.getClass();
         result = null;
      }

      return result;
   }
}
