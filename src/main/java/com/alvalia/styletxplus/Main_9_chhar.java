/*
 * Runs a text editor screen that pairs an on-screen character board with a user board of saved
 * snippets grouped by category, and persists the editor's text, size and alignment in preferences.
 * Categories are the keys of the "aaa" preferences file; when it is empty on first run, three
 * serialized string lists are seeded into it. Toolbar, cursor and dialog buttons are wired to
 * listener objects that receive this activity and call back into its public fields and methods.
 * Most insertions go through activeEditText, while key events and selected-text reads go through
 * inputConnection, which is built from editText. Ads are gated by a "count" value in "myp", which
 * is reset whenever the stored "Expireddate" is not in the future.
 */
package com.alvalia.styletxplus;

import app.ui.ViewFlipClickListener;
import app.ui.ResizeTouchListener;
import app.ui.DialogColorListener;
import app.ui.ModeToggleClickListener;
import app.ui.AddCategoryClickListener;
import app.ui.CategorySaveClickListener;
import app.ui.DialogDismissClickListener;
import app.ui.EditorToolbarClickListener;
import app.ui.EditActionListener;
import app.ui.EditFocusListener;
import app.ui.FocusListener;
import app.ui.DeferredActionRunnable;
import app.ui.UsageCounterTask;
import app.ui.LongClickHandler;
import app.ui.UsageCounterTask2;
import app.ui.TouchReleaseListener;
import app.ui.DialogColorListener3;
import app.ui.SwitchClickListener;
import app.ui.GravityToggleListener;
import app.ui.CursorRepeatRunnable;
import app.ui.CursorLongClickListener;
import app.ui.RadioVisibilityListener;
import app.ui.PreviewTextWatcher2;
import app.ui.MainPagerAdapter;
import app.ui.StringBindingCallback;
import app.ui.TextSpanData;
import app.ui.MainListener;

import settings.ExpiryStore;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import undo.EditHistory;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;


import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;

import util.SerializationUtil;

import base.BaseActivity;

import keyboard.KeyboardListener;
import keyboard.KeyboardTracker;
import keyboard.ActivityCallbacks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Set;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import undo.UndoManager;

/**
 * Buttons registered with setOnClickListener(this) are dispatched by view id in onClick, and the
 * other buttons get dedicated listener objects.
 */
public class Main_9_chhar extends BaseActivity implements View.OnClickListener {
    public static final int NO_FLAGS = 0;
    public ViewPager2 charPager;
    public ViewPager2 boardPager;
    public TabLayout boardTabs;
    public MainPagerAdapter boardAdapter;
    /**
     * Holds the sorted keys of boardPrefs. It is refreshed in onCreate, showAddToBoardDialog and
     * reloadBoards, and showCategoryDialog uses whatever was loaded last.
     */
    public String[] categories;
    public int pageIndex;
    public TextView keyboardButton;
    public SharedPreferences boardPrefs;
    public SharedPreferences prefs;
    public SharedPreferences.Editor settingsEditor;
    /**
     * Holds the start index of each match found by highlightMatches. It is cleared at the start of
     * every call, and because the scan advances by one character, overlapping matches are all
     * recorded.
     */
    public final ArrayList matchPositions = new ArrayList<>();
    public String textToAdd;
    public String searchQuery = "";
    public TextView notFoundView;

    /**
     * highlightMatches resets this to -9999 on each pass.
     */
    public int lastHighlightIndex;
    public boolean noHighlights = true;
    public InterstitialAd interstitialAd;
    public int tapCount = 0;
    public Handler adHandler;
    public DeferredActionRunnable adRunnable;
    public boolean showAds = true;
    /**
     * Built once in onCreate from editText, so key events and getSelectedText read editText even
     * while activeEditText points at another field.
     */
    public InputConnection inputConnection;
    public ClipboardManager clipboard;
    public EditText editText;
    /**
     * Receives insertText, paste, cut, space and enter. It starts out as editText.
     */
    public EditText activeEditText;
    public EditText findEditText;
    public ConstraintLayout replaceLayout;
    public PreviewTextWatcher2 findWatcher;
    public TextView finderButton;
    public ColorStateList finderButtonColors;
    public UndoManager undoManager;
    public InputMethodManager inputMethodManager;
    public Handler repeatHandler;
    public CursorRepeatRunnable leftRepeat;
    public CursorRepeatRunnable rightRepeat, downRepeat;
    public CursorRepeatRunnable backspaceRepeat;
    public CursorRepeatRunnable upRepeat;
    /**
     * categoryCount mirrors categories.length after every reload. textSize comes from "tttxsize"
     * and defaults to 18.
     */
    public int modeIndex = 0, categoryCount, textSize;
    public boolean editMode = false, firstFocus = true, clipboardEnabled = true;
    public boolean adBoardVisible = true;
    public float textScale;
    /**
     * Copy of the "count" preference read in onCreate. Below 4, the banner loads and onResume
     * schedules adRunnable.
     */
    public int adCount = 0;
    public int sessionClickCount = 0;
    public final ActivityResultLauncher<Intent> resultLauncher;


    /**
     * The launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED. Result handling
     * goes to MainListener with code 2.
     */
    public Main_9_chhar() {
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainListener(this, 2));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_9_chhar);

        // Each key in this private file is one board category. The values read back here are only
        // the key set.
        this.boardPrefs = getSharedPreferences("aaa", 0);
        Set<String> AllKeys = this.boardPrefs.getAll().keySet();

        // The empty array only gives toArray its element type, so the result is a String[].
        String[] noKeys = new String[0];

        this.categories = AllKeys.toArray(noKeys);
        Arrays.sort(this.categories);
        int length = this.categories.length;
        this.categoryCount = length;
        // First run with no categories: three default lists are seeded, the first holding usage
        // hints and the others letters A–J and digits 1–0.
        if (length == 0) {
            ArrayList<String> buttonClipboard = new ArrayList<>();
            ArrayList<String> buttonCatagory1 = new ArrayList<>();
            ArrayList<String> buttonCatagory2 = new ArrayList<>();
            buttonClipboard.add("Tap (+) button at the right side of textbox to add the text in the textbox to \"Your Board\"");
            buttonClipboard.add("You can add or remove category by tapping \"ADD/Remove Category\"  from \"Add to Your Board\" popup.");
            buttonClipboard.add("Long Press any button from \"CharBoard\" to add the character of the Button.");
            buttonClipboard.add("In edit mode you can add, remove and reorganize buttons by dragging them");
            buttonCatagory1.add("A");
            buttonCatagory1.add("B");
            buttonCatagory1.add("C");
            buttonCatagory1.add("D");
            buttonCatagory1.add("E");
            buttonCatagory1.add("F");
            buttonCatagory1.add("G");
            buttonCatagory1.add("H");
            buttonCatagory1.add("I");
            buttonCatagory1.add("J");
            buttonCatagory2.add("1");
            buttonCatagory2.add("2");
            buttonCatagory2.add("3");
            buttonCatagory2.add("4");
            buttonCatagory2.add("5");
            buttonCatagory2.add("6");
            buttonCatagory2.add("7");
            buttonCatagory2.add("8");
            buttonCatagory2.add("9");
            buttonCatagory2.add("0");
            // Each list is serialized into one string value. If serialize throws, the catch only
            // logs, and apply still writes any puts that succeeded before the failure.
            SharedPreferences.Editor putBuutonB = this.boardPrefs.edit();
            try {
                putBuutonB.putString("Clipboard", SerializationUtil.serialize(buttonClipboard));
                putBuutonB.putString("\u200bCategory 1", SerializationUtil.serialize(buttonCatagory1));
                putBuutonB.putString("\u200bCategory 2", SerializationUtil.serialize(buttonCatagory2));
            } catch (IOException e) {
                e.printStackTrace();
            }

            putBuutonB.apply();
            // apply updates the in-memory map at once, so re-reading the key set here already sees
            // the seeded categories.
            Set<String> AllKeys2 = this.boardPrefs.getAll().keySet();
            this.categories = AllKeys2.toArray(noKeys);
            Arrays.sort(this.categories);
            this.categoryCount = this.categories.length;
        }

        // "myp" holds the editor text ("charr"), size, alignment and the ad counter with its
        // expiry.
        this.prefs = getSharedPreferences("myp", 0);
        this.settingsEditor = this.prefs.edit();

        MainListener mainListener = new MainListener(this, 0);

        Window window = getWindow();
        // Masking with 240 (SOFT_INPUT_MASK_ADJUST) keeps only the adjust bits. Only
        // ADJUST_NOTHING (48) passes the test: PAN (32) and RESIZE (16) both give a value other
        // than 48 when ANDed with 48.
        int softInputAdjust = window.getAttributes().softInputMode & 240;
        // keyboard tracking needs a window that gets resized
        if ((softInputAdjust & 48) == 48) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized".toString());
        }


        View contentView = findViewById(android.R.id.content);
        View contentRoot = ((ViewGroup) contentView).getRootView();
        // The keyboard listener watches global layout changes on the root view and reports to
        // mainListener. The tracker that wraps it is tied to this activity through
        // application-wide lifecycle callbacks.
        KeyboardListener listener = new KeyboardListener(this, mainListener);
        contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        KeyboardTracker keyboardTraker = new KeyboardTracker(this, listener);
        getApplication().registerActivityLifecycleCallbacks(new ActivityCallbacks(keyboardTraker, this));


        // A missing expiry defaults to 0, which is never after now, so until an expiry is stored
        // the counter is reset to 0 on every launch.
        long vvvvvv = this.prefs.getLong("Expireddate", 0L);
        long now = System.currentTimeMillis();
        if (vvvvvv <= now) {
            settingsEditor.putInt("count", 0);
            settingsEditor.putLong("Expireddate", 0);
            settingsEditor.apply();
        }


        AdView mAdView = findViewById(R.id.adView2);

        AdRequest adRequest = new AdRequest.Builder().build();
        adCount = this.prefs.getInt("count", 0);
        // The banner is requested only while fewer than 4 counts are recorded; the listener is
        // attached either way.
        if (adCount < 4) mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.ads.mediation.e_2(this, 13, mAdView));
        // adRunnable is posted on this main-looper handler in onResume and removed in onPause.
        this.adHandler = new Handler(Looper.getMainLooper());
        this.adRunnable = new DeferredActionRunnable(this, 0);


        Animation animOut = AnimationUtils.loadAnimation(this, R.anim.exit_activity);
        Animation animIn = AnimationUtils.loadAnimation(this, R.anim.enter_activity);
        LinearLayout adView_parent = findViewById(R.id.tabholder);
        LinearLayout charboard_parent = findViewById(R.id.tabholder2);
        TextView charboard_button = findViewById(R.id.textViewCC);

        // The header button swaps between the banner holder and the character board holder,
        // animating one out and the other in.
        charboard_button.setOnClickListener(new ViewFlipClickListener(this, charboard_parent, animOut, adView_parent, animIn));

        Intent intentttt = getIntent();
        // An intent carrying "wichbrd" opens with the character board shown and the banner holder
        // hidden, and records that in adBoardVisible.
        if (intentttt.hasExtra("wichbrd")) {
            charboard_parent.setVisibility(View.VISIBLE);
            adView_parent.setVisibility(View.GONE);
            adBoardVisible = false;
        }

        TextView share_text = findViewById(R.id.SDDshar);
        TextView copy_text = findViewById(R.id.SDDcopy);
        TextView add_text = findViewById(R.id.SDDadd);
        View coloring_text = findViewById(R.id.TXsize);

        // The integer passed to EditorToolbarClickListener selects which toolbar action it
        // performs. Share, copy, add and size use codes 6 to 9.
        share_text.setOnClickListener(new EditorToolbarClickListener(this, 6));
        copy_text.setOnClickListener(new EditorToolbarClickListener(this, 7));
        add_text.setOnClickListener(new EditorToolbarClickListener(this, 8));
        coloring_text.setOnClickListener(new EditorToolbarClickListener(this, 9));

        this.charPager = findViewById(R.id.vvpgrCht);
        // Mode 1 of MainPagerAdapter builds the character pages, and each tab title comes from str
        // by position. Only one page on either side of the current one is kept built.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, this, 1);
        this.charPager.setAdapter(mainPagerAdapter);
        this.charPager.setOffscreenPageLimit(1);
        TabLayout tabLayout = findViewById(R.id.ttab);
        String[] str = {"alphabet", "decoration", "Combining", "Numbers", "Math-Operators", "Greek", "Currency & unit", "Brackets", "Arrows", "Symbols", "Stars", "Game", "Shapes", "foreign", "animals", "rare", "Blank"};

        TabLayoutMediator tabPagerMediator = new TabLayoutMediator(tabLayout, this.charPager, new StringBindingCallback(1, str));

        tabPagerMediator.attach();


        this.boardPager = findViewById(R.id.vvpgrCht2);

        // Mode 0 builds the user board pages from the stored categories, with tab titles supplied
        // by MainListener code 1. reloadBoards repeats this setup after the categories change.
        this.boardAdapter = new MainPagerAdapter(this, this, 0);
        this.boardPager.setAdapter(this.boardAdapter);
        this.boardTabs = findViewById(R.id.ttab2);
        TabLayoutMediator tabPagerMediator2 = new TabLayoutMediator(this.boardTabs, this.boardPager, new MainListener(this, 1));

        tabPagerMediator2.attach();

        EditText editText = findViewById(R.id.editText);
        this.editText = editText;

        // The system keyboard is not raised on focus; text is entered through the in-app buttons
        // and boards.
        this.editText.setShowSoftInputOnFocus(false);

        // These restore the size and the text saved under "charr" by onPause, then place the
        // cursor at the end.
        this.textSize = this.prefs.getInt("tttxsize", 18);
        this.editText.setTextSize(this.textSize);
        this.editText.setText(this.prefs.getString("charr", ""));

        this.editText.requestFocus();
        this.editText.setSelection(this.editText.length());


        Handler mk = new Handler(Looper.getMainLooper());
        // Runs CursorRepeatRunnable action 3 once, 100 ms later, on the main looper.
        mk.postDelayed((Runnable) new CursorRepeatRunnable(this, 3), 100L);

        ViewGroup.LayoutParams params = this.editText.getLayoutParams();
        View textViewResizer = findViewById(R.id.rrsszz);

        // The resizer receives editText's own LayoutParams object, so dragging it changes the
        // editor's size directly.
        textViewResizer.setOnTouchListener(new ResizeTouchListener(this, params));


        this.findEditText = findViewById(R.id.findtextt);
        this.findEditText.setShowSoftInputOnFocus(false);
        // The find box gets watcher mode 0 right away. Mode 1 is created here but only kept in
        // findWatcher, not attached.
        this.findEditText.addTextChangedListener(new PreviewTextWatcher2(this, 0));
        this.findWatcher = new PreviewTextWatcher2(this, 1);

        TextView findNextTextView = findViewById(R.id.findnext);
        TextView findPrevTextView = findViewById(R.id.findprs);
        findNextTextView.setOnClickListener(new EditorToolbarClickListener(this, 0));
        findPrevTextView.setOnClickListener(new EditorToolbarClickListener(this, 1));


        EditText editText3 = findViewById(R.id.replacewth);
        editText3.setShowSoftInputOnFocus(false);

        TextView replace_text = findViewById(R.id.replbut);
        TextView replaceall_text = findViewById(R.id.replall);

        // Replace (0) and replace-all (1) both read the replacement from editText3.
        replace_text.setOnClickListener(new EditActionListener(this, editText3, 0));
        replaceall_text.setOnClickListener(new EditActionListener(this, editText3, 1));

        this.replaceLayout = findViewById(R.id.Layout0R);
        TextView mFinderButton = findViewById(R.id.buttonfinder);
        this.finderButton = mFinderButton;
        // The finder button's original colors are captured before any listener changes them.
        this.finderButtonColors = mFinderButton.getTextColors();
        this.finderButton.setOnClickListener(new EditorToolbarClickListener(this, 2));
        TextView closeFinder = findViewById(R.id.findclos);
        closeFinder.setOnClickListener(new EditorToolbarClickListener(this, 3));

        editText3.setOnFocusChangeListener(new EditFocusListener(this, editText3));
        this.findEditText.setOnFocusChangeListener(new FocusListener(this, 0));
        this.editText.setOnFocusChangeListener(new FocusListener(this, 1));

        EditText editText2 = this.editText;
        this.activeEditText = editText2;
        // A blank EditorInfo is enough here, because the connection is only used to send key
        // events and read the selection of editText.
        this.inputConnection = editText2.onCreateInputConnection(new EditorInfo());
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The undo/redo branches of onClick read and move this manager's edit history.
        this.undoManager = new UndoManager(this.editText);

        TextView undoTextView = findViewById(R.id.buttonUND);
        TextView redoTextView = findViewById(R.id.buttonRDO);
        undoTextView.setOnClickListener(this);
        redoTextView.setOnClickListener(this);
        TextView keyboardTextView = findViewById(R.id.buttonKeyb);
        this.keyboardButton = keyboardTextView;
        keyboardTextView.setOnClickListener(new EditorToolbarClickListener(this, 4));
        TextView mm1TextView = findViewById(R.id.buttonMM);
        TextView mm2TextView = findViewById(R.id.buttonMMMM);
        TextView pp1TextView = findViewById(R.id.buttonPP);
        TextView pp2TextView = findViewById(R.id.buttonPPPP);


        // Each cursor button gets a single step on click through onClick, plus a long-click
        // listener and a touch listener. Its CursorRepeatRunnable is kept in a field so other
        // objects can reach it.
        mm2TextView.setOnClickListener(this);
        mm1TextView.setOnClickListener(this);
        this.leftRepeat = new CursorRepeatRunnable(this, 4);

        mm1TextView.setOnLongClickListener(new CursorLongClickListener(this, 2));
        mm1TextView.setOnTouchListener(new TouchReleaseListener(4, this));
        pp2TextView.setOnClickListener(this);
        pp1TextView.setOnClickListener(this);
        this.rightRepeat = new CursorRepeatRunnable(this, 5);
        pp1TextView.setOnLongClickListener(new LongClickHandler(this, 0));
        pp1TextView.setOnTouchListener(new TouchReleaseListener(0, this));


        TextView upTextView = findViewById(R.id.ww);
        upTextView.setOnClickListener(this);
        this.upRepeat = new CursorRepeatRunnable(this, 0);
        upTextView.setOnLongClickListener(new CursorLongClickListener(this, 0));
        upTextView.setOnTouchListener(new TouchReleaseListener(1, this));


        TextView downTextView = findViewById(R.id.ss);
        downTextView.setOnClickListener(this);
        this.downRepeat = new CursorRepeatRunnable(this, 1);
        downTextView.setOnLongClickListener(new CursorLongClickListener(this, 1));
        downTextView.setOnTouchListener(new TouchReleaseListener(2, this));

        TextView textView = findViewById(R.id.rr);
        ColorStateList colorStateList = textView.getTextColors();
        // The switch listener receives rr's original colors along with the view.
        textView.setOnClickListener(new SwitchClickListener(this, textView, colorStateList, 0));

        TextView forwardTextView = findViewById(R.id.ff);
        forwardTextView.setOnClickListener(this);


        TextView finfstarTextView = findViewById(R.id.buttoninff);
        finfstarTextView.setOnClickListener(this);


        TextView cutTextView = findViewById(R.id.buttonCUT);
        TextView copyTextView = findViewById(R.id.buttonCOPY);
        TextView pasteTextView = findViewById(R.id.buttonPST);
        TextView spaceTextView = findViewById(R.id.buttonSPC);
        TextView enterTextView = findViewById(R.id.buttonNTR);
        cutTextView.setOnClickListener(this);
        copyTextView.setOnClickListener(this);
        pasteTextView.setOnClickListener(this);
        spaceTextView.setOnClickListener(this);
        enterTextView.setOnClickListener(this);


        // Backspace is handled outside onClick: toolbar code 5 on tap, LongClickHandler 1 on long
        // press, and TouchReleaseListener 3 on touch.
        TextView rrTextView = findViewById(R.id.buttonBCK);
        rrTextView.setOnClickListener(new EditorToolbarClickListener(this, 5));
        this.backspaceRepeat = new CursorRepeatRunnable(this, 2);
        rrTextView.setOnLongClickListener(new LongClickHandler(this, 1));
        rrTextView.setOnTouchListener(new TouchReleaseListener(3, this));


        MaterialButtonToggleGroup toggleButtonGroup = findViewById(R.id.toggleButton23);
        // Gravity 1 is CENTER_HORIZONTAL and 3 is LEFT. The toggle button is checked only when the
        // stored flag is true, and it is unchecked by default.
        Boolean isCentered = this.prefs.getBoolean("charraln", false);

        this.editText.setGravity(isCentered ? 1 : 3);

        if (isCentered) toggleButtonGroup.check(R.id.butt001);

        GravityToggleListener gravityToggleListener = new GravityToggleListener(this, 0);
        toggleButtonGroup.addOnButtonCheckedListener(gravityToggleListener);

        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        this.clipboard = (ClipboardManager) getSystemService("clipboard");
        this.notFoundView = findViewById(R.id.notfound);
    }

    @Override
    public final void onResume() {

        // The soft keyboard state is set to hidden before super.onResume, so it stays down when
        // the screen returns.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        super.onResume();

        if (this.showAds) {

            // The deferred ad action fires 4013 ms after resume if the screen is not paused first,
            // since onPause removes it.
            if (adCount < 4) {
                adHandler.postDelayed(adRunnable, 4013L);
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ff) {
            this.editText.selectAll();
        } else if (id == R.id.ss) {
            // The 0-then-1 calls match KeyEvent ACTION_DOWN and ACTION_UP. Codes 19–22 are
            // KEYCODE_DPAD up, down, left and right, and 122/123 are MOVE_HOME and MOVE_END.
            ExpiryStore.sendKey(0, 20, this.inputConnection);
            ExpiryStore.sendKey(1, 20, this.inputConnection);
        } else if (id == R.id.ww) {
            ExpiryStore.sendKey(0, 19, this.inputConnection);
            ExpiryStore.sendKey(1, 19, this.inputConnection);
        } else if (id == R.id.buttoninff) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setNegativeButton("OK", null);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setTitle("Text Info");
            // The selected count is end minus start. For example, a selection from 3 to 7 reports
            // 4 characters.
            String message = "Total Characters:\t\t" + this.editText.length() + "\nSelection Start:\t\t" + this.editText.getSelectionStart() + "\nSelection End:\t\t" + this.editText.getSelectionEnd() + "\nSelected Characters:\t\t" + (this.editText.getSelectionEnd() - this.editText.getSelectionStart());
            dialogBuilder.setMessage(message);
            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.setOnShowListener(new DialogColorListener(this, alertDialog, 0));
            alertDialog.show();


            return;
        } else if (id == R.id.buttonMM) {

            ExpiryStore.sendKey(0, 21, this.inputConnection);
            ExpiryStore.sendKey(1, 21, this.inputConnection);

        } else if (id == R.id.buttonPP) {
            ExpiryStore.sendKey(0, 22, this.inputConnection);
            ExpiryStore.sendKey(1, 22, this.inputConnection);
        } else if (id == R.id.buttonMMMM) {
            ExpiryStore.sendKey(0, 122, this.inputConnection);
            ExpiryStore.sendKey(1, 122, this.inputConnection);
        } else if (id == R.id.buttonPPPP) {
            ExpiryStore.sendKey(0, 123, this.inputConnection);
            ExpiryStore.sendKey(1, 123, this.inputConnection);
        } else if (id == R.id.buttonUND) {
            UndoManager manager = this.undoManager;
            EditHistory history = manager.editHistory;
            TextSpanData edit = null;
            // history.q counts how many entries in history.s are currently applied. Undo steps it
            // back by one, and at 0 there is nothing to undo, so the method returns.
            int position = history.q;
            if (position != 0) {
                position--;
                history.q = position;
                edit = (TextSpanData) ((LinkedList) history.s).get(position);
            }
            if (edit == null) return;
            Editable editable = ((TextView) manager.textView).getEditableText();
            CharSequence after = edit.after;
            int length = after != null ? after.length() : 0;
            int start = edit.start;
            // keep the manager from recording its own change
            manager.isUndoOrRedo = true;
            CharSequence before = edit.before;
            // Reverting removes the span the edit produced and puts back the old text. For an edit
            // at 5 from "ab" to "xyz", this replaces 5..8 with "ab" and leaves the cursor at 7. A
            // null text counts as length 0.
            editable.replace(start, length + start, before);
            manager.isUndoOrRedo = false;
            Selection.setSelection(editable, before != null ? start + before.length() : start);
        } else if (id == R.id.buttonRDO) {
            UndoManager manager = this.undoManager;
            EditHistory history = manager.editHistory;
            TextSpanData edit = null;
            LinkedList edits = (LinkedList) history.s;
            // Redo is possible only while q is below the list size. It re-applies the entry at q
            // and then advances q.
            if (history.q < edits.size()) {
                edit = (TextSpanData) edits.get(history.q);
                history.q++;
            }
            if (edit == null) return;
            Editable editable = ((TextView) manager.textView).getEditableText();
            CharSequence before = edit.before;
            int length = before != null ? before.length() : 0;
            int start = edit.start;
            // keep the manager from recording its own change
            manager.isUndoOrRedo = true;
            CharSequence after = edit.after;
            // This mirrors undo: with the same edit, 5..7 becomes "xyz" again and the cursor lands
            // at 8.
            editable.replace(start, length + start, after);
            manager.isUndoOrRedo = false;
            Selection.setSelection(editable, after != null ? start + after.length() : start);
        } else if (id == R.id.buttonCUT) {
            // The selected text is read through inputConnection, but the removal happens in
            // activeEditText. Toast duration 0 is LENGTH_SHORT.
            CharSequence selectedText = this.inputConnection.getSelectedText(0);
            if (TextUtils.isEmpty(selectedText)) {
                Toast.makeText(getApplicationContext(), "Please select Text to CUT", 0).show();
                return;
            }
            // A missing selection reports -1, which is clamped to 0. min/max order the bounds,
            // because the selection start can be after the end.
            int start = Math.max(this.activeEditText.getSelectionStart(), 0);
            int end = Math.max(this.activeEditText.getSelectionEnd(), 0);
            this.activeEditText.getText().replace(Math.min(start, end), Math.max(start, end), "", 0, 0);
            ClipData clipData = ClipData.newPlainText("Text", selectedText);
            this.clipboard.setPrimaryClip(clipData);
            return;
        } else if (id == R.id.buttonCOPY) {
            CharSequence selectedText = this.inputConnection.getSelectedText(0);
            if (TextUtils.isEmpty(selectedText)) {
                Toast.makeText(getApplicationContext(), "Please select Text to COPY", 0).show();
            } else {
                ClipData clipData = ClipData.newPlainText("Text", selectedText);
                this.clipboard.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Selected Text Copied", 0).show();
            }
        } else if (id == R.id.buttonPST) {
            String str = "";
            // Only a text/plain primary clip is pasted. With nothing usable, str stays empty and
            // the selection just collapses to its lower bound.
            if (this.clipboard.hasPrimaryClip() && this.clipboard.getPrimaryClipDescription().hasMimeType("text/plain"))
                str = this.clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            int start = Math.max(this.activeEditText.getSelectionStart(), 0);
            int end = Math.max(this.activeEditText.getSelectionEnd(), 0);
            if (!str.isEmpty()) {
                // For example, pasting "hi" over a selection from 4 to 9 replaces those five
                // characters and leaves the cursor at 6.
                this.activeEditText.getText().replace(Math.min(start, end), Math.max(start, end), str, 0, str.length());
            }
            this.activeEditText.setSelection(Math.min(start, end) + str.length());
        } else if(id == R.id.buttonSPC){

        int start = this.activeEditText.getSelectionStart();
        int end = this.activeEditText.getSelectionEnd();
        String insert = " ";
        // Space and enter both replace the ordered selection with their single character and place
        // the cursor right after it.
        this.activeEditText.getText().replace(Math.min(start, end), Math.max(start, end),
                insert, 0, insert.length());
        this.activeEditText.setSelection(Math.min(start, end) + insert.length());
        } else if(id == R.id.buttonNTR){
        int start = this.activeEditText.getSelectionStart();
        int end = this.activeEditText.getSelectionEnd();
        String insert = "\n";
        this.activeEditText.getText().replace(Math.min(start, end), Math.max(start, end),
                insert, 0, insert.length());
        this.activeEditText.setSelection(Math.min(start, end) + insert.length());
        }
    }

    @Override
    public final void onBackPressed() {

        // A loaded interstitial is shown with a UsageCounterTask callback instead of finishing
        // here; without one, the activity finishes at once.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this, 10));
            this.interstitialAd.show(this);
        } else {
            finish();
        }

    }

    @Override
    public final void onPause() {
        // Saves the editor text for onCreate to restore, and cancels the pending ad action so it
        // cannot fire while paused.
        String txx = String.valueOf(this.editText.getText());
        this.settingsEditor.putString("charr", txx).apply();
        this.adHandler.removeCallbacks(this.adRunnable);
        super.onPause();
    }

    public final void insertText(String str) {
        // A missing selection's -1 is clamped to 0 and the bounds are ordered. For example,
        // selection 7..3 with "ab" replaces 3..7 and puts the cursor at 5.
        int start = Math.max(this.activeEditText.getSelectionStart(), 0);
        int end = Math.max(this.activeEditText.getSelectionEnd(), 0);

        this.activeEditText.getText().replace(Math.min(start, end), Math.max(start, end), str, 0, str.length());
        EditText editText = this.activeEditText;
        editText.setSelection(Math.min(start, end) + str.length());
    }

    public final void scheduleRefresh() {
        // Posts DeferredActionRunnable action 1 after 150 ms on a new handler that is not kept, so
        // the post cannot be cancelled from here.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(this, 1), 150L);
    }

    public final void copyText(String str) {
        ClipData clipData = ClipData.newPlainText("Text", str);
        this.clipboard.setPrimaryClip(clipData);
        // Toast duration 1 is LENGTH_LONG.
        Toast.makeText(this, "\n  Text Copied  \n", 1).show();
    }

    @SuppressLint("SetTextI18n")
    public final void highlightMatches(String txt, String searchTxt) {

        // The cursor end is saved first, because setText moves the selection, and it is restored
        // at the end. It must not exceed txt.length().
        int textBoxSelector = this.editText.getSelectionEnd();
        int filterFoundIndex = txt.indexOf(searchTxt, 0);
        this.matchPositions.clear();
        this.lastHighlightIndex = -9999;
        SpannableString spannableString = new SpannableString(txt);
        this.noHighlights = false;
        // With no match, plain text is set again, which drops spans from earlier passes, and the
        // not-found label is shown.
        if (filterFoundIndex == -1) {
            this.editText.setText(txt);
            this.notFoundView.setVisibility(View.VISIBLE);
        } else {
            int startIndex = 0;

            // The scan restarts one character past each hit, so "aaaa" searched for "aa" records
            // 0, 1 and 2. It stops at the end of the text or when indexOf returns -1.
            for (int indexOfSearchText = txt.indexOf(searchTxt, startIndex); startIndex < txt.length(); indexOfSearchText = txt.indexOf(searchTxt, startIndex)) {
                if (indexOfSearchText == -1) {
                    break;
                }
                this.matchPositions.add(indexOfSearchText);
                // The color is ARGB with 0x66 alpha over yellow. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a match is not
                // highlighted.
                spannableString.setSpan(new BackgroundColorSpan(0x66FFFF00), indexOfSearchText, indexOfSearchText + searchTxt.length(), 33);
                this.notFoundView.setVisibility(View.GONE);
                startIndex = indexOfSearchText + 1;
            }
            this.editText.setText(spannableString, TextView.BufferType.SPANNABLE);

        }
        this.editText.setSelection(textBoxSelector);

    }

    public final void showAddToBoardDialog() {
        // Categories are re-read and sorted here so the spinner shows any category added since the
        // last load.
        Set<String> mmm = this.boardPrefs.getAll().keySet();
        String[] strArr = {};
        this.categories = mmm.toArray(strArr);
        Arrays.sort(this.categories);
        ConstraintLayout factoryBoard = (ConstraintLayout) getLayoutInflater().inflate(R.layout.adder, null);
        Spinner spinner = factoryBoard.findViewById(R.id.spinner);
        EditText abc = factoryBoard.findViewById(R.id.editTextdgg);
        // The text field is pre-filled with textToAdd, which other code sets before calling this.
        abc.setText(this.textToAdd);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, this.categories);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.getSelectedItem();
        AlertDialog.Builder MsgBox = new AlertDialog.Builder(this);
        // The buttons are created with null listeners and replaced after show. getButton only
        // returns them once the dialog is shown, and the replacement listeners stop the default
        // auto-dismiss.
        MsgBox.setPositiveButton("Submit", null);
        MsgBox.setNegativeButton("Cancel", null);
        MsgBox.setView(factoryBoard);
        MsgBox.setCancelable(false);
        MsgBox.setTitle("Add to Your Board");
        final AlertDialog alertDialog = MsgBox.create();
        alertDialog.setOnShowListener(new DialogColorListener(this, alertDialog, 2));
        alertDialog.show();

        // The category button opens the add/remove flow through ModeToggleClickListener 0, which
        // also receives this dialog.
        factoryBoard.findViewById(R.id.CatADDrmv).setOnClickListener(new ModeToggleClickListener(this, alertDialog, 0));


        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddCategoryClickListener(this, spinner, abc, alertDialog));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ModeToggleClickListener(this, alertDialog, 1));


    }

    /**
     * Uses the categories loaded last rather than re-reading them. returnToAdd is passed to both
     * button listeners.
     */
    public final void showCategoryDialog(boolean returnToAdd) {

        ConstraintLayout factoryLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.adder_addrmv, null);
        Spinner spinner = factoryLayout.findViewById(R.id.spinner);
        RadioGroup radioGroup = factoryLayout.findViewById(R.id.radioGroup);
        CheckBox checkBox = factoryLayout.findViewById(R.id.checkBox);
        EditText editText = factoryLayout.findViewById(R.id.editTextdgg);
        ConstraintLayout constraintLayout = factoryLayout.findViewById(R.id.remove);
        // Switching the radio choice toggles the new-name field and the remove section.
        RadioGroup.OnCheckedChangeListener visibilityListener = new RadioVisibilityListener(editText, constraintLayout);
        radioGroup.setOnCheckedChangeListener(visibilityListener);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, this.categories);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        if (this.categories.length > 1) {
            spinner.setSelection(1);
        }

        AlertDialog.Builder MsgBox = new AlertDialog.Builder(this);
        MsgBox.setPositiveButton("OK", null);
        MsgBox.setNegativeButton("Cancel", null);
        MsgBox.setView(factoryLayout);
        MsgBox.setCancelable(false);
        MsgBox.setTitle("ADD or Remove Category");
        final AlertDialog alertDialog = MsgBox.create();
        alertDialog.setOnShowListener(new DialogColorListener3(this, alertDialog, 2));
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CategorySaveClickListener(this, radioGroup, spinner, checkBox, returnToAdd, alertDialog, editText));

        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissClickListener(this, returnToAdd, alertDialog));
    }

    public final void showAdThenCopy(String str, boolean copyAfter) {

        InterstitialAd interstitialAd = this.interstitialAd;
        // With an ad loaded, str and copyAfter are handed to the ad's callback instead of copying
        // here, and the toast only appears when a copy is pending.
        if (interstitialAd != null) {


            if (copyAfter) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            UsageCounterTask2 resultInter = new UsageCounterTask2(this, copyAfter, str, 10);
            this.interstitialAd.setFullScreenContentCallback(resultInter);
            this.interstitialAd.show(this);
            return;
        }
        // Without an ad, the text is copied at once if requested; otherwise nothing happens.
        if (copyAfter) {
            copyText(str);
        }

    }

    /**
     * Re-reads the categories from "aaa" and rebuilds Your Board's pages and tabs, whose pages
     * otherwise keep the lists they read when created.
     */
    public final void reloadBoards() {
        this.categories = this.boardPrefs.getAll().keySet().toArray(new String[0]);
        Arrays.sort(this.categories);
        this.categoryCount = this.categories.length;
        // The current page is read before the adapter is replaced, so the same position can be
        // restored afterwards.
        int current = this.boardPager.getCurrentItem();
        this.boardAdapter = new MainPagerAdapter(this, this, 0);
        this.boardPager.setAdapter(this.boardAdapter);
        // A fresh mediator links the tabs to the new adapter, taking titles from MainListener code
        // 1 as in onCreate.
        new TabLayoutMediator(this.boardTabs, this.boardPager, new MainListener(this, 1)).attach();
        // The restored page is capped at categoryCount. For example, page 4 with only 3 categories
        // left asks for 3, and false skips the scroll animation.
        this.boardPager.setCurrentItem(Math.min(current, this.categoryCount), false);
    }

}
