/*
 * Binds PetFragment's four pet display views and its get and feed buttons. inject finds each view
 * by required id, casts the text, progress and image views into the target's fields, and attaches
 * debouncing listeners that call pet_get and pet_feed. reset nulls the four fields after
 * unbinding.
 */
package com.quadalin.life;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PetFragment$$ViewInjector<T extends PetFragment> implements ButterKnife.Injector<T> {

  @Override public void reset(T target) {
    target.pet_hungry = null;
    target.pet_pname = null;
    target.pet_pb_hungry = null;
    target.pet_img = null;
  }

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pet_hungry, "field 'pet_hungry'");
    // castView gives the field's own type: TextView, ProgressBar or ImageView in PetFragment.
    target.pet_hungry = finder.castView(view, R.id.pet_hungry, "field 'pet_hungry'");
    view = finder.findRequiredView(source, R.id.pet_pname, "field 'pet_pname'");
    target.pet_pname = finder.castView(view, R.id.pet_pname, "field 'pet_pname'");
    view = finder.findRequiredView(source, R.id.pet_pb_hungry, "field 'pet_pb_hungry'");
    target.pet_pb_hungry = finder.castView(view, R.id.pet_pb_hungry, "field 'pet_pb_hungry'");
    view = finder.findRequiredView(source, R.id.pet_img, "field 'pet_img'");
    target.pet_img = finder.castView(view, R.id.pet_img, "field 'pet_img'");
    // pet_get and pet_feed are bound only as click sources and are not stored.
    view = finder.findRequiredView(source, R.id.pet_get, "method 'pet_get'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.pet_get(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.pet_feed, "method 'pet_feed'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.pet_feed(p0);
          }
        });
  }
}
