/*
 * Shows and drives the education tab. onCreateView fills the level, progress and time-left widgets
 * from the shared LifeGame, four buttons enrol in successive levels, and two buttons spend days on
 * study. All state is held in LifeGame integer keys: edu_now is the level shown as current, and
 * edu_start is 0 when no course runs or else the level just begun. Enrolling needs edu_start 0 and
 * edu_now exactly one below the chosen level.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class EduFragment extends Fragment {

    /**
     * Static, so every EduFragment shares the game from the latest getInstance call. onCreateView
     * dereferences it, so getInstance must run before the view is built.
     */
    static LifeGame game;
    @InjectView(R.id.edu_progress)
    TextView edu_progress;
    @InjectView(R.id.edu_pb_progress)
    ProgressBar edu_pb_progress;
    @InjectView(R.id.edu_now)
    TextView edu_now;
    @InjectView(R.id.time_edu_left)
    TextView time_edu_left;

    public static EduFragment getInstance(LifeGame g) {
        game = g;
        return new EduFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edu, container, false);
        ButterKnife.inject(this, v);
        // Values outside 1 to 4, including 0, fall through the switch and keep the R.string.no
        // text.
        String edu = getString(R.string.no);
        switch (game.getInt("edu_now")){
            case 1: edu = getString(R.string.edu_1);break;
            case 2: edu = getString(R.string.edu_2);break;
            case 3: edu = getString(R.string.edu_3);break;
            case 4: edu = getString(R.string.edu_4);break;
        }
        edu_now.setText(edu);
        // The same stored percentage feeds both the label (40 becomes "40%") and the bar.
        edu_progress.setText(game.getInt("edu_progress") + "%");
        edu_pb_progress.setProgress(game.getInt("edu_progress"));
        time_edu_left.setText(game.getTextTimeEduLeft());

        return v;
    }
    /**
     * The first level is free. With no running course and edu_now 0, it starts course 1 with 100
     * days and progress 100, then shows a welcome dialog. That branch leaves edu_now unchanged, so
     * the check below posts nothing after a fresh enrolment.
     */
    @OnClick(R.id.edu_1)
    public void edu_1(View v){
        if(game.getInt("edu_start") == 0){
            if(game.getInt("edu_now") == 0){
                game.setInt("edu_start",1);
                game.setInt("edu_days",100);
                time_edu_left.setText(game.getTextTimeEduLeft());
                game.setInt("edu_progress",100);
                edu_progress.setText("100%");
                edu_pb_progress.setProgress(100);

                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getString(R.string.edu_1))
                        .setContentText(getString(R.string.edu_1_welcome))
                        .show();
            }

            if(game.getInt("edu_now") > 0){
                game.setStatus(getString(R.string.use_edu_now), 2);
            }
        }else {
            game.setStatus(getString(R.string.use_edu), 2);
        }
    }
    /**
     * Level 2 costs 1690 and adds 50 authority. Because && short-circuits, pay is tried only when
     * edu_now is exactly 1. Below 1 the no-access status is posted, and above 1 the already-have
     * status. If pay returns false, neither status fires.
     */
    @OnClick(R.id.edu_2)
    public void edu_2(View v){
        if(game.getInt("edu_start") == 0){
        if(game.getInt("edu_now") == 1 && game.pay(1690)){
            game.setInt("edu_start", 2);
            game.setInt("edu_days",150);
            time_edu_left.setText(game.getTextTimeEduLeft());
            game.setAuthority(50);
            game.setInt("edu_progress",100);
            edu_progress.setText("100%");
            edu_pb_progress.setProgress(100);

            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(getString(R.string.edu_2))
                    .setContentText(getString(R.string.edu_2_welcome))
                    .show();
        }
            if(game.getInt("edu_now") < 1){
                game.setStatus(getString(R.string.edu_no_access), 2);
            }
            if(game.getInt("edu_now") > 1){
                game.setStatus(getString(R.string.use_edu_now), 2);
            }
        }else {
            game.setStatus(getString(R.string.use_edu), 2);
        }
    }
    /**
     * Same scheme one step up: it needs edu_now 2, costs 9800, sets 200 days and adds 100
     * authority.
     */
    @OnClick(R.id.edu_3)
    public void edu_3(View v){
        if(game.getInt("edu_start") == 0){
            if(game.getInt("edu_now") == 2 && game.pay(9800)){
                game.setInt("edu_start", 3);
                game.setInt("edu_days",200);
                time_edu_left.setText(game.getTextTimeEduLeft());
                game.setAuthority(100);
                game.setInt("edu_progress",100);
                edu_progress.setText("100%");
                edu_pb_progress.setProgress(100);

                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getString(R.string.edu_3))
                        .setContentText(getString(R.string.edu_3_welcome))
                        .show();
            }
            if(game.getInt("edu_now") < 2){
                game.setStatus(getString(R.string.edu_no_access), 2);
            }
            if(game.getInt("edu_now") > 2){
                game.setStatus(getString(R.string.use_edu_now), 2);
            }
        }else {
            game.setStatus(getString(R.string.use_edu), 2);
        }
    }
    /**
     * Last level: it needs edu_now 3, costs 45600, sets 250 days and adds 150 authority. With
     * edu_now 4 and no course running, it posts the already-have status.
     */
    @OnClick(R.id.edu_4)
    public void edu_4(View v){
        if(game.getInt("edu_start") == 0){
            if(game.getInt("edu_now") == 3 && game.pay(45600)){
                game.setInt("edu_start", 4);
                game.setInt("edu_days",250);
                time_edu_left.setText(game.getTextTimeEduLeft());
                game.setAuthority(150);
                game.setInt("edu_progress",100);
                edu_progress.setText("100%");
                edu_pb_progress.setProgress(100);

                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(getString(R.string.edu_4))
                        .setContentText(getString(R.string.edu_4_welcome))
                        .show();
            }
            if(game.getInt("edu_now") < 3){
                game.setStatus(getString(R.string.edu_no_access), 2);
            }
            if(game.getInt("edu_now") > 3){
                game.setStatus(getString(R.string.use_edu_now), 2);
            }
        }else {
            game.setStatus(getString(R.string.use_edu), 2);
        }
    }

    /**
     * Attending needs a running course. It spends 12 days, passes rand(15, 20) to setEduProgress
     * and calls setMind(1); with no course it only posts a status.
     */
    @OnClick(R.id.edu_go)
    public void edu_go(View v){
        if(game.getInt("edu_start") > 0){
            game.day(12);
            game.setEduProgress(game.rand(15, 20));
            game.setMind(1);
        }else{
            game.setStatus(getString(R.string.no_edu), 2);
        }
    }
    /**
     * Self-study needs no course. It spends 8 days, passes rand(5, 10) to setEduProgress and
     * rand(2, 3) to setMind.
     */
    @OnClick(R.id.edu_training)
    public void edu_training(View v){
        game.day(8);
        game.setEduProgress(game.rand(5,10));
        game.setMind(game.rand(2,3));
    }

}
