/*
 * Supplies the ten tabs of the game's pager. getItem builds a new fragment for positions 0 to 9
 * through each fragment's getInstance factory and hands every one the same LifeGame kept from the
 * constructor. getCount returns 10 to match the switch cases.
 */
package com.quadalin.life;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class GameFragmentAdapter extends FragmentPagerAdapter {
    LifeGame game;

    public GameFragmentAdapter(FragmentManager fm, LifeGame g) {
        super(fm);
        game = g;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions outside 0 to 9 leave this null; FragmentPagerAdapter only asks for positions
        // below getCount.
        Fragment fragment = null;
        switch (i){
            case 0:
                fragment = MainFragment.getInstance(game);
                break;
            case 1:
                fragment = LifeFragment.getInstance(game);
                break;
            case 2:
                fragment = EduFragment.getInstance(game);
                break;
            case 3:
                fragment = WorkFragment.getInstance(game);
                break;
            case 4:
                fragment = GymFragment.getInstance(game);
                break;
            case 5:
                fragment = HomeFragment.getInstance(game);
                break;
            case 6:
                fragment = GarageFragment.getInstance(game);
                break;
            case 7:
                fragment = BusinessFragment.getInstance(game);
                break;
            case 8:
                fragment = PetFragment.getInstance(game);
                break;
            case 9:
                fragment = OtherFragment.getInstance(game);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 10;
    }
}
