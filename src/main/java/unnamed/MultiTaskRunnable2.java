package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable whose job is chosen by kind. target, argument and extra hold job-specific objects, each
 * cast to the type that kind expects.
 */
public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public Object target;
    public Object argument;
    public Object extra;

    public MultiTaskRunnable2(int kind, Object target, Object argument, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object invoke;
        int i = 0;
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.extra;
                Intent intent = (Intent) this.argument;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                // The pending result is finished in finally, so the broadcast is released even if
                // a toggle throws.
                try {
                    // A missing extra reads as false and passes false for that proxy.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger2.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: " + ("(BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), "));
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                } finally {
                    pendingResult.finish();
                }
                return;
            }
            case 1: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.argument;
                HeaderScrollBehavior behavior = (HeaderScrollBehavior) this.target;
                View view = (View) this.extra;
                if (view != null) {
                    OverScroller overScroller = behavior.scroller;
                    if (overScroller != null) {
                        // While the fling is still moving, apply its current Y and repost for the
                        // next frame. The loop ends when computeScrollOffset returns false.
                        if (overScroller.computeScrollOffset()) {
                            behavior.setHeaderOffset(coordinatorLayout, view, behavior.scroller.getCurrY());
                            WeakHashMap viewMap = ViewCompatCache.viewMap;
                            view.postOnAnimation(this);
                            return;
                        }
                        // Once the fling ends, behavior and view are cast to AppBarLayout types;
                        // any other kind of behavior or view throws ClassCastException here.
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.n(coordinatorLayout, appBarLayout);
                        if (appBarLayout.c0) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.k(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                ChatSelection subscription = ((SuccessResult2) this.extra).image;
                Resources resources = ((ImageFullScreenView) ((ImageFullScreenView) this.target).binding.root).getContext().getResources();
                // Throws a NullPointerException at once if resources is null.
                resources.getClass();
                ((ImageCallback) this.argument).invoke(ChannelFactory.create(subscription, resources));
                return;
            }
            case 3: {
                Object[] formatArgs = new Object[1];
                RateLimitedReportSender rateLimitedReportSender = (RateLimitedReportSender) this.target;
                SessionReport report = (SessionReport) this.argument;
                rateLimitedReportSender.sendReport(report, (TaskCompletionSource) this.extra);
                ((AtomicInteger) rateLimitedReportSender.listener.counter).set(0);
                // Delay in ms is one minute divided by capacity, scaled by backoffRate to the
                // power of the current level, capped at one hour. For example, capacity 10, rate 2
                // and level 3 give 6000 × 8 = 48000 ms.
                double interval = 60000.0d / rateLimitedReportSender.capacity;
                double min = Math.min(3600000.0d, interval * Math.pow(rateLimitedReportSender.backoffRate, rateLimitedReportSender.computeCurrentLevel()));
                StringBuilder sb = new StringBuilder();
                sb.append("Delay for: ");
                Locale locale = Locale.US;
                formatArgs[0] = Double.valueOf(min / 1000.0d);
                sb.append(String.format(locale, "%.2f", formatArgs));
                sb.append(" s for report: ");
                sb.append(report.sessionId);
                String message = sb.toString();
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks the running thread for the delay. An interrupt ends the wait early
                    // and is swallowed, which clears the thread's interrupted flag.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
            case 4: {
                try {
                    // Any exception from the call becomes a null result; the consumer is still
                    // posted to the handler.
                    invoke = ((ResultCallable) this.argument).call();
                } catch (Exception e) {
                    invoke = null;
                }
                ResultConsumer consumer = (ResultConsumer) this.extra;
                ((Handler) this.target).post(new MultiTaskRunnable(9, consumer, invoke));
                return;
            }
            default: {
                Object[] args = (Object[]) this.argument;
                int last = args.length - 1;
                AckCallback ack;
                Object[] payload;
                // A trailing AckCallback is split off as the acknowledgement, so ["a", 1, ack]
                // sends payload ["a", 1]. With no callback, or with empty args, all args go as the
                // payload and ack stays null.
                if (args.length > 0 && (args[last] instanceof AckCallback)) {
                    payload = new Object[last];
                    for (; i < last; i++) {
                        payload[i] = args[i];
                    }
                    ack = (AckCallback) args[last];
                } else {
                    payload = args;
                    ack = null;
                }
                io.socket.client.f socket = (io.socket.client.f) this.target;
                String event = (String) this.extra;
                // Emission is handed to SocketExecutor rather than done on the thread running
                // this.
                SocketExecutor.exec(new EmitTask(socket, event, payload, ack, 1));
                return;
            }
        }
    }

    public MultiTaskRunnable2() {
        // Fixes kind 4 and leaves all three slots null; set them before run is called.
        this.kind = 4;
    }

    /**
     * Same fields as the first constructor but in a different argument order; check the order at
     * each call site.
     */
    public MultiTaskRunnable2(Object argument, Object extra, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.extra = extra;
        this.target = target;
    }
}
