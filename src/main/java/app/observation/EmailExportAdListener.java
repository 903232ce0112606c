package app.observation;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorrotix.lactolandrel2.ExportActivity;
import com.dorrotix.lactolandrel2.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;
import java.util.Objects;

/**
 * Ad callbacks for the export screen. A failed load only informs the user. On a loaded ad, export
 * starts from the callback handed to interstitialAd.show, and the email once the file is written.
 */
public class EmailExportAdListener extends RewardedAdLoadCallback {

    public final ExportActivity activity;
    public final String recipientEmail;

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
        Objects.requireNonNull(this.activity);
        Toast.makeText(this.activity, "No Internet connection or problems with ad loading", Toast.LENGTH_SHORT).show();
        Log.d("SCIEZKA", loadAdError.getDomain() + "\n" + loadAdError.getMessage());

    }

    @Override
    public void onRewardedAdLoaded() {
        Objects.requireNonNull(this.activity);
        ExportActivity exportActivity = this.activity;
        // The export task runs this once it has written the file.
        final Runnable sendMail = new Runnable() {

            @Override
            public void run() {

                String subject = exportActivity.getString(R.string.email_title);
                String message = exportActivity.getString(R.string.email_message);
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // Lets the chosen mail app read the content URI.
                    emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    File path = exportActivity.getBaseContext().getExternalFilesDir("LactoLand_database");
                    File myFile = new File(path, "LactoLand_export.csv");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientEmail});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                    // The authority packageName + ".provider" has to match the FileProvider
                    // declared for this app, or no URI is produced.
                    Uri csvUri = FileProvider.getUriForFile(exportActivity, exportActivity.getPackageName() + ".provider", myFile);
                    emailIntent.putExtra(Intent.EXTRA_STREAM, csvUri);
                    Log.d("SCIEZKA EXP:", csvUri + "");
                    // message/rfc822 narrows the chooser to email-capable apps.
                    emailIntent.setType("message/rfc822");
                    exportActivity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client:"));
                } catch (Exception e) {
                    Log.d("SCIEZKA EXP:", "" + e);
                }
            }
        };
        exportActivity.interstitialAd.show(exportActivity, new RewardedAdCallback() {

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                // The export runs on the thread pool; the mail follows when it has finished.
                ExportActivity.ExportTask exportTask = exportActivity.new ExportTask();
                exportTask.afterExport = sendMail;
                exportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        });
    }

    public EmailExportAdListener(ExportActivity exportActivity, String recipientEmail) {
        this.activity = exportActivity;
        this.recipientEmail = recipientEmail ;
    }

}
