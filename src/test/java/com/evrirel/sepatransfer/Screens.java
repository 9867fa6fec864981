package com.evrirel.sepatransfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helper: starts screens the way the app starts them and types into them. */
final class Screens {
    private Screens() {
    }

    /** Starts the intent that the activity started last, after checking its target. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens a screen from the launcher button. */
    static <T extends Activity> ActivityController<T> fromLauncher(int button, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return next(main, screen);
    }

    /** Presses a button of the dialog shown last. */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text one character at a time, as a keyboard does. */
    static void type(Activity activity, int field, String text) {
        EditText edit = activity.findViewById(field);
        for (char c : text.toCharArray()) {
            edit.getText().append(c);
        }
    }

    static void set(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** The rows of a query, columns joined by ',' and each row ended by ';'. */
    static String query(String sql) {
        SQLiteDatabase db = new SepaDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                rows.append(i == 0 ? "" : ",").append(c.getString(i));
            }
            rows.append(';');
        }
        c.close();
        db.close();
        return rows.toString();
    }

    /** The text of one field in one row of a list. */
    static String cell(ListView list, int position, int field) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(field)).getText().toString();
    }

    static String text(Activity activity, int field) {
        return ((EditText) activity.findViewById(field)).getText().toString();
    }
}
