/*
 * Shows the player's day and stats, and opens the Google Play Games leaderboard and achievements
 * screens. getInstance stores the LifeGame in a static field. onCreateView binds the views, then
 * fills each TextView from the game's stored values. Each button first checks that the game has a
 * Google API client: without one it posts a status message, and with one it posts a loading status
 * and starts the Games intent for a result.
 */
package com.quadalin.life;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.games.Games;

public class MainFragment extends Fragment {
    private static final int REQUEST_LEADERBOARD = 666;
    private static final int REQUEST_ACHIEVEMENTS = 666;
    /**
     * Shared by every MainFragment instance and replaced on each getInstance call.
     */
    static LifeGame game;
    Activity mActivity;
    @InjectView(R.id.day) TextView day;
    @InjectView(R.id.authority) TextView authority;
    @InjectView(R.id.mind) TextView mind;
    @InjectView(R.id.kindness) TextView kindness;
    @InjectView(R.id.fat) TextView fat;

    public static MainFragment getInstance(LifeGame g){
        game = g;

        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.inject(this, v);

        mActivity = getActivity();


        // Builds text such as the day string, a space, then the number, for example "<day text>
        // 12".
        day.setText(getString(R.string.day) + " " + game.getDay());
        // Appending "" turns the int into a String, so setText gets text rather than an int
        // resource id.
        authority.setText(game.getInt("authority") + "");
        mind.setText(game.getInt("mind") + "");

        // Kindness and fat are shown with a percent sign; authority and mind are shown as bare
        // numbers.
        kindness.setText(game.getInt("kindness") + "%");

        fat.setText(game.getInt("fat") + "%");

        return v;
    }

    @OnClick(R.id.gamers) public void gamers(View v){
        // A null client is taken to mean no connection, so the intent is never built; the status
        // is set with code 2.
        if(game.getGoogleApiClient() == null){
            game.setStatus(getString(R.string.no_connect), 2);
        }else {
            // The status is set to loading with code 1 before the leaderboard activity is
            // launched.
            game.setStatus(getString(R.string.loading), 1);

            // The leaderboard id comes from a string resource, and the intent is built from the
            // game's connected client.
            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(game.getGoogleApiClient(),
                    getString(R.string.leaderboard_the_most_respected)), REQUEST_LEADERBOARD);
        }
    }

    @OnClick(R.id.achievements) public void achievements(View v){
        if(game.getGoogleApiClient() == null){
            game.setStatus(getString(R.string.no_connect), 2);
        }else {
            // Same flow as gamers, but opens the achievements screen instead of a single
            // leaderboard.
            game.setStatus(getString(R.string.loading), 1);

            startActivityForResult(Games.Achievements.getAchievementsIntent(game.getGoogleApiClient()),
                    REQUEST_ACHIEVEMENTS);
        }
    }
}
