/*
 * Wraps one delegate object whose real type depends on the constructor used, and each method casts
 * it to the type that method needs. One group of methods forwards protobuf field writes to an
 * output that points back at this helper. Others handle webview-init success and failure with
 * pings and bounded retries, schedule popup hover tasks, query and release a content provider,
 * forward webview provider-factory calls, or write a byte body as JSON. The rest count down a
 * latch, index collection paths in a map, or read a big-endian byte buffer. Calling a method whose
 * cast does not match the constructed delegate throws ClassCastException.
 */
package app.widget;

import accessibility.ViewCommand;

import actions.DelayedAction;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.m21;
import com.google.android.gms.internal.ads.xy;
import com.google.protobuf.r1_2;

import common.Utils;

import drawable.DrawableSpec;

import encoding.TextEncoding;

import flags.FlagRegistry;

import gestures.GestureListener;

import inject.InstanceProvider;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import json.Digests;
import json.JsonDefaults;
import json.JsonWritable;

import menu.CascadingPopup;
import menu.HoverTask;
import menu.MenuEntry;
import menu.MenuList;
import menu.PopupInfo;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import pager.PageAccessibility;

import paging.PageCallback;

import paths.DocumentPath;

import pings.PingSender;

import profiling.DiagnosticsCallback;

import provider.QueryWrapper;

import rpc.Headers;

import runtime.AdRuntime;

import signals.InitResult;
import signals.SignalGenerator;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import tracing.Tracing;

import transport.Checks;
import transport.ClientStream;
import transport.StreamState;

import webkit.ProviderFactory;

public class GestureHelper implements MenuBuilder.Callback, MenuItemHoverListener, QueryWrapper, PageCallback, ViewCommand,
                ProviderFactory, DiagnosticsCallback, JsonWritable, m21, SuccessListener, FailureListener,
                CancelListener, androidx.activity.result.ActivityResultCallback, InstanceProvider {

    /**
     * Assigned once by a constructor. It may be a protobuf output, a popup, a latch, a list, a
     * map, a byte buffer, a provider client, a gesture detector or any object passed in.
     */
    public final Object delegate;

    public GestureHelper(DrawableSpec spec) {
        this.delegate = spec;
    }

    /**
     * Uses the same output call as writeInt32, and the 64-bit fixed and sfixed writers likewise
     * share one call.
     */
    public final void writeFixed32(int tag, int value) throws IOException {
        ((com.google.protobuf.r) this.delegate).i1(tag, value);
    }

    public final void writeFixed64(int tag, long value) throws IOException {
        ((com.google.protobuf.r) this.delegate).k1(tag, value);
    }

    public final void writeFloat(int tag, float value) throws IOException {
        com.google.protobuf.r output = (com.google.protobuf.r) this.delegate;
        // getClass throws NullPointerException before anything is written if the delegate is null.
        output.getClass();
        // Writes the raw IEEE 754 bit pattern, so NaN payloads and negative zero are kept exactly.
        output.i1(tag, Float.floatToRawIntBits(value));
    }

    /**
     * Webview-init failure path: reports the exception, then sends an "sgf" ping carrying the
     * message and the current retry count. It retries only while the flag is on, initialization
     * has not succeeded, and the post-incremented counter is below the configured limit. For
     * example, with a limit of 2 the counter goes 0 to 1 (retry), 1 to 2 (retry), then 2 to 3
     * (stop).
     */
    @Override
    public final void D(Throwable th) {
        AdRuntime.INSTANCE.errorReporter.reportException("SignalGeneratorImpl.initializeWebViewForSignalCollection",
                th);
        SignalGenerator generator = (SignalGenerator) this.delegate;
        PingSender.send(generator
                .context, "sgf", new Pair<>("sgf_reason",
                        th.getMessage()), new Pair<>("se",
                        "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype",
                        Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn"
                        , Integer.toString(generator.retryCount.get())));
        Utils.logError("Failed to initialize webview for loading SDKCore. ", th);
        if (((Boolean) FlagRegistry.INSTANCE.store.get(kh.M8)).booleanValue() && !generator.initialized.get() && generator.retryCount.getAndIncrement() < ((Integer) FlagRegistry.INSTANCE.store.get(kh.N8)).intValue()) {
            generator.initializeWebView();
        }
    }

    /**
     * Group encoding: writes a tag with wire type 3 (start group), then the message through the
     * schema into output.O, which the protobuf constructor sets to this helper, then a tag with
     * wire type 4 (end group).
     */
    public final void writeGroup(int tag, r1_2 schema, Object obj) throws IOException {
        com.google.protobuf.r output = (com.google.protobuf.r) this.delegate;
        com.google.protobuf.a_2 message = (com.google.protobuf.a_2) obj;
        output.s1(tag, 3);
        schema.b(message, output.O);
        output.s1(tag, 4);
    }

    /**
     * Builds the request path as "/" plus the method's full name. A non-null payload switches the
     * stream to GET and appends "?" and the base64 payload, while a null payload leaves a bare
     * path.
     */
    public final void sendRequest(Headers headers, byte[] payload) {
        Tracing.startTask();
        try {
            ClientStream stream = (ClientStream) this.delegate;
            String str = "/" + stream.method.fullName;
            if (payload != null) {
                stream.useGet = true;
                String encoded = TextEncoding.BASE64.encode(payload);
                str = str + "?" + encoded;
            }
            // The stream state is started while holding its lock, so the start runs under the same
            // monitor as anything else that synchronizes on that lock.
            synchronized (stream.state.lock) {
                StreamState.start(stream.state, headers, str);
            }
        } catch (Throwable th) {
            // Any failure of the tracing check is attached as suppressed, so the original request
            // exception is the one rethrown.
            try {
                // null check on the tracing implementation, also when the request fails
                Tracing.IMPL.getClass();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.IMPL.getClass();
    }

    public final void writeUInt32(int tag, int value) throws IOException {
        ((com.google.protobuf.r) this.delegate).m1(tag, value);
    }

    public final void writeUInt64(int tag, long value) throws IOException {
        ((com.google.protobuf.r) this.delegate).v1(tag, value);
    }

    public final void writeMessage(int tag, r1_2 schema, Object obj) throws IOException {
        ((com.google.protobuf.r) this.delegate).o1(tag, (com.google.protobuf.a_2) obj, schema);
    }

    public final void writeInt32(int tag, int value) throws IOException {
        ((com.google.protobuf.r) this.delegate).i1(tag, value);
    }

    public final void writeSFixed64(int tag, long value) throws IOException {
        ((com.google.protobuf.r) this.delegate).k1(tag, value);
    }

    /**
     * ZigZag encoding maps small negatives to small unsigned values. For -1: (-2) ^ (-1) = 1. For
     * 1: 2 ^ 0 = 2. For -2: (-4) ^ (-1) = 3.
     */
    public final void writeSInt32(int tag, int value) throws IOException {
        ((com.google.protobuf.r) this.delegate).t1(tag, (value << 1) ^ (value >> 31));
    }

    /**
     * Same ZigZag mapping at 64 bits; the arithmetic shift by 63 yields all ones for negatives and
     * zero otherwise.
     */
    public final void writeSInt64(int tag, long value) throws IOException {
        ((com.google.protobuf.r) this.delegate).v1(tag, (value << 1) ^ (value >> 63));
    }

    public final void writeEnum(int tag, int value) throws IOException {
        ((com.google.protobuf.r) this.delegate).t1(tag, value);
    }

    public final void writeInt64(int tag, long value) throws IOException {
        ((com.google.protobuf.r) this.delegate).v1(tag, value);
    }

    /**
     * Clears every pending hover task, since a null token matches all, then finds the hovered menu
     * among the showing popups by identity. A menu that is not showing gets no task.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        popup.handler.removeCallbacksAndMessages((Object) null);
        PopupInfo next = null;
        int taskType = 0;
        int size = popup.showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((PopupInfo) popup.showingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            // The popup after the hovered one is passed along, or null when the hovered menu is
            // the last. With popups [A, B, C], hovering in B passes C and hovering in C passes
            // null.
            int nextIndex = index + 1;
            if (nextIndex < popup.showingMenus.size()) {
                next = (PopupInfo) popup.showingMenus.get(nextIndex);
            }
            HoverTask task = new HoverTask(this, next, item, menu, taskType);
            // Posts with the menu as token 200 ms ahead, so a hover exit from the same menu can
            // cancel just this task.
            popup.handler.postAtTime(task, menu, 200 + SystemClock.uptimeMillis());
        }
    }

    /**
     * Success path: always logs. Only when the same flag that gates retries is on does it send an
     * "sgs" ping and set initialized, which stops the failure path from retrying.
     */
    @Override
    public final void b(Object obj) {
        InitResult result = (InitResult) obj;
        Utils.logInfo("Initialized webview successfully for SDKCore.");
        if (((Boolean) FlagRegistry.INSTANCE.store.get(kh.M8)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) this.delegate;
            PingSender.send(generator.context, "sgs", new Pair<>("se", "query_g"),
                    new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)),
                    new Pair<>("scar", "true"), new Pair<>("sgi_rn",
                            Integer.toString(generator.retryCount.get())));
            generator.initialized.set(true);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Provider-client delegate from the Context and Uri constructor, which can be null when no
     * provider matched, so release runs only for a real client.
     */
    @Override
    public final void close() {
        if (((ContentProviderClient) this.delegate) != null) {
            ((ContentProviderClient) this.delegate).release();
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw result is wrapped as the boundary interface; getStatics does the same
        // for statics.
        return (WebViewProviderBoundaryInterface) Utils.wrapBoundary(WebViewProviderBoundaryInterface.class
                , ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * The target index comes from the passed view, but the move is made on the delegate's pager
     * and only when user input is enabled. True is returned whether or not the page changed. From
     * item 3 it smooth-scrolls to 2.
     */
    @Override
    public final boolean goToPreviousPage(View view) {
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager = ((PageAccessibility) this.delegate).viewPager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection,
                    "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Reads the "aaa" int extra from the result's data and hands it to a DelayedAction run on
        // the main thread 280 ms later.
        int index = ((androidx.activity.result.ActivityResult) obj).getData().getExtras().getInt("aaa");
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, index, 3)
                , 280);
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        // only read so that JsonDefaults is loaded
        Object defaults = JsonDefaults.EMPTY;
        // Writes a "params" object. Bodies under 10000 raw bytes go in as base64 under "body".
        // Larger ones carry only the MD5 of that base64 text under "bodydigest", and nothing when
        // the digest is null. "bodylength" always holds the raw byte count, so a 12000-byte body
        // yields a digest plus length 12000.
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.delegate;
        int length = body.length;
        String encodeToString = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = Digests.hash(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    @Override
    public final Object get() {
        // Gets the Context from the wrapped provider on every call and throws NullPointerException
        // rather than return a null package name.
        String packageName = ((Context) ((InstanceProvider) this.delegate).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) Utils.wrapBoundary(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public void onTabSelected(int position) {
    }

    /**
     * Removes only callbacks posted with this menu as token, leaving hover tasks for other menus
     * queued.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onLoaded(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Delegate is a ToolbarActionBar. If its overflow menu is showing, panel 108 is reported
     * closed. Otherwise the panel is reported opened only after onPreparePanel for panel 0 returns
     * true.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.delegate;
        ToolbarWidgetWrapper wrapper = toolbarActionBar.toolbarWrapper;
        boolean overflowShowing = false;
            if (wrapper.isOverflowMenuShowing()) {
                overflowShowing = true;
            }
        if (overflowShowing) {
            toolbarActionBar.windowCallback.onPanelClosed(108, menu);
        } else if (toolbarActionBar.windowCallback.onPreparePanel(0, (View) null
                , menu)) {
            toolbarActionBar.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onPageChanged(int state) {
    }

    /**
     * Forwards the code and data to ad1.j.p before setting the receiver's result code.
     */
    @Override
    public final void onInstallResult(int code, Object data) {
        ad1.j.p(code, data);
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    /**
     * Synchronized on this helper so concurrent callers do not corrupt the list delegate, an
     * ArrayList for any kind other than 20.
     */
    public final synchronized void enqueue(Runnable runnable) {
        ((List) this.delegate).add(runnable);
    }

    /**
     * Success, failure, completion and load all count down the same latch. With the count of 1
     * from the xy constructor, the first of them releases waiters and later calls have no effect.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Delegate is the HashMap from kind 20, mapping a collection id to the set of parent paths
     * holding that collection. It returns false when the parent was already recorded.
     * "rooms/a/messages" (3 segments) records "rooms/a" under "messages".
     */
    public final boolean addToCollectionGroup(DocumentPath path) {
        // A collection path has an odd segment count; an even count fails this check before the
        // map is touched.
        Checks.checkArgument(path.length() % 2 == 1, "Expected a collection path.");
        String collectionId = path.lastSegment();
        DocumentPath parent = (DocumentPath) path.popLast();
        HashMap map = (HashMap) this.delegate;
        HashSet hashSet = (HashSet) map.get(collectionId);
        if (hashSet == null) {
            hashSet = new HashSet();
            map.put(collectionId, hashSet);
        }
        return hashSet.add(parent);
    }

    /**
     * Masks the signed big-endian read to its unsigned value, so bytes FF FF FF FF give 4294967295
     * rather than -1.
     */
    public final long readUInt32() {
        return ((long) ((ByteBuffer) this.delegate).getInt()) & 4294967295L;
    }

    /**
     * Moves the position forward by count. The buffer rejects a target beyond its limit or below
     * zero, and the position is then left unchanged.
     */
    public final void skipBytes(int count) {
        ((Buffer) (ByteBuffer) this.delegate).position(((ByteBuffer) this.delegate).position() + count);
    }

    public final void writeBool(int tag, boolean bool) throws IOException {
        ((com.google.protobuf.r) this.delegate).e1(tag, bool);
    }

    public final void writeBytes(int tag, com.google.protobuf.k_2 bytes) throws IOException {
        ((com.google.protobuf.r) this.delegate).g1(tag, bytes);
    }

    /**
     * Writes the raw 64-bit IEEE 754 pattern through the same call as the fixed64 writer, after a
     * null check.
     */
    public final void writeDouble(int tag, double value) throws IOException {
        com.google.protobuf.r output = (com.google.protobuf.r) this.delegate;
        output.getClass();
        output.k1(tag, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32Field(int tag, int value) throws IOException {
        ((com.google.protobuf.r) this.delegate).m1(tag, value);
    }

    /**
     * Chains to kind 19, which builds an ArrayList delegate.
     */
    public GestureHelper(ListOption option) {
        this(19);
    }

    /**
     * One-shot latch that the first success, failure, completion or load callback releases.
     */
    public GestureHelper(xy owner) {
        this.delegate = new CountDownLatch(1);
    }

    /**
     * Kind 20 makes the HashMap used by addToCollectionGroup; every other kind makes the list used
     * by enqueue.
     */
    public GestureHelper(int kind) {
        if (kind != 20) {
            this.delegate = new ArrayList();
        } else {
            this.delegate = new HashMap();
        }
    }

    public GestureHelper(com.google.protobuf.r output) {
        Charset charset = com.google.protobuf.l0_2.a;
        // A null output is rejected with NullPointerException("output") before any field is
        // assigned.
        if (output != null) {
            this.delegate = output;
            // Links the output back to this helper so writeGroup's schema writes nested fields
            // through these methods.
            output.O = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public GestureHelper(Object obj) {
        this.delegate = obj;
    }

    public GestureHelper(Context context, GestureListener listener) {
        this.delegate = new GestureDetector(context, listener, (Handler) null);
    }

    /**
     * May hold null when the resolver finds no provider, a case that close and queryProvider check
     * for.
     */
    public GestureHelper(Context context, Uri uri) {
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public GestureHelper(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        // Changes the passed buffer's own byte order, so the caller's later reads are big-endian
        // too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
