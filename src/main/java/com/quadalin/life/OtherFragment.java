/*
 * Handles the "other" screen's purchases and its cheat dialog through a LifeGame kept in a static
 * field by getInstance. onCreateView binds the buttons and builds the cheat dialog, which the
 * cheat button shows later. Purchases call pay first and change values only if pay returns true.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class OtherFragment extends Fragment {
    static LifeGame game;
    /**
     * Created in onCreateView, so cheat relies on the view having been created first.
     */
    DialogFragment dialog_cheat;

    public static OtherFragment getInstance(LifeGame g){
        game = g;

        return new OtherFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_other, container, false);
        ButterKnife.inject(this, v);

        // The dialog gets the same static game instance.
        dialog_cheat = DialogCheat.getInstance(game);

        return v;
    }

    /**
     * Costs 1000 and passes 100 to each of "hungry", "sleep" and "mood", plus 1 to setFat.
     */
    @OnClick(R.id.buy_energy) public void buy_energy(View v){
        if(game.pay(1000)){
            game.lifeDo("hungry", 100);
            game.lifeDo("sleep", 100);
            game.lifeDo("mood", 100);

            game.setFat(1);
        }
    }

    @OnClick(R.id.buy_phone) public void buy_phone(View v){
        // A "phone" value of 0 means no phone is owned; anything else takes the else branch with
        // status code 3.
        if(game.getInt("phone") == 0){
            // If pay refuses the 550 charge, the flag stays 0 and this method sets no status of
            // its own.
            if(game.pay(550)){
                game.setInt("phone", 1);

                game.setStatus(getString(R.string.phone_purchased), 1);
            }
        }else{
            game.setStatus(getString(R.string.phone_have), 3);
        }
    }

    @OnClick(R.id.cheat) public void cheat(View v){
        // Shown under the tag "cheat" through the fragment manager.
        dialog_cheat.show(getFragmentManager(), "cheat");
    }

}
