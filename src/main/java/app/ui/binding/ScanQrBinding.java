/*
 * Binds a LinearLayout root with five text entries and five separator views to typed fields. There
 * is no inflate here, so callers pass an already inflated root to bind. bind looks up all ten
 * children in the order the fields are declared and stops at the first missing one with a
 * NullPointerException naming its id. Otherwise it creates the binding, whose fields are final and
 * never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myQrCode;

  @NonNull
  public final TextView myScanList;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final TextView scannedByList;

  /**
   * The five separators are typed as plain View; bind casts none of them, so any view class with
   * these ids is accepted.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  private ScanQrBinding(@NonNull LinearLayout rootView, @NonNull TextView myQrCode,
      @NonNull TextView myScanList, @NonNull TextView scan, @NonNull TextView scanTitle,
      @NonNull TextView scannedByList, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull View separator5) {
    this.rootView = rootView;
    this.myQrCode = myQrCode;
    this.myScanList = myScanList;
    this.scan = scan;
    this.scanTitle = scanTitle;
    this.scannedByList = scannedByList;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout for the cast at the end; a type mismatch there throws
   * ClassCastException only after all ten lookups have succeeded.
   */
  @NonNull
  public static ScanQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.myQrCode;
      // The cast to TextView is applied to the lookup result, so a view of another type under this
      // id fails here with ClassCastException before the null check; a null result passes the cast
      // and is caught below.
      TextView myQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myQrCode == null) {
        break missingId;
      }

      id = R.id.myScanList;
      TextView myScanList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myScanList == null) {
        break missingId;
      }

      id = R.id.scan;
      TextView scan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scanTitle;
      TextView scanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.scannedByList;
      TextView scannedByList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannedByList == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      return new ScanQrBinding((LinearLayout) rootView, myQrCode, myScanList, scan, scanTitle,
          scannedByList, separator1, separator2, separator3, separator4, separator5);
    }
    // Example: with separator4 absent, id holds R.id.separator4 at the break, and getResourceName
    // turns it into a package:id/separator4 string that is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
