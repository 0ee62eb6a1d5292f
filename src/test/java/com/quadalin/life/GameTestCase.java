package com.quadalin.life;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the game as a signed-up player: the game screen, its pages, buttons and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
    ActivityController<GameActivity> controller;
    GameActivity activity;
    LifeGame game;

    /** Signs up as Anna and opens the game screen, as StartActivity does. */
    void startGame() {
        // The nickname is stored through a StartActivity's game, so the GameActivity built next
        // finds a player and greets "Anna".
        Robolectric.buildActivity(StartActivity.class).setup().get().game.setString("nickname", "Anna");
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        game = activity.game;
    }

    void page(int item) {
        activity.pager.setCurrentItem(item);
        // Idles so the page's views exist before text() looks them up.
        idle();
    }

    /** ButterKnife's listeners take one click until the looper runs again. */
    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String status() {
        return text(R.id.status);
    }

    String string(int id) {
        return activity.getString(id);
    }

    AlertDialog dialog() {
        // Only the newest AlertDialog is returned, so call this right after the click that opens
        // it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types the value into the open dialog's field and presses its positive button. */
    void answer(int field, String value) {
        ((EditText) dialog().findViewById(field)).setText(value);
        // The positive button's listener reads the field, so the text must be set first.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    SweetAlertDialog alert() {
        // Throws ClassCastException if the latest dialog is not a SweetAlertDialog, such as an
        // AlertDialog opened after it.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    static void idle() {
        // Runs every task queued on the main looper, including work that listeners post.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
