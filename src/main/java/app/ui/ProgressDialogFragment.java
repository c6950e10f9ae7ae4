/*
 * Shows a loading dialog only for work that lasts long enough. show records the start time and
 * starts a 450 ms timer, and the fragment is added to the FragmentManager only if finishLoading
 * has not run before the timer fires. finishLoading cancels the timer and removes the fragment at
 * once if it was never shown, or keeps a shown dialog up a little longer so it does not just
 * flash. onCreateDialog and onStart build and size the view with the message set by newInstance.
 * show must run before finishLoading does anything, and before dismiss, which uses the
 * FragmentManager that show stores.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarivio.ccchymnsmp3.R;

public class ProgressDialogFragment extends DialogFragment {
    private Handler handler;
    /**
     * Set by showDialog when the timer fires; finishLoading uses it to choose between immediate
     * and delayed removal.
     */
    private boolean dialogShown;
    private FragmentManager fragmentManager;
    private String tag;
    private long startTime;
    /**
     * Long.MAX_VALUE while loading is in progress, so the timer's stopTime > now test passes until
     * finishLoading stores the real time.
     */
    private long stopTime;
    private ProgressBar progressBar;

    /**
     * Set by newInstance and read by onCreateDialog, so each dialog shows its own message.
     */
    private String pendingMessage;

    private void dismissAfterDelay() {
        Handler mDismissHandler = new Handler();
        Runnable dismissAction = new Runnable() {

            @Override
            public void run() {
                dismiss();
            }
        };
        // Used when progressBar was not found: the dialog stays another 450 ms no matter how long
        // it has been visible.
        mDismissHandler.postDelayed(dismissAction, 450);
    }

    private void dismissAfterMinimumTime() {
        // Example: with startTime 1000 the dialog appears around 1450; finishing at 1600 is before
        // 1750, so it stays 300 ms more, while finishing at 1800 dismisses at once.
        long minimumShowEnd = startTime + 450 + 300;
        if (stopTime < minimumShowEnd) {   // the operation completed too quickly.
            Handler mDismissHandler = new Handler();
            Runnable dismissAction = new Runnable() {

                @Override
                public void run() {
                    dismiss();
                }
            };
            mDismissHandler.postDelayed(dismissAction, 300);
        } else {
            dismiss();
        }
    }

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.pendingMessage = message;
        return fragment;
    }

    private void showDialog() {
        dialogShown = true;
        // Flushes queued transactions first so findFragmentByTag sees a fragment added just
        // before; a fragment already under the tag is shown again instead of adding a second one.
        fragmentManager.executePendingTransactions();
        FragmentTransaction ft;
        DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            ft = fragmentManager.beginTransaction().show(prev);
        } else {
            ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
        }
        // commitAllowingStateLoss lets the transaction go through even after the host has saved
        // its state, where commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Removes the fragment through the manager stored by show rather than through the base
        // dismiss, so fragmentManager is null here if show never ran.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(this);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        progressBar = requireDialog().findViewById(R.id.progress);
        if (requireDialog().getWindow() != null) {
            float density = getResources().getDisplayMetrics().density;
            // A 200 dp square; at density 2.0 the window is 400 by 400 pixels.
            int pixels = (int) (200 * density);
            requireDialog().getWindow().setLayout(pixels, pixels);
            // Clears the window's default background so only the inflated layout is drawn.
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Aeonik-Regular.otf");

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_progress, null);
        TextView loadingText = view.findViewById(R.id.loadingText);
        loadingText.setTypeface(typeface);
        loadingText.setText(pendingMessage);

        builder.setView(view);

        return builder.create();
    }


    @Override
    public void show(final FragmentManager fragmentManager, final String tag) {
        // A second show while the fragment is already added is ignored, keeping the first start
        // time and timer.
        if (isAdded()) {
            return;
        }

        this.fragmentManager = fragmentManager;
        this.tag = tag;

        startTime = System.currentTimeMillis();
        dialogShown = false;
        stopTime = Long.MAX_VALUE;

        handler = new Handler();
        // Shows the dialog only if finishLoading has not run within 450 ms and the screen is not
        // destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                if (stopTime > now && !fragmentManager.isDestroyed()) {
                    showDialog();
                }
            }
        }, 450);
    }

    public void finishLoading() {
        // Null until show has set up the timer, so finishing before that is a no-op.
        if (this.handler == null) {
            return;
        }
        this.stopTime = System.currentTimeMillis();
        // Removes the pending show timer, so a dialog that has not appeared yet never will.
        handler.removeCallbacksAndMessages(null);
        // progressBar is looked up in onStart. If it was not found, a fixed 450 ms delay replaces the
        // minimum-time rule.
        if (dialogShown) {
            if (progressBar != null) {
                dismissAfterMinimumTime();
            } else {
                dismissAfterDelay();
            }
        } else {
            // Never shown: removal is immediate, and if the fragment was never added the
            // transaction has nothing to remove.
            dismiss();
        }
    }
}
