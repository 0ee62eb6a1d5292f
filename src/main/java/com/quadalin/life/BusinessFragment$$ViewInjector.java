/*
 * Binds BusinessFragment's two text labels and three buttons from a layout root. inject stores the
 * name and bank labels in the fragment's fields and attaches click listeners that forward to
 * bs_open, bs_invest and bs_deinvest; reset clears only the two labels.
 */
package com.quadalin.life;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BusinessFragment$$ViewInjector<T extends BusinessFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the view is absent, so a
    // layout without these ids stops injection here.
    view = finder.findRequiredView(source, R.id.bs_name, "field 'name'");
    target.name = finder.castView(view, R.id.bs_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.bs_bank_company, "field 'bank'");
    target.bank = finder.castView(view, R.id.bs_bank_company, "field 'bank'");
    view = finder.findRequiredView(source, R.id.bs_open, "method 'bs_open'");
    // The debouncing listener drops a repeat tap that arrives while an earlier one is still
    // pending, so a double tap reaches the fragment once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.bs_open(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bs_invest, "method 'bs_invest'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.bs_invest(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bs_deinvest, "method 'bs_deinvest'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.bs_deinvest(p0);
        }
      });
  }

  /**
   * The click listeners stay attached to the views; only the label references are dropped.
   */
  @Override public void reset(T target) {
    target.name = null;
    target.bank = null;
  }
}
