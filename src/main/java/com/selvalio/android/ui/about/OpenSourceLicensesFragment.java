/*
 * Shows the bundled license texts, joined into one text view with a blank line between them. While
 * the screen is resumed inside MainActivity, ads are turned off. If reading the texts raises
 * IOException, the view shows a failure string instead. The "open link" view gets its click
 * listener here.
 */
package com.selvalio.android.ui.about;

import app.dispatch.ActionClickListener;

import app.dispatch2.CallbackLambda;

import kotlin.collections.ArraysKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvalio.android.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;

import androidx.fragment.app.Fragment;

public final class OpenSourceLicensesFragment extends Fragment {
    public OpenSourceLicensesFragment() {
        super(com.selvalio.android.R.layout.fragment_open_source_licenses);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppCompatActivity hostActivity = (AppCompatActivity) getActivity();
        MainActivity mainActivity;
        // Any other host activity is left alone, so ads are only disabled for MainActivity.
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            mainActivity.disableAds();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView licensesText = (TextView) view.findViewById(com.selvalio.android.R.id.licenses);
        // The order here is the order the texts appear on screen.
        List fileNames = ArraysKt.asList(new String[]{"NOTICE.txt", "COPYING.LGPLv2.1", "Apache-2.0.txt"});
        try {
            // the transform may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // Separator "\n\n", empty prefix and postfix, limit -1 (no truncation, so "..." is
            // never used). Each name is mapped through the lambda before joining.
            licensesText.setText(kotlin.collections.CollectionsKt.joinToString(fileNames, "\n\n", "", "", -1, "...", new CallbackLambda(3, this)));
        } catch (IOException e) {
            // One failed read replaces the whole text, not just that entry.
            licensesText.setText(com.selvalio.android.R.string.open_source_licenses_read_failed);
        }

        view.findViewById(com.selvalio.android.R.id.open_link).setOnClickListener(new ActionClickListener(6, this));
    }
}
