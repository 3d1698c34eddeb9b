/*
 * Binds one row layout: a LinearLayout root holding three TextViews with IDs tv_addr, tv_ansi and
 * tv_hex. inflate creates the row from a LayoutInflater and hands it to bind. bind finds the three
 * views by ID in that order and builds the object only if all exist. Otherwise it throws with the
 * first missing ID's resource name.
 */
package com.zalrobex.ptc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrobex.ptc.R;

public final class ItemHexRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAnsi;

  @NonNull
  public final TextView tvHex;

  /**
   * Private, so an instance always holds three non-null TextViews already checked by bind.
   */
  private ItemHexRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddr,
      @NonNull TextView tvAnsi, @NonNull TextView tvHex) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvAnsi = tvAnsi;
    this.tvHex = tvHex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHexRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, which may be null, only supplies layout params, and a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hex_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHexRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; for example, if tv_addr
    // exists but tv_ansi does not, the error names tv_ansi and tv_hex is never searched.
    missingId: {
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_ansi;
      TextView tvAnsi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsi == null) {
        break missingId;
      }

      id = R.id.tv_hex;
      TextView tvHex = ViewBindings.findChildViewById(rootView, id);
      if (tvHex == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemHexRowBinding((LinearLayout) rootView, tvAddr, tvAnsi, tvHex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
