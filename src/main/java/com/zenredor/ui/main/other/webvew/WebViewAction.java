/*
 * Lists three web-view actions; getEntries returns them in declaration order as a list built once
 * from values().
 */
package com.zenredor.ui.main.other.webvew;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WebViewAction {
   PDF_DOWNLOAD,
   ONLINE_SESSION,
   UPLOAD_IMAGE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
