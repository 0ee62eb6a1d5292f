/*
 * Attaches debouncing click listeners from OtherFragment's layout to its buy_energy, buy_phone and
 * cheat methods. Each view is found by required id and forwards its click to the target. No view
 * fields are bound, so reset does nothing.
 */
package com.quadalin.life;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OtherFragment$$ViewInjector<T extends OtherFragment> implements ButterKnife.Injector<T> {

  @Override public void reset(T target) {
  }

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time if the layout lacks this id, and the description string names the method
    // it serves.
    view = finder.findRequiredView(source, R.id.buy_energy, "method 'buy_energy'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.buy_energy(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.buy_phone, "method 'buy_phone'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.buy_phone(p0);
          }
        });
    // Clicks on the cheat button are forwarded to the fragment, which shows a dialog.
    view = finder.findRequiredView(source, R.id.cheat, "method 'cheat'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.cheat(p0);
          }
        });
  }
}
