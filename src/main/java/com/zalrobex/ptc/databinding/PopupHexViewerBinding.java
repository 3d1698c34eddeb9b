/*
 * Binds the popup layout with a LinearLayout root holding a close button and a ListView. The
 * inflate overloads create the layout and pass its root to bind. bind finds btn_close_popup and
 * then list_hex by ID and builds the object only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.zalrobex.ptc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrobex.ptc.R;
import com.google.android.material.button.MaterialButton;

public final class PopupHexViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClosePopup;

  @NonNull
  public final ListView listHex;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private PopupHexViewerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClosePopup, @NonNull ListView listHex) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.listHex = listHex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHexViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHexViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent only supplies layout params, and attachToParent adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_hex_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHexViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close_popup;
      MaterialButton btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      // Reached only if the close button was found; if the list is absent, id now holds
      // R.id.list_hex and the error names it.
      id = R.id.list_hex;
      ListView listHex = ViewBindings.findChildViewById(rootView, id);
      if (listHex == null) {
        break missingId;
      }

      // The cast requires the popup's root to be a LinearLayout.
      return new PopupHexViewerBinding((LinearLayout) rootView, btnClosePopup, listHex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
