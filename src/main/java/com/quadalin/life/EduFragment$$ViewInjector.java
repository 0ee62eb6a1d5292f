/*
 * Binds the education screen's views for the ButterKnife library. inject looks up four display
 * widgets in the inflated layout, casts them into the target fragment's fields, and wires six
 * buttons to the fragment's click methods; reset later clears those fields. EduFragment calls
 * ButterKnife.inject in onCreateView, so its fields are usable only after that call.
 */
package com.quadalin.life;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EduFragment$$ViewInjector<T extends EduFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the inflated root view handed over by the fragment. findRequiredView fails instead
   * of returning null when an id is missing, so every id used here must exist in fragment_edu.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edu_progress, "field 'edu_progress'");
    target.edu_progress = finder.castView(view, R.id.edu_progress, "field 'edu_progress'");
    view = finder.findRequiredView(source, R.id.edu_pb_progress, "field 'edu_pb_progress'");
    target.edu_pb_progress = finder.castView(view, R.id.edu_pb_progress, "field 'edu_pb_progress'");
    view = finder.findRequiredView(source, R.id.edu_now, "field 'edu_now'");
    target.edu_now = finder.castView(view, R.id.edu_now, "field 'edu_now'");
    view = finder.findRequiredView(source, R.id.time_edu_left, "field 'time_edu_left'");
    target.time_edu_left = finder.castView(view, R.id.time_edu_left, "field 'time_edu_left'");
    view = finder.findRequiredView(source, R.id.edu_1, "method 'edu_1'");
    // Each listener captures the final target and forwards the clicked view. The debouncing base
    // class drops quick repeat taps, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.edu_1(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edu_2, "method 'edu_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.edu_2(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edu_3, "method 'edu_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.edu_3(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edu_4, "method 'edu_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.edu_4(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edu_go, "method 'edu_go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.edu_go(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edu_training, "method 'edu_training'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.edu_training(clicked);
      }
    });
  }

  /**
   * Only the four widget fields are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.edu_progress = null;
    target.edu_pb_progress = null;
    target.edu_now = null;
    target.time_edu_left = null;
  }
}
