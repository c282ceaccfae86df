/*
 * Test harness that scripts a whole app session under Robolectric. It keeps its own back stack of
 * activity controllers, with the intent that started each one in a parallel deque. step carries
 * out one script line; settle then follows activities that were started or finished until nothing
 * changes, and print dumps the visible texts of the current dialog and screen, the latest toast
 * and the clipboard. A failing step is printed and the script carries on.
 */
package com.alvalia.styletxplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does (the launcher activity) and runs the steps of the file named by
 * -Dsteps=FILE, printing what the screen shows after each step. See README.md for the step language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * stack and startIntents are always pushed and popped together, so their heads describe the
     * same activity; the intent is kept to deliver a result.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> startIntents = new ArrayDeque<>();
    private Context app;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        start(HoneActivity.class, new Intent());
        settle();
        print();
        String file = System.getProperty("steps", "");
        // With no steps property, only the launch screen is printed.
        List<String> lines = file.isEmpty() ? List.of() : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("\n> " + line);
            try {
                step(line.split("\\s+"), line);
            } catch (Exception | AssertionError e) {
                System.out.println("!! " + e);
            }
            // settle and print run after every step, even one that failed.
            settle();
            print();
        }
    }

    private void step(String[] words, String line) throws Exception {
        switch (words[0]) {
            case "start": {
                Class<? extends Activity> cls = HoneActivity.class;
                int first = 1;
                // A second word without "=" names a class in this package; otherwise every word is
                // an extra, as in "start a=b".
                if (words.length > 1 && !words[1].contains("=")) {
                    cls = Class.forName(getClass().getPackage().getName() + "." + words[1]).asSubclass(Activity.class);
                    first = 2;
                }
                Intent intent = new Intent();
                for (int i = first; i < words.length; i++) {
                    // Limit 2 keeps later "=" signs in the value: "k=a=b" gives k and "a=b". A
                    // word without "=" throws, and run reports it.
                    String[] kv = words[i].split("=", 2);
                    intent.putExtra(kv[0], kv[1]);
                }
                // The top activity is paused and stopped first, then every entry is destroyed,
                // keeping the lifecycle order legal.
                if (!stack.isEmpty()) stack.peek().pause().stop();
                while (!stack.isEmpty()) {
                    stack.pop().destroy();
                    startIntents.pop();
                }
                // Pending start requests are drained so settle does not open them on top of the
                // new start.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // what the closed screens had started goes with them
                }
                start(cls, intent);
                break;
            }
            case "click": view(words[1]).performClick(); break;
            case "longclick": view(words[1]).performLongClick(); break;
            case "type": {
                // The text is everything after the second word, with inner spaces kept; a literal
                // \n becomes a newline.
                String text = line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "";
                ((TextView) view(words[1])).setText(text.replace("\\n", "\n"));
                break;
            }
            case "item": {
                RecyclerView list = (RecyclerView) view(words[1]);
                int position = Integer.parseInt(words[2]);
                // Scrolling alone does not create the row; the forced layout pass does, otherwise
                // findViewHolderForAdapterPosition returns null.
                list.scrollToPosition(position);
                layout(list);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                View target = holder.itemView;
                // An optional fourth word names a child of the row to click instead of the whole
                // row.
                if (words.length > 3) target = holder.itemView.findViewById(id(words[3], false));
                target.performClick();
                break;
            }
            case "tab": {
                TabLayout tabs = (TabLayout) view(words[1]);
                tabs.getTabAt(Integer.parseInt(words[2])).select();
                break;
            }
            case "menu": {
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                // A showing popup is tried first; if it has no such item, the click goes to the
                // current activity's options menu.
                if (popup != null && shadowOf(popup).isShowing()) {
                    MenuItem item = popup.getMenu().findItem(id(words[1], false));
                    if (item != null) {
                        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                        popup.dismiss();
                        break;
                    }
                }
                shadowOf(current()).clickMenuItem(id(words[1], false));
                break;
            }
            case "back": {
                // Back goes to a dialog of the current activity when one is showing, otherwise to
                // the activity.
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed();
                else current().onBackPressed();
                break;
            }
            case "wait": {
                // The clock and real time both pass, so the app's worker threads (the repeater) run too.
                for (long ms = Long.parseLong(words[1]); ms > 0; ms -= 50) {
                    Thread.sleep(Math.min(ms, 50));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 50)));
                }
                break;
            }
            case "push": {
                Bundle data = new Bundle();
                for (int i = 1; i < words.length; i++) {
                    String[] kv = words[i].split("=", 2);
                    data.putString(kv[0], kv[1]);
                }
                MyService service = Robolectric.buildService(MyService.class).create().get();
                // Only log lines written during this message are printed, from index logged
                // onward.
                int logged = ShadowLog.getLogs().size();
                service.onMessageReceived(new RemoteMessage(data));
                for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(logged, ShadowLog.getLogs().size())) {
                    System.out.println("log: " + item.tag + ": " + item.msg);
                }
                break;
            }
            case "shot": shot(words[1]); break;
            // "show" does nothing itself; run settles and prints after it like any step.
            case "show": break;
            default: System.out.println("!! unknown step " + words[0]);
        }
    }

    /**
     * Mirrors Android's order: the old top pauses, the new activity is created and resumed by
     * setup, then the old top stops.
     */
    private void start(Class<? extends Activity> cls, Intent intent) {
        intent.setClass(app, cls);
        if (!stack.isEmpty()) stack.peek().pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        startIntents.push(intent);
        controller.setup();
        if (stack.size() > 1) {
            // The new top is popped briefly so the activity beneath can be reached and stopped,
            // then it is pushed back.
            ActivityController<? extends Activity> top = stack.pop();
            stack.peek().stop();
            stack.push(top);
        }
    }

    /** Runs what is due, follows the activities that were started or finished, until nothing changes. */
    private void settle() {
        // At most 20 rounds, so activities that keep starting one another cannot loop forever.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Intents for this app's own classes become activities on the stack; any other
                // intent is only described.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    try {
                        start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                    } catch (ClassNotFoundException e) {
                        System.out.println("!! " + e);
                    }
                } else {
                    System.out.println("intent: " + describe(next));
                }
                continue;
            }
            // A finishing top is popped, its result goes to the activity beneath, which restarts
            // and resumes, and only then is the finished one destroyed.
            if (!stack.isEmpty() && current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent request = startIntents.pop();
                Activity finished = done.get();
                done.pause();
                // When the last activity finishes, it is torn down and run stops following the
                // stack.
                if (stack.isEmpty()) {
                    done.stop().destroy();
                    System.out.println("(the app closed)");
                    return;
                }
                try {
                    shadowOf(current()).receiveResult(request, shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a result
                }
                stack.peek().restart().resume();
                done.stop().destroy();
                continue;
            }
            return;
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is considered, and only while it is showing.
        if (dialog == null || !dialog.isShowing() || stack.isEmpty()) return null;
        Context context = dialog.getContext();
        // Dialog contexts can be wrappers; unwrapping reaches the activity, so a dialog left over
        // from another screen is ignored.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == current() ? dialog : null;
    }

    private int id(String name, boolean framework) {
        // The app's ids are looked up first, then the framework's; getIdentifier returns 0 when
        // neither matches.
        int id = app.getResources().getIdentifier(name, "id", framework ? "android" : app.getPackageName());
        if (id == 0 && !framework) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    private View view(String name) {
        Dialog dialog = dialog();
        if (dialog != null) {
            // In a dialog, app ids are tried before framework ids such as those of an
            // AlertDialog's buttons.
            for (boolean framework : new boolean[] {false, true}) {
                int id = app.getResources().getIdentifier(name, "id", framework ? "android" : app.getPackageName());
                View v = id == 0 ? null : dialog.findViewById(id);
                if (v != null) return v;
            }
        }
        if (stack.isEmpty()) throw new IllegalStateException("no activity");
        int id = id(name, false);
        // A view that is on screen wins over a hidden one with the same id; the hidden one is
        // still used when nothing shown matches.
        View v = shown(current().getWindow().getDecorView(), id);
        if (v == null) v = current().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on the screen");
        return v;
    }

    /** The first view with that id that is on screen, so that a hidden copy of a view is passed over. */
    private View shown(View v, int id) {
        // A hidden view hides its whole subtree, so nothing below it is searched.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void layout(View root) {
        View top = root.getRootView();
        // Measuring and laying out the root at its current size makes pending changes, such as a
        // scroll, take effect.
        top.measure(View.MeasureSpec.makeMeasureSpec(top.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(top.getHeight(), View.MeasureSpec.EXACTLY));
        top.layout(top.getLeft(), top.getTop(), top.getRight(), top.getBottom());
    }

    private void print() {
        if (stack.isEmpty()) return;
        System.out.println("activity: " + current().getClass().getSimpleName());
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("dialog:");
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        System.out.println("screen:");
        texts(current().getWindow().getDecorView(), "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) System.out.println("clipboard: " + clip.getItemAt(0).getText());
    }

    private void texts(View v, String indent) {
        // Hidden views and their children are skipped; buttons and edit texts are TextViews, so
        // they print too.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            // Views without an id print as "-".
            String name = v.getId() == View.NO_ID ? "-" : app.getResources().getResourceEntryName(v.getId());
            System.out.println(indent + name + ": " + String.valueOf(text).replace("\n", "\\n"));
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    private String describe(Intent intent) {
        // A chooser wraps the real intent in EXTRA_INTENT, which is described recursively inside
        // brackets.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String s = intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "");
        if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) s += " text=" + intent.getStringExtra(Intent.EXTRA_TEXT);
        return inner != null ? s + " [" + describe(inner) + "]" : s;
    }

    private void shot(String file) throws Exception {
        Dialog dialog = dialog();
        View root = (dialog != null ? dialog.getWindow() : current().getWindow()).getDecorView();
        // createBitmap rejects a zero size, which an unlaid window would give, so each side is at
        // least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file);
    }
}
