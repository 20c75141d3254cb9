/*
 * Attaches four MainActivity fields to views looked up by id under a root view, and detaches them
 * on unbind. The one-argument constructor searches the activity's whole window, so it must run
 * after the layout is set.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds MainActivity's drawer, navigation view, toolbar and overlay image. unbind clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the top of the window's hierarchy, so every view of the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A view that is absent or of another type stops the binding with an exception that names the
    // field.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.overlayImageView = Utils.findRequiredViewAsType(source, R.id.overlay_image_view, "field 'overlayImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.navigationView = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.overlayImageView = null;
  }
}
