/*
 * Hides each child that has a layout gravity, then on open or close shows or hides it at once with
 * offset 1 or 0; the library slides drawers through the offsets between.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the support library's drawer layout: the child laid out at a gravity is that
 * side's drawer, hidden until it is opened, and each listener hears its slide offset.
 */
public class DrawerLayout extends FrameLayout {

    public interface Listener {
        void onDrawerSlide(float offset);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                child.setVisibility(GONE);
            }
        }
    }

    private View drawer(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public void a(Listener listener) {
        listeners.add(listener);
    }

    public boolean g(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void open(int gravity) {
        slide(gravity, true);
    }

    public void f(int gravity) {
        slide(gravity, false);
    }

    private void slide(int gravity, boolean open) {
        View drawer = drawer(gravity);
        if (drawer == null) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (Listener listener : listeners) {
            listener.onDrawerSlide(open ? 1.0f : 0.0f);
        }
    }
}
