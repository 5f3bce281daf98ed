/*
 * Yields a directory itself first and then its entries in listing order, so a directory comes out
 * before its contents. Entries are listed on the second next call. Null is returned when the
 * listing fails, is empty or is used up, and this makes FileTreeIterator pop the node.
 */
package app.filetree;

import java.io.File;

import checks.CurrentRoomHolder;

public final class TopDownDirectoryWalk extends DirectoryNode {
   public final FileTreeIterator iterator;
   public boolean visited;
   public File[] children;
   public int index;

   public TopDownDirectoryWalk(FileTreeIterator iterator, File rootDir) {
      super(rootDir);
      CurrentRoomHolder.checkNotNullParameter(rootDir, "rootDir");
      this.iterator = iterator;
   }

   @Override
   public final File next() {
      File result;
      if(!this.visited) {
         this.iterator.walk.getClass();
         this.visited = true;
         // The root equals node.root, so the iterator yields it without pushing a new node for it.
         result = this.root;
      } else {
         if(this.children != null) {
            File[] files = this.children;
            CurrentRoomHolder.checkNotNull(files);
            if(this.index >= files.length) {
               this.iterator.walk.getClass();
               return null;
            }
         }

         File[] files;
         if(this.children == null) {
            this.children = this.root.listFiles();
            if(this.children == null) {
               this.iterator.walk.getClass();
            }

            files = this.children;
            if(files == null) {
               this.iterator.walk.getClass();
               return null;
            }

            CurrentRoomHolder.checkNotNull(files);
            if(files.length == 0) {
               this.iterator.walk.getClass();
               return null;
            }
         }

         files = this.children;
         CurrentRoomHolder.checkNotNull(files);
         // index only grows; the earlier bounds check guarantees it is below files.length here.
         File child = files[this.index++];
         result = child;
      }

      return result;
   }
}
