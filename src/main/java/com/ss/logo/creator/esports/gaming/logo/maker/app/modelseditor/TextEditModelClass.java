/*
 * Immutable value for one text-editing option, holding two strings and two ints that are fixed at
 * construction and read back through getters.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor;

public class TextEditModelClass {
   private final int icon_item;
   private final int position;
   private final String show_name;
   private final String text_item;

   /**
    * Arguments come as text_item, show_name, icon_item, position, so swapping the two strings or
    * the two ints still compiles.
    */
   public TextEditModelClass(String text_item, String show_name, int icon_item, int position) {
      this.text_item = text_item;
      this.icon_item = icon_item;
      this.position = position;
      this.show_name = show_name;
   }

   public int getIcon_item() {
      return this.icon_item;
   }

   public int getPosition() {
      return this.position;
   }

   public String getShow_name() {
      return this.show_name;
   }

   public String getText_item() {
      return this.text_item;
   }
}
