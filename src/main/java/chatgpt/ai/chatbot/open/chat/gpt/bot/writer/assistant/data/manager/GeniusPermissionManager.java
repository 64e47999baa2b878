/*
 * Keeps two boolean flags per permission name in permissionStore, the BeforeLastAsked flag and the
 * BeforeRationalAsked flag. Each setter launches a coroutine on scope with CoroutineStart2.IO and
 * returns at once. Each getter reads synchronously with runBlocking, so the calling thread waits
 * until the store answers.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BlockingKt;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineScope;
import unnamed.CoroutineStart2;
import unnamed.PermissionManager;
import unnamed.TaskDataSource;

public final class GeniusPermissionManager implements PermissionManager {
      public final CoroutineScope scope;
      public final TaskDataSource permissionStore;

      public GeniusPermissionManager(final CoroutineScope scope, final TaskDataSource permissionStore) {
            this.scope = scope;
            this.permissionStore = permissionStore;
      }

      public final void setPermissionBeforeLastAsked(final String permission, final boolean asked) {
            // A null permission throws NullPointerException here, before any coroutine is
            // launched.
            permission.getClass();
            // The write is not awaited. A read issued right after this call can run before the
            // write completes and return the old value.
            ChatFragmentUtils.launchCoroutine(this.scope, CoroutineStart2.IO, null,
                    new GeniusPermissionManager$setPermissionBeforeLastAsked$1(permission, this, asked, null), 2);
      }

      public final void setPermissionBeforeRationalAsked(final String permission, final boolean asked) {
            permission.getClass();
            ChatFragmentUtils.launchCoroutine(this.scope, CoroutineStart2.IO, null,
                    new GeniusPermissionManager$setPermissionBeforeRationalAsked$1(permission, this, asked, null), 2);
      }

      public final boolean wasPermissionBeforeLastAsked(final String permission) {
            permission.getClass();
            // runBlocking blocks the current thread until the read finishes, so calling this on
            // the main thread stalls it for that time. The Boolean result is unboxed, so the block
            // must not yield null.
            return ((Boolean)BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new GeniusPermissionManager$wasPermissionBeforeLastAsked$1(permission, this, null))).booleanValue();
      }

      public final boolean wasPermissionBeforeRationalAsked(final String permission) {
            permission.getClass();
            return ((Boolean)BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new GeniusPermissionManager$wasPermissionBeforeRationalAsked$1(permission, this, null))).booleanValue();
      }
}
