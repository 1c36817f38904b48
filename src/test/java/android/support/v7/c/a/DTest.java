/*
 * Calls the same seven setters of d twice with a counting callback attached, expecting
 * invalidation only while the values change.
 */
package android.support.v7.c.a;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DTest {
    /**
     * Counted by the callback; JUnit builds a new instance for each test, so it starts at zero.
     */
    private int invalidations;

    @Test
    public void settersInvalidateOnlyWhenTheValueChanges() {
        d icon = new d(RuntimeEnvironment.getApplication());
        icon.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidations++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        for (int twice = 0; twice < 2; twice++) {
            icon.a(Color.RED);
            icon.a(5.0f);
            icon.a(false);
            icon.b(7.0f);
            icon.b(true);
            icon.c(0.5f);
            icon.setAlpha(100);
        }
        // Seven calls per pass: 7 rather than 14 means the second pass, which repeats every value,
        // must invalidate nothing.
        assertEquals(7, invalidations);
    }
}
