package app.observation;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorrotix.lactolandrel2.ExportActivity;
import com.dorrotix.lactolandrel2.R;

import java.io.File;
import java.util.Objects;

/**
 * Ad callbacks for the export screen. A failed load only informs the user. On a loaded ad, export
 * starts from the callback handed to interstitialAd.c, and the email once the file is written.
 */
public class EmailExportAdListener extends c.e.b.a.a.c0.d_2 {

    public final ExportActivity activity;
    public final String recipientEmail;

    @Override
    public void a(c.e.b.a.a.l loadAdError) {
        Objects.requireNonNull(this.activity);
        Toast.makeText(this.activity, "No Internet connection or problems with ad loading", Toast.LENGTH_SHORT).show();
        Log.d("SCIEZKA", loadAdError.c_4 + "\n" + loadAdError.b);

    }

    @Override
    public void b() {
        Objects.requireNonNull(this.activity);
        ExportActivity exportActivity = this.activity;
        // The export task runs this once it has written the file.
        final Runnable sendMail = new Runnable() {

            @Override
            public void run() {

                ExportActivity exportActivity = activity;
                String userEmail = recipientEmail;
                String string = exportActivity.getString(R.string.email_title);
                String string2 = exportActivity.getString(R.string.email_message);
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the chosen mail app
                    // read the content URI.
                    emailIntent.setFlags(1);
                    File path = exportActivity.getBaseContext().getExternalFilesDir("LactoLand_database");
                    File myFile = new File(path, "LactoLand_export.csv");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{userEmail});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", string);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, string2);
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
        exportActivity.interstitialAd.c(exportActivity, new c.e.b.a.a.c0.c_2() {

            @Override
            public void a(c.e.b.a.a.c0.a_2 dismissibleAd) {
                // The export runs on the thread pool; the mail follows when it has finished.
                ExportActivity.ExportTask exportTask = exportActivity.new ExportTask();
                exportTask.afterExport = sendMail;
                exportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        });
    }

    public EmailExportAdListener(ExportActivity exportActivity, String str) {
        this.activity = exportActivity;
        this.recipientEmail = str ;
    }

}
