/*
 * Runs the gym tab. A subscription dialog sells visits, each training visit uses one visit to
 * raise gym_power, and competitions open at power 100 and pay according to power. gym_subscription
 * and gym_power are integers in the shared LifeGame, shown in two text views.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class GymFragment extends Fragment {

    static LifeGame game;
    DialogFragment dialog_subscription;
    @InjectView(R.id.gym_subscription)
    TextView gym_subscription;
    @InjectView(R.id.gym_power)
    TextView gym_power;

    public static GymFragment getInstance(LifeGame g) {
        game = g;
        return new GymFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gym, container, false);
        ButterKnife.inject(this, v);

        gym_subscription.setText(String.valueOf(game.getInt("gym_subscription")));
        gym_power.setText(String.valueOf(game.getInt("gym_power")));
        // The dialog is created along with the view, so gym_buy, reachable only from that view,
        // has an instance to show.
        dialog_subscription = DialogSubscription.getInstance(game);
        return v;
    }

    @OnClick(R.id.gym_buy)
    public void gym_buy(View v){

        dialog_subscription.show(getFragmentManager(),"gym_buy");
    }

    @OnClick(R.id.gym_go)
    public void gym_go(View v){

        // A visit spends 4 days, passes rand(-2, -1) to setFat, adds rand(2, 3) to power and takes
        // one visit off the subscription. Both labels are then refreshed through the activity's
        // findViewById.
        if(game.getInt("gym_subscription")>0){
            game.day(4);
            game.setFat(game.rand(-2,-1));
            int plus = game.rand(2, 3);
            int power = game.getInt("gym_power")+plus;
            game.setInt("gym_power",power);
            int residue = game.getInt("gym_subscription")-1;
            game.setInt("gym_subscription",residue);
            TextView gs = (TextView) getActivity().findViewById(R.id.gym_subscription);
            gs.setText(String.valueOf(residue));

            game.setStatus("+"+plus+" "+ getString(R.string.gym_for_power),1);
            game.setAuthority(1);
            TextView gp = (TextView) getActivity().findViewById(R.id.gym_power);
            gp.setText(String.valueOf(power));
        }else {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.warning))
                    .setContentText(getString(R.string.gym_buy_must))
                    .setConfirmText(getString(R.string.ok))
                    .show();
        }
}
    @OnClick(R.id.gym_competitions)
    public void gym_competitions(View v){

        if(game.getInt("gym_power")>= 100){
            game.day(7);
            game.setAuthority(game.rand(1,2));
            // gym_power / 150 is integer division, so Math.round gets a whole number. For example,
            // power 320 earns 320/150 = 2 plus 5, which is 7.
            game.earn(Math.round(game.getInt("gym_power") / 150)+5);
        }else {
            game.setStatus( getString(R.string.gym_start_competitions),2);
        }
    }
}
