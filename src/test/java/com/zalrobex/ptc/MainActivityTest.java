package com.zalrobex.ptc;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.tracing.TraceApiModelHelper;

import com.zalrobex.ptc.databinding.ActivityMainBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final Uri EXPORTED = Uri.parse("content://docs/document/blink.hex");
  private MainActivity activity;
  private ActivityMainBinding b;

  @Before
  public void start() {
    activity = Robolectric.setupActivity(MainActivity.class);
    b = activity.binding;
    Robolectric.setupContentProvider(Docs.class, "docs");
  }

  @Test
  public void startShowsToolbarTabAndWaitingLogs() {
    assertEquals("PIC Toolchain", activity.getSupportActionBar().getTitle().toString());
    assertEquals(List.of("main.asm", "+"), tabs());
    assertEquals(activity.getString(R.string.log_waiting), logs());
  }

  @Test
  public void aboutShowsNameVersionAndToolchains() {
    menu(R.id.action_about);
    assertEquals("PIC Toolchain 1.0\nASM (gputils)\nC (SDCC)",
        ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
  }

  @Test
  public void privacyPolicyShowsItsPage() throws Exception {
    menu(R.id.action_policy);
    PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    assertEquals("Privacy policy", policy.getTitle().toString());
    assertEquals("file:///android_asset/privacy_policy.html",
        shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
    policy.getAssets().open("privacy_policy.html").close();
  }

  @Test
  public void traceHelperBuildsPlatformObjects() {
    Uri uri = Uri.parse("content://docs/x");
    assertEquals(uri, TraceApiModelHelper.createUpdateSignalsRequestBuilder(uri).build().getUpdateUri());
    assertNotNull(TraceApiModelHelper.createGetTopicsRequestBuilder().build());
    assertEquals(1, TraceApiModelHelper.createTriggerContentUri(uri, 1).getFlags());
    assertNotNull(TraceApiModelHelper.createTracingConfigBuilder().build());
  }

  @Test
  public void lineNumbersFollowAddedAndRemovedLines() {
    b.editAsm.setText("a\nb");
    assertEquals("1\n2", b.textLineNumbers.getText().toString());
    b.editAsm.append("\nc");
    assertEquals("1\n2\n3", b.textLineNumbers.getText().toString());
    b.editAsm.getText().delete(0, 4);
    assertEquals("1", b.textLineNumbers.getText().toString());
  }

  @Test
  public void tabsKeepTextsAndAddOrCloseOnlyWhenConfirmed() {
    b.editAsm.setText("first");
    newFile("second", BUTTON_NEGATIVE);
    newFile(" ", BUTTON_POSITIVE);
    newFile("second", BUTTON_POSITIVE);
    assertEquals(List.of("main.asm", "second.asm", "+"), tabs());
    assertTrue(b.layoutTabs.getChildAt(1).isSelected());
    b.editAsm.setText("two");
    b.layoutTabs.getChildAt(0).performClick();
    assertEquals("first", b.editAsm.getText().toString());
    b.layoutTabs.getChildAt(0).performLongClick();
    answer(BUTTON_NEGATIVE);
    assertEquals(3, b.layoutTabs.getChildCount());
    b.layoutTabs.getChildAt(0).performLongClick();
    answer(BUTTON_POSITIVE);
    assertEquals(List.of("second.asm", "+"), tabs());
    assertEquals("two", b.editAsm.getText().toString());
  }

  @Test
  public void importOpensPickedDocumentsAsTabs() {
    Uri asm = Uri.parse("content://picked/blink.asm");
    Uri c = Uri.parse("content://picked/led.c");
    shadowOf(activity.getContentResolver()).registerInputStream(asm, stream("nop"));
    shadowOf(activity.getContentResolver()).registerInputStream(c, stream("int x;"));
    menu(R.id.action_import_sources);
    Intent result = new Intent();
    result.setClipData(ClipData.newRawUri("", asm));
    result.getClipData().addItem(new ClipData.Item(c));
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
        result);
    assertEquals(List.of("main.asm", "blink.asm", "led.c", "+"), tabs());
    assertEquals("int x;", b.editAsm.getText().toString());
    b.layoutTabs.getChildAt(1).performClick();
    assertEquals("nop", b.editAsm.getText().toString());
  }

  @Test
  public void clearEditorEmptiesOnlyOnYes() {
    b.editAsm.setText("nop");
    menu(R.id.action_clear_editor);
    answer(BUTTON_NEGATIVE);
    assertEquals("nop", b.editAsm.getText().toString());
    menu(R.id.action_clear_editor);
    answer(BUTTON_POSITIVE);
    assertEquals("", b.editAsm.getText().toString());
  }

  @Test
  public void assembleBuildsHexThatTheViewerLists() throws Exception {
    b.spinnerPic.setSelection(2);
    build("blink", "\tmovlw 0x41\n\tgoto 0\n\tend\n");
    assertTrue(logs(), logs().startsWith("$ gpasm -p 16f877a -o blink.hex main.asm\n"));
    assertTrue(logs(), logs().endsWith("/blink/blink.hex"));
    b.btnViewHex.performClick();
    Dialog popup = ShadowDialog.getLatestDialog();
    ListView list = popup.findViewById(R.id.list_hex);
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("00000000", ((TextView) row.findViewById(R.id.tv_addr)).getText().toString());
    assertTrue(((TextView) row.findViewById(R.id.tv_hex)).getText().toString().startsWith("41 30"));
    popup.findViewById(R.id.btn_close_popup).performClick();
    assertFalse(popup.isShowing());
  }

  @Test
  public void buildReportsErrorsAndRunsNothingWithoutNameOrSource() throws Exception {
    build("", "nop");
    assertEquals("No project name: nothing was built.", logs());
    build("bad", "");
    assertTrue(logs().endsWith("main.asm is empty: nothing was built."));
    build("bad", "\tfoo\n");
    assertTrue(logs(), logs().contains("main.asm:1:Error"));
    assertTrue(logs().endsWith("No bad.hex was made."));
    b.btnViewHex.performClick();
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(logs().endsWith("No HEX built yet: build first."));
  }

  @Test
  public void languageCSwitchesToSdccForTheChosenPic() throws Exception {
    b.btnLangC.performClick();
    assertEquals(activity.getString(R.string.hint_editor_c), b.editAsm.getHint().toString());
    assertEquals("Compile", b.btnAssemble.getText().toString());
    b.spinnerPic.setSelection(6);
    newFile("led", BUTTON_POSITIVE);
    assertEquals(List.of("main.asm", "led.c", "+"), tabs());
    build("led", "void main(void) { while (1); }\n");
    assertTrue(logs(), logs().startsWith("$ sdcc -mpic16 -p18f452 -o led.hex led.c\nsdcc stand-in"));
    assertTrue(logs(), logs().endsWith("/led/led.hex"));
    build("led", "void main(void) { x = ; }\n");
    assertTrue(logs(), logs().contains("led.c:1: syntax error"));
  }

  @Test
  public void hexRowsDecodeExtendedAddresses() {
    List<String[]> rows = MainActivity.hexRows(List.of(":020000040001F9", ":0400100041420A7F00",
        ":00000001FF"));
    assertEquals(1, rows.size());
    assertEquals("00010010", rows.get(0)[0]);
    assertEquals("41 42 0A 7F -- -- -- -- -- -- -- -- -- -- -- --", rows.get(0)[1]);
    assertEquals("AB..            ", rows.get(0)[2]);
  }

  @Test
  public void exportAsksForAFolderOnceAndKeepsIt() throws Exception {
    build("blink", "\tnop\n\tend\n");
    b.btnExport.performClick();
    Intent picker = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
    Uri tree = DocumentsContract.buildTreeDocumentUri("docs", "root");
    ByteArrayOutputStream exported = new ByteArrayOutputStream();
    shadowOf(activity.getContentResolver()).registerOutputStream(EXPORTED, exported);
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
    assertTrue(exported.toString().startsWith(":020000040000FA"));
    start();
    build("blink", "\tnop\n\tend\n");
    b.btnExport.performClick();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(logs(), logs().endsWith("Exported blink.hex to " + EXPORTED));
  }

  @Test
  public void logsCopyToClipboardAndClear() throws Exception {
    b.textLogs.performLongClick();
    assertEquals(activity.getString(R.string.toast_no_log_text), ShadowToast.getTextOfLatestToast());
    build("", "");
    b.textLogs.performLongClick();
    assertEquals(activity.getString(R.string.toast_logs_copied), ShadowToast.getTextOfLatestToast());
    assertEquals(logs(), activity.getSystemService(ClipboardManager.class).getPrimaryClip()
        .getItemAt(0).getText().toString());
    menu(R.id.action_clear_logs);
    assertEquals(activity.getString(R.string.log_waiting), logs());
  }

  private static ByteArrayInputStream stream(String text) {
    return new ByteArrayInputStream(text.getBytes());
  }

  private void build(String project, String source) throws InterruptedException {
    b.editProjectName.setText(project);
    b.editAsm.setText(source);
    b.btnAssemble.performClick();
    while (b.loadingOverlay.getVisibility() == View.VISIBLE) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private void newFile(String name, int button) {
    b.layoutTabs.getChildAt(b.layoutTabs.getChildCount() - 1).performClick();
    ViewGroup custom = dialog().findViewById(androidx.appcompat.R.id.custom);
    ((EditText) custom.getChildAt(0)).setText(name);
    answer(button);
  }

  private void menu(int id) {
    shadowOf(activity).clickMenuItem(id);
  }

  private AlertDialog dialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private void answer(int button) {
    dialog().getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String logs() {
    return b.textLogs.getText().toString();
  }

  private List<String> tabs() {
    List<String> tabs = new ArrayList<>();
    for (int i = 0; i < b.layoutTabs.getChildCount(); i++) {
      tabs.add(((TextView) b.layoutTabs.getChildAt(i)).getText().toString());
    }
    return tabs;
  }

  /** The export folder's provider: each document it creates is EXPORTED. */
  public static class Docs extends ContentProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle out = new Bundle();
      out.putParcelable(DocumentsContract.EXTRA_URI, EXPORTED);
      return out;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] c, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }
}
