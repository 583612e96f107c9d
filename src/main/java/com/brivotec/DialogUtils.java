package com.brivotec;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain message dialog with one button that closes it.
 */
public final class DialogUtils {

    public static void showAlertDialog(Context context, String title, String message, String button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> dialog.dismiss());
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
