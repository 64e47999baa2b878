/*
 * Multi-role helper whose four untyped fields are reinterpreted by each group of methods, and each
 * method casts them to the types its role needs, so an instance works only with the methods
 * matching what its fields hold. The roles are camera zoom through a sensor crop rectangle, a Room
 * lookup and insert of SystemIdInfo rows, wrapping compat action modes and menus for a framework
 * ActionMode.Callback, markdown parsing and rendering into spanned text, a lock-guarded value with
 * change listeners, ViewPager2 page accessibility actions, and a reCAPTCHA fallback continuation.
 * For zoom, setZoomRatio computes the crop and parks the object it is given, addRequestOption puts
 * the crop into requests, and onCaptureResult releases the parked object once a result shows that
 * crop. A newer ratio or resetZoom cancels it instead. The ValueStore methods forward to delegate.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaeo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CameraZoomHelper implements Finishable, ValueStore, CameraZoomController, Continuation {
    /**
     * In the zoom role, delegate reads camera characteristics and cropRegion is the crop added to
     * new requests. savedRect is the crop a capture result must show, and holder is the pending
     * object passed to setZoomRatio. Other roles store unrelated values in the same four fields.
     */
    public Object delegate;
    public Object savedRect;
    public Object cropRegion;
    public Object holder;

    /**
     * Forwards to the StoreDelegate in delegate, as setValue, observeValue, getFlow and transform
     * below also do.
     */
    @Override
    public ValueStore withScope(Scope scope, Item item) { return ((StoreDelegate) this.delegate).withScope(scope, item); }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Acts only while an object is pending. Results whose request carries no crop region, or a
        // crop different from savedRect, are ignored.
        if (((androidx.concurrent.futures.b) this.holder) != null) {
            CaptureRequest captureRequest = totalCaptureResult.getRequest();
            Object rect = null;
            if (captureRequest != null) {
                rect = captureRequest.get(CaptureRequest.SCALER_CROP_REGION);
            }
            Rect rect2 = (Rect) this.savedRect;
            if (rect2 != null && rect2.equals(rect)) {
                ((androidx.concurrent.futures.b) this.holder).b(null);
                // Clearing holder and savedRect makes later results with the same crop a no-op, so
                // b(null) runs at most once per setZoomRatio.
                this.holder = null;
                this.savedRect = null;
            }
        }
    }

    @Override
    public void setZoomRatio(float zoomRatio, androidx.concurrent.futures.b completer) {
        Rect rect = (Rect) ((CharacteristicsReader) this.delegate).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Throws NullPointerException when the camera reports no active array size, before any
        // field changes.
        rect.getClass();
        float width = rect.width() / zoomRatio;
        float height = rect.height() / zoomRatio;
        float width2 = (rect.width() - width) / 2.0f;
        float height2 = (rect.height() - height) / 2.0f;
        // Example: a 4000x3000 array at zoomRatio 2 gives a 2000x1500 window offset by (1000,
        // 750), so the crop is Rect(1000, 750, 3000, 2250). Fractional offsets and sizes are
        // truncated by the int casts.
        cropRegion = new Rect((int) width2, (int) height2, (int) (width2 + width), (int) (height2 + height));
        // An object still pending from an earlier call receives d with a cancellation exception,
        // so only the newest request stays pending.
        androidx.concurrent.futures.b previousCompleter = (androidx.concurrent.futures.b) this.holder;
        if (previousCompleter != null) {
            previousCompleter.d(new CameraControl$OperationCanceledException("There is a new zoomRatio being set"));
        }
        // The crop is kept separately so onCaptureResult can match it. It only enters requests
        // through addRequestOption.
        this.savedRect = (Rect) this.cropRegion;
        this.holder = completer;
    }

    /**
     * Uses the store role's fields: finishes the StoreDelegate in cropRegion, then adds a
     * TypeWrapper to the items list of the TextGlyphs in holder. The wrapper holds the entry
     * CollectionsKt.g0 returns for the savedRect list.
     */
    @Override
    public void finish() {
        ((StoreDelegate) this.cropRegion).finish();
        ((ArrayList) ((TextGlyphs) this.holder).items).add(new TypeWrapper((StackEntry) CollectionsKt.g0((ArrayList) this.savedRect)));
    }

    @Override
    public float getMaxZoom() {
        Float f = (Float) ((CharacteristicsReader) this.delegate).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing or below-1 maximum falls back to 1.0, so the reported range is at least [1,
        // 1]. For example, 0.5 yields 1.0 and 4.0 stays 4.0.
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f.floatValue();
    }

    @Override
    public float getMinZoom() { return 1.0f; }

    @Override
    public void addRequestOption(RequestOptionsBuilder builder) {
        Rect rect = (Rect) this.cropRegion;
        // Nothing is added before setZoomRatio has run, or after resetZoom cleared the crop, so
        // such requests keep whatever crop region they otherwise have.
        if (rect != null) {
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    @Override
    public void resetZoom() {
        // Drops both crops so later requests carry none and no result can match. A pending object
        // receives d with a "Camera is not active." exception and is released.
        this.savedRect = null;
        this.cropRegion = null;
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.holder;
        if (completer != null) {
            completer.d(new CameraControl$OperationCanceledException("Camera is not active."));
            this.holder = null;
        }
    }

    /**
     * Matches by identity, not equals, in the ArrayList held in holder, and skips null slots. A
     * miss appends a new ActionModeWrapper built with the Context in cropRegion, so repeated calls
     * for one ActionMode2 share a wrapper. The scan is linear in the list size.
     */
    public ActionModeWrapper getOrCreateHolder(ActionMode2 actionMode) {
        ArrayList arrayList = (ArrayList) this.holder;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) arrayList.get(i);
            if (wrapper != null && wrapper.wrappedMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper created = new ActionModeWrapper((Context) this.cropRegion, actionMode);
        arrayList.add(created);
        return created;
    }

    public LookupResult checkPredicate(KeyedItem item, Object obj) {
        // Both arguments must be non-null, or getClass throws NullPointerException. When item does
        // not match obj, the method returns before CollectionsUtils.check is reached.
        item.getClass();
        obj.getClass();
        if (!item.matchesKey(obj)) {
            return null;
        }
        CollectionsUtils.check(1, null);
        return null;
    }

    public SystemIdEntry getSystemIdInfo(WorkGenerationKey id) {
        id.getClass();
        String str = id.workSpecId;
        int i = id.generation;
        // Two placeholders: index 1 binds the work spec id as a string and index 2 the generation
        // as a long.
        SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        query.bindString(1, str);
        query.bindLong(2, i);
        androidx.room.d database = (WorkDatabase_Impl) this.delegate;
        database.b();
        Cursor cursor = androidx.room.util.a.e(database, query, false);
        SystemIdEntry info = null;
        try {
            // Column indices are resolved by name, so table column order does not matter. Only the
            // first row is read, and info stays null when the query returns no rows.
            int y = FlowUtils2.getColumnIndexOrThrow(cursor, "work_spec_id");
            int y2 = FlowUtils2.getColumnIndexOrThrow(cursor, "generation");
            int y3 = FlowUtils2.getColumnIndexOrThrow(cursor, "system_id");
            if (cursor.moveToFirst()) {
                info = new SystemIdEntry(cursor.getString(y), cursor.getInt(y2), cursor.getInt(y3));
            }
            return info;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insertSystemIdInfo(SystemIdEntry id) {
        androidx.room.d database = (WorkDatabase_Impl) this.delegate;
        database.b();
        database.c();
        // The insert sits between c() and q(). u() is reached only when insert returns normally,
        // while q() runs in the finally block either way.
        try {
            ((InsertAdapter) this.cropRegion).insert(id);
            database.u();
        } finally {
            database.q();
        }
    }

    public boolean onActionItemClicked2(ActionMode2 actionMode, MenuItem menuItem) {
        // Wraps the compat mode and menu item for the framework callback and returns its answer.
        // The mode wrapper is reused through getOrCreateHolder, but a fresh MenuItemWrapper is
        // built on every click.
        return ((ActionMode.Callback) this.delegate).onActionItemClicked(getOrCreateHolder(actionMode), new MenuItemWrapper((Context) this.cropRegion, (CompatMenuItem) menuItem));
    }

    public boolean onCreateActionMode(ActionMode2 actionMode, CompatMenu compatMenu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.delegate;
        ActionModeWrapper orCreateHolder = getOrCreateHolder(actionMode);
        MenuCache menus = (MenuCache) this.savedRect;
        // savedRect caches one MenuWrapper per compat menu, so later calls for the same menu reuse
        // its wrapper instead of building another.
        Menu menu = (Menu) menus.get(compatMenu);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.cropRegion, compatMenu);
            menus.put(compatMenu, menu);
        }
        return callback.onCreateActionMode(orCreateHolder, menu);
    }

    @Override
    public void setValue(Item item, Object obj) {
        ((StoreDelegate) this.delegate).setValue(item, obj);
    }

    public MarkdownDocument parseMarkdown(String str) {
        Iterator it = ((List) this.holder).iterator();
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).getClass();
        }
        // Parser settings come from another CameraZoomHelper in delegate. Its delegate, holder and
        // cropRegion supply the MarkdownDocumentParser constructor arguments, and its savedRect
        // lists the post-processors.
        CameraZoomHelper parserConfig = (CameraZoomHelper) this.delegate;
        // For null input, ErrorReporter.fail is called and the method returns null if fail comes
        // back.
        if (str == null) {
            ErrorReporter.fail("input must not be null");
            return null;
        }
        Object blockTypes = MarkdownDocumentParser.BLOCK_TYPES;
        MarkdownDocumentParser parser = new MarkdownDocumentParser((ArrayList) parserConfig.delegate, (InlineParserSource) parserConfig.holder, (ArrayList) parserConfig.cropRegion);
        int i = 0;
        // feed the input line by line, accepting \n, \r and \r\n as line breaks
        while (true) {
            int length = str.length();
            int i2 = -1;
            for (int i3 = i; i3 < length; i3++) {
                char charAt = str.charAt(i3);
                if (charAt == '\n' || charAt == '\r') {
                    i2 = i3;
                    break;
                }
            }
            // With no break left, the tail is parsed only if it is non-empty. For "a\n" the search
            // ends with i = 2 = length, so no empty trailing line is fed, and an empty string
            // feeds no line at all.
            if (i2 == -1) {
                if (str.length() > 0 && (i == 0 || i < str.length())) {
                    parser.parseLine(str.substring(i));
                }
                // Still-active block parsers are passed to finalizeBlocks before any inline
                // parsing starts.
                parser.finalizeBlocks(parser.activeBlockParsers);
                Object contextDefaults = GestureOwner.EMPTY;
                // One inline parser, built from the collected delimiter processors and
                // definitions, is shared by every block parser in allBlockParsers.
                OnResultListener inlineParser = parser.inlineParserFactory.create(new GestureOwner(17, parser.delimiterProcessors, parser.definitions));
                Iterator it2 = parser.allBlockParsers.iterator();
                while (it2.hasNext()) {
                    ((TattooInteractor) it2.next()).parseInlines(inlineParser);
                }
                MarkdownDocument document = (MarkdownDocument) parser.documentBlockParser.block;
                // One TaskListVisitor pass runs over the document for each entry in the
                // post-processor list, so an empty list means no pass.
                Iterator it3 = ((ArrayList) parserConfig.savedRect).iterator();
                while (it3.hasNext()) {
                    ((PostProcessor) it3.next()).getClass();
                    new TaskListVisitor().visit(document);
                }
                return document;
            }
            String substring = str.substring(i, i2);
            parser.parseLine(substring);
            i = i2 + 1;
            // A \r immediately followed by \n counts as one break. For "a\r\nb" the first line
            // ends at index 1 and i moves to 3, so "b" is parsed next; a \r at the very end is
            // caught by the i < length guard.
            if (i < str.length() && str.charAt(i2) == '\r' && str.charAt(i) == '\n') {
                i = i2 + 2;
            }
        }
    }

    public SpannedText buildRenderer(LinkedNode2 node) {
        List list = (List) this.holder;
        Iterator it = list.iterator();
        // Plugins see the node before rendering and the builder after it, both in list order.
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).beforeRender(node);
        }
        DatabaseHolder databaseHolder = (DatabaseHolder) this.cropRegion;
        MultiRoleDelegate multiRoleDelegate = (MultiRoleDelegate) databaseHolder.configuration;
        // Span factories are passed as an unmodifiable view of the configuration's map, and a new
        // UtilityHolder(18) stands in when the configuration has no utility.
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder((AnnotatedBuilder) databaseHolder.parentBuilder, new StyleRequest(1), new SpanTextBuilder(), Collections.unmodifiableMap((HashMap) multiRoleDelegate.spanFactories), (UtilityHolder) multiRoleDelegate.utility == null ? new UtilityHolder(18) : (UtilityHolder) multiRoleDelegate.utility, 15);
        node.accept(annotatedBuilder);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ((MarkdownPlugin) it2.next()).afterRender(annotatedBuilder, node);
        }
        // The snapshot is taken after every afterRender hook ran, so changes plugins make to the
        // builder are included.
        SpannedText result = ((SpanTextBuilder) annotatedBuilder.output).snapshot();
        return result;
    }

    /**
     * Swaps the Identity in cropRegion under the ReentrantReadWriteLock in delegate. The Function1
     * listeners in savedRect are notified only when the new value differs from the old one by
     * equals, so state must be non-null.
     */
    public void setState(Identity state) {
        ReentrantReadWriteLock.ReadLock lock = ((ReentrantReadWriteLock) this.delegate).readLock();
        lock.lock();
        Identity previous;
        try {
            // The previous value is read in its own read-locked section, separate from the write
            // section below.
            previous = (Identity) this.cropRegion;
        } finally {
            lock.unlock();
        }
        ReentrantReadWriteLock reentrantReadWriteLock = (ReentrantReadWriteLock) this.delegate;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // ReentrantReadWriteLock cannot upgrade a read hold to the write lock, so this thread's
        // read holds are counted and dropped first. If it already owns the write lock, the count
        // stays 0. For example, a caller holding two read locks drops both, writes, then takes
        // both back.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
        int i = 0;
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        // read locks held by this thread are released before taking the write lock and restored afterwards
        for (int i2 = 0; i2 < readHoldCount; i2++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            this.cropRegion = state;
        } finally {
            // Read holds are restored before the write lock is released, which the lock permits as
            // a downgrade, so the caller's holds are intact on return.
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        if (!state.equals(previous)) {
            Set set;
            // The listener set is obtained from savedRect via CollectionsKt.w0 while synchronized
            // on holder. The listeners themselves are invoked after that monitor is released.
            synchronized (this.holder) {
                set = CollectionsKt.w0((LinkedHashSet) this.savedRect);
            }
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(state);
            }
        }
    }

    public void setSpannedText(TextView textView, Spanned spanned) {
        Iterator it = ((List) this.holder).iterator();
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).beforeSetText(textView, spanned);
        }
        // When savedRect holds a SpanClickListener, setting the text is handed to it together with
        // a DeferredTextAction. Only the direct branch below sets the text and calls afterSetText
        // here.
        SpanClickListener clickListener = (SpanClickListener) this.savedRect;
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        if (clickListener != null) {
            clickListener.onSpanClick(textView, spanned, new DeferredTextAction(7, this, textView, false));
        } else {
            // SPANNABLE makes the TextView keep the text as a Spannable, so its spans can still be
            // changed after it is set.
            textView.setText(spanned, bufferType);
            Iterator it2 = ((List) this.holder).iterator();
            while (it2.hasNext()) {
                ((MarkdownPlugin) it2.next()).afterSetText(textView);
            }
        }
    }

    public SpannableStringBuilder toSpannable(String str) {
        SpannableStringBuilder builder = buildRenderer(parseMarkdown(str));
        // If rendering produced nothing while the input had text, the raw input is returned
        // unstyled so the text is not lost.
        if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(str)) {
            builder = new SpannableStringBuilder(str);
        }
        return builder;
    }

    public void updateAccessibilityActions() {
        WindowCallbacks previousCommand = (WindowCallbacks) this.cropRegion;
        int accessibilityActionPageLeft = android.R.id.accessibilityActionPageLeft;
        PageCommand nextCommand = (PageCommand) this.delegate;
        ViewPager2 viewPager2 = (ViewPager2) this.savedRect;
        int accessibilityActionPageRight = android.R.id.accessibilityActionPageRight;
        // All four page actions are removed first, and then only those that lead somewhere are
        // added back.
        ViewCompatCache.removeAction(accessibilityActionPageLeft, viewPager2);
        ViewCompatCache.notifyStateChanged(0, viewPager2);
        ViewCompatCache.removeAction(accessibilityActionPageRight, viewPager2);
        ViewCompatCache.notifyStateChanged(0, viewPager2);
        ViewCompatCache.removeAction(android.R.id.accessibilityActionPageUp, viewPager2);
        ViewCompatCache.notifyStateChanged(0, viewPager2);
        ViewCompatCache.removeAction(android.R.id.accessibilityActionPageDown, viewPager2);
        ViewCompatCache.notifyStateChanged(0, viewPager2);
        if (viewPager2.getAdapter() != null) {
            int a = viewPager2.getAdapter().a();
            // Actions are re-added only when getAdapter().a() is non-zero and i0 is true;
            // otherwise the pager is left with none.
            if (a != 0 && viewPager2.i0) {
                if (viewPager2.getOrientation() == 0) {
                    boolean b = viewPager2.b();
                    // With b() false, the next command goes on page-right and the previous command
                    // on page-left. With b() true, the two ids swap.
                    int i = b ? accessibilityActionPageLeft : accessibilityActionPageRight;
                    if (b) {
                        accessibilityActionPageLeft = accessibilityActionPageRight;
                    }
                    int i2 = a - 1;
                    // Example: with a() returning 5, d at 0 adds only the next action, d at 4 only
                    // the previous one, and d at 2 both.
                    if (viewPager2.d < i2) {
                        ViewCompatCache.replaceAction(viewPager2, new AccessibilityActionEntry(i, null), nextCommand);
                    }
                    if (viewPager2.d > 0) {
                        ViewCompatCache.replaceAction(viewPager2, new AccessibilityActionEntry(accessibilityActionPageLeft, null), previousCommand);
                        return;
                    }
                } else {
                    // Vertical pagers use page-down for next and page-up for previous, with the
                    // same bounds on d.
                    int i3 = a - 1;
                    if (viewPager2.d < i3) {
                        ViewCompatCache.replaceAction(viewPager2, new AccessibilityActionEntry(android.R.id.accessibilityActionPageDown, null), nextCommand);
                    }
                    if (viewPager2.d > 0) {
                        ViewCompatCache.replaceAction(viewPager2, new AccessibilityActionEntry(android.R.id.accessibilityActionPageUp, null), previousCommand);
                    }
                }
            }
        }
    }

    @Override
    public Object then(Task task) {
        // delegate holds the RecaptchaAction and cropRegion the FirebaseAuth instance. holder
        // holds the string passed to getRecaptchaToken, and savedRect holds the continuation that
        // runs first in the retry chain.
        RecaptchaAction recaptchaAction = (RecaptchaAction) this.delegate;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.cropRegion;
        String str = (String) this.holder;
        DecorViewHolder executor = (DecorViewHolder) this.savedRect;
        // A successful task is passed through as a completed task with the same result.
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception exception = (Exception) Preconditions.checkNotNull(task.getException());
        // Exceptions that zzaeo.zzd does not accept are logged and returned as a failed task, with
        // no retry.
        if (!zzaeo.zzd(exception)) {
            Log.e("RecaptchaCallWrapper", "Initial task failed for action " + recaptchaAction + "with exception - " + exception.getMessage());
            return Tasks.forException(exception);
        }
        // Level 4 is Log.INFO, so the fallback message is written only when INFO logging is
        // enabled for this tag.
        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
            Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
        }
        CheckedComponentContainer current;
        synchronized (firebaseAuth) {
            current = firebaseAuth.j;
        }
        // The container in firebaseAuth.j is created lazily. The check and the store are separate
        // synchronized blocks, and j is re-read under the lock afterwards, so the container used
        // is whatever j holds at that point.
        if (current == null) {
            AppHandle app = firebaseAuth.a;
            ClientFactory clientFactory = new ClientFactory(16);
            CheckedComponentContainer container = new CheckedComponentContainer();
            container.lock = new Object();
            container.cache = new HashMap();
            container.app = app;
            container.auth = firebaseAuth;
            container.factory = clientFactory;
            synchronized (firebaseAuth) {
                firebaseAuth.j = container;
            }
        }
        CheckedComponentContainer active;
        synchronized (firebaseAuth) {
            active = firebaseAuth.j;
        }
        Task recaptchaToken = active.getRecaptchaToken(str, Boolean.FALSE, recaptchaAction);
        TextGlyphs fallback = new TextGlyphs(str, active, recaptchaAction, executor);
        // The token task continues through executor first and then through a TextGlyphs built from
        // the same string, container, action and executor. That chained task is what this
        // continuation returns.
        return recaptchaToken.continueWithTask(executor).continueWithTask(fallback);
    }

    @Override
    public void observeValue(Item item, ValueObserver observer) {
        ((StoreDelegate) this.delegate).observeValue(item, observer);
    }

    @Override
    public ValueFlow getFlow(Item item) {
        return ((StoreDelegate) this.delegate).getFlow(item);
    }

    @Override
    public void transform(Item item, Scope scope, Item target) {
        ((StoreDelegate) this.delegate).transform(item, scope, target);
    }
}
