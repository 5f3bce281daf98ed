/*
 * Keeps an untyped list of entries, filled through addAttr, and offers lookups that read those
 * entries as different classes. forEachAttr hands each element to a callback, getProvider casts
 * elements to ClassBinding, and getTranscoder and findTargetTypes cast them to TranscoderEntry.
 * The elements must match the lookup used on them, or a ClassCastException follows. The
 * constructor's type sets only the starting contents and toString.
 */
package app.transcode;

import java.util.ArrayList;

import app.registry.ClassBinding;

import app.ui.callback2.ViewEventFilter;

import app.util.ImageConfig;

import transforms.DefaultTransform;

import com.bumptech.glide.load.Encoder;

import attr.AutoAttr;

import com.quanelin.myframe.R;

public final class AutoLayoutInfo {
   public final int type;
   public final ArrayList autoAttrs;

   public AutoLayoutInfo(int type) {
      this.type = type;
      // Every type starts with an empty list, except 5.
      switch (type) {
         case 1:
            autoAttrs = new ArrayList();
            break;
         case 2:
            autoAttrs = new ArrayList();
            break;
         case 3:
            autoAttrs = new ArrayList();
            break;
         case 4:
            autoAttrs = new ArrayList();
            break;
         case 5:
            autoAttrs = new ArrayList();
            // The loop runs for i from 0 to 14 inclusive, adding 15 open ImageConfig entries with
            // the same background resource.
            for (int i = 0; i <= 14; ++i) {
               ImageConfig iconInfo=new ImageConfig();
               iconInfo.setOpen(true);
               iconInfo.setImageResourceBGId(R.mipmap.back_card_venue);
               this.autoAttrs.add(iconInfo);
            }
            break;
         case 6:
            autoAttrs = new ArrayList();
            break;
         case 7:
            autoAttrs = new ArrayList();
            break;
         default:
            autoAttrs = new ArrayList();
            break;
      }
   }

   @Override
   public String toString() {
      switch (type) {
         case 6:
            // Only type 6 prints its list; every other type falls back to Object's identity
            // string.
            return "AutoLayoutInfo{autoAttrs=" + this.autoAttrs + '}';
         default:
            return super.toString();
      }
   }

   public final synchronized void forEachAttr(ViewEventFilter action) {
      ArrayList list = this.autoAttrs;
      // For a null or empty list, the action is never called.
      if (!(list == null || list.isEmpty())) {
         int i = 0;

         for (int size = list.size(); i < size; ++i) {
            // The action gets the index and the element, and the walk stops at the first true
            // result.
            if (action.accept(i, list.get(i))) {
               return;
            }
         }
      }
   }

   public final synchronized Encoder getProvider(Class originType) {
      int size = this.autoAttrs.size();

      ClassBinding classBinding;
      for (int i = 0; i < size; ++i) {
         classBinding = (ClassBinding) this.autoAttrs.get(i);
         // The first binding whose type is a supertype of originType wins, so insertion order
         // decides ties. The method returns null if none match.
         if (classBinding.type.isAssignableFrom(originType)) {
            return classBinding.provider;
         }
      }

      return null;
   }

   public final synchronized Transcoder getTranscoder(Class from, Class to) {
      // For example, from Integer to Number returns IDENTITY without scanning the list.
      if (to.isAssignableFrom(from)) {
         return DefaultTransform.IDENTITY;
      }
      for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.autoAttrs) {
         // An entry matches when its source accepts from and its target fits into to. The first
         // match in list order is returned; with none, the code below throws.
         if (entry.sourceClass.isAssignableFrom(from) && to.isAssignableFrom(entry.targetClass)) {
            return entry.transcoder;
         }
      }
      throw new IllegalArgumentException("No transcoder registered to transcode from " + from + " to " + to);
   }

   public final synchronized ArrayList findTargetTypes(Class from, Class to) {
      ArrayList list = new ArrayList();
      // No conversion is needed, so the list holds just the target class.
      if (to.isAssignableFrom(from)) {
         list.add(to);
         return list;
      }
      for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.autoAttrs) {
         // This collects distinct target classes in list order; an empty result means no entry
         // fits.
         if (entry.sourceClass.isAssignableFrom(from) && to.isAssignableFrom(entry.targetClass)
               && !list.contains(entry.targetClass)) {
            list.add(entry.targetClass);
         }
      }
      return list;
   }

   public final void addAttr(AutoAttr entry) {
      this.autoAttrs.add(entry);
   }
}
