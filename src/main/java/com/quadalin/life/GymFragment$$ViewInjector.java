/*
 * Binds the gym screen for ButterKnife. inject finds the subscription and power text views and
 * casts them into GymFragment's fields. It wires the buy, training and competition buttons to its
 * handlers through debouncing listeners that drop rapid repeat taps. reset nulls the two fields,
 * while the listeners stay on the views.
 */
package com.quadalin.life;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GymFragment$$ViewInjector<T extends GymFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null if fragment_gym lacks an id, so the layout
    // and the fragment must stay in step.
    view = finder.findRequiredView(source, R.id.gym_subscription, "field 'gym_subscription'");
    target.gym_subscription = finder.castView(view, R.id.gym_subscription, "field 'gym_subscription'");
    view = finder.findRequiredView(source, R.id.gym_power, "field 'gym_power'");
    target.gym_power = finder.castView(view, R.id.gym_power, "field 'gym_power'");
    view = finder.findRequiredView(source, R.id.gym_buy, "method 'gym_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.gym_buy(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.gym_go, "method 'gym_go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.gym_go(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.gym_competitions, "method 'gym_competitions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.gym_competitions(clicked);
      }
    });
  }

  @Override public void reset(T target) {
    target.gym_subscription = null;
    target.gym_power = null;
  }
}
