// Stand-in for moe.codeest.enviews.ENDownloadView (ENViews, not served here): a loading indicator, a ring
// whose arc turns while it runs. The short names are the ones the app's code calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean running;
    private float angle;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
    }

    /** Starts turning. */
    public void wpenpewheph() {
        running = true;
        invalidate();
    }

    /** Stops and resets. */
    public void hepwppwpnw() {
        running = false;
        angle = 0;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setAlpha(60);
        canvas.drawOval(bounds, paint);
        paint.setAlpha(255);
        canvas.drawArc(bounds, angle - 90, 90, false, paint);
        if (running) {
            angle = (angle + 12) % 360;
            postInvalidateDelayed(30);
        }
    }
}
