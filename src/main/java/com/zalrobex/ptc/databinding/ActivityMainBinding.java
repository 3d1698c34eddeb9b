/*
 * Binds the main screen's layout to typed references to its views: editor, logs, language toggle,
 * picker, buttons, toolbar, banner ad and loading overlay. Callers then reach these views without
 * repeated lookups. Either inflate overload builds the layout from a LayoutInflater and passes its
 * root to bind, while bind alone wraps a view tree that already exists. bind looks up every
 * required child by ID in a fixed order and builds the object only when all twenty-one are found.
 * If one is missing, it throws and names the first missing ID. The object holds no state beyond
 * these final references.
 */
package com.zalrobex.ptc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrobex.ptc.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * An instance exists only for a view tree in which every view below was found, so no public field
 * is ever null once construction succeeds.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out through getRoot; bind casts the passed view to
   * CoordinatorLayout, so the main layout's root has to be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so callers read the views
   * directly instead of calling findViewById each time.
   */
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final MaterialButton btnAssemble;

  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final MaterialButton btnLangAsm;

  @NonNull
  public final MaterialButton btnLangC;

  @NonNull
  public final MaterialButton btnViewHex;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialCardView cardEditor;

  @NonNull
  public final MaterialCardView cardLogs;

  @NonNull
  public final MaterialCardView cardPicSelector;

  @NonNull
  public final EditText editAsm;

  @NonNull
  public final TextInputEditText editProjectName;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ScrollView scrollEditor;

  @NonNull
  public final ScrollView scrollLogs;

  @NonNull
  public final Spinner spinnerPic;

  @NonNull
  public final TextView textLineNumbers;

  @NonNull
  public final TextView textLogs;

  @NonNull
  public final MaterialButtonToggleGroup toggleLanguage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only path to an instance and the only place the null checks happen; it
   * only stores each argument.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViewBanner,
      @NonNull MaterialButton btnAssemble, @NonNull MaterialButton btnExport,
      @NonNull MaterialButton btnLangAsm, @NonNull MaterialButton btnLangC,
      @NonNull MaterialButton btnViewHex, @NonNull LinearLayout buttonLayout,
      @NonNull MaterialCardView cardEditor, @NonNull MaterialCardView cardLogs,
      @NonNull MaterialCardView cardPicSelector, @NonNull EditText editAsm,
      @NonNull TextInputEditText editProjectName, @NonNull LinearLayout layoutTabs,
      @NonNull FrameLayout loadingOverlay, @NonNull ScrollView scrollEditor,
      @NonNull ScrollView scrollLogs, @NonNull Spinner spinnerPic,
      @NonNull TextView textLineNumbers, @NonNull TextView textLogs,
      @NonNull MaterialButtonToggleGroup toggleLanguage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnAssemble = btnAssemble;
    this.btnExport = btnExport;
    this.btnLangAsm = btnLangAsm;
    this.btnLangC = btnLangC;
    this.btnViewHex = btnViewHex;
    this.buttonLayout = buttonLayout;
    this.cardEditor = cardEditor;
    this.cardLogs = cardLogs;
    this.cardPicSelector = cardPicSelector;
    this.editAsm = editAsm;
    this.editProjectName = editProjectName;
    this.layoutTabs = layoutTabs;
    this.loadingOverlay = loadingOverlay;
    this.scrollEditor = scrollEditor;
    this.scrollLogs = scrollLogs;
    this.spinnerPic = spinnerPic;
    this.textLineNumbers = textLineNumbers;
    this.textLogs = textLogs;
    this.toggleLanguage = toggleLanguage;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's return type to CoordinatorLayout so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree gets no layout params from a parent and
   * is attached nowhere; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root, and attaching is done by hand below, after inflation and before bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step assigns it before searching, so after a break it
    // names exactly the view that was not found.
    int id;
    // Labeled block used as a single failure exit: any missing view breaks out to the error code
    // after the block, and only full success reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if the banner ad
      // and assemble button are found but btn_export is not, the block breaks with id equal to
      // R.id.btn_export and later views are never searched.
      id = R.id.adView_banner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.btn_assemble;
      MaterialButton btnAssemble = ViewBindings.findChildViewById(rootView, id);
      if (btnAssemble == null) {
        break missingId;
      }

      id = R.id.btn_export;
      MaterialButton btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_lang_asm;
      MaterialButton btnLangAsm = ViewBindings.findChildViewById(rootView, id);
      if (btnLangAsm == null) {
        break missingId;
      }

      id = R.id.btn_lang_c;
      MaterialButton btnLangC = ViewBindings.findChildViewById(rootView, id);
      if (btnLangC == null) {
        break missingId;
      }

      id = R.id.btn_view_hex;
      MaterialButton btnViewHex = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHex == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.card_editor;
      MaterialCardView cardEditor = ViewBindings.findChildViewById(rootView, id);
      if (cardEditor == null) {
        break missingId;
      }

      id = R.id.card_logs;
      MaterialCardView cardLogs = ViewBindings.findChildViewById(rootView, id);
      if (cardLogs == null) {
        break missingId;
      }

      id = R.id.card_pic_selector;
      MaterialCardView cardPicSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardPicSelector == null) {
        break missingId;
      }

      id = R.id.edit_asm;
      EditText editAsm = ViewBindings.findChildViewById(rootView, id);
      if (editAsm == null) {
        break missingId;
      }

      id = R.id.edit_project_name;
      TextInputEditText editProjectName = ViewBindings.findChildViewById(rootView, id);
      if (editProjectName == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.scroll_editor;
      ScrollView scrollEditor = ViewBindings.findChildViewById(rootView, id);
      if (scrollEditor == null) {
        break missingId;
      }

      id = R.id.scroll_logs;
      ScrollView scrollLogs = ViewBindings.findChildViewById(rootView, id);
      if (scrollLogs == null) {
        break missingId;
      }

      id = R.id.spinner_pic;
      Spinner spinnerPic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPic == null) {
        break missingId;
      }

      id = R.id.text_line_numbers;
      TextView textLineNumbers = ViewBindings.findChildViewById(rootView, id);
      if (textLineNumbers == null) {
        break missingId;
      }

      id = R.id.text_logs;
      TextView textLogs = ViewBindings.findChildViewById(rootView, id);
      if (textLogs == null) {
        break missingId;
      }

      id = R.id.toggle_language;
      MaterialButtonToggleGroup toggleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toggleLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, before any field is stored.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adViewBanner, btnAssemble,
          btnExport, btnLangAsm, btnLangC, btnViewHex, buttonLayout, cardEditor, cardLogs,
          cardPicSelector, editAsm, editProjectName, layoutTabs, loadingOverlay, scrollEditor,
          scrollLogs, spinnerPic, textLineNumbers, textLogs, toggleLanguage, toolbar);
    }
    // Turns the numeric ID into its full resource name, e.g. "com.zalrobex.ptc:id/toolbar", so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout lacking any required ID fails at bind time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
