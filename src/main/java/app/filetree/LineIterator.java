/*
 * Iterates over lines read one at a time from the source's reader, which is cast to
 * BufferedReader. hasNext reads and caches a line only when none is cached; next hands out the
 * cached line and clears it.
 */
package app.filetree;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import checks.CurrentRoomHolder;
import lines.LineSource;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
   public final LineSource source;
   public boolean done;
   public String nextLine;

   public LineIterator(LineSource source) {
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      try {
         if(this.nextLine == null && !this.done) {
            this.nextLine = ((BufferedReader)this.source.reader).readLine();
            if(this.nextLine == null) {
               // Once readLine returns null, done stops any further reads from the reader.
               this.done = true;
            }
         }

         return this.nextLine != null;
      } catch (Throwable thrown) {
         // Any error from readLine, including an IOException, propagates unchanged even though
         // hasNext declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      }

      String line = this.nextLine;
      this.nextLine = null;
      CurrentRoomHolder.checkNotNull(line);
      return line;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
