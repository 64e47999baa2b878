/*
 * Turns a Function1 into a LiveData Observer that also exposes the function through
 * FunctionDelegateSource. The kind field drives every method: onChanged invokes the callback under
 * the matching type, getFunctionDelegate returns it, and equals and hashCode work on the wrapped
 * callback. Two adapters around the same function therefore count as the same observer, so adding
 * or removing an observer by an equal wrapper finds the earlier one.
 */
package unnamed;

import androidx.lifecycle.Observer;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageQuantityChangeListener;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a function as an {@link Observer}; {@code kind} selects the function type the callback is cast to.
 */
public final class ObserverFunctionAdapter implements Observer, FunctionDelegateSource {
   public final Function1 callback;
   /**
    * Kinds 0 to 4 have their own branches, and any other value is treated as the text-to-image
    * quantity listener.
    */
   public final int kind;

   public ObserverFunctionAdapter(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
public void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            ((ItemSelectHandler)this.callback).invoke(value);
            break;
         case 1:
            ((ChatFragmentCallback)this.callback).invoke(value);
            break;
         case 2:
            ((ValueChangeHandler)this.callback).invoke(value);
            break;
         case 3:
            // Kind 3 calls the plain Function1 with no cast.
            this.callback.invoke(value);
            break;
         case 4:
            ((MultiActionFunction)this.callback).invoke(value);
            break;
         default:
            ((TextToImageQuantityChangeListener)this.callback).invoke(value);
      }
   }

   @Override
public boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            boolean result;
            // For every kind except 3, equality is reference identity between this callback and
            // the other side's delegate. The other object must be both an Observer and a
            // FunctionDelegateSource.
            if (other instanceof Observer && other instanceof FunctionDelegateSource && (ItemSelectHandler)this.callback == ((FunctionDelegateSource)other).getFunctionDelegate()) {
               result = true;
            } else {
               result = false;
            }

            return result;
         case 1:
            if (other instanceof Observer && other instanceof FunctionDelegateSource && (ChatFragmentCallback)this.callback == ((FunctionDelegateSource)other).getFunctionDelegate()) {
               result = true;
            } else {
               result = false;
            }

            return result;
         case 2:
            if (other instanceof Observer && other instanceof FunctionDelegateSource && (ValueChangeHandler)this.callback == ((FunctionDelegateSource)other).getFunctionDelegate()) {
               result = true;
            } else {
               result = false;
            }

            return result;
         case 3:
            if (other instanceof Observer && other instanceof FunctionDelegateSource) {
               // Kind 3 uses the callback's own equals instead, so distinct but equal function
               // objects still match.
               return this.callback.equals(((FunctionDelegateSource)other).getFunctionDelegate());
            }

            result = false;
            return result;
         case 4:
            if (other instanceof Observer && other instanceof FunctionDelegateSource && (MultiActionFunction)this.callback == ((FunctionDelegateSource)other).getFunctionDelegate()) {
               result = true;
            } else {
               result = false;
            }

            return result;
         default:
            if (other instanceof Observer && other instanceof FunctionDelegateSource && (TextToImageQuantityChangeListener)this.callback == ((FunctionDelegateSource)other).getFunctionDelegate()) {
               result = true;
            } else {
               result = false;
            }

            return result;
      }
   }

   @Override
public BaseResolver getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            return (ItemSelectHandler)this.callback;
         case 1:
            return (ChatFragmentCallback)this.callback;
         case 2:
            return (ValueChangeHandler)this.callback;
         case 3:
            // Kind 3 casts to BaseResolver, so its callback must also be a BaseResolver; otherwise
            // a ClassCastException is thrown.
            return (BaseResolver)this.callback;
         case 4:
            return (MultiActionFunction)this.callback;
         default:
            return (TextToImageQuantityChangeListener)this.callback;
      }
   }

   @Override
public int hashCode() {
      // Hashes the wrapped callback itself, which keeps hashCode consistent with equals comparing
      // callbacks.
      switch (this.kind) {
         case 0:
            return ((ItemSelectHandler)this.callback).hashCode();
         case 1:
            return ((ChatFragmentCallback)this.callback).hashCode();
         case 2:
            return ((ValueChangeHandler)this.callback).hashCode();
         case 3:
            return this.callback.hashCode();
         case 4:
            return ((MultiActionFunction)this.callback).hashCode();
         default:
            return ((TextToImageQuantityChangeListener)this.callback).hashCode();
      }
   }
}
