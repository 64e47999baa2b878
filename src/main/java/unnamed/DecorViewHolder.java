/*
 * Adapter that keeps a single untyped holder object and implements many unrelated callback
 * interfaces by casting that holder to whatever type each method needs. Depending on the
 * constructor, the holder may be a syntax color map, a migration map, a Region, a ThreadLocal, a
 * pointer cache, a bound SQL query, a list layout manager, a Toolbar, a task awaiter, an Executor
 * or another object. Which methods work depends entirely on what the chosen constructor stored; a
 * method whose cast does not match the holder throws ClassCastException. The shared
 * AnalyticsConstants.holders list lets static methods and setThreadLabel reach every registered
 * instance.
 */
package unnamed;

import android.graphics.Region;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.noties.markwon.syntax.Prism4jThemeBase$ColorHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class DecorViewHolder implements SpanClickListener, ArgumentVisitor, SqlQuery, ChildBoundsCallback, SerializableType, ContentCallbacks, MenuBuilderCallback, ValueProvider, Continuation {
   /**
    * Only the constructors in this class assign it. Its runtime type decides which interface
    * methods can be called.
    */
   public Object holder;

    // The kind selects which object this instance wraps.
    public DecorViewHolder(int kind) {
        // Kinds 2, 7, 8 and 14 get their own holder types. Every other kind falls to a
        // LongSparseArray2, the type that buildLayoutInfo casts to.
        switch (kind) {
            case 2: {
                // Kind 2 builds a token-name to color table for code highlighting. The
                // keyword-like tokens share one ThemeColor instance created once below, and string
                // and char share another.
                Prism4jThemeBase$ColorHashMap colors = new Prism4jThemeBase$ColorHashMap();
                colors.g(-8355712, "comment", "prolog", "cdata");
                String[] keywordTokens = new String[]{"delimiter", "boolean", "keyword", "selector", "important", "atrule"};
                ThemeColor keywordColor = new ThemeColor(-3377102);
                // The bound of 6 must match keywordTokens.length; adding a token to the array
                // without raising it leaves that token uncolored.
                for (int index = 0; index < 6; ++index) {
                    colors.put(keywordTokens[index], keywordColor);
                }
                colors.g(-5654586, "operator", "punctuation", "attr-name");
                colors.g(-1523862, "tag", "doctype", "builtin");
                colors.g(-9922629, "entity", "number", "symbol");
                colors.g(-6785366, "property", "constant", "variable");
                ThemeColor stringColor = new ThemeColor(-9795751);
                colors.put("string", stringColor);
                colors.put("char", stringColor);
                colors.f(-4475848, "annotation");
                colors.f(-5914015, "attr-value");
                colors.f(-14124066, "url");
                colors.f(-14739, "function");
                colors.f(-13221579, "regex");
                colors.f(-14072778, "inserted");
                colors.f(-12039606, "deleted");
                this.holder = colors;
                return;
            }
            case 7:
                // Kind 7 holds the start-version map that addMigration fills.
                this.holder = new LinkedHashMap();
                return;
            case 8:
                this.holder = new Region();
                return;
            case 14:
                // Kind 14 holds the ThreadLocal that setThreadLabel writes to.
                this.holder = new ThreadLocal();
                return;
            default:
                this.holder = new LongSparseArray2(null);
                return;
        }
    }

    public static void broadcastReset() {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            registered.getClass();
            broadcastReset();
        }

    }

    public static void broadcastHeld(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastHeld(argsCopy);
        }

    }

    public static void broadcastKeyed(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastKeyed(argsCopy);
        }

    }

    public static void broadcastLogged(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastLogged(argsCopy);
        }

    }

    public static void broadcastMeasured(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastMeasured(argsCopy);
        }

    }

    public static void broadcastNotified(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastNotified(argsCopy);
        }

    }

    public static void broadcastQueued(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastQueued(argsCopy);
        }

    }

    public static void broadcastRecycled(Object... args) {
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            registered.getClass();
            broadcastRecycled(argsCopy);
        }

    }

    @Override
    public String getText() {
        // Holder must be a BoundQuery; this returns its SQL string.
        return ((BoundQuery)this.holder).sql;
    }

    @Override
    public Object get() {
        // Holder must itself be a SerializableType; its value is cast and wrapped in a new object
        // on every call.
        com.google.firebase.sessions.e sessionValue = (com.google.firebase.sessions.e)((SerializableType)this.holder).get();
        return new com.google.firebase.sessions.d(sessionValue);
    }

    @Override
    public int getCount() {
        // Returns the holder layout manager's top padding.
        return ((ListLayoutManager)this.holder).getPaddingTop();
    }

    @Override
    public View findViewAt(int index) {
        return ((ListLayoutManager)this.holder).getChildAt(index);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public ArgumentVisitor createChild(ClassIdentifier classId, Item name) {
        return null;
    }

    @Override
    public int getScrollRange() {
        ListLayoutManager manager = (ListLayoutManager)this.holder;
        // Scrollable range is the stored height minus bottom padding; for example, height 1000
        // with padding 40 gives 960.
        return manager.height - manager.getPaddingBottom();
    }

    @Override
    public SuperRootElement getSuperRoot() {
        return (RootElement)this.holder;
    }

    @Override
    public void onPrepareMenu(MenuBuilder menu) {
        // Providers are asked to prepare the menu only when there is no overflow presenter or its
        // overflow is not showing. The CopyOnWriteArrayList lets iteration continue while
        // providers are added or removed.
        Toolbar toolbar = (Toolbar)this.holder;
        OverflowPresenter presenter = toolbar.a.k0;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuItemsProvider provider : (CopyOnWriteArrayList<MenuItemsProvider>) toolbar.x0.b) {
                ((DelegatingMenuProvider)provider).host.dispatchPrepareMenu(menu);
            }
        }

    }

    @Override
    public Object then(Task task) {
        TaskAwaiter awaiter = (TaskAwaiter)this.holder;
        // On failure the error is logged and the chain continues with the fixed token NO_RECAPTCHA
        // instead of failing. Preconditions.checkNotNull throws if the failed task reports no
        // exception.
        if (!task.isSuccessful()) {
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
            return awaiter.continueWithToken("NO_RECAPTCHA");
        }
        return awaiter.continueWithToken((String)task.getResult());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSpanClick(TextView textView, Spanned text, PendingAction onDone) {
        // Text layout is precomputed on the holder Executor: a task is built from the view's
        // current metrics params and the text, wrapped in a future, and started. The same params
        // and the future are then attached to the view, and onDone runs without waiting for the
        // future. Any other TextView is passed to ResultDispatcher.throwIllegalStateWithValue
        // instead.
        if (textView instanceof AppCompatTextView) {
            AppCompatTextView appCompatView = (AppCompatTextView)textView;
            TextMetricsParams params = appCompatView.getTextMetricsParamsCompat();
            Executor executor = (Executor)this.holder;
            PrecomputeTask precomputeTask = new PrecomputeTask();
            precomputeTask.params = params;
            precomputeTask.text = text;
            PrecomputeFuture future = new PrecomputeFuture(precomputeTask);
            executor.execute(future);
            FragmentUtils.setTextMetricsParams(appCompatView, params);
            appCompatView.setTextFuture(future);
            onDone.run();
        } else {
            ResultDispatcher.throwIllegalStateWithValue(textView, "TextView provided is not an instance of AppCompatTextView, cannot call setTextFuture(), textView: ");
        }

    }

    @Override
    public int getTopEdge(View view) {
        // Top edge subtracts the decoration inset and the top margin from the view top; for
        // example, top 100, inset 8 and margin 4 give 88.
        return view.getTop() - ((RecyclerLayoutParams)view.getLayoutParams()).decorInsets.top - ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).topMargin;
    }

    @Override
    public int getBottomEdge(View view) {
        // Mirror of getTopEdge, adding the bottom decoration inset and the bottom margin to the
        // view bottom.
        return view.getBottom() + ((RecyclerLayoutParams)view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).bottomMargin;
    }

    @Override
    public PackedFloatMapper get(int index) {
        // The index is ignored; every call returns the holder.
        return (PackedFloatMapper)this.holder;
    }

    /**
     * Migrations are stored as start version to a TreeMap of end version to migration, so end
     * versions for one start stay sorted.
     */
    public void addMigration(MigrationBase migration) {
        migration.getClass();
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap migrations = (LinkedHashMap)this.holder;
        Integer startKey = startVersion;
        Object targets = migrations.get(startKey);
        if (targets == null) {
            targets = new TreeMap();
            migrations.put(startKey, targets);
        }

        TreeMap targetMap = (TreeMap)targets;
        // Registering a second migration for the same start and end pair logs a ROOM warning, and
        // the later one replaces the earlier one.
        if (targetMap.containsKey(endVersion)) {
            StringBuilder message = new StringBuilder("Overriding migration ");
            message.append(targetMap.get(endVersion));
            message.append(" with ");
            message.append(migration);
            Log.w("ROOM", message.toString());
        }

        targetMap.put(endVersion, migration);
    }

    @Override
    public void setAttribute(Item name, Object value) {
        // Holder must be a ClassHeaderReader. A version is stored only when the value is an int[],
        // so other values leave the previous version in place. A non-String multifileClassName
        // clears the name to null. Other keys are ignored.
        ClassHeaderReader reader = (ClassHeaderReader)this.holder;
        String key = name.asString();
        if ("version".equals(key)) {
            if (value instanceof int[]) {
                reader.metadataVersion = (int[])value;
            }
        } else if ("multifileClassName".equals(key)) {
            if (value instanceof String) {
                reader.multifileClassName = (String)value;
            } else {
                reader.multifileClassName = null;
            }
        }

    }

    @Override
    public ArrayArgumentVisitor visitArray(Item name) {
        String key = name.asString();
        // data and filePartClassNames share visitor mode 0, strings uses mode 1, and any other
        // array name gets null.
        return !"data".equals(key) && !"filePartClassNames".equals(key) ? ("strings".equals(key) ? new HeaderArrayVisitor(this, 1) : null) : new HeaderArrayVisitor(this, 0);
    }

    @Override
    public void visitEnum(Item name, ClassIdentifier enumClassId, Item enumEntryName) {
    }

    @Override
    public void visitEnd(Item name, ClassLiteral value) {
    }

    @Override
    public void setListener(ProtoWriter writer) {
        BoundQuery query = (BoundQuery)this.holder;
        int count = query.bindingTypes.length;

        // The loop starts at 1, so slot 0 of each binding array is never written; positions match
        // the one-based index passed to the writer. Type codes 1 to 5 pick long, double, string,
        // bytes or null, and any other code leaves that position unbound.
        for(int index = 1; index < count; ++index) {
            int bindingType = query.bindingTypes[index];
            if (bindingType != 1) {
                if (bindingType != 2) {
                    if (bindingType != 3) {
                        if (bindingType != 4) {
                            if (bindingType == 5) {
                                writer.writeNull(index);
                            }
                        } else {
                            // A blob or string slot that is null while its type code says
                            // otherwise fails here with NullPointerException.
                            byte[] blob = query.blobBindings[index];
                            blob.getClass();
                            writer.writeBytes(index, blob);
                        }
                    } else {
                        String value = query.stringBindings[index];
                        value.getClass();
                        writer.writeString(index, value);
                    }
                } else {
                    writer.writeDouble(index, query.doubleBindings[index]);
                }
            } else {
                writer.writeLong(index, query.longBindings[index]);
            }
        }

    }

    public PointerEventBatch buildLayoutInfo(ActionModeCallback event, androidx.compose.ui.platform.c owner) {
        // The holder caches the last state of each pointer by id and is updated in place, so calls
        // must come in event order.
        LongSparseArray2 previousPointers = (LongSparseArray2)this.holder;
        ArrayList pointers = (ArrayList)event.pointers;
        LongSparseArray2 changes = new LongSparseArray2(pointers.size());
        int count = pointers.size();

        for(int index = 0; index < count; ++index) {
            PointerInputEventData data = (PointerInputEventData)pointers.get(index);
            long pointerId = data.id;
            PointerInputData previous = (PointerInputData)previousPointers.get(pointerId);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer seen for the first time reports its own uptime and position as previous
            // values and previousDown as false. Otherwise, the previous position is computed by
            // owner.D from the cached screen position.
            if (previous == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                previousPosition = owner.D(previous.positionOnScreen);
            }

            long changeId = data.id;
            changes.put(changeId, new PointerInputChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalEventPosition));
            boolean down = data.down;
            // Only pointers that are still down stay cached; a lifted pointer is removed, so if
            // the same id reappears it is treated as new.
            if (down) {
                previousPointers.put(pointerId, new PointerInputData(data.uptime, data.positionOnScreen, down));
            } else {
                previousPointers.remove(pointerId);
            }
        }

        return new PointerEventBatch(changes, event);
    }

    public void setThreadLabel(String label) {
        // Writes the label into the ThreadLocal of every registered instance, which affects only
        // the calling thread. It ignores this instance's own holder, and every registered holder
        // must be a ThreadLocal.
        for(DecorViewHolder registered : AnalyticsConstants.holders) {
            ((ThreadLocal)registered.holder).set(label);
        }

    }

    public DecorViewHolder(ViewGroup group) {
        this.holder = group.getOverlay();
    }

    public DecorViewHolder(View view) {
        // API 30 and later use Api30ViewHelper with its view field set explicitly; older releases
        // use LegacyViewHelper.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30ViewHelper helper = new Api30ViewHelper(view, 3);
            helper.view = view;
            this.holder = helper;
            return;
        }
        this.holder = new LegacyViewHelper(view, 3);
    }

    public DecorViewHolder(Object holder) {
        this.holder = holder;
    }

    /**
     * holder stays null, so any method that dereferences it fails until it is assigned.
     */
    public DecorViewHolder() {
    }
}
