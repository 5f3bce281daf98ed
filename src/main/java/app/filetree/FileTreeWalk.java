/*
 * Describes a walk from start with direction 2 and no practical depth limit; each iterator call
 * begins an independent FileTreeIterator at start.
 */
package app.filetree;

import java.io.File;
import java.util.Iterator;

import app.ui.holder.CardImageRegistrar;
import kotlin.sequences.Sequence;

public final class FileTreeWalk implements Sequence {
   public final File start;
   public final int direction;
   public final int maxDepth;

   public FileTreeWalk(File start) {
      super();
      CardImageRegistrar.requireValue(2, "direction");
      this.start = start;
      this.direction = 2;
      this.maxDepth = Integer.MAX_VALUE;
   }

   @Override
   public final Iterator iterator() {
      return new FileTreeIterator(this);
   }
}
