/*
 * Binds the home screen for ButterKnife. inject finds the level, rating and price text views and
 * casts them into HomeFragment's fields. It then wires the buy and upgrade buttons to its handlers
 * through debouncing listeners that drop rapid repeat taps. reset nulls only the three fields.
 */
package com.quadalin.life;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when fragment_home lacks the id.
    view = finder.findRequiredView(source, R.id.home_lvl, "field 'home_lvl'");
    target.home_lvl = finder.castView(view, R.id.home_lvl, "field 'home_lvl'");
    view = finder.findRequiredView(source, R.id.home_rating, "field 'home_rating'");
    target.home_rating = finder.castView(view, R.id.home_rating, "field 'home_rating'");
    view = finder.findRequiredView(source, R.id.home_price, "field 'home_price'");
    target.home_price = finder.castView(view, R.id.home_price, "field 'home_price'");
    view = finder.findRequiredView(source, R.id.home_buy, "method 'home_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.home_buy(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_up, "method 'home_up'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.home_up(clicked);
      }
    });
  }

  @Override public void reset(T target) {
    target.home_lvl = null;
    target.home_rating = null;
    target.home_price = null;
  }
}
