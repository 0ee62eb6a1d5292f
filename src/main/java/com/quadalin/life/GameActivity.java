package com.quadalin.life;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Main screen: money and the three needs on top, the ten game pages in a pager below.
 */
public class GameActivity extends ActionBarActivity {
    LifeGame game;
    GoogleApiClient mGoogleApiClient;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Games.API)
                .build();
        // The game is built and initialised before the pager, so the adapter and every page get a
        // ready game.
        game = new LifeGame(this, mGoogleApiClient);
        game.init();

        pager = (ViewPager) findViewById(R.id.pager);
        GameFragmentAdapter adapter = new GameFragmentAdapter(getSupportFragmentManager(), game);
        pager.setAdapter(adapter);
        // Pages and the navigation list that the system restores skip getItem and getInstance, so
        // this game and pager are handed on to them here, before their views are made.
        for (int i = 0; i < adapter.getCount(); i++) adapter.getItem(i);
        DialogNavi.pager = pager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting in onStart and disconnecting in onStop ties the client to the time the screen
        // is visible.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Public with one View argument, the form a layout's onClick attribute calls.
     */
    public void onNavi(View v){
        DialogNavi.getInstance(pager).show(getSupportFragmentManager(), "navi");
    }
}
