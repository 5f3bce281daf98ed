/*
 * Node for a start path that is a file: next returns that file once, then null, so the iterator
 * pops it.
 */
package app.filetree;

import java.io.File;

import checks.CurrentRoomHolder;

public final class SingleFileNode extends WalkNode {
   public boolean visited;

   public SingleFileNode(File rootFile) {
      super(rootFile);
      CurrentRoomHolder.checkNotNullParameter(rootFile, "rootFile");
   }

   @Override
   public final File next() {
      if(this.visited) {
         return null;
      } else {
         this.visited = true;
         return this.root;
      }
   }
}
