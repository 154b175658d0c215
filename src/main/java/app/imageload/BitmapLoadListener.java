/*
 * Callback for a bitmap load: one method receives the loaded bitmap with its BitmapInfo and two
 * URIs, the other receives the exception when loading fails.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.net.Uri;

import geo.BitmapInfo;

import org.jetbrains.annotations.NotNull;

public interface BitmapLoadListener {
  public void onBitmapLoaded(@NotNull Bitmap profileImage,
                             BitmapInfo coords,
                             Uri intimyPicUri,
                             Uri outroPicUri);
  public void onLoadFailed(@NotNull Exception e);
}
