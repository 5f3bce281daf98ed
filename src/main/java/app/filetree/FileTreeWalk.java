package app.filetree;

import java.io.File;
import java.util.Iterator;

import app.ui.holder.CardImageRegistrar;
import sequences.ElementSequence;

public final class FileTreeWalk implements ElementSequence {
   public final File start;
   public final int direction;
   public final int maxDepth;

   public FileTreeWalk(File start) {
      CardImageRegistrar.requireValue(2, "direction");
      super();
      this.start = start;
      // Direction and depth are fixed here; enterDirectory turns the direction into a top-down or
      // bottom-up node.
      this.direction = 2;
      this.maxDepth = Integer.MAX_VALUE;
   }

   @Override
   public final Iterator iterator() {
      return new FileTreeIterator(this);
   }
}
