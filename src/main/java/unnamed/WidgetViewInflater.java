/*
 * Creates views during layout inflation. Overridable factory methods build compat versions of
 * common widgets, and createView falls back to reflection for any other class name. Reflected
 * constructors are cached in a static map shared by all instances, so a name that resolved once is
 * not looked up again.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.lang.reflect.Constructor;

public class WidgetViewInflater {
    /**
     * Constructors are looked up with exactly this signature through getConstructor, so a
     * reflected view needs a public constructor taking a Context and an AttributeSet.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ATTRS_ONCLICK = {android.R.attr.onClick};
    public static final String[] CLASS_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Keyed by the bare name without its prefix, so the first constructor found for a name is
     * reused whatever prefix later calls pass.
     */
    public static final SimpleArrayMap CONSTRUCTOR_CACHE = new SimpleArrayMap(0);
    /**
     * Passed as is to every reflected constructor. createView does not fill it, so it must hold
     * the context and attributes before the call.
     */
    public final Object[] constructorArgs = new Object[2];

    public EditTextWidget createEditText(Context context, AttributeSet attributeSet) {
        return new EditTextWidget(context, attributeSet);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public CheckBoxWidget createCheckBox(Context context, AttributeSet attributeSet) {
        // Passes checkboxStyle as the default style attribute, unlike the other factories here.
        return new CheckBoxWidget(context, attributeSet, R.attr.checkboxStyle);
    }

    public RadioButtonWidget createRadioButton(Context context, AttributeSet attributeSet) {
        return new RadioButtonWidget(context, attributeSet);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public final View createView(Context context, String name, String prefix) {
        SimpleArrayMap cache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor) cache.get(name);
        String className = prefix != null ? prefix.concat(name) : name;
        try {
            if (constructor == null) {
                // Loads the class through the context's class loader without initializing it.
                // asSubclass throws for classes that are not views, which ends in the null return
                // below.
                Class<? extends View> viewClass = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
                constructor = viewClass.getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            // Any failure, including an unknown class or a constructor that throws, yields null
            // instead of an exception.
            return null;
        }
    }
}
