/*
 * Runnable that keeps an AlertController and two views. When run, it passes the controller's t
 * field and both views to the static method AlertController.a.
 */
package ui.layout.params;

import android.view.View;


public final class ViewPostRunnable implements Runnable {
    public final AlertController controller;
    public final View firstView;
    public final View secondView;

    public ViewPostRunnable(AlertController alertController, View view, View view2) {
        this.controller = alertController;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AlertController.a(this.controller.t, this.firstView, this.secondView);
    }
}
