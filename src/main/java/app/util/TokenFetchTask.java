/*
 * Runs AppConfig.getSetting(0) off the main thread and stores the result in the static
 * MyApplication.token once the task finishes; the arguments passed to execute are ignored.
 */
package app.util;

import android.os.AsyncTask;

import com.quanelin.myframe.MyApplication;

import app.common.AppConfig;

public final class TokenFetchTask extends AsyncTask<String, Void, String> {
    @Override
    public final String doInBackground(String... params) {
        return AppConfig.getSetting(0);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        MyApplication.token = result;
        this.cancel(true);
    }
}
