/*
 * Checks the rules that play rests on, through the same helpers. It covers refused payments, needs
 * clamped to 0..100 with a colour per band, and what a new day does. It also covers how death is
 * counted and undone, how courses and promotions are gated, the top levels, and inputs that the
 * gym and business dialogs refuse. Most tests set stored values directly, then run day or press a
 * button and check the result, so each rule is reached without playing up to it.
 */
package com.quadalin.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The rules that play rests on: money, needs, days, death, education, promotions and limits. */
public class RulesTest extends GameTestCase {

    @Test
    public void aPaymentIsRefusedWhenMoneyIsShort() {
        startGame();
        page(1);
        // With 99 money, this meal is refused: money and hunger stay put, no_money shows, and only
        // the negative sound plays.
        game.setInt("money", 99);
        click(R.id.eat_4);
        assertEquals(99, game.getInt("money"));
        assertEquals(50, game.getInt("hungry"));
        assertEquals(string(R.string.no_money), status());
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.negative));
        assertFalse(shadowOf(game.soundPool).wasResourcePlayed(R.raw.click));
        // pay refuses any amount above the balance but accepts exactly the balance, leaving 0.
        assertFalse(game.pay(100));
        assertTrue(game.pay(99));
        assertEquals(0, game.getInt("money"));
    }

    @Test
    public void needsStayWithinZeroAndHundredAndTakeTheirBandColour() {
        startGame();
        TextView hungry = (TextView) activity.findViewById(R.id.hungry);
        // Each row holds a change, the clamped result and the colour. From 50, adding 100 caps at
        // 100; 70, 40 and 24 fall into lower bands; and -300 stops at 0.
        int[][] steps = {{100, 100, R.color.nephritis}, {-30, 70, R.color.orange},
                {-30, 40, R.color.pumpkin}, {-16, 24, R.color.pomegranate}, {-300, 0, R.color.pomegranate}};
        for (int[] step : steps) {
            // lifeDo returns the new value, and the label, its colour and the bar follow it at
            // once.
            assertEquals(step[1], game.lifeDo("hungry", step[0]));
            assertEquals(step[1] + " %", hungry.getText().toString());
            assertEquals(activity.getResources().getColor(step[2]), hungry.getCurrentTextColor());
            assertEquals(step[1], ((ProgressBar) activity.findViewById(R.id.pb_hungry)).getProgress());
        }
    }

    @Test
    public void aNewDayHungersThePetAndGrowsTheBank() {
        startGame();
        // From moment 20, eight hours cross into day 2. Hunger falls by 12, the pet loses 3 to 5,
        // and the company bank grows from 300 to 302.
        game.setInt("moment", 20);
        game.setString("pet_name", "Rex");
        game.setInt("pet_hungry", 50);
        game.setString("bs_name", "Acme");
        game.setInt("bs_bank_company", 300);
        game.day(8);
        assertEquals(string(R.string.newday), status());
        assertEquals(2, game.getDay());
        assertTrue(game.getInt("pet_hungry") >= 45 && game.getInt("pet_hungry") <= 47);
        assertEquals(302, game.getInt("bs_bank_company"));
        assertEquals(50 - 12, game.getInt("hungry"));
        // One more hour stays within the same day, so the bank does not grow again.
        game.day(1);
        assertEquals(302, game.getInt("bs_bank_company"));
    }

    @Test
    public void anUnfedPetDies() {
        startGame();
        game.setString("pet_name", "Rex");
        game.setInt("pet_type", 1);
        // A pet at 3 hunger does not survive a full day: its name and type are cleared, and
        // kindness drops from 50 to 25.
        game.setInt("pet_hungry", 3);
        game.day(24);
        assertEquals("Rex " + string(R.string.pet_death), alert().getTitleText());
        assertNull(game.getString("pet_name"));
        assertEquals(0, game.getInt("pet_type"));
        assertEquals(25, game.getInt("kindness"));
    }

    @Test
    public void deathCountsOnlyDaysInARowAtZero() {
        startGame();
        game.setInt("hungry", 100);
        game.setInt("mood", 100);
        // A day with sleep at 0 brings the warning, and a second day makes the count 2. One hour
        // after sleep is restored clears both counters.
        game.setInt("sleep", 0);
        game.day(24);
        assertEquals(string(R.string.maybe_death_title), alert().getTitleText());
        game.day(24);
        assertEquals(2, game.getInt("days_for_death"));
        game.lifeDo("sleep", 100);
        game.day(1);
        assertEquals(0, game.getInt("days_for_death"));
        assertEquals(0, game.getInt("maybe_death"));
    }

    @Test
    public void resurrectionIsGrantedOnceThenTheGameStartsAgain() {
        startGame();
        // Three days at zero mood bring the death prompt. The first confirm revives the player
        // with mood at 100, marks resurrected and shows one ad.
        game.setInt("mood", 0);
        for (int day = 0; day < 3; day++) game.day(24);
        alert().findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(0, game.getInt("death"));
        assertEquals(1, game.getInt("resurrected"));
        assertEquals("100 %", text(R.id.mood));
        assertEquals(string(R.string.your_resurrected), status());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // A second death is not revived: the same button wipes the player and returns to sign-up.
        game.setInt("mood", 0);
        for (int day = 0; day < 3; day++) game.day(24);
        alert().findViewById(R.id.confirm_button).performClick();
        assertNull(game.getString("nickname"));
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPendingDeathWipesTheGameAtTheNextDayAndANewLifeStarts() {
        startGame();
        // A pending death is carried out by the next time that passes, here a training session.
        game.setInt("death", 1);
        page(2);
        click(R.id.edu_training);
        assertNull(game.getString("nickname"));
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh sign-up starts over from the seed, and the education and mind labels show the
        // new game's values.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.enickname)).setText("Boris");
        start.findViewById(R.id.signup).performClick();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals("149", text(R.id.money));
        assertEquals("Hi, Boris!", status());
        page(2);
        assertEquals(activity.game.getInt("edu_progress") + "%", text(R.id.edu_progress));
        page(0);
        assertEquals(String.valueOf(activity.game.getInt("mind")), text(R.id.mind));
    }

    @Test
    public void studiesEndInExpulsionOrGraduation() {
        startGame();
        // All needs at 100 keep death out of these days. Progress 25 with 10 days left gives only
        // a warning, while progress 5 expels and clears both the running course and the finished
        // one.
        for (String need : game.keyslife) game.setInt(need, 100);
        game.setInt("edu_start", 2);
        game.setInt("edu_progress", 25);
        game.setInt("edu_days", 10);
        game.day(24);
        assertEquals(string(R.string.edu_out), alert().getContentText());

        game.setInt("edu_progress", 5);
        game.day(24);
        assertEquals(string(R.string.edu_exclusion), alert().getTitleText());
        assertEquals(0, game.getInt("edu_start"));
        assertEquals(0, game.getInt("edu_now"));

        // Course 1 at full progress with 2 days left graduates, giving edu_now 1, mind and
        // authority of 50, and the diploma achievement.
        game.setInt("edu_start", 1);
        game.setInt("edu_progress", 100);
        game.setInt("edu_days", 2);
        game.day(24);
        assertEquals(string(R.string.edu_good), alert().getTitleText());
        assertEquals(1, game.getInt("edu_now"));
        assertEquals(0, game.getInt("edu_start"));
        assertEquals(50, game.getInt("mind"));
        assertEquals(50, game.getInt("authority"));
        assertTrue(activity.mGoogleApiClient.achievements.contains(
                string(R.string.achievement_received_a_diploma_from_the_school)));
    }

    @Test
    public void eachCourseNeedsThePreviousOneAndNoCourseRunning() {
        startGame();
        page(2);
        click(R.id.edu_2);
        assertEquals(string(R.string.edu_no_access), status());
        click(R.id.edu_go);
        assertEquals(string(R.string.no_edu), status());
        // A finished course cannot be retaken. With course 3 done, course 4 costs 45600 (50000 to
        // 4400), and while it runs, course 3 is refused.
        game.setInt("edu_now", 1);
        click(R.id.edu_1);
        assertEquals(string(R.string.use_edu_now), status());
        game.setInt("edu_now", 3);
        game.setInt("money", 50000);
        click(R.id.edu_4);
        assertEquals(string(R.string.edu_4), alert().getTitleText());
        assertEquals(string(R.string.edu_4_welcome), alert().getContentText());
        assertEquals(4, game.getInt("edu_start"));
        assertEquals(4400, game.getInt("money"));
        click(R.id.edu_3);
        assertEquals(string(R.string.use_edu), status());
    }

    @Test
    public void eachPromotionNeedsItsOwnRequirement() {
        startGame();
        page(3);
        // Row n lists the key and value pairs that are needed to pass level n; row 0 goes unused
        // because the loop starts at 1.
        String[][] requirements = {{}, {"edu_now", "1"}, {"car_license", "1"}, {"edu_now", "2"},
                {"edu_now", "3", "home_lvl", "2"}, {"fat", "10", "gym_power", "150"},
                {"authority", "200", "phone", "1"}, {"edu_now", "4"},
                {"authority", "1000", "mind", "1000", "bs_name", "Acme"},
                {"donation", "1", "pet_type", "1", "kindness", "10"}};
        int[] requirementTexts = {0, R.string.req_1, R.string.req_2, R.string.req_3, R.string.req_4,
                R.string.req_5, R.string.req_6, R.string.req_7, R.string.req_8, R.string.req_9};
        // Each level is first refused with its requirement text, then met by setting the listed
        // values, then passed.
        for (int level = 1; level <= 9; level++) {
            game.setInt("work_lvl", level);
            click(R.id.work_up);
            assertEquals(level, game.getInt("work_lvl"));
            assertEquals(string(requirementTexts[level]), alert().getContentText());
            String[] needs = requirements[level];
            for (int i = 0; i < needs.length; i += 2) {
                // bs_name holds a string, so it is the only requirement set with setString.
                if (needs[i].equals("bs_name")) game.setString(needs[i], needs[i + 1]);
                else game.setInt(needs[i], Integer.parseInt(needs[i + 1]));
            }
            click(R.id.work_up);
            assertEquals(level + 1, game.getInt("work_lvl"));
        }
        // Level 10 pays 1010$ and cannot be raised further.
        assertEquals("1010$", text(R.id.work_salary));
        click(R.id.work_up);
        assertEquals(string(R.string.work_high), status());
    }

    @Test
    public void theTopCarAndHomeCannotBeOutbought() {
        startGame();
        // Car level 4 and home level 9 are the tops, so both purchases are refused even with
        // 100000, and nothing changes.
        game.setInt("money", 100000);
        game.setInt("car_license", 1);
        game.setInt("car_lvl", 4);
        game.setInt("home_lvl", 9);
        page(6);
        click(R.id.car_buy);
        assertEquals(string(R.string.car_hight_lvl), status());
        page(5);
        click(R.id.home_buy);
        assertEquals(string(R.string.home_hight_lvl), status());
        assertEquals(100000, game.getInt("money"));
        assertEquals(4, game.getInt("car_lvl"));
    }

    @Test
    public void theGymRefusesWhatIsNotPaidOrEarned() {
        startGame();
        page(4);
        click(R.id.gym_buy);
        // An empty count changes nothing, and 100 days would cost 700, more than 149.
        answer(R.id.count_day_subscription, "");
        assertEquals(149, game.getInt("money"));
        assertEquals("0", text(R.id.gym_subscription));
        click(R.id.gym_buy);
        answer(R.id.count_day_subscription, "100");
        assertEquals(string(R.string.no_money), status());
        assertEquals(0, game.getInt("gym_subscription"));
        // Counts whose price passes the int range, or that pass it themselves.
        for (String days : new String[] {"400000000", "99999999999"}) {
            // 400000000 days at 7 each make 2800000000, past Integer.MAX_VALUE (2147483647), and
            // 99999999999 is not an int at all. Both end in no_money without a charge.
            click(R.id.gym_buy);
            answer(R.id.count_day_subscription, days);
            assertEquals(string(R.string.no_money), status());
        }
        assertEquals(149, game.getInt("money"));
        assertEquals(0, game.getInt("gym_subscription"));
        // With no days left, a visit only shows gym_buy_must; at power 150, a competition pays 6
        // (149 to 155).
        click(R.id.gym_go);
        assertEquals(string(R.string.gym_buy_must), alert().getContentText());
        game.setInt("gym_power", 150);
        click(R.id.gym_competitions);
        assertEquals(155, game.getInt("money"));
    }

    @Test
    public void aBusinessIsNotOpenedUnpaidNorDrainedPastItsBank() {
        startGame();
        page(7);
        // At 149 money, the 5000 opening is refused and no name is stored.
        click(R.id.bs_open);
        answer(R.id.bs_new_name, "Acme");
        assertNull(game.getString("bs_name"));
        assertEquals(string(R.string.no_money), status());
        game.setString("bs_name", "Acme");
        game.setInt("bs_bank_company", 100);
        // Withdrawing 101 from a bank of 100 is refused, as are sums beyond the int range, so the
        // bank and money end unchanged.
        click(R.id.bs_deinvest);
        answer(R.id.bs_sum_deinvest, "101");
        assertEquals(string(R.string.bs_bank_no_money), status());
        click(R.id.bs_invest);
        answer(R.id.bs_sum_invest, "99999999999");
        assertEquals(string(R.string.no_money), status());
        click(R.id.bs_deinvest);
        answer(R.id.bs_sum_deinvest, "99999999999");
        assertEquals(string(R.string.bs_bank_no_money), status());
        assertEquals(100, game.getInt("bs_bank_company"));
        assertEquals(149, game.getInt("money"));
    }
}
