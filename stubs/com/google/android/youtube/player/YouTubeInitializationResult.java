// Stand-in for the YouTube Android Player API (a player): why a player could not start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    /** The player service is missing; the user can install it. */
    SERVICE_MISSING(true),
    /** The developer key is not valid. */
    DEVELOPER_KEY_INVALID(false);

    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // Shows only the enum name and ignores requestCode, unlike the library's recovery dialog.
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
