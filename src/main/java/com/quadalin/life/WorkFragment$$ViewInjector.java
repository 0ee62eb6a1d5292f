/*
 * Finds the three text views and two buttons of a WorkFragment in an inflated view tree, binds the
 * views to its fields and the buttons to its click methods, and clears the view fields again on
 * reset.
 */
package com.quadalin.life;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WorkFragment$$ViewInjector<T extends WorkFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so ButterKnife throws when the id is absent and uses the quoted
    // description in the error; the view is then cast to the field's type.
    view = finder.findRequiredView(source, R.id.work_lvl, "field 'work_lvl'");
    target.work_lvl = finder.castView(view, R.id.work_lvl, "field 'work_lvl'");
    view = finder.findRequiredView(source, R.id.work_salary, "field 'work_salary'");
    target.work_salary = finder.castView(view, R.id.work_salary, "field 'work_salary'");
    view = finder.findRequiredView(source, R.id.work_name, "field 'work_name'");
    target.work_name = finder.castView(view, R.id.work_name, "field 'work_name'");
    view = finder.findRequiredView(source, R.id.work_up, "method 'work_up'");
    // The debouncing listener ignores a click that quickly follows another, so a fast double tap
    // runs work_up only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.work_up(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.work_work, "method 'work_work'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.work_work(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.work_lvl = null;
    target.work_salary = null;
    target.work_name = null;
  }
}
