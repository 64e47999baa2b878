/*
 * Packs many unrelated deferred tasks into one Runnable. The integer type fixed at construction
 * picks a branch in run(), and that branch casts receiver and argument to the classes it expects
 * before calling into them. Nothing happens in the constructor: all work waits until an executor,
 * handler or caller invokes run(). If the runtime classes of receiver or argument do not fit the
 * type, run() throws ClassCastException. Any type outside 0 to 28 falls through to the
 * thread-priority wrapper at the end.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import com.airbnb.lottie.LottieAnimationView
import com.qonversion.android.sdk.internal.AdvertisingProvider
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref

// Runs one of several deferred actions; the type selects which one and how receiver and argument are used.
class ActionRunnable(
    val type: Int,
    val receiver: Any?,
    val argument: Any?) : Runnable {

    /**
     * Pins the type to 23, so running the result records the given exception as a non-fatal event
     * for this CrashlyticsCore.
     */
    constructor(crashlyticsCore: CrashlyticsCore, exception: Exception) : this(23, crashlyticsCore, exception)

    /**
     * Some branches return the Unit result of the delegated call, which simply ends run(). Branch
     * 22 can also leave early from inside its lock.
     */
    override fun run() {
        when (type) {
            0 -> {
                return AdvertisingProvider.a(receiver as Context, argument as AdvertisingProvider.Callback)
            }
            1 -> {
                return CompatUtils.dispatchUpdates(receiver as androidx.compose.ui.contentcapture.b, argument as LongSparseArray<*>)
            }
            2 -> {
                val source = receiver as ChangeSource
                (argument as ChangeListener).onChange(source)
            }
            3 -> {
                val serialExecutor = receiver as SerialExecutor
                val run = argument as Runnable
                // Putting scheduleNext in finally means the serial executor moves on to its next
                // queued task even when this one throws. Without it, the queue would stall after
                // the first failure.
                try {
                    run.run()
                } finally {
                    serialExecutor.scheduleNext()
                }
            }
            // Makes a fresh completer and its future, registers a FrameTimestampMatcher built from
            // the next session update id and that completer, and then propagates the future's
            // outcome into the caller's task completer.
            4 -> {
                val imageRepository = receiver as ImageRepository
                val task = argument as androidx.concurrent.futures.b<Any?>
                val updateId = imageRepository.nextSessionUpdateId()
                val completer = androidx.concurrent.futures.b<Any?>()
                completer.c = ExceptionHandlerStub()
                val future = Lazy2(completer)
                completer.b = future
                completer.a = ViewUtils::class.java
                try {
                    imageRepository.addListener(FrameTimestampMatcher(updateId, completer))
                    completer.a = "waitForSessionUpdateId:$updateId"
                } catch (th: Exception) {
                    future.setException(th)
                }
                FutureChain.propagate(true, future, task, DirectExecutor2.get())
            }
            // Unregistering removes the callback from both the callback set and the executor map,
            // which keeps the two collections in step.
            5 -> {
                val imageRepository = receiver as ImageRepository
                val callback = argument as SessionStateCallback
                val registry = imageRepository.callbackRegistry
                (registry.callbacks as HashSet<Any?>).remove(callback)
                (registry.executors as ArrayMap<Any?, Any?>).remove(callback)
            }
            6 -> {
                val dispatcher = receiver as CaptureResultDispatcher
                val totalCaptureResult = argument as TotalCaptureResult
                // Listeners that return true are gathered here and removed only after the loop,
                // because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException. Example: if A returns true and B returns false,
                // only A is dropped and B stays for the next result.
                val hashSet = HashSet<CaptureResultListener>()
                val hashSet2 = dispatcher.listeners as HashSet<CaptureResultListener>
                for (listener in hashSet2) {
                    if (listener.onCaptureResult(totalCaptureResult)) {
                        hashSet.add(listener)
                    }
                }
                // Skips removeAll when no listener asked to be removed.
                if (!hashSet.isEmpty()) {
                    hashSet2.removeAll(hashSet)
                }
            }
            7 -> {
                (receiver as ResultListener).onResult(argument as CameraSessionConfig)
                return
            }
            8 -> {
                val surface = receiver as Surface
                val surfaceTexture = argument as SurfaceTexture
                // The Surface is released first, then the SurfaceTexture.
                surface.release()
                surfaceTexture.release()
            }
            9 -> {
                val camera = receiver as androidx.camera.camera2.internal.i
                val completer = argument as androidx.concurrent.futures.b<Any?>
                val sessionConfig = camera.l0
                // With no session config held, the completer gets false. Otherwise it gets
                // whatever camera.a.d returns for the id that i.w derives from the config.
                if (sessionConfig == null) {
                    completer.b(false)
                } else {
                    val id = androidx.camera.camera2.internal.i.w(sessionConfig)
                    completer.b(camera.a.d(id))
                }
            }
            10 -> {
                val camera = receiver as androidx.camera.camera2.internal.i
                val useCases = argument as ArrayList<*>
                val control = camera.v
                // finishUpdate sits in finally, so the control's update is closed even when
                // camera.H throws.
                try {
                    camera.H(useCases)
                } finally {
                    control.finishUpdate()
                }
            }
            11 -> {
                val camera = receiver as androidx.camera.camera2.internal.i
                val useCaseId = argument as String
                camera.t("Use case $useCaseId INACTIVE", null)
                val attachedUseCases = camera.a.b as LinkedHashMap<Any?, Any?>
                // An unknown id leaves the map untouched. A known one is marked inactive, and it
                // is removed only if it is also not attached, so an attached entry stays with
                // active false. camera.K() runs in every case.
                if (attachedUseCases.containsKey(useCaseId)) {
                    val info = attachedUseCases[useCaseId] as UseCaseAttachInfo
                    info.active = false
                    if (!info.attached) {
                        attachedUseCases.remove(useCaseId)
                    }
                }
                camera.K()
            }
            12 -> {
                val imageRepository = receiver as ImageRepository
                val listener = argument as CaptureListener
                (imageRepository.resultDispatcher.listeners as HashSet<Any?>).remove(listener)
            }
            13 -> {
                val workDatabase = receiver as WorkDatabase
                val workManager = argument as androidx.work.impl.b
                val queries = workDatabase.B()
                // Selects the ids of every work spec whose state is not 2, 3 or 5. Each id is then
                // handed, together with the work manager, to utils.a.a.
                val query = SqlQuery.acquire(0, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)")
                val database: androidx.room.d = queries.database as WorkDatabase_Impl
                database.b()
                val cursor: Cursor = androidx.room.util.a.e(database, query, false)
                // The ids are copied into a list before any of them is handed on. The cursor and
                // the query are released in finally even if reading fails.
                val arrayList = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                for (id in arrayList) {
                    androidx.work.impl.utils.a.a(workManager, id)
                }
                val clock = workManager.b.d
                val currentTimeMillis = System.currentTimeMillis()
                // Stores the moment this pass ran, as epoch milliseconds.
                val preference = WorkPreference("last_cancel_all_time_ms", currentTimeMillis)
                workDatabase.x().B(preference)
            }
            14 -> {
                val workManager = receiver as androidx.work.impl.b
                // Passes the UUID in string form to the same helper that case 13 calls for each
                // id.
                val id = (argument as UUID).toString()
                androidx.work.impl.utils.a.a(workManager, id)
            }
            15 -> {
                val textView = receiver as TextView
                val lottie: View = argument as LottieAnimationView
                val lineCount = textView.lineCount
                val layout: Layout? = textView.layout
                // Nothing moves until the text has a layout. After that, the animation sits just
                // past the end of the last line: its translationX is the text view's translationX
                // plus that line's width. For example, 0 + 120.5 px gives 120.5.
                if (layout != null) {
                    val lineWidth = layout.getLineWidth(lineCount - 1)
                    lottie.translationX = textView.translationX + lineWidth
                }
            }
            16 -> {
                val fragment: Fragment = receiver as ChatFragment
                val uiData = argument as ChatScreenBinding
                // Runs only while the fragment still has a view, so a task posted after the view
                // was destroyed does nothing. A one-second fade is begun on the loading container
                // before messageList.l0(0) is called.
                if (fragment.view != null) {
                    val container: FrameLayout = uiData.loadingContainer
                    val transition: TransitionBase = FadeTransition()
                    transition.duration = 1000L
                    Transitions.beginDelayed(container, transition)
                    uiData.messageList.l0(0)
                }
            }

            17 -> {
                return androidx.activity.a.`_access$addObserverForBackInvoker`(
                    receiver as androidx.activity.a,
                    argument as androidx.activity.d
                )
            }
            18 -> {
                val provider = receiver as OptionalProvider
                val supplier = argument as ValueSupplier2<Any?>
                // A supplier is accepted only while the delegate is still EMPTY. Under the
                // provider's lock the pending handler is taken and cleared and the supplier is
                // stored. The handler is then called outside the lock, so it receives the supplier
                // once. Any later call reaches the illegal-state error.
                if (provider.delegate === OptionalProvider.EMPTY) {
                    val handler = synchronized(provider) {
                        val current = provider.handler
                        provider.handler = null
                        provider.delegate = supplier
                        current
                    }
                    handler.handle(supplier)
                } else {
                    CoroutineErrors.throwIllegalState("provide() can be called only once.")
                }
            }
            19 -> {
                val lazySet = receiver as LazySet
                val supplier = argument as ValueSupplier2<Any?>
                // While instances is still null, the supplier is queued in providers. Once
                // instances exists, the supplier is resolved at once and its value is added. The
                // lock makes this choice and the add happen as one step.
                synchronized(lazySet) {
                    val instances = lazySet.instances
                    if (instances == null) {
                        lazySet.providers.add(supplier)
                    } else {
                        instances.add(supplier.get())
                    }
                }
            }
            20 -> {
                val entries = receiver as List<ConstraintEntry>
                val notifier = argument as ListenerNotifier
                for (entry in entries) {
                    // cachedValue is read again for each entry rather than once before the loop.
                    val value = notifier.cachedValue
                    val constraintController = entry.controller
                    // When controller.e returns true for the value, the tracker receives
                    // ConstraintsNotMet wrapping controller.d(). Otherwise it receives the shared
                    // EmptyDefaults instance.
                    val state = if (constraintController.e(value)) {
                        ConstraintsNotMet(constraintController.d())
                    } else {
                        EmptyDefaults.instance
                    }
                    val constraintTracker = entry.tracker
                    constraintTracker.emit(state)
                }
            }
            21 -> {
                (receiver as com.google.firebase.crashlytics.internal.common.a).b(argument as String, false)
            }
            22 -> {
                val crashlyticsCore = receiver as CrashlyticsCore
                val str = argument as String
                val userMetadata = crashlyticsCore.g.d
                // The id passes through StringLimits.truncate with a limit of 1024 before it is
                // compared or stored.
                val userId: String? = StringLimits.truncate(1024, str)
                val atomicMarkableReference = userMetadata.userIdReference as AtomicMarkableReference<Any?>
                synchronized(atomicMarkableReference) {
                    val current = (userMetadata.userIdReference as AtomicMarkableReference<Any?>).reference as String?
                    val unchanged = if (userId == null) current == null else userId == current
                    if (unchanged) {
                        return
                    }
                    (userMetadata.userIdReference as AtomicMarkableReference<Any?>).set(userId, true)
                }
                (userMetadata.workers as com.google.firebase.crashlytics.internal.concurrency.a).b
                    .a(TaskRunnable(userMetadata, 3))
            }
            23 -> {
                val crashlyticsCore = receiver as CrashlyticsCore
                val e = argument as Exception
                val map = Collections.EMPTY_MAP
                val crashlyticsController = crashlyticsCore.g
                val thread = Thread.currentThread()
                val millis = System.currentTimeMillis()
                val crashHandler = crashlyticsController.n
                // Nothing is recorded while the crash handler reports that it is already handling
                // an exception. A missing handler does not block recording.
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    // The event time is kept in whole seconds, so 5999 ms becomes 5 s.
                    val seconds = millis / 1000L
                    val sessionId = crashlyticsController.d()
                    // Without an open session nothing is written and only a warning is logged.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val ldVar = EventMetadata(sessionId, seconds, map)
                        val crashEventRecorder = crashlyticsController.m
                        val msg = "Persisting non-fatal event for session $sessionId"
                        // Level 2 is Log.VERBOSE, so the message is logged only when verbose
                        // logging is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", msg, null)
                        }
                        crashEventRecorder.persistNonFatal(e, thread, "error", ldVar, false)
                    }
                }
            }

            24 -> {
                val controller = receiver as androidx.credentials.playservices.controllers.BeginSignIn.a
                // Cases 24 to 26 all deliver through the callback returned by controller.e(). Case
                // 24 forwards a response as a result, case 25 forwards the error held in the
                // ObjectRef, and case 26 forwards an unknown get-credential exception.
                val response = argument as ValueHolder5<*>
                (controller.e() as CredentialCallback).onResult(response)
            }
            25 -> {
                val controller = receiver as androidx.credentials.playservices.controllers.BeginSignIn.a
                val ref = argument as Ref.ObjectRef<*>
                val callback = controller.e()
                val element = ref.element
                (callback as CredentialCallback).onError(element)
            }
            26 -> {
                val controller = receiver as androidx.credentials.playservices.controllers.BeginSignIn.a
                val getCredentialException = argument as GetCredentialUnknownException
                (controller.e() as CredentialCallback).onError(getCredentialException)
            }
            27 -> {
                // Cases 27 and 28 send errors straight to the receiver. Case 28 wraps the
                // exception's message, which may be null, in ClearCredentialUnknownException.
                val receiverCallback = receiver as CredentialReceiver
                (receiverCallback as CredentialCallback).onError(argument)
            }
            28 -> {
                val receiverCallback = receiver as CredentialReceiver
                val e = argument as Exception
                (receiverCallback as CredentialCallback).onError(ClearCredentialUnknownException(e.message))
            }
            else -> {
                // The calling thread's priority, and its StrictMode policy when one is set, are
                // applied before the wrapped task runs. Both stay in effect on that thread after
                // run() returns.
                val config = receiver as PriorityThreadConfig
                val run = argument as Runnable
                Process.setThreadPriority(config.priority)
                val threadPolicy = config.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                run.run()
            }
        }
    }


}
