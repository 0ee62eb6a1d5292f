/*
 * Runs the home tab: home_lvl rises by paid steps up to 9, and home_rating grows by what is spent
 * on homes and upgrades. Both are integers in the shared LifeGame. getPriceHome gives the price of
 * a level, and the view shows the next level's price.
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

public class HomeFragment extends Fragment {

    static LifeGame game;
    @InjectView(R.id.home_lvl)
    TextView home_lvl;
    @InjectView(R.id.home_rating)
    TextView home_rating;
    @InjectView(R.id.home_price)
    TextView home_price;

    public static HomeFragment getInstance(LifeGame g) {
        game = g;
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.inject(this, v);
        home_lvl.setText(String.valueOf(game.getInt("home_lvl")));
        home_rating.setText(String.valueOf(game.getInt("home_rating")));
        // Level 1 and levels above 9 are not in getPriceHome, so a home at level 0 and a home at
        // level 9 both show a price of 0.
        home_price.setText(String.valueOf(getPriceHome(game.getInt("home_lvl")+1)));


        return v;
    }

    @OnClick(R.id.home_buy)
    public void home_buy(View v){
        int lvl = game.getInt("home_lvl");
        int nlvl = lvl + 1;
        // Level is capped at 9. Rating rises by the price paid, and authority by ten times the new
        // level. For example, going from 3 to 4 costs 2400 and adds 2400 rating and 40 authority.
        if(lvl<9) {
            if (game.pay(getPriceHome(nlvl))) {
                game.setInt("home_lvl", nlvl);
                game.setInt("home_rating",game.getInt("home_rating") + getPriceHome(nlvl));
                game.setStatus(getString(R.string.newlvl),1);
                game.setAuthority(nlvl * 10);
                home_price.setText(String.valueOf(getPriceHome(nlvl + 1)));
                home_lvl.setText(String.valueOf(nlvl));
                home_rating.setText(String.valueOf(game.getInt("home_rating")));
            }
        }else{
            game.setStatus(getString(R.string.home_hight_lvl),3);
        }
    }

    @OnClick(R.id.home_up)
    public void home_up(View v){
        // A fixed 499 spend adds 499 rating and 4 authority, whatever the level.
        if(game.pay(499)){
            game.setInt("home_rating", game.getInt("home_rating") + 499);
            home_rating.setText(String.valueOf(game.getInt("home_rating")));
            game.setStatus("+499 "+getString(R.string.home_for_rating),1);
            game.setAuthority(4);
        }
    }

    public int getPriceHome(int lvl){
        int price = 0;
        switch (lvl){
            case 2: price = 999; break;
            case 3: price = 1500; break;
            case 4: price = 2400; break;
            case 5: price = 3600; break;
            case 6: price = 6900; break;
            case 7: price = 9954; break;
            case 8: price = 12809; break;
            case 9: price = 15641; break;
        }
        return price;
    }
}
