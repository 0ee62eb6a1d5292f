/*
 * Binds MainFragment's five stat TextViews and its two Play Games buttons. inject finds each view
 * by id, casts the five stat views into the target's fields, and attaches debouncing click
 * listeners that call gamers and achievements. reset nulls the five fields so the fragment stops
 * holding those views once it is unbound.
 */
package com.quadalin.life;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainFragment$$ViewInjector<T extends MainFragment> implements ButterKnife.Injector<T> {

  /**
   * Clears only the fields; the click listeners belong to the views and are not removed here.
   */
  @Override public void reset(T target) {
    target.day = null;
    target.authority = null;
    target.mind = null;
    target.kindness = null;
    target.fat = null;
  }

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    // castView converts the found View to the field's declared type, TextView in MainFragment.
    target.day = finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.authority, "field 'authority'");
    target.authority = finder.castView(view, R.id.authority, "field 'authority'");
    view = finder.findRequiredView(source, R.id.mind, "field 'mind'");
    target.mind = finder.castView(view, R.id.mind, "field 'mind'");
    view = finder.findRequiredView(source, R.id.kindness, "field 'kindness'");
    target.kindness = finder.castView(view, R.id.kindness, "field 'kindness'");
    view = finder.findRequiredView(source, R.id.fat, "field 'fat'");
    target.fat = finder.castView(view, R.id.fat, "field 'fat'");
    // The gamers and achievements views are only looked up for listeners and are never stored on
    // the target.
    view = finder.findRequiredView(source, R.id.gamers, "method 'gamers'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.gamers(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.achievements, "method 'achievements'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.achievements(p0);
          }
        });
  }
}
