/*
 * Wraps the framework builder: c returns a framework AlertDialog rather than the library's, and
 * the setters return void rather than the builder.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stands in for the support library's alert dialog: its builder hands on to the framework's
 * {@link AlertDialog.Builder}.
 */
public class d {

    public static class a {
        private final AlertDialog.Builder builder;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void a(CharSequence title) {
            builder.setTitle(title);
        }

        public void b(CharSequence message) {
            builder.setMessage(message);
        }

        public void a(int message) {
            builder.setMessage(message);
        }

        public void a(boolean cancelable) {
            builder.setCancelable(cancelable);
        }

        public void a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public void b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        public AlertDialog c() {
            return builder.show();
        }
    }
}
