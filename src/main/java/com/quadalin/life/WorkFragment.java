/*
 * Shows the player's job level, salary and title, and lets the player work a shift or try to move
 * up one level. All data is read from and written to a LifeGame kept in a static field, so
 * getInstance must run before the view is created, and every instance uses the game passed most
 * recently. Working pays the stored salary and advances time. Promotion checks the requirements
 * for the current level and, when they are met, lvlUp writes the new level and salary back to the
 * game and refreshes the three views.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class WorkFragment extends Fragment{

    @InjectView(R.id.work_lvl)
    TextView work_lvl;
    @InjectView(R.id.work_salary)
    TextView work_salary;
    @InjectView(R.id.work_name)
    TextView work_name;
    /**
     * Static, so all instances share it and each getInstance call replaces it.
     */
    static LifeGame state;

    public static WorkFragment getInstance(LifeGame g){
        state = g;
        return new WorkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_work, container, false);
        // Injection must come before the setText calls below, which fill the views from the game's
        // stored level and salary.
        ButterKnife.inject(this, v);
        work_lvl.setText(String.valueOf(state.getInt("work_lvl")));
        // Salary is shown with a trailing dollar sign, so 30 is shown as 30$.
        work_salary.setText(state.getInt("work_salary") + "$");
        work_name.setText(getWorkName(state.getInt("work_lvl")));

        return v;
    }


    /**
     * Level 0 means no job, so only a status message is shown. Otherwise the stored salary is
     * earned, 12 is passed to day, and the status shows the amount, so a salary of 22 shows +22$.
     */
    @OnClick(R.id.work_work)
    public void work_work(View view){
        if (state.getInt("work_lvl") > 0){
            state.earn(state.getInt("work_salary"));
            state.day(12);
            state.setStatus("+" + state.getInt("work_salary") + "$", 1);
            state.setKindness(-1); //-Добрость
        } else {
            state.setStatus(getString(R.string.work_need), 3);
        }


    }

    /**
     * The requirements depend on the current level. On success the new salary is mind divided by
     * 100 with integer division, plus a fixed base that grows with the level. Example: at level 1
     * with edu_now 1 and mind 250, 250/100 gives 2, so level 2 pays 22. Level 0 always moves to 1
     * with salary 10. A failed check shows a warning dialog with that level's requirement text.
     */
    @OnClick(R.id.work_up)
    public void work_up(View view){
        switch (state.getInt("work_lvl")){
            case 0:
                lvlUp(1, 10);
                break;
            case 1:
                if(state.getInt("edu_now") >= 1)
                    lvlUp(2, Math.round(state.getInt("mind") / 100) + 20);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                        .setContentText(getString(R.string.req_1)).show();
                break;
            case 2:
                if(state.getInt("edu_now") >= 1 && state.getInt("car_license") == 1)
                    lvlUp(3, Math.round(state.getInt("mind") / 100) + 30);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_2)).show();
                break;
            case 3:
                if(state.getInt("edu_now") >= 2)
                    lvlUp(4, Math.round(state.getInt("mind") / 100) + 40);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_3)).show();
                break;
            case 4:
                if(state.getInt("edu_now") >= 3 && state.getInt("home_lvl") >= 2)
                    lvlUp(5, Math.round(state.getInt("mind") / 100) + 50);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_4)).show();
                break;
            case 5:
                if(state.getInt("fat") <= 10 && state.getInt("gym_power") >= 150)
                    lvlUp(6, Math.round(state.getInt("mind") / 100) + 100);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_5)).show();
                break;
            case 6:
                if(state.getInt("authority") >= 200 && state.getInt("phone") == 1)
                    lvlUp(7, Math.round(state.getInt("mind") / 100) + 150);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_6)).show();
                break;
            case 7:
                if(state.getInt("edu_now") >= 4)
                    lvlUp(8, Math.round(state.getInt("mind") / 100) + 250);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_7)).show();
                break;
            case 8:
                if(state.getInt("authority") >= 1000 & state.getInt("mind") >= 1000 && state.getString("bs_name") != null)
                    lvlUp(9, Math.round(state.getInt("mind") / 100) + 500);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_8)).show();
                break;
            case 9:
                if((state.getInt("donation") == 1) & (state.getInt("pet_type") >0 ) && state.getInt("kindness") <=10)
                    lvlUp(10, Math.round(state.getInt("mind") / 100) + 1000);
                else new SweetAlertDialog(getActivity()).setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.req_9)).show();
                break;

            default:
                // Level 10, or any value outside 0 to 9, has no further promotion and only gets a
                // status message.
                state.setStatus(getString(R.string.work_high), 3);
            break;

        }

    }

    /**
     * Stores level and salary in the game before updating the views, so the screen matches the
     * stored state; callers pass a salary they have already computed.
     */
    public void lvlUp(int lvl, int salary){
        state.setInt("work_lvl", lvl);
        state.setInt("work_salary", salary);
        work_lvl.setText(String.valueOf(lvl));
        work_salary.setText(salary + "$");
        work_name.setText(getWorkName(lvl));
    }

    /**
     * Maps levels 0 to 10 to title strings. Any other level returns null.
     */
    public String getWorkName(int lvl){
        // Stays null for levels that match no case, and setText then shows an empty title.
        String str = null;
        switch (lvl){
            case 0:
                str = getString(R.string.work_0);
                break;
            case 1:
                str = getString(R.string.work_1);
                break;
            case 2:
                str = getString(R.string.work_2);
                break;
            case 3:
                str = getString(R.string.work_3);
                break;
            case 4:
                str = getString(R.string.work_4);
                break;
            case 5:
                str = getString(R.string.work_5);
                break;
            case 6:
                str = getString(R.string.work_6);
                break;
            case 7:
                str = getString(R.string.work_7);
                break;
            case 8:
                str = getString(R.string.work_8);
                break;
            case 9:
                str = getString(R.string.work_9);
                break;
            case 10:
                str = getString(R.string.work_10);
                break;
        }
        return str;
    }
}
