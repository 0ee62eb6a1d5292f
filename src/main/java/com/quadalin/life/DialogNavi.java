/*
 * Offers a list of the game's sections and jumps the shared ViewPager to the chosen one.
 * onCreateDialog builds the list from string resources. The dialog is its own item listener and
 * passes the tapped position straight to setCurrentItem.
 */
package com.quadalin.life;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;

public class DialogNavi extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Static, so the most recent getInstance call, or GameActivity's onCreate, decides which pager
     * every dialog instance moves.
     */
    static ViewPager pager;

    public DialogNavi() {

    }

    public static DialogNavi getInstance(ViewPager vp){
        pager = vp;
        return new DialogNavi();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The order here must match the pager's page order, since the tapped index is used as the
        // page index: the fourth entry, index 3, selects page 3.
        String[] titles = {
                getString(R.string.pers),
                getString(R.string.needs),
                getString(R.string.edu),
                getString(R.string.work),
                getString(R.string.gym),
                getString(R.string.home),
                getString(R.string.garage),
                getString(R.string.business),
                getString(R.string.pet),
                getString(R.string.other)} ;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.navi));
        builder.setItems(titles, this);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * item is the 0-based position in titles, from 0 to 9.
     */
    public void onClick(DialogInterface dialog, int item) {

        pager.setCurrentItem(item);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
