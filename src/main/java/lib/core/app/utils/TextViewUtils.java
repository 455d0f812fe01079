/*
 * Passes the text straight to the view's setText, with no formatting or null handling.
 */
package lib.core.app.utils;

import android.widget.TextView;

public class TextViewUtils {

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }
}
