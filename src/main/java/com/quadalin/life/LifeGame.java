/*
 * Keeps a life-simulation character's state in an encrypted preferences store and mirrors it onto
 * the calling activity's views. Every value is read and written by name through four accessors
 * that hash the name first, and the other methods go through them rather than the store. init must
 * run first: it seeds a fresh game, paints the three vital bars, and creates the sound pool and
 * interstitial ad that pay, day and showAd later use. day advances the clock in hours and drains
 * the vitals. On crossing into a new day it runs the pet, savings, education and death rules,
 * which can end in reset and reload.
 */
package com.quadalin.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.securepreferences.SecurePreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * One instance is bound to one activity, and every view lookup searches that activity's current
 * layout; lookups with a null check tolerate screens that lack the view, while the unguarded ones
 * need it present.
 */
public class LifeGame {
    public String KEY_START = "start";
    public String KEY_NICKNAME = "nickname";
    public String KEY_SEX = "sex";
    /**
     * The three vitals drawn as percentage bars; each name is both a store key and a case in
     * getLifeId, and init walks them in this order.
     */
    String[] keyslife = {"hungry", "sleep", "mood"};

    private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * Created in init; pay and day play sClick or sNegative through it, so they need init to have
     * run first.
     */
    SoundPool soundPool;
    int sClick;
    int sNegative;

    private Activity activity;
    private Context context;
    private GoogleApiClient mGoogleApiClient;
    private SecurePreferences mSecurePrefs;

    /**
     * Created and loaded in init; showAd shows it only once loading has finished and otherwise
     * does nothing.
     */
    private InterstitialAd interstitial;
    /**
     * Default Constructor
     * @param activity The activity
     * @param mGoogleApiClient The Google API client
     */
    public LifeGame(Activity activity, GoogleApiClient mGoogleApiClient) {
        // Uses the activity's base context for the store; reset reuses the same context to build a
        // replacement store.
        this.activity = activity;
        this.context = activity.getBaseContext();
        this.mGoogleApiClient = mGoogleApiClient;
        this.mSecurePrefs = new SecurePreferences(this.context);
        SecurePreferences.setLoggingEnabled(true);
    }

    public boolean setString(String key, String value){
        // The name is hashed with SHA-256 and the 32 raw digest bytes become the stored key,
        // decoded as a String with the platform default charset. All four accessors derive it the
        // same way, so a value is found again only through the same name. commit writes
        // synchronously and returns whether the write succeeded.
        String enKey = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(key.getBytes());
            enKey = new String(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return mSecurePrefs.edit().putString(enKey, value).commit();
    }

    public boolean setInt(String key, int value){
        // Same key derivation as setString; the int goes to the store under the hashed name.
        String enKey = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(key.getBytes());
            enKey = new String(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return mSecurePrefs.edit().putInt(enKey, value).commit();
    }

    public String getString(String key){
        // Returns null when nothing was stored under the name; day relies on that null to tell
        // whether a pet or a savings account exists.
        String enKey = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(key.getBytes());
            enKey = new String(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return mSecurePrefs.getString(enKey, null);
    }

    public int getInt(String key){
        // A missing name reads as 0, so counters start from 0 without seeding, and init treats a 0
        // start flag as a first run.
        String enKey = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(key.getBytes());
            enKey = new String(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return mSecurePrefs.getInt(enKey, 0);
    }

    public int rand(int min, int max){
        // Both bounds are inclusive: rand(-5, -3) calls nextInt(3), giving 0 to 2, plus -5, so -5,
        // -4 or -3. A new Random is built on each call.
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Reads a sum or count typed into a number field: an empty field is 0, and a number too large
     * for int counts as the largest int.
     */
    public static int parseAmount(String str){
        // The catch takes every text parseInt rejects, so letters or a lone minus sign also give
        // Integer.MAX_VALUE, not only oversized numbers.
        if(str.isEmpty()) return 0;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    public GoogleApiClient getGoogleApiClient(){
        return mGoogleApiClient;
    }

    public void toast(String s){
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * mode picks the text colour: 1 for gains (earn, a new day, resurrection), 2 for a refused
     * payment, 3 for spending. The fadeout animation then plays on the status line each time.
     */
    public void setStatus(String s, int mode){
        TextView tv = (TextView)activity.findViewById(R.id.status);
        tv.setText(s);
        int clr = 0;
        if(mode==1) clr = R.color.nephritis;
        if(mode==2) clr = R.color.pomegranate;
        if(mode==3) clr = R.color.belize_hole;
        tv.setTextColor(activity.getResources().getColor(clr));
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
        tv.startAnimation(anim);
    }

    /**
     * Runs on each start, but only the seeding block is limited to the first run. The seed is 149
     * money, 50 for each vital, kindness and fat, and home level 1; the start flag is written
     * last, after the other seeds.
     */
    public void init() {
        // The start flag reads 0 until written, so this branch runs only on a fresh or just-reset
        // store.
        if(getInt(KEY_START)==0) {
            setInt("money", 149);
            setInt("hungry", 50);
            setInt("sleep", 50);
            setInt("mood", 50);
            setInt("home_lvl", 1);
            setInt("kindness", 50);
            setInt("fat", 50);
            setInt(KEY_START, 1);
            new SweetAlertDialog(activity).setTitleText(
                    activity.getString(R.string.hi)+", "+getString(KEY_NICKNAME)+"!")
                    .setContentText(activity.getString(R.string.explanation)).show();
        }
        // Colour bands: 75 to 100 nephritis, 50 to 74 orange, 25 to 49 pumpkin, 0 to 24
        // pomegranate; a value outside 0 to 100 keeps the view's current colour. lifeDo uses the
        // same bands.
        for (int index = 0; index < keyslife.length; index++) {
            int ed = getInt(keyslife[index]);
            TextView tv = (TextView) activity.findViewById(getLifeId(keyslife[index])[0]);
            tv.setText(ed + " %");
            if ((ed <= 100) && (ed >= 75))
                tv.setTextColor(activity.getResources().getColor(R.color.nephritis));
            if ((ed < 75) && (ed >= 50))
                tv.setTextColor(activity.getResources().getColor(R.color.orange));
            if ((ed < 50) && (ed >= 25))
                tv.setTextColor(activity.getResources().getColor(R.color.pumpkin));
            if ((ed < 25) && (ed >= 0))
                tv.setTextColor(activity.getResources().getColor(R.color.pomegranate));
            ProgressBar pb = (ProgressBar) activity.findViewById(getLifeId(keyslife[index])[1]);
            pb.setProgress(ed);
        }
        TextView tv = (TextView) activity.findViewById(R.id.money);
        tv.setText(String.valueOf(getInt("money")));
        TextView status = (TextView) activity.findViewById(R.id.status);
        status.setText(activity.getString(R.string.hi)+", "+getString(KEY_NICKNAME)+"!");

        // Up to 9 sounds may play at once; the load ids are kept in sClick and sNegative for pay
        // and day.
        soundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
        sClick = soundPool.load(activity, R.raw.click, 1);
        sNegative = soundPool.load(activity, R.raw.negative, 1);

        // Create the interstitial.
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(MY_AD_UNIT_ID);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    }

    /**
     * Returns the outcome of the clear. Afterwards every name reads as missing, so the next init
     * seeds a new game.
     */
    public boolean reset(){
        boolean cleared = mSecurePrefs.edit().clear().commit();
        // The clear also drops the store's key, so later writes go through a store with a new one.
        mSecurePrefs = new SecurePreferences(this.context);
        return cleared;
    }

    /**
     * Closes this activity and opens StartActivity, then tries the interstitial, which appears
     * only if it has finished loading.
     */
    public void reload(){
        activity.finish();
        activity.startActivity(new Intent(activity, StartActivity.class));
        showAd();
    }

    public void showAd(){
        if (interstitial.isLoaded()) interstitial.show();
    }

    /**
     * Maps a vital's name to the ids of its percentage text and progress bar; an unknown name
     * gives {0, 0}.
     */
    public int[] getLifeId(String key) {
        int[] ids = {0,0};
        switch(key) {
            case "hungry":
                ids[0] = R.id.hungry;
                ids[1] = R.id.pb_hungry;
                break;
            case "sleep":
                ids[0] = R.id.sleep;
                ids[1] = R.id.pb_sleep;
                break;
            case "mood":
                ids[0] = R.id.mood;
                ids[1] = R.id.pb_mood;
                break;
        }
        return ids;
    }

    /**
     * Adds plus, clamps to 0 to 100, repaints text and bar, then stores the clamped value and
     * returns it. Example: hungry at 10 with plus -12 gives -2, clamped to 0, so 0 is shown and
     * stored.
     */
    public int lifeDo(String key, int plus){
        int percent = getInt(key);
        percent += plus;
        if(percent > 100) percent = 100;
        if(percent < 0) percent = 0;
        int[] id = getLifeId(key);
        TextView tv = (TextView)activity.findViewById(id[0]);
        tv.setText(percent + " %");
        if((percent<=100) && (percent>=75))
            tv.setTextColor(activity.getResources().getColor(R.color.nephritis));
        if((percent<75) && (percent>=50))
            tv.setTextColor(activity.getResources().getColor(R.color.orange));
        if((percent<50) && (percent>=25))
            tv.setTextColor(activity.getResources().getColor(R.color.pumpkin));
        if((percent<25) && (percent>=0))
            tv.setTextColor(activity.getResources().getColor(R.color.pomegranate));
        ProgressBar pb = (ProgressBar)activity.findViewById(id[1]);
        pb.setProgress(percent);
        setInt(key, percent);
        return percent;
    }

    /**
     * Deducts s only if money stays at or above 0: with 149 money, pay(149) leaves 0 and succeeds,
     * while pay(150) is refused with the negative sound and money unchanged. Success plays a click
     * and shows "-s$" in the spending colour.
     */
    public boolean pay(int s){
        // A recorded death wipes the store and restarts StartActivity before the charge is tried.
        if(getInt("death")==1) {
            reset();
            reload();
        }
        int ed = getInt("money") - s;
        if(ed>=0) {
            setInt("money", ed);
            TextView tv = (TextView) activity.findViewById(R.id.money);
            tv.setText(String.valueOf(ed));
            soundPool.play(sClick, 1, 1, 1, 0, 1);
            setStatus("-"+s+"$", 3);
            return true;
        }else {
            soundPool.play(sNegative, 1, 1, 1, 0, 1);
            setStatus(activity.getString(R.string.no_money), 2);
            return false;
        }
    }

    /**
     * Adds s with no upper limit and shows "+s$" in the gain colour.
     */
    public void earn(int s){
        int ed = getInt("money") + s;
        setInt("money", ed);
        setStatus("+"+s+"$", 1);
        TextView tv = (TextView) activity.findViewById(R.id.money);
        tv.setText(String.valueOf(ed));
    }

    /**
     * Refreshes the five stat views from the store; each update skips its view when the current
     * layout lacks it.
     */
    public void updateStat(){
        updateDay();
        updateAuthority();
        updateMind();
        updateKindness();
        updateFat();
    }

    public void updateDay(){
        TextView tv = (TextView) activity.findViewById(R.id.day);
        if(tv != null) tv.setText(activity.getString(R.string.day)+" "+getDay());
    }

    public void updateAuthority(){
        TextView tv = (TextView) activity.findViewById(R.id.authority);
        if(tv != null) tv.setText(String.valueOf(getInt("authority")));
    }

    public void updateMind(){
        TextView tv = (TextView) activity.findViewById(R.id.mind);
        if(tv != null) tv.setText(String.valueOf(getInt("mind")));
    }

    public void updateKindness(){
        TextView tv = (TextView) activity.findViewById(R.id.kindness);
        if(tv != null) tv.setText(getInt("kindness")+"%");
    }

    public void updateFat(){
        TextView tv = (TextView) activity.findViewById(R.id.fat);
        if(tv != null) tv.setText(getInt("fat")+"%");
    }

    /**
     * hour is the time an action takes; it advances the moment counter and drains each vital by 4
     * plus hour.
     */
    public void day(int hour){
        // A character already marked dead cannot act; the game restarts instead.
        if(getInt("death")==1) {
            reset();
            reload();
            return;
        }
        soundPool.play(sClick, 1, 1, 1, 0, 1);
        // moment counts hours since the start, and integer division by 24 floors before Math.round
        // sees the value. Example: moment 20 and hour 8 give 28, day1 = 1, day2 = 2, so the
        // new-day block runs, once per call however many days are crossed.
        int mom1 = getInt("moment");
        int mom2 = mom1 + hour;
        int day1 = Math.round(mom1/24)+1;
        int day2 = Math.round(mom2/24)+1;
        setInt("moment", mom2);
        if(day1<day2) {
            setStatus(activity.getString(R.string.newday), 1);
            // A stored pet name means a pet exists. It loses 3 to 5 hunger points each new day,
            // and at 0 it dies: name and type are cleared and kindness drops by 25.
            if (getString("pet_name")!=null){
                setPetFeed(rand(-5,-3));
                if(getInt("pet_hungry")<=0){
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(getString("pet_name")
                                    +" "+activity.getString(R.string.pet_death))
                            .setContentText(activity.getString(R.string.pet_hungry_death)).show();
                    setString("pet_name", null);
                    setInt("pet_type", 0);
                    setKindness(-25);
                }
            }
            if(getString("bs_name")!=null) {
                // Daily interest is the balance divided by 150 in integer arithmetic: 1000 gains
                // 6, and a balance under 150 gains nothing.
                int interest=Math.round(getInt("bs_bank_company")/150);
                setInt("bs_bank_company", getInt("bs_bank_company")+interest);
            }
            // edu_start above 0 means a course is in progress. Each new day lowers progress by 5
            // to 10 and counts one day down, and progress reaching 0 ends the course without a
            // diploma.
            if(getInt("edu_start")>0) {
                setEduProgress(rand(-10, -5));
                setInt("edu_days", getInt("edu_days") - 1);
                if(getInt("edu_progress")==0){
                    setInt("edu_start", 0);
                    setInt("edu_days", 0);
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(activity.getString(R.string.edu_exclusion))
                            .setContentText(activity.getString(R.string.edu_exclusion_des)).show();
                }
                // Warns each day while the course continues and progress is 20 or lower.
                if(getInt("edu_progress")<=20 && getInt("edu_days")>0)
                    new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(activity.getString(R.string.warning))
                            .setContentText(activity.getString(R.string.edu_out))
                            .setConfirmText(activity.getString(R.string.ok)).show();
                TextView tl = (TextView) activity.findViewById(R.id.time_edu_left);
                if (tl != null) tl.setText(getTextTimeEduLeft());
            }
            // Checked after the countdown above, so a course whose count drops to 1 today finishes
            // now. edu_start becomes the earned level in edu_now, the course fields are zeroed,
            // the achievement for levels 1 to 4 is unlocked when a games client exists, and mind
            // and authority each gain 50.
            if(getInt("edu_days")==1 && getInt("edu_start")>0){
                setInt("edu_now", getInt("edu_start"));
                setInt("edu_progress", 0);
                setInt("edu_start", 0);
                setInt("edu_days", 0);
                TextView tl = (TextView) activity.findViewById(R.id.time_edu_left);
                if (tl != null) tl.setText(getTextTimeEduLeft());
                if(getGoogleApiClient()!=null){
                    switch (getInt("edu_now")){
                        case 1:
                            Games.Achievements.unlock(getGoogleApiClient(),
                                    activity.getString(R.string.achievement_received_a_diploma_from_the_school));
                            break;
                        case 2:
                            Games.Achievements.unlock(getGoogleApiClient(),
                                    activity.getString(R.string.achievement_received_a_college_degree));
                            break;
                        case 3:
                            Games.Achievements.unlock(getGoogleApiClient(),
                                    activity.getString(R.string.achievement_received_a_diploma_from_the_university));
                            break;
                        case 4:
                            Games.Achievements.unlock(getGoogleApiClient(),
                                    activity.getString(R.string.achievement_the_scientist));
                            break;
                    }
                }
                TextView tv = (TextView) activity.findViewById(R.id.edu_now);
                if(tv != null) tv.setText(getStringEduNow());
                new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText(activity.getString(R.string.edu_good))
                        .setContentText(activity.getString(R.string.edu_good_des)).show();
                setMind(50);
                setAuthority(50);
            }
        }
        // Each action drains every vital by 4 plus its hours: an 8-hour action takes 12 points
        // from each.
        int start_minus = 4;
        lifeDo("hungry", -(start_minus+hour));
        lifeDo("sleep", -(start_minus+hour));
        lifeDo("mood", -(start_minus+hour));
        // While any vital is at 0, the first call shows a one-time warning, each new day in this
        // state adds one to days_for_death, and the third such day marks death. Once all three
        // vitals are above 0, both counters are cleared.
        if(getInt("hungry")<=0 || getInt("sleep")<=0 || getInt("mood")<=0) {
            if(getInt("maybe_death")==0){
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(activity.getString(R.string.maybe_death_title))
                        .setContentText(activity.getString(R.string.maybe_death_content))
                        .setConfirmText(activity.getString(R.string.ok)).show();
                setInt("maybe_death", 1);
            }
            if(day1<day2) setInt("days_for_death", getInt("days_for_death") + 1);
            if(getInt("days_for_death")>=3) {
                String nickname=getString(KEY_NICKNAME);
                setInt("death", 1);
                // The death dialog offers two paths. Cancel wipes and restarts; confirm revives
                // with full vitals only once per game, tracked by resurrected, and a later confirm
                // also wipes and restarts.
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(nickname+" "+activity.getString(R.string.your_death))
                        .setContentText(activity.getString(R.string.your_death_because))
                        .setConfirmText(activity.getString(R.string.resurrected))
                        .showCancelButton(true)
                        .setCancelText(activity.getString(R.string.repeat))
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                reset();
                                reload();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if(getInt("resurrected")==0) {
                                    // lifeDo clamps, so adding 100 sets each vital to 100 whatever
                                    // its current value.
                                    lifeDo("hungry", 100);
                                    lifeDo("sleep", 100);
                                    lifeDo("mood", 100);
                                    setInt("resurrected", 1);
                                    setInt("death", 0);
                                    showAd();
                                    setStatus(activity.getString(R.string.your_resurrected), 1);
                                }else{
                                    reset();
                                    reload();
                                }
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        }else{
            setInt("maybe_death", 0);
            setInt("days_for_death", 0);
        }
    }

    /**
     * Day numbers start at 1: moments 0 to 23 are day 1, and moment 47 gives 47 / 24 = 1, so day
     * 2.
     */
    public int getDay(){
        return Math.round(getInt("moment")/24)+1;
    }

    /**
     * Seconds since the Unix epoch, from the millisecond clock divided by 1000.
     */
    public long getTimestamp(){
        return System.currentTimeMillis()/1000;
    }

    /**
     * Unlike kindness and fat, authority has no clamp. The new total is submitted to the
     * leaderboard whenever a games client is present.
     */
    public void setAuthority(int p){
        int ed = getInt("authority") + p;
        setInt("authority", ed);
        TextView tv = (TextView) activity.findViewById(R.id.authority);
        if(tv != null) tv.setText(String.valueOf(ed));
        if(mGoogleApiClient!=null) {
            Games.Leaderboards.submitScore(mGoogleApiClient,
                    activity.getString(R.string.leaderboard_the_most_respected), ed);
        }
    }

    /**
     * Mind also has no clamp and no leaderboard; the view updates only if the layout has it.
     */
    public void setMind(int p){
        int ed = getInt("mind") + p;
        setInt("mind", ed);
        TextView tv = (TextView) activity.findViewById(R.id.mind);
        if(tv != null) tv.setText(String.valueOf(ed));
    }

    /**
     * Kindness is held within 0 to 100: 90 plus 25 is stored as 100.
     */
    public void setKindness(int p){
        int ed = getInt("kindness") + p;
        if(ed>100) ed = 100;
        if(ed<0) ed = 0;
        setInt("kindness", ed);
        TextView tv = (TextView) activity.findViewById(R.id.kindness);
        if(tv != null) tv.setText(ed+"%");
    }

    /**
     * Fat follows the same 0 to 100 clamp as kindness.
     */
    public void setFat(int p){
        int ed = getInt("fat") + p;
        if(ed>100) ed = 100;
        if(ed<0) ed = 0;
        setInt("fat", ed);
        TextView tv = (TextView) activity.findViewById(R.id.fat);
        if(tv != null) tv.setText(ed+"%");
    }

    /**
     * Clamped to 0 to 100 like the vitals, so day's check for exactly 0 catches any drain past
     * empty.
     */
    public void setEduProgress(int p){
        int progress = getInt("edu_progress") + p;
        if(progress>100) progress = 100;
        if(progress<0) progress = 0;
        setInt("edu_progress", progress);
        TextView tv = (TextView) activity.findViewById(R.id.edu_progress);
        if(tv != null) tv.setText(progress+"%");
        ProgressBar pb = (ProgressBar) activity.findViewById(R.id.edu_pb_progress);
        if(pb != null) pb.setProgress(progress);
    }

    /**
     * Maps the earned level 1 to 4 to its label; 0 or any other value gives the "no" string.
     */
    public String getStringEduNow(){
        int now = getInt("edu_now");
        String edu = activity.getString(R.string.no);
        switch (now){
            case 1 : edu = activity.getString(R.string.edu_1); break;
            case 2 : edu = activity.getString(R.string.edu_2); break;
            case 3 : edu = activity.getString(R.string.edu_3); break;
            case 4 : edu = activity.getString(R.string.edu_4); break;
        }
        return edu;
    }

    /**
     * Pet hunger stays within 0 to 100; the views are then refreshed from the stored value.
     */
    public void setPetFeed(int p){
        int n = getInt("pet_hungry") + p;
        if(n>100) n = 100;
        if(n<0) n = 0;
        setInt("pet_hungry", n);
        TextView tv = (TextView) activity.findViewById(R.id.pet_hungry);
        if(tv != null) tv.setText(getInt("pet_hungry")+"%");
        ProgressBar pb = (ProgressBar) activity.findViewById(R.id.pet_pb_hungry);
        if(pb != null) pb.setProgress(getInt("pet_hungry"));
    }

    /**
     * Builds the remaining-days text from edu_days; day calls it after each countdown and on
     * graduation.
     */
    public String getTextTimeEduLeft(){
        return activity.getString(R.string.edu_left_days)+" "+
                getInt("edu_days")+" "+activity.getString(R.string.edu_days)+".";
    }
}
