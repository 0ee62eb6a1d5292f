/*
 * Plays each player action through the real screens under Robolectric: sign-up, the welcome,
 * navigation, one test per game page, then death and the game services. Each test starts with
 * startGame, moves with page, presses views with click and fills dialogs with answer. It then
 * checks labels, the status line and stored values. The numbers follow from the first-run seed of
 * 149 money with the needs at 50, or from money a test sets itself.
 */
package com.quadalin.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** One test for each thing a player does, played through the game's screens. */
public class PlayTest extends GameTestCase {

    @Test
    public void signUpChecksTheNicknameThenStoresItAndOpensTheGame() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        EditText nickname = (EditText) start.findViewById(R.id.enickname);
        // An empty nickname fails with the required-field error.
        start.findViewById(R.id.signup).performClick();
        assertEquals(start.getString(R.string.field_required), nickname.getError().toString());
        nickname.setText(" ab ");
        start.findViewById(R.id.signup).performClick();
        // The padded " ab " still fails the minimum-length check, and no nickname is stored.
        assertEquals(start.getString(R.string.field_nickname_min), nickname.getError().toString());
        assertNull(start.game.getString("nickname"));

        // A valid name is stored trimmed, choosing female stores sex 2, and the game screen is
        // started next.
        nickname.setText(" Anna ");
        ((RadioButton) start.findViewById(R.id.sex_female)).setChecked(true);
        start.findViewById(R.id.signup).performClick();
        assertEquals("Anna", start.game.getString("nickname"));
        assertEquals(2, start.game.getInt("sex"));
        assertEquals(GameActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredPlayerGoesStraightToTheGame() {
        // With a saved nickname, a new StartActivity skips its form, so the nickname field is
        // absent, and goes straight to GameActivity.
        Robolectric.buildActivity(StartActivity.class).setup().get().game.setString("nickname", "Anna");
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(again.findViewById(R.id.enickname));
        assertEquals(GameActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGameScreenSeedsTheFirstRunAndWelcomesOnce() {
        startGame();
        // The first run seeds 149 money, with hunger, mood and sleep at 50, and the welcome goes
        // both to the status line and to an alert.
        assertEquals("149", text(R.id.money));
        assertEquals("50 %", text(R.id.hungry));
        assertEquals("50 %", text(R.id.mood));
        assertEquals(50, ((ProgressBar) activity.findViewById(R.id.pb_sleep)).getProgress());
        assertEquals("Hi, Anna!", status());
        assertEquals("Hi, Anna!", alert().getTitleText());
        assertEquals(10, activity.pager.getAdapter().getCount());

        // A second game screen reads the stored money instead of seeding it again, and the single
        // dialog shown proves that the welcome is not repeated.
        game.setInt("money", 90);
        GameActivity again = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals("90", ((TextView) again.findViewById(R.id.money)).getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theNavigationListMovesThePager() {
        startGame();
        click(R.id.navi);
        // Item 4 of the navigation list moves the pager to the gym page, whose button then exists.
        shadowOf(dialog()).clickOnItem(4);
        idle();
        assertEquals(4, activity.pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.gym_go));

        // The system restores the work page and the open list in a new process.
        page(3);
        click(R.id.navi);
        // Clearing these static fields matches a new process. After it, the recreated work page
        // must still show its first job, and the restored list must still move the pager.
        WorkFragment.state = null;
        DialogNavi.pager = null;
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(string(R.string.work_0), text(R.id.work_name));
        shadowOf(dialog()).clickOnItem(2);
        idle();
        assertEquals(2, activity.pager.getCurrentItem());
    }

    @Test
    public void theStatsPageShowsTheStatsAndOpensTheGameServices() {
        startGame();
        assertEquals("Day 1", text(R.id.day));
        assertEquals("50%", text(R.id.kindness));
        assertEquals("50%", text(R.id.fat));
        // The leaderboard button shows the loading status and starts the leaderboard intent, which
        // carries this game's leaderboard id.
        click(R.id.gamers);
        assertEquals(string(R.string.loading), status());
        Intent leaderboard = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", leaderboard.getAction());
        assertEquals(string(R.string.leaderboard_the_most_respected), leaderboard.getStringExtra("leaderboard"));
        click(R.id.achievements);
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void mealsCostMoneyAndFillHungerAndSleepPassesTime() {
        startGame();
        page(1);
        // The first meal costs 5, so 149 becomes 144, the status shows -5$ and the click sound
        // plays. Hunger goes from 50 to 58, mood from 50 to 55 and fat from 50 to 52.
        click(R.id.eat_1);
        assertEquals("144", text(R.id.money));
        assertEquals("-5$", status());
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.click));
        assertEquals("58 %", text(R.id.hungry));
        assertEquals("55 %", text(R.id.mood));
        assertEquals(52, game.getInt("fat"));
        // Sleeping moves the clock to 8 and raises sleep to 71 and mood to 73, while hunger falls
        // from 58 to 46.
        click(R.id.sleep_4);
        assertEquals(8, game.getInt("moment"));
        assertEquals("71 %", text(R.id.sleep));
        assertEquals("73 %", text(R.id.mood));
        assertEquals("46 %", text(R.id.hungry));
    }

    @Test
    public void schoolEnrolsAndStudyingPassesTimeAndTrainsTheMind() {
        startGame();
        page(2);
        // Enrolling in the first course shows its title in an alert and records edu_start 1 with a
        // 100-day countdown.
        click(R.id.edu_1);
        assertEquals(string(R.string.edu_1), alert().getTitleText());
        assertEquals(1, game.getInt("edu_start"));
        assertEquals("Days to graduation: 100 days.", text(R.id.time_edu_left));
        // Attending moves the clock to 12 and gives 1 mind; training then moves it to 20 and adds
        // 2 or 3 mind, so the check takes a range.
        click(R.id.edu_go);
        assertEquals(12, game.getInt("moment"));
        assertEquals(1, game.getInt("mind"));
        assertEquals("100%", text(R.id.edu_progress));
        click(R.id.edu_training);
        assertEquals(20, game.getInt("moment"));
        assertTrue(game.getInt("mind") >= 3 && game.getInt("mind") <= 4);
    }

    @Test
    public void workPaysTheSalaryOnceHired() {
        startGame();
        page(3);
        // Working before any promotion only shows work_need; the first promotion gives level 1
        // with a 10$ salary.
        click(R.id.work_work);
        assertEquals(string(R.string.work_need), status());
        click(R.id.work_up);
        assertEquals("1", text(R.id.work_lvl));
        assertEquals("10$", text(R.id.work_salary));
        assertEquals(string(R.string.work_1), text(R.id.work_name));
        // A shift pays 10 (149 to 159), moves the clock to 12 and lowers kindness from 50 to 49.
        click(R.id.work_work);
        assertEquals("159", text(R.id.money));
        assertEquals("+10$", status());
        assertEquals(12, game.getInt("moment"));
        assertEquals(49, game.getInt("kindness"));
    }

    @Test
    public void theGymSellsDaysAtSevenDollarsAndTrainsPower() {
        startGame();
        page(4);
        // Typing 3 as real key events updates the live price to 21$, seven per day, before the
        // count is confirmed.
        click(R.id.gym_buy);
        EditText days = (EditText) dialog().findViewById(R.id.count_day_subscription);
        days.requestFocus();
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_3));
        assertEquals("21$", ((TextView) dialog().findViewById(R.id.gym_sub_price)).getText().toString());
        // Confirming charges 21, leaving 128, and stores 3 days. A visit uses one day, leaves
        // power at 2 or 3 and gives 1 authority.
        answer(R.id.count_day_subscription, "3");
        assertEquals("128", text(R.id.money));
        assertEquals("3", text(R.id.gym_subscription));

        click(R.id.gym_go);
        assertEquals("2", text(R.id.gym_subscription));
        int power = Integer.parseInt(text(R.id.gym_power));
        assertTrue(power >= 2 && power <= 3);
        assertEquals(1, game.getInt("authority"));
        click(R.id.gym_competitions);
        assertEquals(string(R.string.gym_start_competitions), status());
    }

    @Test
    public void theNextHomeIsBoughtAndImproved() {
        startGame();
        page(5);
        // 5000 is enough for the next home, priced 999. Buying leaves 4001, level 2, rating 999, a
        // next price of 1500 and authority 20; improving lifts the rating to 1498.
        game.setInt("money", 5000);
        click(R.id.home_buy);
        assertEquals("2", text(R.id.home_lvl));
        assertEquals("4001", text(R.id.money));
        assertEquals("999", text(R.id.home_rating));
        assertEquals("1500", text(R.id.home_price));
        assertEquals(20, game.getInt("authority"));
        click(R.id.home_up);
        assertEquals("1498", text(R.id.home_rating));
    }

    @Test
    public void aCarNeedsTheLicenceAndTheFirstOneIsAnAchievement() {
        startGame();
        page(6);
        // A car is refused without a licence. The licence costs 700 (10000 to 9300), and a second
        // licence click only reports that it is held.
        game.setInt("money", 10000);
        click(R.id.car_buy);
        assertEquals(string(R.string.no_license), status());
        click(R.id.car_license);
        assertEquals("9300", text(R.id.money));
        click(R.id.car_license);
        assertEquals(string(R.string.car_have_license), status());
        // The first car costs 3800 (9300 to 5500), shows its picture, sets the next price to 6000
        // and records the first-car achievement on the client.
        click(R.id.car_buy);
        assertEquals("1", text(R.id.car_lvl));
        assertEquals("5500", text(R.id.money));
        assertEquals("6000", text(R.id.car_price));
        ImageView car = (ImageView) activity.findViewById(R.id.img_car);
        assertEquals(R.drawable.ic_car1, shadowOf(car.getDrawable()).getCreatedFromResId());
        assertTrue(activity.mGoogleApiClient.achievements.contains(string(R.string.achievement_the_first_car)));
    }

    @Test
    public void aBusinessIsOpenedThenTakesAndGivesMoney() {
        startGame();
        page(7);
        game.setInt("money", 10000);
        // Investing with no business only reports bs_not_have. Opening one named " Acme " costs
        // 5000 and stores the trimmed name.
        click(R.id.bs_invest);
        assertEquals(string(R.string.bs_not_have), status());
        click(R.id.bs_open);
        answer(R.id.bs_new_name, " Acme ");
        assertEquals("Acme", text(R.id.bs_name));
        assertEquals("Acme", game.getString("bs_name"));
        assertEquals("5000", text(R.id.money));
        // Investing 1000 moves it from the player's 5000 into the company bank; withdrawing 400
        // leaves the bank at 600 and money at 4400.
        click(R.id.bs_invest);
        answer(R.id.bs_sum_invest, "1000");
        assertEquals("1000$", text(R.id.bs_bank_company));
        assertEquals("4000", text(R.id.money));
        click(R.id.bs_deinvest);
        answer(R.id.bs_sum_deinvest, "400");
        assertEquals("600$", text(R.id.bs_bank_company));
        assertEquals("4400", text(R.id.money));
        click(R.id.bs_open);
        assertEquals(string(R.string.bs_have_open), status());
    }

    @Test
    public void aPetIsNamedBoughtAndFed() {
        startGame();
        page(8);
        game.setInt("money", 2000);
        // Choosing the cat named Tom stores pet_type 2, full hunger and the cat picture, for 1299
        // (2000 to 701).
        click(R.id.pet_get);
        ((RadioButton) dialog().findViewById(R.id.pet_cat)).setChecked(true);
        answer(R.id.pet_name, "Tom");
        assertEquals("Tom", text(R.id.pet_pname));
        assertEquals(2, game.getInt("pet_type"));
        assertEquals("100%", text(R.id.pet_hungry));
        assertEquals("701", text(R.id.money));
        ImageView pet = (ImageView) activity.findViewById(R.id.pet_img);
        assertEquals(R.drawable.ic_cat, shadowOf(pet.getDrawable()).getCreatedFromResId());
        // Feeding costs 10 and raises kindness from 50 to 56; a second pet is refused.
        click(R.id.pet_feed);
        assertEquals("691", text(R.id.money));
        assertEquals(56, game.getInt("kindness"));
        click(R.id.pet_get);
        assertEquals(string(R.string.pet_have), status());
    }

    @Test
    public void otherSellsEnergyAndOnePhoneAndRefusesAWrongCode() {
        startGame();
        page(9);
        game.setInt("money", 2000);
        click(R.id.buy_phone);
        assertEquals(string(R.string.phone_purchased), status());
        assertEquals(1, game.getInt("phone"));
        click(R.id.buy_phone);
        assertEquals(string(R.string.phone_have), status());
        // Energy fills hunger and sleep to 100%; together, the phone and the energy take 1550 of
        // the 2000.
        click(R.id.buy_energy);
        assertEquals("100 %", text(R.id.hungry));
        assertEquals("100 %", text(R.id.sleep));
        assertEquals("450", text(R.id.money));
        click(R.id.cheat);
        answer(R.id.cheat_code, "123");
        assertEquals(string(R.string.wrong_cheat), status());
        // Pressing the owned phone again puts phone_have in the status, so the next wrong_cheat
        // can only come from the over-long code. Money stays at 450.
        click(R.id.buy_phone);
        click(R.id.cheat);
        answer(R.id.cheat_code, "99999999999");
        assertEquals(string(R.string.wrong_cheat), status());
        assertEquals("450", text(R.id.money));
    }

    @Test
    public void threeDaysAtZeroKillAndStartingAgainGoesBackToSignUp() {
        startGame();
        // Hunger at 0 over three 24-hour days sets death. The alert is titled with the nickname,
        // and its cancel button wipes the player and returns to sign-up.
        game.setInt("hungry", 0);
        for (int day = 0; day < 3; day++) game.day(24);
        assertEquals(1, game.getInt("death"));
        assertEquals("Anna " + string(R.string.your_death), alert().getTitleText());
        alert().findViewById(R.id.cancel_button).performClick();
        assertNull(game.getString("nickname"));
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameServicesGetScoresAndTheAdShowsOnRestart() {
        startGame();
        // Authority 7 is submitted to the leaderboard at once, and reload shows one interstitial
        // ad, counted by its log tag.
        game.setAuthority(7);
        assertEquals(Long.valueOf(7), activity.mGoogleApiClient.scores.get(string(R.string.leaderboard_the_most_respected)));
        game.reload();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
