/*
 * Common base for the two directory nodes; it adds only the rootDir check.
 */
package app.filetree;

import java.io.File;

import checks.CurrentRoomHolder;

public abstract class DirectoryNode extends WalkNode {
   public DirectoryNode(File rootDir) {
      super(rootDir);
      CurrentRoomHolder.checkNotNullParameter(rootDir, "rootDir");
   }
}
