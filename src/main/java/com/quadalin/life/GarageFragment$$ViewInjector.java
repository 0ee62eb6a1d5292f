/*
 * Binds the garage screen for ButterKnife. The car image, level and price widgets are found in the
 * inflated layout and cast into GarageFragment's fields, and the license and buy buttons are wired
 * to its handlers. reset clears the three fields.
 */
package com.quadalin.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GarageFragment$$ViewInjector<T extends GarageFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails instead of returning null when an id is missing. The debouncing listeners
   * drop rapid repeat taps, so one tap runs car_buy once.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_car, "field 'img_car'");
    target.img_car = finder.castView(view, R.id.img_car, "field 'img_car'");
    view = finder.findRequiredView(source, R.id.car_lvl, "field 'car_lvl'");
    target.car_lvl = finder.castView(view, R.id.car_lvl, "field 'car_lvl'");
    view = finder.findRequiredView(source, R.id.car_price, "field 'car_price'");
    target.car_price = finder.castView(view, R.id.car_price, "field 'car_price'");
    view = finder.findRequiredView(source, R.id.car_license, "method 'car_license'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.car_license(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.car_buy, "method 'car_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.car_buy(clicked);
      }
    });
  }

  @Override public void reset(T target) {
    target.img_car = null;
    target.car_lvl = null;
    target.car_price = null;
  }
}
