/*
 * Runs a seven-page guided intro in which each page plays a scripted list of timed frames over a
 * set of views. The constructor fills frameData, a per-page list of {mode, delay, argument}
 * entries, and builds one IntroFrameTask bound to this activity. showPage cancels any pending
 * frame, resets frameIndex, rebinds the views and adapters for pageIndex, then calls
 * scheduleFrame. scheduleFrame copies the current entry's mode and argument into frameMode and
 * frameText and posts tickTask on the main-thread Handler after the entry's delay. onPause cancels
 * the pending post and onResume posts the entry at the current frameIndex again, so no frame fires
 * while the activity is paused.
 */
package com.alvalia.styletxplus;

import app.ui.CategoryAdapter;
import app.ui.IntroClickListener;
import app.ui.SectionFragment;
import app.ui.SimplePagerAdapter;
import app.ui.StringBindingCallback;
import app.ui.StyleFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.IntroFrameTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.IntroPageCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import java.util.HashMap;
import java.util.List;

import model.DataModel;
import model.TextModel;


/**
 * All state lives in public fields. The helper objects built here with this activity as an
 * argument (the frame task, click listeners, page callback and adapters) each hold a reference
 * through which those fields can be reached.
 */
public class introActivity extends BaseActivity {

   /**
    * TextView that page content is written to. onCreate and cases 1 and 3 point it at editText,
    * and case 2 points it at outputtt. Cases 0, 4, 5 and 6 keep whatever it last pointed at, so
    * what they write depends on which page ran before.
    */
   public TextView out;
   /**
    * Control that onCreate gives the IntroClickListener built with code 0.
    */
   public TextView nnnxxt;
   /**
    * Two containers that cases 1, 2 and 3 toggle opposite each other. Case 2 shows rrnnttl and
    * hides ffdss, and cases 1 and 3 do the reverse. The other cases leave both as they were.
    */
   public View rrnnttl,ffdss;
   /**
    * Alias of rgrcv. In this file it is only assigned in cases 3 to 6 of showPage, each time to
    * rgrcv, so it refers to no list until one of those pages has been shown.
    */
   public RecyclerView reccyc;
   /**
    * Tab strip paired with rrvvpager through TabLayoutMediator. onCreate looks it up after the
    * pager's adapter is set and before the mediator is attached, because the mediator needs both
    * views.
    */
   public TabLayout ynshslvt;
   /**
    * Pager whose adapter showPage swaps between SimplePagerAdapter instances built with 0 (page 0
    * and onCreate) and 1 (page 1). The pager object itself is never replaced in this file, so the
    * callback registered in onCreate stays attached for every page.
    */
   public ViewPager2 rrvvpager;
   /**
    * List used by pages 3 to 6. Each of those cases installs a new adapter with its own DataModel,
    * and all but case 6 also install a new layout manager.
    */
   public RecyclerView rgrcv;
   /**
    * Appears only in the argument slot of frameData entries, where it stands for the int 0.
    */
   public static final int DEFAULT_MODE = 0;

   /**
    * Selects both the row of frameData and the case in showPage. Valid values are 0 to 6:
    * frameData has seven pages, and el2 shows the index as 1/7 to 7/7.
    */
   public int pageIndex = 0;
   /**
    * Position within frameData[pageIndex]. showPage resets it to 0, and scheduleFrame reads it
    * without a bounds check. It must therefore stay below the entry count of the current page, or
    * scheduling throws ArrayIndexOutOfBoundsException.
    */
   public int frameIndex = 0;
   /**
    * Set true by scheduleFrame and false by showPage and onPause. It is true from the moment a
    * frame is posted until the page changes or the activity pauses.
    */
   public boolean running = false;
   /**
    * Built with the no-argument constructor while the activity is constructed, so it posts to that
    * thread's looper, which for an Activity is the main thread. tickTask therefore runs on the UI
    * thread and may update views directly.
    */
   public final Handler handler = new Handler();
   /**
    * Mode of the entry most recently scheduled, copied from field 0. In the table, modes 3 and 6
    * always carry a String argument, and modes 0, 1, 2, 4 and 5 carry an Integer.
    */
   public int frameMode;
   /**
    * Argument of the entry most recently scheduled. It is a String or an Integer depending on
    * frameMode, so it is typed as Object to hold both.
    */
   public Object frameText;
   /**
    * Page counter label, rewritten by showPage on every page change.
    */
   public TextView el2;
   public final HashMap cache = new HashMap();
   /**
    * Text model of the list now shown on page 5; the frames that change the text refresh it.
    */
   public TextModel model;
   /**
    * Indexed as frameData[page][entry][field]. Fields 0 and 1 must be Integer because
    * scheduleFrame casts them. An entry whose mode or delay is any other type throws
    * ClassCastException only when it is reached, not at construction.
    */
   public final Object[][][] frameData;
   /**
    * Final reference to this activity, assigned once at the end of construction.
    */
   public final introActivity self;
   /**
    * The single Runnable posted for every frame. Because every post uses this one instance, one
    * handler.removeCallbacks(tickTask) call cancels whichever frame is pending, whatever page it
    * came from.
    */
   public final IntroFrameTask tickTask;

  /**
   * Builds the frame table and the tick task during construction, before onCreate, so both exist
   * when onResume first calls scheduleFrame. Each page's entries are meant to be taken in order
   * from index 0, and each delay is in milliseconds. Many String entries use a 10 ms delay, so
   * they take effect almost at once after the previous frame. Entries can be added or reordered
   * freely as long as each keeps an Integer mode and delay.
   */
  public introActivity() {

    // Each frame is { mode, delay in ms, argument }
    frameData = new Object[][][]{

    //
    // Page 0
    //

    new Object[][]{
            new Object[] { 2, 800, 1 },
            new Object[] { 3, 10," \u2554\u2550\u2550\u2550\u2749\u0361\u035c\u09cd\u1b44\ud83d\udc95\u2749\u0361\u035c\u09cd\u1b44\ud83d\udc95\u2749\u0361\u035c\u09cd\u1b44\u2550\u2550\u2550\u2550\u2550\u2557\n\u2749\u0361\u035c\u09cd\u1b44\ud83d\udc95  Decorate Your Text\ud83d\udc95  \u2749\u0361\u035c\u09cd\u1b44             \n \u255a\u2550\u2550\u2550\u2749\u0361\u035c\u09cd\u1b44\ud83d\udc95\u2749\u0361\u035c\u09cd\u1b44\ud83d\udc95\u2749\u0361\u035c\u09cd\u1b44\u2550\u2550\u2550\u2550\u2550\u255d\n\u2742\u273f\u2742\u273f\u2742\u273f\u2742\u273f\u2742\u273f\u2742\u273f\u2742\u273f\u2742\nThousand of decoration\n\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf\u25cb\u25cf"},
            new Object[] { 0, 120, DEFAULT_MODE },
            new Object[] { 1, 400, 32},
            new Object[] { 1, 1600, 64},
            new Object[] { 1, 1600, 120},
            new Object[] { 1, 2500, 168},
            new Object[] { 1, 2000, 243},
            new Object[] { 1, 2500, 283},
            new Object[] { 1, 1600, 411},
            new Object[] { 1, 4000, 580},
            new Object[] { 1, 4000, 723},
            new Object[] { 1, 4000,882},
            new Object[] { 2, 4000, DEFAULT_MODE },
            new Object[] { 3, 10,"\ud83c\udde8\ud835\ude9b\ud835\ude8e\ud835\ude8a\ud835\ude9d\ud835\ude8e \ud83c\udd42\ud83c\udd43\ud83c\udd48\ud83c\udd3b\ud83c\udd38\ud83c\udd42\ud83c\udd37 \u01ad\u03b5\u05d0\u01ad \ud835\udd5e\ud835\udd56\ud835\udd64\ud835\udd64\ud835\udd52\ud835\udd58\ud835\udd56\ud835\udd64, C\u1d0f\u1d0d\u1d0d\u1d07\u0274\u1d1bs, \ud835\udcdd\ud835\udcf2\ud835\udcec\ud835\udcf4\ud835\udcf7\ud835\udcea\ud835\udcf6\ud835\udcee\ud835\udcfc \u24d0\u20e2\u24dd\u20e2\u24d3 \ud83c\udd51\ud83c\udd58\ud83c\udd5e"},
            new Object[] { 1, 200, 140},
            new Object[] { 1, 800, DEFAULT_MODE },
            new Object[] { 2, 2200, 2 },
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A"},
            new Object[] { 1, 240, 240},
            new Object[] { 1, 900, DEFAULT_MODE },
            new Object[] { 4, 2400, 5 },
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488"},
            new Object[] { 4, 400, 23 },
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333"},
            new Object[] { 4, 400, 23 },
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333"},
            new Object[] { 4, 400, 23 },
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333\u0333"},
            new Object[] { 1, 300, 72},
            new Object[] { 4, 800, 56},
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333\u0333\u032a"},
            new Object[] { 4, 400, 56},
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333\u0333\u032a\u032a"},
            new Object[] { 4, 400, 56},
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333\u0333\u032a\u032a\u032a"},
            new Object[] { 4, 400, 72},
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333\u0333\u032a\u032a\u032a\u034d"},
            new Object[] { 4, 400, 72},
            new Object[] { 3, 10,"*\u3010\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u035c\u0361\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u2e19\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u08e4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u0361\u035c\u0488\u2593\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u25ba\u0b93\u0bc0\u035c\u20e2\u2622\u25c4\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2593\u0361\u035c\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u06ea\u2e19\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u065c\u065c\u065c\u065c\u271e\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u035c\u0488\u0361\u06dd\u065c\u065c\u065c\u065c\u065c\u065c\u065c\u0488\u3011*\n\n                       A\u0488\u0333\u0333\u0333\u032a\u032a\u032a\u034d\u034d"},
            new Object[] { 2, 400, 3 },
            new Object[] { 3, 10,"\u2780 Let u\u2099\u208a\u2081 = 2u\u2099 + 1 (n=0,1,2,...) and u\u2080 = 0\n\u2777 \u00bd \u00bc \u00be \u2153 \u2154 \u2155 \u2156 \u2157 \u2158 \u2159 \u215a \u215b \u215c \u215d \u215e\n\ud835\udfd8\ud835\udfd9\ud835\udfda\ud835\udfdb\ud835\udfdc\n"},
            new Object[] { 1, 240, 260},
            new Object[] { 1, 900, DEFAULT_MODE },
            new Object[] { 2, 1800, 4 },
            new Object[] { 3, 10,"\u03a3 \u221b \u27cc \u222e \u222d \u2211 \u2209\n\u2203 \u2200 \u2248 \u2264 \u2265 \u22c2 \u22c3"},
            new Object[] { 1, 240, 260},
            new Object[] { 1, 900, DEFAULT_MODE },
            new Object[] { 2, 1800, 7 },
            new Object[] { 3, 10,"\u2983abc\u2984 \u2985efg\u2986 \u27e6hijk\u27e7\n\u276e \u276f \u2770 \u2771 \u276a \u276b \u2768 \u2769 "},
            new Object[] { 1, 240, 260},
            new Object[] { 1, 900, DEFAULT_MODE },
            new Object[] { 2, 1800, 12 },
            new Object[] { 3, 10,"\u2566\u2566\u2566\u2566\u2566\u2566\u2584\u2580\u2580\u2580\u2580\u2580\u2580\u2584\u2566\u2566\u2566\u2566\u2566\u2566\n\u2592\u2593\u2592\u2593\u2592\u2588\u2557\u2591\u2591\u2590\u2591\u2591\u2591\u2554\u2588\u2592\u2593\u2592\u2593\u2592\n\u2592\u2593\u2592\u2593\u2592\u2588\u2551\u2591\u2591\u2590\u2584\u2584\u2591\u2551\u2588\u2592\u2593\u2592\u2593\u2592\n\u2592\u2593\u2592\u2593\u2592\u2588\u255d\u2591\u2591\u2591\u2591\u2591\u2591\u255a\u2588\u2592\u2593\u2592\u2593\u2592\n\u2569\u2569\u2569\u2569\u2569\u2569\u2580\u2584\u2584\u2584\u2584\u2584\u2584\u2580\u2569\u2569\u2569\u2569\u2569\u2569"},
            new Object[] { 1, 240, 260},
            new Object[] { 1, 900, DEFAULT_MODE },
            new Object[] { 2, 1800, 13 },
            new Object[] { 3, 10,"\ufdfd\ufdf2\ufdf3\ufdf4\ufdf6\ufdfa\n \u0660\u06dd\u0661\u06dd\u0662\u06dd\u0669\u06dd \u06de \u06e9 \n\n \u3046 \u30b9 \u30c3 \u31f1 \u31f0 \u4e61 \u5f61 \n"},
            new Object[] { 1, 240, 260},
            new Object[] { 1, 900, DEFAULT_MODE },
            new Object[] { 2, 1800, DEFAULT_MODE }
    },

    //
    // Page 1
    //

    new Object[][]{
            new Object[] { 0, 130, DEFAULT_MODE},
            new Object[] { 1, 400, 98},
            new Object[] { 1, 6200, 218},
            new Object[] { 2, 7500, 1},
            new Object[] { 0, 130, DEFAULT_MODE},
            new Object[] { 1, 400, 52},
            new Object[] { 2, 2600, 2},
            new Object[] { 0, 130, DEFAULT_MODE},
            new Object[] { 1, 400, 104},
            new Object[] { 2, 7000, 3},
            new Object[] { 0, 130, DEFAULT_MODE},
            new Object[] { 1, 400, 98},
            new Object[] { 2, 4400, 4},
            new Object[] { 0, 130, DEFAULT_MODE},
            new Object[] { 1, 400, 77},
            new Object[] { 2, 9400, DEFAULT_MODE}
    },

    //
    // Page 2
    //

    new Object[][]{
            new Object[] { 3, 10,"\u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n               \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n               \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99" },
            new Object[] { 3, 600,"\u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n        \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n              \u2764LOVE\ud83d\udc99\n               \u2764LOVE\ud83d\udc99\n              \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n        \u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n        \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n              \u2764LOVE\ud83d\udc99\n               \u2764LOVE\ud83d\udc99\n              \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n        \u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n        \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n              \u2764LOVE\ud83d\udc99" },
            new Object[] { 3, 600,"\u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n                  \u2764LOVE\ud83d\udc99\n                      \u2764LOVE\ud83d\udc99\n                  \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n                  \u2764LOVE\ud83d\udc99\n                      \u2764LOVE\ud83d\udc99\n                  \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n    \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n                  \u2764LOVE\ud83d\udc99" },
            new Object[] { 3, 600,"\u2764LOVE\ud83d\udc99\n   \u2764LOVE\ud83d\udc99\n      \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n   \u2764LOVE\ud83d\udc99\n      \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n   \u2764LOVE\ud83d\udc99\n      \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n   \u2764LOVE\ud83d\udc99\n      \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n   \u2764LOVE\ud83d\udc99\n      \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n            \u2764LOVE\ud83d\udc99" },
            new Object[] { 3, 600,"\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n       \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99" },
            new Object[] { 3, 600,"Love you \u2764\ufe0f01\u2764\ufe0f\nLove you \u2764\ufe0f02\u2764\ufe0f\nLove you \u2764\ufe0f03\u2764\ufe0f\nLove you \u2764\ufe0f04\u2764\ufe0f\nLove you \u2764\ufe0f05\u2764\ufe0f\nLove you \u2764\ufe0f06\u2764\ufe0f\nLove you \u2764\ufe0f07\u2764\ufe0f\nLove you \u2764\ufe0f08\u2764\ufe0f\nLove you \u2764\ufe0f09\u2764\ufe0f\nLove you \u2764\ufe0f10\u2764\ufe0f\nLove you \u2764\ufe0f11\u2764\ufe0f\nLove you \u2764\ufe0f12\u2764\ufe0f\nLove you \u2764\ufe0f13\u2764\ufe0f\nLove you \u2764\ufe0f14\u2764\ufe0f\nLove you \u2764\ufe0f15\u2764\ufe0f\nLove you \u2764\ufe0f16\u2764\ufe0f\nLove you \u2764\ufe0f17\u2764\ufe0f\nLove you \u2764\ufe0f18\u2764\ufe0f\nLove you \u2764\ufe0f19\u2764\ufe0f\nLove you \u2764\ufe0f20\u2764\ufe0f\nLove you \u2764\ufe0f21\u2764\ufe0f\nLove you \u2764\ufe0f22\u2764\ufe0f\nLove you \u2764\ufe0f23\u2764\ufe0f\nLove you \u2764\ufe0f24\u2764\ufe0f\nLove you \u2764\ufe0f25\u2764\ufe0f\n" },
            new Object[] { 3, 600,"01)\n02)\n03)\n04)\n05)\n06)\n07)\n08)\n09)\n10)\n11)\n12)\n13)\n14)\n15)\n16)\n17)\n18)\n19)\n20)\n21)\n22)\n23)\n24)\n25)\n" },
            new Object[] { 3, 600,"\u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n               \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n               \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n\u2764LOVE\ud83d\udc99\n \u2764LOVE\ud83d\udc99\n     \u2764LOVE\ud83d\udc99\n         \u2764LOVE\ud83d\udc99\n             \u2764LOVE\ud83d\udc99" }
    },

    //
    // Page 3
    //

    new Object[][]{
            new Object[] { 3, 10,"Sample Text"},
            new Object[] { 1, 700, 18},
            new Object[] { 1, 1000, 27},
            new Object[] { 1, 1000, 39},
            new Object[] { 1, 1000, 67},
            new Object[] { 1, 1200, 93},
            new Object[] { 1, 1000, 108},
            new Object[] { 1, 1200, 137},
            new Object[] { 1, 1200, 255},
            new Object[] { 1, 1700, 278},
            new Object[] { 1, 1200, 312},
            new Object[] { 1, 1400, 350},
            new Object[] { 5, 1300, 1},

            new Object[] { 3, 10,"\t\t\t\t\t\t\ud835\udde7\ud835\uddfc\ud835\uddfd \ud835\udde1\ud835\uddf6\ud835\uddf0\ud835\uddf8\ud835\uddfb\ud835\uddee\ud835\uddfa\ud835\uddf2\ud835\ude00"},
            new Object[] { 1, 700, 48},
            new Object[] { 1, 1400, 95},
            new Object[] { 1, 1200, 173},
            new Object[] { 1, 1700, 257},
            new Object[] { 1, 1700, 303},
            new Object[] { 1, 1200,881},
            new Object[] { 5, 6600, DEFAULT_MODE }
    },

    //
    // Page 4
    //

    new Object[][]{
            new Object[] { 1, 500, 3},
            new Object[] { 1, 900, 5},
            new Object[] { 1, 900, 7},
            new Object[] { 1, 900, 9},
            new Object[] { 1, 900, 11},
            new Object[] { 1, 900, 13},
            new Object[] { 1, 900, 15},
            new Object[] { 1, 900, 17},
            new Object[] { 1, 900, 19},
            new Object[] { 1, 900, 21},
            new Object[] { 1, 900, 23},
            new Object[] { 1, 900, 24},
            new Object[] { 0, 200, DEFAULT_MODE }
    },

    //
    // Page 5
    //

    new Object[][]{
            new Object[] { 1, 800, 11 },
            new Object[] { 1, 1100, 14 },
            new Object[] { 1, 1100,18 },
            new Object[] { 1, 1100,26 },
            new Object[] { 1, 1100,32 },
            new Object[] { 6, 1500,"Sample\nText"},
            new Object[] { 1, 800, 11 },
            new Object[] { 1, 1400,14 },
            new Object[] { 1, 1400,18 },
            new Object[] { 1, 1400,26 },
            new Object[] { 1, 1400,32 },
            new Object[] { 6, 1600 ,"Sample Text"}
    },

    //
    // Page 6
    //

    new Object[][]{
            new Object[] { 3, 10,"Text"},
            new Object[] { 1, 700,26},
            new Object[] { 1, 2000,45},
            new Object[] { 1, 2000,79},
            new Object[] { 1, 2400,95},
            new Object[] { 1, 2000,115},
            new Object[] { 1, 2000,167},
            new Object[] { 1, 3000,198},
            new Object[] { 1, 2800,228},
            new Object[] { 1, 2000,253},
            new Object[] { 1, 2000,280},
            new Object[] { 5, 3200,3},
            new Object[] { 3, 10,"Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec viverra eget risus eget scelerisque. Aliquam erat volutpat."},
            new Object[] { 1, 700,17},
            new Object[] { 1, 2000,25},
            new Object[] { 1, 2000,42},
            new Object[] { 1, 2000,56},
            new Object[] { 5, 2000,2}
    }

    };

    self = this;
    // The task is given this activity, through which it can reach frameMode, frameText, frameIndex
    // and the other public fields that scheduleFrame and showPage fill in.
    tickTask = new IntroFrameTask(28,this);
  }

  /**
   * Switches to the page in pageIndex, which callers set before calling. It cancels the pending
   * frame, restarts the script at entry 0, rebinds the views for that page and posts the first
   * entry. For example, with pageIndex 3 it shows 4/7, puts Sample Text into editText and binds a
   * StyleFragment list. It then posts frameData[3][0] = {3, 10, "Sample Text"} to run 10 ms later.
   */
  public final void showPage()
  {
    // Stopping first prevents a frame still queued from the previous page from firing against the
    // views rebound below. removeCallbacks drops every queued post of tickTask, not just the
    // latest one.
    running = false;
    handler.removeCallbacks(tickTask);

    // Each page's script starts from its first entry. Resetting here also keeps frameIndex in
    // range when the new page has fewer entries than the old one, for example 16 on page 1 against
    // 12 on page 5.
    frameIndex = 0;
    // pageIndex is zero-based, so page 0 shows 1/7 and page 6 shows 7/7.
    el2.setText((pageIndex + 1)+"/7");

    // Pages 4, 5 and 6 neither reassign out nor change any visibility. They rely on the layout
    // page 3 leaves behind: editText visible, pager and tabs hidden, rgrcv shown. A pageIndex with
    // no case falls through to scheduleFrame with the views unchanged.
    switch(pageIndex)
    {
    case 0:
      // Page 0 makes out visible with room for seven lines and rebinds the pager. The visibility
      // of the pager, tabs, rgrcv and the two containers stays as the previous page set it.
      out.setVisibility(View.VISIBLE);
      out.setMinLines(7);

      // Built with 0, as in onCreate, so the pager gets the same kind of adapter it started with.
      rrvvpager.setAdapter(new SimplePagerAdapter(introActivity.this,0));


      // attach reads the current adapter to build the tabs, so it must run after setAdapter above.
      // The strategy object receives the titles listed below.
      new TabLayoutMediator(ynshslvt,rrvvpager,new StringBindingCallback(3,new String[]{
              "alphabet",
              "decoration",
              "Combining",
              "Numbers",
              "Math-Operators",
              "Greek",
              "Currency & unit",
              "Brackets",
              "Arrows",
              "Symbols",
              "Stars",
              "Game",
              "Shapes",
              "foreign",
              "animals",
              "rare",
              "Blank"
      } )).attach();


      break;

    case 2:
      // Page 2 shows rrnnttl instead of ffdss and points out at outputtt. Later writes to out on
      // this page go to that view rather than editText.
      rrnnttl.setVisibility(View.VISIBLE);
      ffdss.setVisibility(View.GONE);
      out = (TextView)findViewById(R.id.outputtt);
      break;

    case 1:
      // Page 1 hides out and the list and shows the pager and tabs. The pager gets a second
      // content set from SimplePagerAdapter built with 1, labelled by the seven titles below.
      rrnnttl.setVisibility(View.GONE);
      ffdss.setVisibility(View.VISIBLE);
      // out is pointed back at editText before being hidden, which undoes the switch to outputtt
      // that case 2 makes.
      out = (TextView)findViewById(R.id.editText);
      out.setVisibility(View.GONE);
      rrvvpager.setVisibility(View.VISIBLE);
      ynshslvt.setVisibility(View.VISIBLE);
      rgrcv.setVisibility(View.GONE);

    // A new mediator is attached after the adapter swap so that the tabs are built from this
    // adapter rather than the previous one.
    rrvvpager.setAdapter(new SimplePagerAdapter(introActivity.this,1));
      new TabLayoutMediator(ynshslvt,rrvvpager,new StringBindingCallback(4,new String[]{
              "Stylish FB Bio",
              " Emoji Art",
              " Emoji Art 2",
              "ASCII Art 1",
              "ASCII Art 2",
              "ASCII Art 3",
              "ASCII Art 4"
      } )).attach();

      break;


    case 3:
      // Page 3 moves from the pager to the rgrcv list and shows a single line of sample text in
      // editText. It resets every view that pages 0 to 2 toggle, which is why pages 4 to 6 can
      // rely on its layout.
      rrnnttl.setVisibility(View.GONE);
      ffdss.setVisibility(View.VISIBLE);
      out = (TextView)findViewById(R.id.editText);
      out.setVisibility(View.VISIBLE);
      out.setMinLines(1);
      out.setText("Sample Text");
      rrvvpager.setVisibility(View.GONE);
      ynshslvt.setVisibility(View.GONE);
      rgrcv.setVisibility(View.VISIBLE);
      // The adapter gets its own DataModel holding the same sample text that out shows, so the
      // field and the list start with matching text.
      DataModel datamodel2 = new DataModel();
      datamodel2.text = "Sample Text";
      rgrcv.setAdapter(new StyleFragment(introActivity.this,datamodel2,true));
      // reccyc is aliased to rgrcv, which gets a plain LinearLayoutManager. That manager is
      // vertical by default and replaces the SpeedyLinearLayoutManager installed in onCreate.
      reccyc = rgrcv;
      reccyc.setLayoutManager(new LinearLayoutManager(this));
      break;


    case 4:
      // Page 4 keeps out and the visibility left by page 3. It gives out two lines and binds a
      // SectionFragment whose model holds the same word shown in out.
      out.setMinLines(2);
      DataModel datamodel1 = new DataModel();
      datamodel1.text="Text";
      out.setText("Text");
    rgrcv.setAdapter(new SectionFragment(introActivity.this,datamodel1));
    // RecyclerView keeps up to 24 scrolled-off item views ready for reuse before sending them to
    // the shared pool, so items scrolled back into view need no rebinding while within that count.
    rgrcv.setItemViewCacheSize(24);
    reccyc = rgrcv;
      // Built with 0 here, while page 5 and onCreate build it with 1.
      reccyc.setLayoutManager(new SpeedyLinearLayoutManager(0));

      break;
    case 5:
      // Page 5 is the only case that sets model. It assigns the same DataModel instance the
      // adapter receives, so any change made through model is seen by that adapter's data. The
      // assignment to a TextModel field compiles, so DataModel is a TextModel.
      out.setMinLines(3);
      out.setText("Sample Text");
      DataModel datamodel = new DataModel();
      model = datamodel;
      datamodel.text = "Sample Text";
      rgrcv.setAdapter(new SectionFragment(introActivity.this,datamodel,0));
      reccyc = rgrcv;
      reccyc.setLayoutManager(new SpeedyLinearLayoutManager(1));
      break;
    case 6:
      // Page 6 binds CategoryAdapter but installs no layout manager. rgrcv keeps the one the
      // previous case set, which is the page 5 manager when pages are visited in order.
      out.setMinLines(1);
      DataModel datamodel3 = new DataModel();
      out.setText("Sample Text");
      datamodel3.text = "Sample Text";
      rgrcv.setAdapter(new CategoryAdapter(introActivity.this,datamodel3));
      reccyc = rgrcv;
      break;
    }

    // Runs after every case and posts entry 0 of the new page. A pageIndex below 0 or above 6
    // throws ArrayIndexOutOfBoundsException here, because frameData has no such row.
    scheduleFrame();
    // Debug log written on every page change.
    Log.d("yyyyyyyyyyyyy", "buttonClick: ");
  }

  /**
   * Posts the entry at frameIndex on pageIndex without moving frameIndex. Calling it twice with no
   * change in between queues the same entry twice. For example, pageIndex 1 and frameIndex 2 read
   * {1, 6200, 218}: frameMode becomes 1, frameText becomes Integer 218, and tickTask runs 6.2
   * seconds later.
   */
  public final void scheduleFrame()
  {
    // Marks a frame as pending. The flag stays true until showPage or onPause clears it.
    running = true;
    Object[] currFrame = frameData[pageIndex][frameIndex];

    // The table's int literals are autoboxed to Integer, so these casts and unboxing succeed. A
    // String or Long in the mode or delay slot would throw ClassCastException at this point.
    frameMode = ((Integer)currFrame[0]).intValue();
    int frameTime = ((Integer)currFrame[1]).intValue();
    // Stored untyped because mode 3 and mode 6 entries carry a String and all other modes carry an
    // Integer.
    frameText = currFrame[2];


    // The delay counts from this call, so each entry's own delay is the wait before its task runs.
    // A pending post is lost if the activity pauses, and onResume posts it again with the full
    // delay.
    handler.postDelayed(tickTask, frameTime);
  }

  //
  // LIFECYCLE
  //

  @Override
  public final void onBackPressed() {
    // Overridden without calling super, so the back key never leaves the intro. The user only sees
    // a toast pointing at the Next control.
    Toast.makeText(introActivity.this, "Click on Next", Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState){
    // Inflates the layout, finds the views, installs the listeners and the starting pager and tab
    // setup. It calls neither showPage nor scheduleFrame, so the first frame is posted by onResume
    // with pageIndex 0 and frameIndex 0, which is {2, 800, 1}.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_intro);
    // out starts on editText. showPage cases 1, 2 and 3 later repoint it.
    out = (TextView)findViewById(R.id.editText);
    rrvvpager = (ViewPager2)findViewById(R.id.vvpgrCht);
    rgrcv = (RecyclerView)findViewById(R.id.recycle_view_FF);
    // A SpeedyLinearLayoutManager built with 1 is in place before any page binds an adapter. Pages
    // 3 and 4 later replace it with their own managers.
    rgrcv.setLayoutManager(new SpeedyLinearLayoutManager(1));
    rrnnttl = (View)findViewById(R.id.repeateer);
    ffdss = (View)findViewById(R.id.maain);

    nnnxxt = (TextView)findViewById(R.id.nnxxtt);
      el2 = (TextView)findViewById(R.id.nunbbber);
      // Private preferences file myp. One Editor is created here and shared by all three
      // listeners, and as with any Editor its changes reach the file only after apply or commit is
      // called on it.
      SharedPreferences countshared = getSharedPreferences("myp",MODE_PRIVATE);

      SharedPreferences.Editor acount= countshared.edit();

      // Each listener receives the activity, the shared editor and its own code: 0 for nnnxxt, 12
      // for pprrvvs and 1 for skipp.
      nnnxxt.setOnClickListener(new IntroClickListener(introActivity.this, acount, 0));

      findViewById(R.id.pprrvvs).setOnClickListener(new IntroClickListener(introActivity.this, acount, 12));
      findViewById(R.id.skipp).setOnClickListener(new IntroClickListener(introActivity.this, acount, 1));


      // Same adapter and tab titles as case 0 of showPage, so the first page looks the same
      // whether it comes from onCreate or from showPage.
      rrvvpager.setAdapter(new SimplePagerAdapter(introActivity.this,0));
      // Looked up before the mediator below, which needs a non-null tab layout to attach to.
      ynshslvt= (TabLayout)findViewById(R.id.ttab);

      // Attached once here. showPage attaches a new mediator each time it swaps the pager's
      // adapter.
      new TabLayoutMediator(ynshslvt,rrvvpager,new StringBindingCallback(2,new String[]{
              "alphabet",
              "decoration",
              "Combining",
              "Numbers",
              "Math-Operators",
              "Greek",
              "Currency & unit",
              "Brackets",
              "Arrows",
              "Symbols",
              "Stars",
              "Game",
              "Shapes",
              "foreign",
              "animals",
              "rare",
              "Blank"
      } )).attach();
      ViewPager2 finalViewPager = rrvvpager;
      // The page-change callback is registered once on this pager instance. Later pages swap the
      // adapter but keep the pager, so the callback remains in place on every page.
      finalViewPager.registerOnPageChangeCallback(new IntroPageCallback(2, this));
  }

  @Override
  public final void onResume()
  {
    // Posts the entry at the current frameIndex before super.onResume. After a pause, this plays
    // again the entry whose post onPause cancelled, with its full delay, so the script carries on
    // from the same position.
    scheduleFrame();
    super.onResume();
  }

  @Override
  public final void onPause()
  {
    // Cancels the pending frame so that no frame runs while the activity is out of the foreground.
    // frameIndex and pageIndex are left untouched, so onResume can continue from the same entry.
    running = false;
    handler.removeCallbacks(tickTask);

    super.onPause();
  }


}
