/*
 * Handles the eat and sleep buttons of the life screen by changing the shared LifeGame's values.
 * getInstance must run before the fragment is shown, because it stores the game in a static field
 * that every handler reads. Each eat handler first calls pay and changes stats only if pay returns
 * true. Sleep handlers spend nothing and instead advance days. Every handler ends with updateStat,
 * after all of its changes.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class LifeFragment extends Fragment {
    /**
     * Static, so all LifeFragment instances share the game set by the most recent getInstance
     * call.
     */
    static LifeGame game;

    /**
     * The game is not passed through arguments; the new fragment finds it in the static field.
     */
    public static LifeFragment getInstance(LifeGame g){
        game = g;

        return new LifeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_life, container, false);
        // Binds the eight click handlers below through the generated LifeFragment$$ViewInjector.
        ButterKnife.inject(this, v);

        return v;
    }

    /**
     * Costs 5; if paid, passes 8 to "hungry", 5 to "mood" and 2 to setFat, then refreshes.
     */
    @OnClick(R.id.eat_1) public void eat_1(View v){
        if(game.pay(5)){
            game.lifeDo("hungry", 8);
            game.lifeDo("mood", 5);

            game.setFat(2);

            game.updateStat();
        }
    }

    /**
     * Costs 25, passing 30 to "hungry" and 1 to setFat, so it gives more per call than eat_1 at a
     * higher price.
     */
    @OnClick(R.id.eat_2) public void eat_2(View v){
        if(game.pay(25)){
            game.lifeDo("hungry", 30);
            game.lifeDo("mood", 5);

            game.setFat(1);

            game.updateStat();
        }
    }

    /**
     * Costs 50 and passes 50 to "hungry"; this handler makes no setFat call.
     */
    @OnClick(R.id.eat_3) public void eat_3(View v){
        if(game.pay(50)){
            game.lifeDo("hungry", 50);
            game.lifeDo("mood", 5);

            game.updateStat();
        }
    }

    /**
     * The dearest meal, at 100, and the only one that passes a negative value (-1) to setFat.
     */
    @OnClick(R.id.eat_4) public void eat_4(View v){
        if(game.pay(100)){
            game.lifeDo("hungry", 90);
            game.lifeDo("mood", 5);

            game.setFat(-1);

            game.updateStat();
        }
    }

    /**
     * Sleep handlers run unconditionally, with no pay check. Larger buttons pass more days and
     * larger mood and sleep gains, for example 1 day with 8 and 11 here against 8 days with 30 and
     * 33 in sleep_4.
     */
    @OnClick(R.id.sleep_1) public void sleep_1(View v){
            game.day(1);

            game.lifeDo("mood", 8);
            game.lifeDo("sleep", 11);

            game.updateStat();
    }

    @OnClick(R.id.sleep_2) public void sleep_2(View v){
        game.day(3);

        game.lifeDo("mood", 15);
        game.lifeDo("sleep", 18);

        game.updateStat();
    }

    @OnClick(R.id.sleep_3) public void sleep_3(View v){
        game.day(6);

        game.lifeDo("mood", 23);
        game.lifeDo("sleep", 26);

        game.updateStat();
    }

    @OnClick(R.id.sleep_4) public void sleep_4(View v){
        game.day(8);

        game.lifeDo("mood", 30);
        game.lifeDo("sleep", 33);

        game.updateStat();
    }

}
