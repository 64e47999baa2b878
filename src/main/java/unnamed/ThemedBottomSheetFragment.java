/*
 * Builds the fragment's dialog as a cancellable BottomSheetDialog whose theme comes from the
 * fragment, else the bottomSheetDialogTheme attribute, else a default light style. dismiss and
 * dismissAllowingStateLoss end by deferring to the superclass.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

/**
 * Dialog fragment whose dialog is a BottomSheetDialog with the bottom sheet theme.
 */
public class ThemedBottomSheetFragment extends AppCompatDialogFragment {
    public ThemedBottomSheetFragment() {
    }

    /**
     * Passes the layout resource id to the superclass for the fragment's content view.
     */
    public ThemedBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheet = (BottomSheetDialog) dialog;
            boolean hideable = sheet.getBehavior().isHideable();
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheet = (BottomSheetDialog) dialog;
            boolean hideable = sheet.getBehavior().isHideable();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int theme = getTheme();
        // A theme of 0 means none was set on the fragment, so the context theme's
        // bottomSheetDialogTheme attribute is tried, following references. The fixed light style
        // is used only when that attribute is absent.
        if (theme == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
        // The sheet can be closed with back and by tapping outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 1 is the no-title window feature
        dialog.getDelegate().requestWindowFeature(1);

        TypedArray a = dialog.getContext().getTheme()
                .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        boolean enableEdgeToEdge = a.getBoolean(0, false);
        a.recycle();

        return dialog;
    }
}
