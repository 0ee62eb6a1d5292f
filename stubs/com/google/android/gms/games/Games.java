// Stand-in for Google Play game services (a sign-in service that is not rebuilt): achievements and
// scores are recorded on the client, and the screens asked for come back as intents that name them.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final Object API = "games";

    public static final class Achievements {
        /**
         * Recorded on the client only; nothing reaches a server.
         */
        public static void unlock(GoogleApiClient client, String id) {
            client.achievements.add(id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }
    }

    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String id, long score) {
            client.scores.put(id, score);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String id) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard", id);
        }
    }
}
