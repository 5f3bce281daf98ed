/*
 * Node in a box tree that carries a type, a size and two child lists: leaves read back as LeafBox
 * and containers read back as BoxNode. Callers fill the lists directly, and the find methods look
 * up one child by type. toString prints the type name with both lists for debugging.
 */
package app.media;

import java.util.ArrayList;
import java.util.Arrays;

import boxes.BaseBox;

public final class BoxNode extends BaseBox {
   public final long size;
   public final ArrayList leaves;
   public final ArrayList containers;

   public BoxNode(int type, long size) {
      super(type);
      this.size = size;
      this.leaves = new ArrayList<>();
      this.containers = new ArrayList<>();
   }

   @Override
   public final String toString() {
      return BaseBox.typeName(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: "
            + Arrays.toString(this.containers.toArray());
   }

   /**
    * Linear scan that returns the first container with a matching type, or null if none matches.
    * When types repeat, later children with the same type are never returned.
    */
   public final BoxNode findContainer(int type) {
      ArrayList list = this.containers;
      int count = list.size();

      for(int i = 0; i < count; ++i) {
         BoxNode container = (BoxNode)list.get(i);
         if (container.type == type) {
            return container;
         }
      }

      return null;
   }

   /**
    * Same scan over the leaves. Every element must be a LeafBox, or the cast fails.
    */
   public final LeafBox findLeaf(int type) {
      ArrayList list = this.leaves;
      int count = list.size();

      for(int i = 0; i < count; ++i) {
         LeafBox leaf = (LeafBox)list.get(i);
         if (leaf.type == type) {
            return leaf;
         }
      }

      return null;
   }
}
