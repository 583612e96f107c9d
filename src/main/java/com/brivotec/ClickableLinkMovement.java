/*
 * Link movement method that fires a ClickableSpan on finger-up and selects the span's text on
 * finger-down. Touches that miss a link, and other event types, go on to the platform Touch
 * scrolling. A lazily created shared instance is handed out by getInstance.
 */
package com.brivotec;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovement extends LinkMovementMethod {
    public static ClickableLinkMovement instance;

    public static ClickableLinkMovement getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovement();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to text-layout coordinates by dropping padding and adding
            // scroll; a touch at x 50 with left padding 10 in a view scrolled 30 pixels lands at x
            // 70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range returns the spans that cover that character offset; when several
            // overlap, only the first is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }

                return true;
            } else {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                // With no link under the finger, the selection from an earlier down is cleared and
                // scrolling still runs, but false lets the view handle the event itself.
                return false;
            }
        } else {
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
