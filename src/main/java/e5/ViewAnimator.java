/*
 * Shrinks a view to 85% over 80 ms, then its end action scales it back to full size over another
 * 80 ms.
 */
package e5;

import android.view.View;

/** Small press feedback for icon buttons. */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    public static void playClick(View view) {
        view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();
    }
}
