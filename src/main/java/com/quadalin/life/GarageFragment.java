/*
 * Runs the garage tab: a one-time driving license purchase unlocks buying cars at levels 1 to 4.
 * The view shows the current level, its picture and the next level's price. car_license and
 * car_lvl are integers in the shared LifeGame, and getCarPrice and getImgCar map a level to a
 * price and a drawable.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.games.Games;

public class GarageFragment extends Fragment {

    /**
     * Static and set by getInstance, so onCreateView needs getInstance to have run first.
     */
    static LifeGame game;
    @InjectView(R.id.img_car)
    ImageView img_car;
    @InjectView(R.id.car_lvl)
    TextView car_lvl;
    @InjectView(R.id.car_price)
    TextView car_price;

    public static GarageFragment getInstance(LifeGame g) {
        game = g;
        return new GarageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_garage, container, false);
        ButterKnife.inject(this, v);
        car_lvl.setText(String.valueOf(game.getInt("car_lvl")));
        int img = getImgCar(game.getInt("car_lvl"));
        img_car.setImageDrawable(getResources().getDrawable(img));
        // Shows the next level's price. At level 4, getCarPrice(5) is outside its cases, so the
        // label reads 0.
        car_price.setText(String.valueOf(getCarPrice(game.getInt("car_lvl") + 1)));
        return v;
    }

    @OnClick(R.id.car_license)
    public void car_license(View v){
        // A license costs 700. A non-zero car_license means it is already owned, and only a status
        // is posted.
        if(game.getInt("car_license") == 0) {
            if (game.pay(700)) {

                game.setInt("car_license", 1);
                game.setMind(10);
                game.setAuthority(10);
            }
        }else{
            game.setStatus(getString(R.string.car_have_license), 3);
        }
    }

    @OnClick(R.id.car_buy)
    public void car_buy(View v){
        int lvl = game.getInt("car_lvl");
        if(game.getInt("car_license") != 0) {
            if (lvl < 4 ){
                if(game.pay(getCarPrice(lvl + 1))) {
                    // lvl+1 == 1 marks the first car. The achievement unlock runs only when a
                    // Google API client is present.
                    if(lvl+1 == 1 && game.getGoogleApiClient() != null){
                        Games.Achievements.unlock(game.getGoogleApiClient(), getString(R.string.achievement_the_first_car));
                    }
                    game.setInt("car_lvl", lvl + 1);
                    car_price.setText(String.valueOf(getCarPrice(game.getInt("car_lvl") + 1)));
                    car_lvl.setText(String.valueOf(game.getInt("car_lvl")));
                    // Authority uses the level before the purchase: moving from 2 to 3 adds 20,
                    // and buying the first car adds 0.
                    game.setAuthority(lvl * 10);
                    int img = getImgCar(game.getInt("car_lvl"));
                    img_car.setImageDrawable(getResources().getDrawable(img));
                }
            }else{
                game.setStatus(getString(R.string.car_hight_lvl), 3);
            }
        }else {
            game.setStatus(getString(R.string.no_license), 3);
        }
    }

    /**
     * Prices for levels 1 to 4; any other level yields 0.
     */
    public int getCarPrice(int lvl){
        int price = 0;
        switch (lvl){
            case 1: price = 3800; break;
            case 2: price = 6000; break;
            case 3: price = 8000; break;
            case 4: price = 12000; break;
        }
        return price;
    }

    /**
     * Levels 0 to 4 each map to a drawable id; any other level yields 0.
     */
    public int getImgCar(int lvl){
        int img = 0;
        switch (lvl){
            case 0: img = R.drawable.ic_car0; break;
            case 1: img = R.drawable.ic_car1; break;
            case 2: img = R.drawable.ic_car2; break;
            case 3: img = R.drawable.ic_car3; break;
            case 4: img = R.drawable.ic_car4; break;
        }
        return img;
    }
}
