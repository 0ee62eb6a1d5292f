/*
 * Shows a business name and a company bank balance, and routes three buttons to open, invest and
 * withdraw dialogs. All of them share one static LifeGame, so getInstance must run before the view
 * is built. The dialog factories called in onCreateView store that same game in their own statics.
 * Whether the "bs_name" string is null decides what each button does.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

public class BusinessFragment extends Fragment {
    /**
     * Static, so the last getInstance call sets the game for every instance of this fragment.
     */
    static LifeGame gameState;
    @InjectView(R.id.bs_name)
    TextView name;
    @InjectView(R.id.bs_bank_company)
    TextView bank;
    DialogFragment dialog_open_business, dialog_invest_business, dialog_deinvest_business;

    public static BusinessFragment getInstance(LifeGame game) {
        gameState = game;
        return new BusinessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_business, container, false);

        ButterKnife.inject(this, v);

        // A null name shows the placeholder string instead.
        if (gameState.getString("bs_name") == null) {
            name.setText(getString(R.string.bs_no_name));
        } else {
            name.setText(gameState.getString("bs_name"));
        }
        // The balance is an int shown with a dollar sign, so 250 becomes "250$".
        bank.setText(gameState.getInt("bs_bank_company") + "$");

        // Each new view creates fresh dialogs; the invest and deinvest dialogs later update the
        // bs_bank_company label through the activity.
        dialog_open_business = DialogOpenBusiness.getInstance(gameState);
        dialog_invest_business = DialogInvestBusiness.getInstance(gameState);
        dialog_deinvest_business = DialogDeinvestBusiness.getInstance(gameState);

        return v;
    }

    @OnClick (R.id.bs_open)
    public void bs_open(final View view) {
        // The open dialog appears only while the name is null; otherwise a status message is
        // posted instead.
        if (gameState.getString("bs_name") == null) {
            dialog_open_business.show(getFragmentManager(), "bs_open");
        } else {
            gameState.setStatus(getString(R.string.bs_have_open), 3);
        }
    }

    @OnClick (R.id.bs_invest)
    public void bs_invest(final View view) {
        // Invest and withdraw both require a non-null name, the reverse of the open check.
        if (gameState.getString("bs_name") != null) {
            dialog_invest_business.show(getFragmentManager(), "bs_invest");
        } else {
            gameState.setStatus(getString(R.string.bs_not_have), 2);
        }
    }

    @OnClick (R.id.bs_deinvest)
    public void bs_deinvest(final View view){
        if (gameState.getString("bs_name") != null) {
            dialog_deinvest_business.show(getFragmentManager(), "bs_deinvest");
        } else {
            gameState.setStatus(getString(R.string.bs_not_have), 2);
        }
    }
}
