/*
 * Mixes static helpers, each of which throws a chosen exception type, with instances that
 * implement several unrelated callback interfaces. The int field set by the constructor switches
 * the one-argument apply between a branch that returns null for a list and a branch that reads,
 * from an SQLite database, the transport contexts that have pending events. Other instance methods
 * forward a purchase update, make a tab badge non-clickable, and act as a Crashlytics task
 * continuation that deletes the enqueued report file.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageMainOnboardingFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.DependencyException;
import com.tiktok.iap.TTInAppPurchaseWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.scilab.forge.jlatexmath.ParseException;

public final class ExceptionThrower implements ValueCallback,DoubleUnaryFunction,WorkFunction,Continuation,PurchasesUpdatedListener,ResultMapper,ActionListener {
  /**
   * Acts as the case selector in apply(Object): 4 takes the list branch, and any other value runs
   * the database query.
   */
  public final int maxRetries;
  public ExceptionThrower(int maxRetries){
    this.maxRetries = maxRetries;
  }
  /**
   * The config argument is not read; this constructor sets the selector to 20, so apply(Object)
   * takes the database branch.
   */
  public ExceptionThrower(ServiceConfig config){
    this.maxRetries = 20;
  }
  public static final int DEFAULT_CODE = 0;
  /**
   * None of the static helpers below returns normally; most append their extra values after the
   * given text, e.g. throwIllegalStateWithInt(3, "size=") throws with the message "size=3".
   */
  public static void throwIllegalArgument(){
    throw new IllegalArgumentException();
  }
  public static void throwIllegalStateWithInt(int value, String message){
    message = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(message.toString());
  }
  public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause){
    // The three values are joined with no separator, starting with the first, and the cause is
    // kept as the exception's cause.
    first = "" + first + second + third;
    throw new IllegalStateException((String)first, cause);
  }
  public static void throwRuntime(Object value, String message){
    throw new RuntimeException(new StringBuilder(message).append(value).toString());
  }
  public static void throwSvgParse(String message) throws SVGParseException{
    throw new SVGParseException(message);
  }
  public static void throwIllegalArgumentWithFloats(String message, float first, Object second, float third, Object fourth){
    // The floats and objects are appended in argument order with no separators between them.
    message = new StringBuilder(message).append(first).append((Object)second).append(third).append((Object)fourth).toString();
    throw new IllegalArgumentException(message);
  }
  public static void throwDependency(String message, Object first, Object second){
    message = new StringBuilder(message).append(first).append((Object)second).toString();
    throw new DependencyException(message);
  }
  public static void throwIllegalStateWithValues(String message, Object first, Object second, Object third){
    message = new StringBuilder(message).append(first).append((Object)second).append(third).toString();
    throw new IllegalStateException(message.toString());
  }
  public static void throwRuntimeWithCause(String message, Object value, Throwable cause){
    message = new StringBuilder(message).append(value).toString();
    throw new RuntimeException(message, cause);
  }
  public static void throwRuntimeCause(String message, Throwable cause){
    throw new RuntimeException(message, cause);
  }
  public static void throwOutOfMemory(){
    throw new OutOfMemoryError();
  }
  public static void throwIllegalStateQuoted(Object value, String message){
    // Adds a closing single quote after the value, so throwIllegalStateQuoted("x", "bad name '")
    // gives the message "bad name 'x'".
    message = new StringBuilder(message).append(value).append('\'').toString();
    throw new IllegalStateException(message.toString());
  }
  public static void throwIndexOutOfBounds(String message){
    throw new IndexOutOfBoundsException(message);
  }
  public static void throwKotlinReflection(String message, Object first, Object second, Object third){
    // Adds a closing parenthesis after the three values.
    message = new StringBuilder(message).append(first).append(second).append(third).append(')').toString();
    throw new KotlinReflectionInternalError(message);
  }
  public static void throwIllegalStateSimple(Object value, String message){
    message = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(message.toString());
  }
  public static void throwParseException(String message){
    throw new ParseException(message);
  }
  public static void throwIllegalStateObject(Object value, String message){
    message = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(message);
  }
  @Override
  public Object apply(Object input){
    // Only a selector of exactly 4 takes the list branch; every other value treats the input as an
    // SQLiteDatabase, and a different input type throws ClassCastException.
    switch (this.maxRetries) {
      case 4: {
        List list = (List) input;
        return null;
      }
      default: {
        // Selects each transport context row that at least one events row references, with
        // distinct removing duplicates that arise from multiple events.
        Cursor cursor = ((SQLiteDatabase)input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
          ArrayList contexts = new ArrayList();
          while(cursor.moveToNext()) {
            Dispatcher builder = TransportContext.a();
            // Column indices follow the SELECT list: 1 is backend_name, 2 is priority and 3 is
            // extras, while 0 (_id) is not read.
            builder.setBackendName(cursor.getString(1));
            builder.priority = PriorityMapping.fromCode(cursor.getInt(2));
            String extras = cursor.getString(3);
            byte[] decoded;
            // A null extras column stays null; any other value is decoded as Base64 with default
            // flags (0).
            if (extras == null) {
              decoded = null;
            } else {
              decoded = Base64.decode(extras, 0);
            }

            builder.extras = decoded;
            contexts.add(builder.build());
          }

          return contexts;
        } finally {
          cursor.close();
        }
      }
    }
  }
  @Override
  public double apply(double value){
    // Identity function that returns its input unchanged, e.g. 2.5 gives 2.5.
    return value;
  }
  @Override
  public void onAction(TabItem item,int position){
    DrawableArray[] delegates = TextToImageMainOnboardingFragment.delegates;
    // Whichever tab or position is reported, this makes the tab's badge view non-clickable.
    item.badge.setClickable(false);
  }
  @Override
  public void onPurchasesUpdated(BillingResult billingResult,List purchases){
    // Passes the billing result and the purchase list straight to the TikTok purchase wrapper.
    TTInAppPurchaseWrapper.b(billingResult,purchases);
  }
  @Override
  public Object then(Task res){
    boolean success;
    // On success the report file is deleted after the debug log; a failed delete only logs a
    // warning and still counts as success.
    if (res.isSuccessful()){
      QueuedReport report = (QueuedReport)res.getResult();
      WindowInsetsHelper instance = WindowInsetsHelper.iconInstance;
      instance.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
      File report_file = report.file;
      if (report_file.delete()){
        instance.logDebug("Deleted report file: " + report_file.getPath());
      }else{
        instance.logWarning("Crashlytics could not delete report file: " + report_file.getPath(),null);
      }
      success = true;
    }else{
      // A failed task logs its exception, keeps the report file and yields false.
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", res.getException());
      success = false;
    }
    // The boolean is boxed to Boolean as the continuation's result.
    return success;
  }
}
