/*
 * Base node holding a root; next returns the node's next file, or null when it has no more.
 */
package app.filetree;

import java.io.File;

import checks.CurrentRoomHolder;

public abstract class WalkNode {
   public final File root;

   public WalkNode(File root) {
      super();
      CurrentRoomHolder.checkNotNullParameter(root, "root");
      this.root = root;
   }

   public abstract File next();
}
