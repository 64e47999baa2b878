/*
 * Holds the setup for a Material alert dialog: an optional title resource, a message resource or a
 * formatted message, optional positive and negative buttons, and an optional cancel callback.
 * createBuilder applies the title and the message. The show methods then add buttons through
 * DialogButtonClickListener with integer ids and display the dialog. showAnchored and show also
 * add the cancel and dismiss listeners and store the dialog. showSimple uses different button ids,
 * adds neither listener and keeps nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialog {
    public final Integer titleRes;
    public final Integer messageRes;
    public final GeniusAlertDialogButton positiveButton;
    public final GeniusAlertDialogButton negativeButton;
    public final Function0 onCancel;
    /**
     * This is read only when messageRes is null. The four-argument constructor sets it after
     * delegating.
     */
    public GeniusAlertDialogArguedValue messageFormat;

    /**
     * This holds the last dialog shown through show or showAnchored. It stays null until one of
     * them runs.
     */
    public AlertDialog dialog;

    public ConfirmationDialog(Integer num, Integer num2, GeniusAlertDialogButton positive, GeniusAlertDialogButton negative, Function0 function0) {
        this.titleRes = num;
        this.messageRes = num2;
        this.positiveButton = positive;
        this.negativeButton = negative;
        this.onCancel = function0;
    }

    /**
     * The mask follows default-argument bits. Bit 2 nulls the message, bit 8 nulls the negative
     * button and bit 16 nulls the callback. For example, i = 16 keeps num2 and negative and drops
     * the callback. The title and the positive button are never defaulted.
     */
    public ConfirmationDialog(Integer num, Integer num2, GeniusAlertDialogButton positive, GeniusAlertDialogButton negative, Function0 function0, int i) {
        this(num, (i & 2) != 0 ? (Integer) null : num2, positive, (i & 8) != 0 ? (GeniusAlertDialogButton) null : negative, (i & 16) != 0 ? (Function0) null : function0);
    }

    public ConfirmationDialog(Integer num, GeniusAlertDialogArguedValue geniusAlertDialogArguedValue, GeniusAlertDialogButton positive, GeniusAlertDialogButton negative) {
        // Mask 16 drops the cancel callback, and the message resource is null. createBuilder
        // therefore falls back to messageFormat, which is set on the next line.
        this(num, (Integer) null, positive, negative, (Function0) null, 16);
        messageFormat = geniusAlertDialogArguedValue;
    }

    public final MaterialAlertDialogBuilder createBuilder(Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.Theme_AndroidGeniusChat_MaterialAlertDialog);

        Integer num = this.titleRes;
        if (num != null) {
            builder.setTitle(context.getText(num.intValue()));
        }

        Integer num2 = this.messageRes;
        // A message resource takes precedence over the formatted message. If both are null, the
        // dialog has no message.
        if (num2 != null) {
            builder.setMessage(context.getText(num2.intValue()));
        } else {
            GeniusAlertDialogArguedValue geniusAlertDialogArguedValue = this.messageFormat;
            if (geniusAlertDialogArguedValue != null) {
                // The argument list becomes a varargs array for getString, with one entry for each
                // format placeholder.
                Object[] args = geniusAlertDialogArguedValue.getArgs().toArray(new Object[0]);
                builder.setMessage(context.getString(geniusAlertDialogArguedValue.getStringResId(), Arrays.copyOf(args, args.length)));
            }
        }

        return builder;
    }

    public final AlertDialog showAnchored(View view, boolean resetTimer) {
        Context context;

        // A null view, or a view whose context is null, shows nothing and returns null.
        if (view != null && (context = view.getContext()) != null) {
            MaterialAlertDialogBuilder builder = createBuilder(context);

            GeniusAlertDialogButton positive = this.positiveButton;
            if (positive != null) {
                // Ids 0 and 1 let the shared listener class tell the positive and negative buttons
                // apart. show uses the same pair.
                builder.setPositiveButton(positive.getButtonName(), new DialogButtonClickListener(this, 0));
            }

            GeniusAlertDialogButton negative = this.negativeButton;
            if (negative != null) {
                builder.setNegativeButton(negative.getButtonName(), new DialogButtonClickListener(this, 1));
            }

            Function0 function0 = this.onCancel;
            if (function0 != null) {
                builder.setOnCancelListener(dialogInterface -> function0.invoke());
            }

            AlertDialog dialog = builder.create();
            dialog.show();

            this.dialog = dialog;

            // The dismiss listener is set on the created dialog after show and uses id 1. show
            // registers id 0 on the builder instead.
            dialog.setOnDismissListener(new DialogDismissListener(this, 1));

            return this.dialog;
        }

        return null;
    }

    public final void show(Context context) {

        // A null context throws NullPointerException here, unlike showSimple, which returns
        // quietly.
        context.getClass();

        MaterialAlertDialogBuilder builder = createBuilder(context);

        GeniusAlertDialogButton positive = this.positiveButton;
        if (positive != null) {
            builder.setPositiveButton(positive.getButtonName(), new DialogButtonClickListener(this, 0));
        }

        GeniusAlertDialogButton negative = this.negativeButton;
        if (negative != null) {
            builder.setNegativeButton(negative.getButtonName(), new DialogButtonClickListener(this, 1));
        }

        Function0 function0 = this.onCancel;
        if (function0 != null) {
            builder.setOnCancelListener(dialogInterface -> function0.invoke());
        }

        builder.setOnDismissListener(new DialogDismissListener(this, 0));

        AlertDialog dialog2 = builder.create();
        dialog2.show();

        this.dialog = dialog2;
    }

    public final void showSimple(Context context) {
        // A null context is ignored and no dialog is built.
        if (context == null) {
            return;
        }

        MaterialAlertDialogBuilder builder = createBuilder(context);

        GeniusAlertDialogButton positive = this.positiveButton;
        if (positive != null) {
            // Ids 2 and 3 select separate button handling from the two other show methods.
            builder.setPositiveButton(positive.getButtonName(), new DialogButtonClickListener(this, 2));
        }

        GeniusAlertDialogButton negative = this.negativeButton;
        if (negative != null) {
            builder.setNegativeButton(negative.getButtonName(), new DialogButtonClickListener(this, 3));
        }

        // The dialog is not stored, so the dialog field keeps whatever show or showAnchored last
        // set.
        builder.create().show();
    }
}
