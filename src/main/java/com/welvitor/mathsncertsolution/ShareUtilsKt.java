/*
 * Provides sharing and store-link helpers for an activity. shareScreenshot captures the content
 * view as a bitmap, saveBitmapToFile writes it to a fixed file in the app's external files
 * directory, and the file is then sent through a chooser together with the app name and a store
 * link. openPlayStore opens the app's own store page.
 */
package com.welvitor.mathsncertsolution;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareUtilsKt {
    public static final void openPlayStore(final Activity activity) {
        // Tries the market scheme first and, if no activity handles it, falls back to the web
        // store page, which is started without the extra flags.
        Uri market = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW, market);
        goToMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarketIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }

    }

    /*
        take a screenshot of the root view, save it to a file
        and pass the file to a share Intent
    */
    public static final void shareScreenshot(final Activity activity) {
        // android.R.id.content is the view holding the activity's own layout, so the capture
        // covers that layout.
        final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The file is handed on as a content URI from the app's FileProvider, which the app that
        // gets the share may read.
        final File screenshot = saveBitmapToFile(activity, MainActivity.Companion.getBitmapFromView(rootView));
        final Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");

        try {
            share.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.app_name)
            );

            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nDownload This App\n\nhttps://play.google.com/store/apps/details?id=" +
                            activity.getPackageName()
            );
            share.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", screenshot)
            );
            activity.startActivity(Intent.createChooser(share, "Share this App :-"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        }

    }


    private static final File saveBitmapToFile(final Activity activity, final Bitmap bitmap) {

        final File externalFilePath = activity.getExternalFilesDir(null);
        final String path = externalFilePath != null ? externalFilePath.getAbsolutePath() : null;

        // Because the file name is fixed, each share overwrites the previous screenshot.
        final File file = new File(path + "/class11maths.png");

        try {

            final FileOutputStream fOut = new FileOutputStream(file);

            // Quality 100 asks for the least compression the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            fOut.flush();

            fOut.close();

        } catch (final Exception e) {
        }

        return file;
    }


}
