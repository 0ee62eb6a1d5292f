/*
 * Wires the eight eat and sleep buttons in a LifeFragment's inflated view to the fragment's
 * methods of the same names. inject looks up each button by id through the finder and attaches a
 * DebouncingOnClickListener that forwards the click and the clicked view to the target. The target
 * is captured as final so each anonymous listener can reach it. reset has nothing to clear because
 * this binder keeps no view fields on the fragment. ButterKnife.inject in the fragment's
 * onCreateView is what calls inject.
 */
package com.quadalin.life;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LifeFragment$$ViewInjector<T extends LifeFragment> implements ButterKnife.Injector<T> {

  /**
   * Empty because only click listeners are set here; the listeners stay attached to the views, not
   * to fields of the target.
   */
  @Override public void reset(T target) {
  }

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each listener is attached right after its view
    // is found.
    View view;
    // findRequiredView fails if the id is not in the layout, and the description string names the
    // method in that failure.
    view = finder.findRequiredView(source, R.id.eat_1, "method 'eat_1'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.eat_1(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.eat_2, "method 'eat_2'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.eat_2(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.eat_3, "method 'eat_3'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.eat_3(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.eat_4, "method 'eat_4'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.eat_4(p0);
          }
        });
    // The four sleep buttons follow the same pattern as the eat buttons, each bound to its
    // matching sleep method.
    view = finder.findRequiredView(source, R.id.sleep_1, "method 'sleep_1'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.sleep_1(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.sleep_2, "method 'sleep_2'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.sleep_2(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.sleep_3, "method 'sleep_3'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.sleep_3(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.sleep_4, "method 'sleep_4'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.sleep_4(p0);
          }
        });
  }
}
